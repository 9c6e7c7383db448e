/*
 * Full-screen dialog that shows the chosen image under a scanning animation and a cycling "..."
 * text while that image file is uploaded. fromImagePath must be set before the view is created; a
 * null or blank path closes the dialog at once. The upload result goes through RecognitionObserver
 * into the fragment's AnalysisViewModel, whose result LiveData is observed for the lifetime of the
 * view. The dots loop runs on a main-thread Handler and is stopped in onDestroyView.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evnotra.tfyy.data.AppDataActionHandler
import com.evnotra.tfyy.databinding.AnalysisAnimaFragmentBinding
import com.evnotra.tfyy.entity.AnalysisImageBean
import com.evnotra.tfyy.ui.base.FullScreenViewBindingDialogFragment
import com.evnotra.tfyy.ui.bind.SwitchObserver
import com.evnotra.tfyy.ui.diet.DietTaskRunnable
import com.bumptech.glide.Glide
import network.FileUploader
import util.StatusBarUtil
import java.io.File

/**
 * explain ：识别中动画页面
 */

class AnalysisAnimaFragment :
    FullScreenViewBindingDialogFragment<AnalysisAnimaFragmentBinding>() {
    
    /**
     * 结果函数
     */
    @JvmField
    var onResultSelected: ((Pair<String, AnalysisImageBean>) -> Unit)? = null
    
    /**
     * 来自图片地址
     */
    var fromImagePath: String? = null
    
    /**
     * 识别任务Vm
     */
    private val analysisVM by lazy {
        // Scoped to this fragment, so the same view model is returned across configuration changes
        // while the fragment lives.
        ViewModelProvider(this).get(
            AnalysisViewModel::class.java
        )
    }
    
    /**
     * Bound to the main looper, so DotsRunnable can update views.
     */
    private val handler = Handler(Looper.getMainLooper())
    
    /**
     * 省略号动画已执行的次数
     */
    private var dotCount = 0
    
    private val dotsRunnable by lazy {
        // Lazy, so one instance is both posted and removed. removeCallbacks only cancels the exact
        // object that was posted.
        DotsRunnable(this)
    }
    
    override fun onDestroyView() {
        // Stops the self-reposting loop before the view goes away. Otherwise it would keep writing
        // to binding after destruction.
        handler.removeCallbacks(dotsRunnable)
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(
            requireActivity(),
            false
        )
        val path = fromImagePath
        // With no path there is nothing to show or upload, so the dialog closes and no work
        // starts.
        if (path.isNullOrBlank()) {
            dismiss()
            return
        }
        Glide
            .with(requireContext())
            .load(path)
            .into(binding.ivImg)
        handler.post(dotsRunnable)
        //动画
        binding.ivScanWindow.post(DietTaskRunnable(this, 2))
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        analysisVM.result.observe(viewLifecycleOwner, SwitchObserver(this, 10))
        val file = File(path)
        // Uploads the file from fromImagePath and applies the app's scheduler transformer before
        // delivering the result to RecognitionObserver.
        FileUploader.upload(file, "tfyy")
            .compose(AppDataActionHandler.schedulerTransformer)
            .subscribe(RecognitionObserver(analysisVM))
    }
    
    /**
     * 循环显示识别中的省略号
     */
    class DotsRunnable(private val fragment: AnalysisAnimaFragment) : Runnable {
    
        /**
         * Every 300 ms this cycles through 0 to 3 dots. For example, a dotCount of 5 gives 5 % 4 =
         * 1 dot, and the pattern repeats every four runs.
         */
        override fun run() {
           
            fragment.binding.tvPoints.text = List(fragment.dotCount % 4) { "." }.joinToString("")
               
            fragment.dotCount++
            
            fragment.handler.postDelayed(this,300)
        }
        
    }
}
