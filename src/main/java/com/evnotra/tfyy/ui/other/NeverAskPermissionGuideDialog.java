/*
 * A dialog showing a message, an optional image and three buttons. callback, imageRes and message
 * are plain fields, so they must be set before the view is created. The setting and opened buttons
 * go to PermissionGuideClickListener with types 0 and 1. The not-open button goes to
 * FragmentClickListener type 1, which dismisses the dialog and reports false.
 */
package com.evnotra.tfyy.ui.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.NeverAskPermissionGuideDialogBinding;
import com.evnotra.tfyy.ui.base.ResultCallback;

import placement.StrategyFactory;

public final class NeverAskPermissionGuideDialog extends DialogFragment {

    public ResultCallback<Boolean> callback;
    /**
     * Only values above 0 replace the image; 0 leaves the inflated layout's image in place.
     */
    public int imageRes;
    public String message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StrategyFactory.checkParameterNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.never_ask_permission_guide_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StrategyFactory.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        NeverAskPermissionGuideDialogBinding binding = NeverAskPermissionGuideDialogBinding.bind(view);

        binding.btnDialogSetting.setOnClickListener(new PermissionGuideClickListener(this, 0));
        // A null message is passed straight to setText.
        binding.tvDialogMsg.setText(message);
        if (imageRes > 0)
            binding.ivDialogImg.setImageResource(imageRes);

        // Type 1 selects the branch that casts this fragment to NeverAskPermissionGuideDialog and
        // calls its callback.
        binding.btnNotOpen.setOnClickListener(new FragmentClickListener(this, 1));

        binding.btnOpened.setOnClickListener(new PermissionGuideClickListener(this, 1));
    }

}
