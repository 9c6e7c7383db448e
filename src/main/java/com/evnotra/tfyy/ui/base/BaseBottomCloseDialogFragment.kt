package com.evnotra.tfyy.ui.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.evnotra.tfyy.R

/**
 * A dialog at the bottom of the screen, full width, with a close button above its content. The
 * content is VB (the binding named by the subclass's type argument), inflated into the frame.
 */
abstract class BaseBottomCloseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    init {
        setStyle(STYLE_NO_FRAME, DEFAULT_STYLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.base_bottom_close_dialog, container, false)
        val content = root.findViewById<FrameLayout>(R.id.flContent)!!
        binding = inflateBinding(this, inflater, content, true)
        root.findViewById<View>(R.id.ivClose)!!.setOnClickListener(ActionClickListener(this, 0))
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        @JvmField
        val DEFAULT_STYLE = R.style.Dialog_FullWidth_BottomInAndOut
    }
}
