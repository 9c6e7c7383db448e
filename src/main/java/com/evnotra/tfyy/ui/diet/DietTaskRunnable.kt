/*
 * Runs one of several unrelated UI actions, chosen by caseId, against a target whose expected type
 * depends on that id. The actions are: focusing a search field and opening the keyboard, hiding a
 * loading dialog after a failed auth, starting a scanning animation, padding content below a title
 * bar, or calling a page-side JavaScript function. Each branch casts target to its own type, so a
 * mismatched pairing throws ClassCastException when run executes.
 */
package com.evnotra.tfyy.ui.diet

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.AnalysisAnimaFragmentBinding
import com.evnotra.tfyy.databinding.ReportEditFragmentBinding
import com.evnotra.tfyy.ui.diet.PregnancyDietSearchActivity
import com.evnotra.tfyy.ui.login.LoadingDialogEvent
import com.evnotra.tfyy.ui.login.LoginPhoneViewModel2
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.AnalysisAnimaFragment
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.AnimatorRestartListener
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditFragment
import util.Logger
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import app.webview.AppJsBridge

/**
 * 按 caseId 在 target 上执行对应的界面任务
 */
class DietTaskRunnable(val target: Any, val caseId: Int) : Runnable {
    /**
     * Sizes are read only when run executes, so posting this after layout gives real heights;
     * before layout they are 0.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                val binding = (target as PregnancyDietSearchActivity).binding
                val etSearch = binding.etSearch
                val imm = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus comes first because the input method only shows the keyboard for a focused
                // view.
                etSearch.requestFocus()
                imm.showSoftInput(etSearch, 0)
            }
            1 -> {
                (target as LoginPhoneViewModel2).run {
                    // The loading dialog is hidden before the failure message is shown.
                    mutableEvents.setValue(LoadingDialogEvent(false))
                    Logger.show(R.string.auth_failed)
                }
            }
            2 -> {
                val binding = (target as AnalysisAnimaFragment).binding as AnalysisAnimaFragmentBinding
                val cur: Float = binding.ivScanWindow.height.toFloat()
                val scanH = binding.ivScaner.height
                // The scanner travels from the window's top until its bottom meets the window's
                // bottom; for example, a 600px window and a 40px scanner give toY 560.
                val toY: Float = cur - scanH

                val scanner = ObjectAnimator.ofFloat(binding.ivScaner,
                    "TranslationY", 0f, toY).apply { duration = 3000 }
                val transparent2Opaque = ObjectAnimator.ofFloat(binding.ivScaner,
                    "Alpha", 0f, 1F).apply { duration = 1500}
                val opaque2Transparent = ObjectAnimator.ofFloat(binding.ivScaner,
                    "Alpha", 1f, 0f).apply {
                        // The fade-in runs from 0 to 1500 ms and the fade-out from 1500 to 3000
                        // ms, so together they match the 3000 ms sweep.
                        this.startDelay = 1500
                        this.duration = 1500
                    }
                val scanInfinite = AnimatorSet()
                scanInfinite.playTogether(scanner, transparent2Opaque, opaque2Transparent)
                // The listener receives the set itself, so it can act on that same set when the
                // set's events fire.
                scanInfinite.addListener(AnimatorRestartListener(scanInfinite))
                scanInfinite.start()
            }
            3 -> {
                (target as ReportEditFragment).run {
                    val binding = binding as ReportEditFragmentBinding
                    val flMain = binding.flMain
                    // Only the top padding changes; it becomes the title bar's height so content
                    // starts below the bar.
                    flMain.setPadding(flMain.paddingLeft,
                        binding.tbvTitleBar.height, flMain.paddingRight, flMain.paddingBottom)
                }
            }
            else -> {
                (target as AppJsBridge).run{
                    // Any caseId other than 0 to 3 lands here and calls saveBZAlbumResult with 2
                    // inside the loaded page.
                    webView.loadUrl("javascript:saveBZAlbumResult(2)")
                }
            }
        }
    }
}
