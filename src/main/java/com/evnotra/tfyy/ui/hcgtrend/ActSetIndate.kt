package com.evnotra.tfyy.ui.hcgtrend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evnotra.tfyy.ui.base.CommonActivity
import com.evnotra.tfyy.ui.other.InitDataFragment

/**
 * Entry for entering the due date first: opens the pregnancy-data page and closes itself, handing
 * the caller's result request on to that page.
 */
class ActSetIndate : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = CommonActivity.createIntent(this, InitDataFragment::class.java, null)
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        finish()
    }
}
