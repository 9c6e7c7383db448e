/*
 * Handles taps on the diet search history list. Deleting a keyword rewrites the comma-joined
 * history stored through SPUtil without that keyword, then asks the view model to reload the
 * history. Choosing a keyword puts it in the search field and runs a search for it. Both paths act
 * on the activity given at construction, and the preferences write comes before the reload.
 */
package com.evnotra.tfyy.ui.diet;

import android.content.SharedPreferences;
import android.widget.EditText;

import com.evnotra.tfyy.databinding.PregnancyDietSearchActivityBinding;
import com.evnotra.tfyy.ui.diet.adapter.SearchHistoryAdapter;
import com.evnotra.tfyy.ui.diet.viewmodel.PregnancyDietVModel;
import com.evnotra.tfyy.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import placement.StrategyFactory;

public final class SearchHistoryClickListener implements SearchHistoryAdapter.OnSearchHistoryActionListener {
    public final PregnancyDietSearchActivity activity;

    public SearchHistoryClickListener(PregnancyDietSearchActivity pregnancyDietSearchActivity) {
        this.activity = pregnancyDietSearchActivity;
    }

    @Override
    public final void onDelete(String keyword) {
        StrategyFactory.checkParameterNotNull(keyword, "keyword");
        PregnancyDietSearchActivity pregnancyDietSearchActivity = this.activity;
        PregnancyDietSearchActivity.Launcher launcher = PregnancyDietSearchActivity.Launcher;
        PregnancyDietVModel viewModel = pregnancyDietSearchActivity.getViewModel();
        Objects.requireNonNull(viewModel);
        SPUtil sPUtil = SPUtil.INSTANCE;
        // Trims characters up to and including space from both ends
        int start = 0;
        // Manual trim: start moves right past characters at or below space (32), then end moves
        // left the same way; for "  ab " start ends at 2 and end at 3, giving "ab", and an empty
        // keyword skips the loop with end at -1.
        int end = keyword.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            boolean isBlank = StrategyFactory.compareInts(keyword.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isBlank) {
                    break;
                }
                end--;
            }
        }
        String trimmed = keyword.subSequence(start, end + 1).toString();
        // Swapping commas for spaces keeps the length, so this only checks that the trimmed
        // keyword is non-empty; a blank keyword skips the storage update but still triggers the
        // reload.
        if (StringsKt.replace(trimmed, ",", " ", false).length() > 0) {
            ArrayList arrayList = new ArrayList<>(sPUtil.getDietSearchHistory());
            // The lookup uses the untrimmed keyword, so only an exact match is removed, and only
            // its first occurrence.
            int indexOf = arrayList.indexOf(keyword);
            if (indexOf >= 0) {
                arrayList.remove(indexOf);
                SharedPreferences userPrefs = sPUtil.getUserPrefs();
                StrategyFactory.checkNotNullMessage(userPrefs, "userPrefs");
                int size = arrayList.size();
                // At most the first 200 entries are kept; 250 remaining entries would be cut to
                // 200.
                List subList = arrayList.subList(0, size > 200 ? 200 : size);
                StrategyFactory.checkNotNullMessage(subList, "searchList.subList(0, se…t.size.coerceAtMost(200))");
                String joined = String.join(",", subList);
                // An empty history is stored as null rather than an empty string, and apply writes
                // asynchronously.
                userPrefs.edit().putString("dietSearchHistory", joined.length() == 0 ? null : joined).apply();
            }
        }
        // The reload runs in every case, including when nothing was removed.
        viewModel.loadSearchHistory();
    }

    @Override
    public final void onItemClick(String keyword) {
        StrategyFactory.checkParameterNotNull(keyword, "keyword");
        EditText editText = ((PregnancyDietSearchActivityBinding) this.activity.getBinding()).etSearch;
        PregnancyDietSearchActivity pregnancyDietSearchActivity = this.activity;
        editText.setText(keyword);
        // Puts the cursor at the end of the inserted keyword before searching.
        editText.setSelection(editText.getText().length());
        pregnancyDietSearchActivity.search(editText.getText().toString());
    }
}
