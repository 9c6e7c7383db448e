/*
 * Builds a frameless dialog: its style is set at construction, its content comes from
 * inflateBinding in onCreateView, and onStart stretches its window to match the parent both ways.
 */
package com.evnotra.tfyy.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.evnotra.tfyy.R

/**
 * A dialog fragment that fills the screen (no frame) and inflates VB like BaseViewBindingFragment.
 */
abstract class FullScreenViewBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    init {
        // The style must be set before the dialog is created, which is why it is set in init.
        setStyle(STYLE_NO_FRAME, R.style.DialogFullScreen3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(this, inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, so the safe calls skip the
        // sizing then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
