/*
 * Binds HCG trend records into a RecyclerView list, one hcg_trend_data_item row per ItemUiState.
 * Each row fills three HcgRecordItemView readings (hcg, p, e2), a check-result text and an advice
 * text that hide together with their labels when empty, plus edit, save-photo and ask buttons.
 * Edit and ask clicks go through ItemClickListener to the clickListener callback, and the
 * save-photo click goes to a MultiClickListener. The adapter built with a list is the demo
 * variant, which hides all three buttons.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.content.Context;
import android.widget.TextView;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.HcgTrendDataItemBinding;
import com.evnotra.tfyy.entity.HCGTrendBean;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemView;

import app.clicks.MultiClickListener;
import base.BaseRecyclerAdapter;

import java.util.List;

public final class HcgTrendAdapter extends BaseRecyclerAdapter<HcgTrendAdapter.ItemUiState> {
    /**
     * Receives edit and ask clicks from ItemClickListener; it may stay null, and those clicks then
     * do nothing.
     */
    public HcgItemCallback clickListener;
    /**
     * Set once by the constructor: false for the empty constructor and true for the one that takes
     * a list. When true, every bound row hides its edit, save-photo and ask buttons.
     */
    public final boolean isDemo;

    /**
     * Value holder for one row. checkResult, advice and data are checked non-null on construction,
     * and the lengths of the two strings decide whether their text views show.
     */
    public static class ItemUiState {
        public final String advice;
        public final String checkResult;
        public final HCGTrendBean data;
        public final HcgRecordItemView.ItemViewUiState e2;
        public final HcgRecordItemView.ItemViewUiState hcg;
        public final boolean isDemoData;
        public final HcgRecordItemView.ItemViewUiState p;

        public ItemUiState(HcgRecordItemView.ItemViewUiState hcg, HcgRecordItemView.ItemViewUiState p, HcgRecordItemView.ItemViewUiState e2, String checkResult, String advice, HCGTrendBean data, boolean isDemoData) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkResult, "checkResult");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advice, "advice");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
            this.hcg = hcg;
            this.p = p;
            this.e2 = e2;
            this.checkResult = checkResult;
            this.advice = advice;
            this.data = data;
            this.isDemoData = isDemoData;
        }

        /**
         * Two states are equal only when all seven fields match, with the object fields compared
         * by null-tolerant equality.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemUiState)) {
                return false;
            }
            ItemUiState itemUiState = (ItemUiState) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.hcg, itemUiState.hcg) && kotlin.jvm.internal.Intrinsics.areEqual(this.p, itemUiState.p) && kotlin.jvm.internal.Intrinsics.areEqual(this.e2, itemUiState.e2) && kotlin.jvm.internal.Intrinsics.areEqual(this.checkResult, itemUiState.checkResult) && kotlin.jvm.internal.Intrinsics.areEqual(this.advice, itemUiState.advice) && kotlin.jvm.internal.Intrinsics.areEqual(this.data, itemUiState.data) && this.isDemoData == itemUiState.isDemoData;
        }

        /**
         * Folds the fields in the order hcg, p, e2, checkResult, advice, data with the
         * multiply-by-31 step, then adds 1 for a demo row, so two states that differ only in
         * isDemoData hash exactly 1 apart.
         */
        public final int hashCode() {
            int hashCode = this.hcg.hashCode() * 31;
            int hashCode2 = (this.p.hashCode() + hashCode) * 31;
            int hashCode3 = (this.e2.hashCode() + hashCode2) * 31;
            int textHash = (this.advice.hashCode() + (this.checkResult.hashCode() + hashCode3) * 31) * 31;
            int hashCode4 = (this.data.hashCode() + textHash) * 31;
            boolean demo = this.isDemoData;
            if (demo) {
                demo = true;
            }
            return hashCode4 + (demo ? 1 : 0);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("HcgTrendItemUiState(hcg=");
            sb.append(this.hcg);
            sb.append(", p=");
            sb.append(this.p);
            sb.append(", e2=");
            sb.append(this.e2);
            sb.append(", checkResult=");
            sb.append(this.checkResult);
            sb.append(", advice=");
            sb.append(this.advice);
            sb.append(", data=");
            sb.append(this.data);
            sb.append(", isDemoData=");
            return sb.append(this.isDemoData).append(')').toString();
        }
    }

    /**
     * One record row as the trend view model builds it: the same fields as ItemUiState, with
     * checkResult the progesterone message, advice the remarks and isDemoData marking the sample
     * card shown while there are no records.
     */
    public static final class RecordItemState extends ItemUiState {
        public RecordItemState(HcgRecordItemView.ItemViewUiState hcg, HcgRecordItemView.ItemViewUiState p, HcgRecordItemView.ItemViewUiState e2, String checkResult, String advice, HCGTrendBean data, boolean isDemoData) {
            super(hcg, p, e2, checkResult, advice, data, isDemoData);
        }
    }

    /**
     * Starts with no initial list; isDemo stays false, so rows keep their buttons.
     */
    public HcgTrendAdapter(Context context) {
        super(context, null);
        this.isDemo = false;
    }

    /**
     * Looks up the row's state by position and binds it through a fresh HcgTrendDataItemBinding
     * over the recycled itemView, so every view is set again on each bind.
     */
    @Override // recycler.BaseRecyclerAdapter
    public final void onBindHolder(BaseRecyclerAdapter.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ItemUiState itemUiState = (ItemUiState) getItem(position);
        HcgTrendDataItemBinding bind = HcgTrendDataItemBinding.bind(holder.itemView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "bind(holder.itemView)");
        bind.hrivHcg.setData(itemUiState.hcg);
        bind.hrivP.setData(itemUiState.p);
        bind.hrivE2.setData(itemUiState.e2);
        bind.tvCheckResult.setText(itemUiState.checkResult);
        TextView tvCheckResult = bind.tvCheckResult;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCheckResult, "binding.tvCheckResult");
        // 8 is View.GONE and 0 is View.VISIBLE; the text shows only when checkResult has at least
        // one character.
        tvCheckResult.setVisibility(itemUiState.checkResult.length() == 0 ? 8 : 0);
        TextView tvCheckResultTip = bind.tvCheckResultTip;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCheckResultTip, "binding.tvCheckResultTip");
        TextView tvCheckResult2 = bind.tvCheckResult;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCheckResult2, "binding.tvCheckResult");
        // The tip and the label copy the text's visibility, so they must be set after it. In the
        // other order they would read the visibility left by this recycled view's previous bind.
        tvCheckResultTip.setVisibility(tvCheckResult2.getVisibility() == 8 ? 8 : 0);
        bind.tvCheckResultLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.help_icon_titlered_new, 0, 0, 0);
        TextView tvCheckResultLabel = bind.tvCheckResultLabel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCheckResultLabel, "binding.tvCheckResultLabel");
        TextView tvCheckResult3 = bind.tvCheckResult;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCheckResult3, "binding.tvCheckResult");
        tvCheckResultLabel.setVisibility(tvCheckResult3.getVisibility() == 8 ? 8 : 0);
        bind.tvAdvice.setText(itemUiState.advice);
        TextView tvAdvice = bind.tvAdvice;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvAdvice, "binding.tvAdvice");
        // The advice block follows the same rule: an empty advice hides both the text and then its
        // label.
        tvAdvice.setVisibility(itemUiState.advice.length() == 0 ? 8 : 0);
        bind.tvAdviceLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.help_icon_titlered_new, 0, 0, 0);
        TextView tvAdviceLabel = bind.tvAdviceLabel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvAdviceLabel, "binding.tvAdviceLabel");
        TextView tvAdvice2 = bind.tvAdvice;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvAdvice2, "binding.tvAdvice");
        tvAdviceLabel.setVisibility(tvAdvice2.getVisibility() == 8 ? 8 : 0);
        // Listeners are replaced on each bind so a recycled row never keeps the previous item.
        // ItemClickListener type 0 is edit and type 1 is ask.
        bind.tvEdit.setOnClickListener(new ItemClickListener(itemUiState, this, 0));
        // Save photo uses a different listener class, with type 3, carrying the same item and
        // adapter.
        bind.tvSavePhoto.setOnClickListener(new MultiClickListener(itemUiState, this, 3));
        bind.tvAsk.setOnClickListener(new ItemClickListener(itemUiState, this, 1));
        // Only the demo adapter changes the buttons' visibility; the live adapter leaves them
        // untouched.
        if (this.isDemo) {
            TextView tvEdit = bind.tvEdit;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvEdit, "binding.tvEdit");
            tvEdit.setVisibility(8);
            TextView tvSavePhoto = bind.tvSavePhoto;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSavePhoto, "binding.tvSavePhoto");
            tvSavePhoto.setVisibility(8);
            TextView tvAsk = bind.tvAsk;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvAsk, "binding.tvAsk");
            tvAsk.setVisibility(8);
        }
    }

    @Override // recycler.BaseRecyclerAdapter
    public final int getItemLayoutId(int viewType) {
        // Every row uses the same layout, whatever the view type.
        return R.layout.hcg_trend_data_item;
    }

    /**
     * Demo constructor: the list goes straight to the base adapter and isDemo becomes true.
     */
    public HcgTrendAdapter(Context context, List list) {
        super(context, list);
        this.isDemo = true;
    }
}
