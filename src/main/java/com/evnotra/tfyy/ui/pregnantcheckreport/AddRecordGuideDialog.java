/*
 * Shows a guide dialog from the add_record_guide_dialog layout, frameless and sized to its
 * content, whose upload text view routes clicks through a ClickDispatcher; the host must assign
 * uploadCallback before the button is pressed, and a null callback makes the press do nothing.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.AddRecordGuideDialogBinding;

import priririx.ClickDispatcher;

public final class AddRecordGuideDialog extends DialogFragment {
    public static final int STABILITY;
    /**
     * Assigned by the host after construction; stays null until then.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> uploadCallback;
    /** Called by the upload button; hands on to uploadCallback. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmListener = () -> {
        if (uploadCallback != null) uploadCallback.invoke();
        return kotlin.Unit.INSTANCE;
    };

    static {
        STABILITY = 0;
    }

    public AddRecordGuideDialog() {
        super(R.layout.add_record_guide_dialog);
        // Style 2 is DialogFragment.STYLE_NO_FRAME, set in the constructor so it is in place
        // before the dialog is created.
        setStyle(2, R.style.Transparent_Dialog);
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Window window;
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -2 is WRAP_CONTENT for width and height; the window is looked up after super so the
            // dialog exists, and the step is skipped when there is none.
            window.setLayout(-2, -2);
        }
        AddRecordGuideDialogBinding bind = AddRecordGuideDialogBinding.bind(view);
        bind.tvUpload.setOnClickListener(new ClickDispatcher(this, 4));
    }
}
