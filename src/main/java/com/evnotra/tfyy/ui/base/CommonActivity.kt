/*
 * Hosts any Fragment class passed in the launch intent. The companion builds an intent carrying
 * the class. onCreate then creates the class by reflection, hands it every intent extra as its
 * arguments and adds it to the root container. If creation fails, the activity finishes; with no
 * class extra it stays empty.
 */
package com.evnotra.tfyy.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evnotra.tfyy.databinding.CommonActivityBinding

class CommonActivity : BaseViewBindingActivity<CommonActivityBinding>() {
    var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The class travels as a Serializable extra, put there by createIntent under the same key.
        val cls = intent.getSerializableExtra(KEY_FRAGMENT) as Class<*>?
        if (cls != null) {
            try {
                // The fragment needs a public no-argument constructor; any exception here closes
                // the activity.
                fragment = Class.forName(cls.name).newInstance() as Fragment
                // Passes all extras, including the class entry itself, so the fragment reads its
                // own inputs from the caller's intent.
                fragment!!.arguments = intent.extras
                supportFragmentManager.beginTransaction().add(binding.flRoot.id, fragment!!).commit()
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    companion object {
        private const val KEY_FRAGMENT = "KEY_FRAGMENT"

        fun <T : Fragment?> createIntent(context: Context, fClass: Class<T>, intent: Intent?): Intent {
            // Reuses a caller's intent when given, so its extras reach the fragment.
            return (intent ?: Intent()).apply {
                setClass(context, CommonActivity::class.java)
                putExtra(KEY_FRAGMENT, fClass)
                // Starting an activity from a non-Activity context needs a new task.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }

        fun <T : Fragment?> start(context: Context, fClass: Class<T>, intent: Intent?) {
            context.startActivity(createIntent(context, fClass, intent))
        }

        // Other names the screens use for start.
        fun <T : Fragment?> launch(context: Context, fClass: Class<T>, intent: Intent?) = start(context, fClass, intent)

        fun <T : Fragment?> startFragment(context: Context, fClass: Class<T>, intent: Intent?) = start(context, fClass, intent)
    }
}
