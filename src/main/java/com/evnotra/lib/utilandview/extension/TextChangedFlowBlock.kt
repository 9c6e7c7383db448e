/*
 * Turns an EditText into a producer of its whole text. Each afterTextChanged sends the current
 * string, and the watcher stays attached until the channel closes.
 */
package com.evnotra.lib.utilandview.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<String>.textChangedFlowBlock(text: EditText) {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            // trySend does not suspend the UI callback, so a value the channel cannot take is
            // dropped.
            trySend(text.text.toString())
        }

        override fun beforeTextChanged(char_sequence: CharSequence, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(char_sequence: CharSequence, p1: Int, p2: Int, p3: Int) {}

    }

    text.addTextChangedListener(watcher)

    // Suspends until the flow is cancelled or closed, then detaches the watcher.
    awaitClose {
        text.removeTextChangedListener(watcher)
    }
}
