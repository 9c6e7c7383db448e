/*
 * Reacts to each edit of the watched text. The delete icon shows only while text is present, and
 * the big get-code button is enabled only for non-empty text while that button is visible.
 */
package com.evnotra.tfyy.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputWatcher implements TextWatcher {
    
    public final LoginPhoneByCodeFragment fragment;

    public PhoneInputWatcher(LoginPhoneByCodeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        View ivDelete = this.fragment.binding.ivDelete;
        Intrinsics.checkNotNullExpressionValue(ivDelete, "binding.ivDelete");
        // A null Editable counts as empty.
        boolean isEmpty = editable == null || editable.length() == 0;
        int visibility;
        if (isEmpty) {
            // 8 is View.GONE and 0 is View.VISIBLE, so empty text hides the delete icon without
            // keeping its space.
            visibility = 8;
        } else {
            visibility = 0;
        }

        ivDelete.setVisibility(visibility);
        View tvGetCodeBig = this.fragment.binding.tvGetCodeBig;
        Intrinsics.checkNotNullExpressionValue(tvGetCodeBig, "binding.tvGetCodeBig");
        // A hidden big button keeps whatever enabled state it had; only a visible one follows the
        // text.
        if (tvGetCodeBig.getVisibility() == 0) {
            this.fragment.binding.tvGetCodeBig.setEnabled(!isEmpty);
        }

    }
}
