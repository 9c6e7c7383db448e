/*
 * Handles the archive editor's avatar and save clicks. Action 0 opens a photo picker whose choice
 * goes to UploadAvatarCallback; any other action reads the trimmed nickname and hospital text,
 * checks both against patterns, and when both match sends a save request with the avatar URL, due
 * date and derived start date, handing the response to SaveArchiveObserver with the view model. If
 * either check fails, a toast is shown and no request is sent.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evnotra.tfyy.databinding.EditAntenatalArchiveFragmentBinding;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.utils.PregnancyDateUtils;

import util.DateUtil;

import hirondelle.date4j.DateTime;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.api.ApiService2;

import toast.ToastUtil;

public final class EditArchiveSaveListener implements View.OnClickListener {
    public final int action;
    public final EditAntenatalArchiveFragment fragment;

    public EditArchiveSaveListener(EditAntenatalArchiveFragment editAntenatalArchiveFragment, int action) {
        this.action = action;
        this.fragment = editAntenatalArchiveFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                PregnancyDateUtils.showPhotoPickerDialog(childFragmentManager,
                        new UploadAvatarCallback(this.fragment));
                return;
            }
            default: {
                AntenatalArchiveBean bean = this.fragment.getEditArchiveBean();
                // Id of the archive being edited, or 0 when creating; 0 later becomes a null
                // archiveId.
                int id;
                if (bean != null) {
                    id = bean.getId();
                } else {
                    id = 0;
                }
                // Trimming first means leading or trailing spaces are not saved and are not
                // checked against the pattern.
                String nickname = StringsKt.trim((CharSequence) ((EditAntenatalArchiveFragmentBinding) this.fragment.binding)
                        .etNickName.getText().toString()).toString();
                String hospital = StringsKt.trim((CharSequence) ((EditAntenatalArchiveFragmentBinding) this.fragment.binding)
                        .etHospital.getText().toString()).toString();
                if (new Regex("").matches(nickname)
                        && new Regex("").matches(hospital)) {
                    DateTime dueDate = this.fragment.dueDate;
                    // Without a due date the timestamp is 0, so the start timestamp becomes
                    // -24192000.
                    long dueTimestamp = dueDate == null ? 0L : DateUtil.getTimestamp(dueDate);
                    AntenatalArchiveViewModel viewModel = this.fragment.getViewModel();
                    String avatarUrl = this.fragment.avatarUrl;
                    Integer archiveId = id == 0 ? null : Integer.valueOf(id);
                    // Start of pregnancy: 280 days before the due date, in seconds
                    long startTimestamp = dueTimestamp - 24192000L;
                    String avatar = avatarUrl == null ? "" : avatarUrl;
                    String hospitalName = hospital == null ? "" : hospital;
                    // The id decides the API action: editing archive 15 sends edit_archive with
                    // 15, while a new archive sends new_archive with a null id.
                    String apiAction = archiveId != null ? "edit_archive" : "new_archive";
                    ApiService2.createService()
                            .saveArchive(apiAction, archiveId, startTimestamp, nickname, avatar, dueTimestamp, hospitalName)
                            .subscribe(new SaveArchiveObserver(viewModel));
                } else {
                    // A fixed message is shown when either field does not match its pattern;
                    // nothing is saved.
                    ToastUtil.show("\u4ec5\u652f\u6301\u4e2d\u6587\u3001\u82f1\u6587\u3001\u201c.\u201d\uff0c\u957f\u5ea612\u4e2a\u5b57\u4ee5\u5185");
                }
                return;
            }
        }
    }
}
