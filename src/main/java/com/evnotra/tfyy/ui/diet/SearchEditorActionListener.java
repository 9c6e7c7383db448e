/*
 * Runs a diet search when the keyboard's search action fires in the search field, reading the
 * field's current text from the binding and handing it to the activity's search method.
 */
package com.evnotra.tfyy.ui.diet;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evnotra.tfyy.databinding.PregnancyDietSearchActivityBinding;

import placement.StrategyFactory;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final PregnancyDietSearchActivity activity;
    public final PregnancyDietSearchActivityBinding binding;

    public SearchEditorActionListener(PregnancyDietSearchActivity pregnancyDietSearchActivity, PregnancyDietSearchActivityBinding pregnancyDietSearchActivityBinding) {
        this.activity = pregnancyDietSearchActivity;
        this.binding = pregnancyDietSearchActivityBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        PregnancyDietSearchActivity pregnancyDietSearchActivity = this.activity;
        PregnancyDietSearchActivityBinding pregnancyDietSearchActivityBinding = this.binding;
        PregnancyDietSearchActivity.Launcher launcher = PregnancyDietSearchActivity.Launcher;
        StrategyFactory.checkParameterNotNull(pregnancyDietSearchActivity, "this$0");
        StrategyFactory.checkParameterNotNull(pregnancyDietSearchActivityBinding, "$this_run");
        // 3 is the IME search action
        if (actionId == 3) {
            // The text is passed as typed, without trimming, so an empty or blank field still
            // reaches search.
            pregnancyDietSearchActivity.search(pregnancyDietSearchActivityBinding.etSearch.getText().toString());
        }
        // Returns false so the action is reported as not handled, leaving the editor's default
        // behaviour for that action in place.
        return false;
    }
}
