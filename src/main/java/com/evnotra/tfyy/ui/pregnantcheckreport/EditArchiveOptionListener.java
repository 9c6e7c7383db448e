/*
 * Handles two option clicks on the archive editor: action 0 opens a date picker seeded with the
 * fragment's current due date and passes the pick to SelectedDueDateCallback, and any other action
 * opens a confirmation dialog whose answer goes to DeleteAntenatalArchiveCallback. Both dialogs
 * are shown in the fragment's child fragment manager, so they are tied to that fragment.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.other.DatePickerDialog;

import util.DateUtil;

import hirondelle.date4j.DateTime;

public final class EditArchiveOptionListener implements View.OnClickListener {
    public final int action;
    public final EditAntenatalArchiveFragment fragment;

    public EditArchiveOptionListener(EditAntenatalArchiveFragment editAntenatalArchiveFragment, int action) {
        this.action = action;
        this.fragment = editAntenatalArchiveFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The picker takes the current due date in milliseconds
                DateTime dueDate = this.fragment.dueDate;
                // getSeconds gives seconds, so multiplying by 1000 makes milliseconds; when no due
                // date is set yet, null is passed instead.
                Long initialMillis = dueDate != null ? Long.valueOf(DateUtil.getSeconds(dueDate) * 1000L) : null;
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                DatePickerDialog.Companion.showWithDefaults(childFragmentManager, null, initialMillis,
                        new SelectedDueDateCallback(this.fragment), 58);
                return;
            }
            default: {
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                // The title, message and button texts are passed as empty strings, with the
                // remaining arguments null.
                CommonDialog.Companion.show(childFragmentManager,
                        "",
                        null, "", null, "", null,
                        new DeleteAntenatalArchiveCallback(this.fragment), 980);
                return;
            }
        }
    }
}
