/*
 * Text watcher that copies edited text into an ItemFieldBean and reports the change through the
 * adapter's callback.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.evnotra.tfyy.ui.pregnantcheckreport.ItemFieldBean;

public final class ItemTextWatcher implements TextWatcher {
    public final ReportEditItemAdapter adapter;
    public final ItemFieldBean item;

    public ItemTextWatcher(ItemFieldBean itemFieldBean, ReportEditItemAdapter reportEditItemAdapter) {
        this.item = itemFieldBean;
        this.adapter = reportEditItemAdapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The item is updated before the callback runs, so the callback sees the new value. The
        // callback is skipped when the adapter has none, and String.valueOf turns a null Editable
        // into the text "null".
        this.item.itemValue = String.valueOf(editable);
        kotlin.jvm.functions.Function1 onItemChangedCallback = this.adapter.getOnItemChangedCallback();
        if (onItemChangedCallback != null) {
            onItemChangedCallback.invoke(this.item);
        }
    }

    /**
     * Only the final text is used, so the other two callbacks do nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
