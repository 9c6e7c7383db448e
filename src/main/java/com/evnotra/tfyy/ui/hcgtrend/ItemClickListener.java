/*
 * Routes taps on a trend row's edit and ask buttons to the adapter's HcgItemCallback: type 0
 * becomes an edit and any other type becomes an ask.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final HcgTrendAdapter adapter;
    public final HcgTrendAdapter.ItemUiState item;
    /**
     * 0 sends onEditClick and any other value sends onAskClick.
     */
    public final int type;

    public ItemClickListener(HcgTrendAdapter.ItemUiState itemUiState, HcgTrendAdapter hcgTrendAdapter, int type) {
        this.type = type;
        this.item = itemUiState;
        this.adapter = hcgTrendAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HcgTrendAdapter.ItemUiState item = this.item;
                HcgTrendAdapter owner = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Demo rows ignore the tap, and a missing callback drops it; only real rows reach
                // the callback, which gets the row's HCGTrendBean.
                if (!item.isDemoData) {
                    // The callback is read at click time, so a listener set after binding still
                    // receives clicks.
                    HcgItemCallback hcgItemCallback = owner.clickListener;
                    if (hcgItemCallback != null) {
                        hcgItemCallback.onEditClick(item.data);
                        return;
                    }
                    return;
                }
                return;
            default:
                HcgTrendAdapter.ItemUiState item2 = this.item;
                HcgTrendAdapter owner2 = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "this$0");
                if (!item2.isDemoData) {
                    HcgItemCallback hcgItemCallback2 = owner2.clickListener;
                    if (hcgItemCallback2 != null) {
                        hcgItemCallback2.onAskClick(item2.data);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
