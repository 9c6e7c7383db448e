@file:JvmName("ViewExtensionKt")

package com.evnotra.lib.utilandview.extension

import android.view.View

// 点击时执行 block
fun View.onClick(block: () -> Unit) = setOnClickListener { block() }
