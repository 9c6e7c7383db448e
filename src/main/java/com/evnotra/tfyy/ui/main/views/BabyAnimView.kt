/*
 * Shows a baby image for a given pregnancy week over a bubble background, and each image has its
 * own endlessly repeating view animation. The bubble is set once at construction. Each setWeek
 * call decodes that week's image, sizes the bubble around it and restarts both animations. The
 * binding is public so that outside update listeners can change the inner views.
 */
package com.evnotra.tfyy.ui.main.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.BabyAnimViewBinding

class BabyAnimView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding: BabyAnimViewBinding
    /**
     * Created on first use, which is the first setWeek call that decodes an image; INFINITE
     * replaces whatever repeat count the XML gives.
     */
    private val bgAnimLazy = lazy {
        AnimationUtils.loadAnimation(context, R.anim.baby_bg_anim).apply {
            repeatCount = Animation.INFINITE
        }
    }
    private val bgAnim: Animation by bgAnimLazy
    private val babyAnimLazy = lazy {
        AnimationUtils.loadAnimation(context, R.anim.baby_img_anim).apply {
            repeatCount = Animation.INFINITE
        }
    }
    private val babyAnim: Animation by babyAnimLazy

    /**
     * Stays -1 until setWeek runs, and after that is always within 0..42, the number used to build
     * the asset file name.
     */
    private var currentWeek = -1

    init {
        binding = BabyAnimViewBinding.inflate(LayoutInflater.from(context), this)
        binding.ivBabyBg.background =
            resources.assets.open("baby/home_baby_cycle_bubble.webp").use { BitmapDrawable(resources, it) }
    }

    private fun getBabyImgByWeek(): Bitmap? {
        val inputStream = resources.assets.open("baby/home_baby_cycle$currentWeek.webp")
        val options = BitmapFactory.Options().apply { inDensity = DisplayMetrics.DENSITY_XXHIGH }
        return inputStream.use { BitmapFactory.decodeStream(it, null, options) }
    }

    fun setWeek(week: Int) {
        // For example, week 50 loads home_baby_cycle42.webp and week -3 loads
        // home_baby_cycle0.webp.
        this.currentWeek = week.coerceIn(0, 42)
        getBabyImgByWeek()?.let {
            binding.ivBaby.setImageBitmap(it)
            // The bubble side is the decoded image width times 1.33, truncated: a 300-px-wide
            // image gives a 399-px square.
            val newSize = (it.width * 1.33f).toInt()
            (binding.ivBabyBg.layoutParams as ConstraintLayout.LayoutParams?)?.let { lp ->
                lp.width = newSize
                lp.height = newSize
                binding.ivBabyBg.layoutParams = lp
            }
            binding.ivBabyBg.startAnimation(bgAnim)
            binding.ivBaby.startAnimation(babyAnim)
        }
    }
}
