/*
 * Shows PrenatalChartFragment as the whole content of the activity.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.prenatal.PrenatalChartFragment

/**
 * 产检指南: hosts the prenatal check schedule.
 */
class ExamGuideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PrenatalChartFragment())
                .commit()
        }
    }
}
