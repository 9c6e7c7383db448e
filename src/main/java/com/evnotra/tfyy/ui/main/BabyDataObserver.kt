/*
 * Turns the baby growth list into BabyUiState. It picks the entry at the current pregnancy state's
 * index and formats that entry's length and weight with a smaller unit suffix. It then publishes
 * them with the full list, requestTime and the pregnancy days.
 */
package com.evnotra.tfyy.ui.main

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.api.LoggingCallback
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.entity.HomeBabyData

class BabyDataObserver(private val viewModel: MainViewModel, private val requestTime: Long) :
    LoggingCallback<List<HomeBabyData?>>() {
    override fun onNext(t: List<HomeBabyData?>) {
        // mutablePregnancy must already hold a PregnancyUiState; a null value or another type
        // throws.
        val uiState = viewModel.mutablePregnancy.value!! as PregnancyUiState

        // getOrNull leaves height and weight empty when the index is outside the list.
        val data: HomeBabyData? = t.getOrNull(uiState.index)
        var height: CharSequence = ""
        var weight: CharSequence = ""
        if (data != null) {
            val mm = data.head_foot_length
            // Divided by 10 for one decimal, so 325 becomes 32.5cm, and the trailing cm gets the
            // 12-size span.
            height = SpannableStringBuilder(String.format("%.1fcm", mm / 10f)).apply {
                setSpan(AbsoluteSizeSpan(12.sizeToPx()), length - 2, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The span covers only the trailing g, as in 1200g.
            weight = SpannableStringBuilder("${data.baby_weight}g").apply {
                setSpan(AbsoluteSizeSpan(12.sizeToPx()), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val pregnancy = viewModel.mutablePregnancy.value!! as PregnancyUiState
        viewModel.mutableBaby.setValue(BabyUiState(height, weight, t, requestTime, pregnancy.days))
    }
}
