package com.evnotra.tfyy.ui.base

import androidx.fragment.app.DialogFragment

/**
 * Base of the dialog fragments that inflate their own binding in onCreateView.
 */
abstract class ViewBindingFragment : DialogFragment()
