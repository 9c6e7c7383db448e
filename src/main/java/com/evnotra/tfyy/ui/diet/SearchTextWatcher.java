/*
 * Shows the clear-text icon beside the search field only while the field holds text, updating its
 * visibility after each edit; the other two watcher callbacks do nothing.
 */
package com.evnotra.tfyy.ui.diet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evnotra.tfyy.databinding.PregnancyDietSearchActivityBinding;

import placement.StrategyFactory;

public final class SearchTextWatcher implements TextWatcher {
    public final PregnancyDietSearchActivityBinding binding;

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public SearchTextWatcher(PregnancyDietSearchActivityBinding pregnancyDietSearchActivityBinding) {
        this.binding = pregnancyDietSearchActivityBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int hasText;
        View view = this.binding.ivDeleteSearchText;
        StrategyFactory.checkNotNullMessage(view, "ivDeleteSearchText");
        // A null or zero-length editable counts as no text.
        if (editable == null || editable.length() <= 0) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden icon also takes no layout space.
        view.setVisibility(hasText != 0 ? 0 : 8);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
