/*
 * Adapter that shows picked report images, each row being one image URL string, with at most nine
 * entries. onBindHolder loads each URL into the row with Glide and attaches delete and preview
 * click listeners. addImages fills or replaces the backing list and redraws every row, and
 * getImages returns a copy of the current URLs.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evnotra.tfyy.R;
import com.bumptech.glide.Glide;

import base.BaseRecyclerAdapter;
import app.clicks.ActionClickListener;
import app.clicks.MultiClickListener;

import placement.StrategyFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * 描述 选择图片的adapter
 **/
public final class ReportImageAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Passes null as the initial data, so the list starts empty until addImages fills it.
     */
    public ReportImageAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.report_img_normal_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        StrategyFactory.checkParameterNotNull(holder, "holder");

        String imgUrl = (String) getItem(position);
        ImageView ivPic = (ImageView) holder.findView(R.id.rivPic);
        Glide.with(holder.itemView).load(imgUrl).into(ivPic);

        //删除图片
        View ivDel = holder.findView(R.id.ivDel);
        // The delete listener gets the holder itself rather than a position, while the preview
        // listener gets the URL that was bound to the row.
        ivDel.setOnClickListener(new ActionClickListener(this, holder, 8));

        //预览，查看大图。
        holder.itemView.setOnClickListener(new MultiClickListener(this, imgUrl, 6));
    }

    /**
     * 添加图片
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void addImages(List<String> imgUrls, boolean clear) {
        StrategyFactory.checkParameterNotNull(imgUrls, "imgUrls");
        if (clear) {
            this.data.clear();
        }
        // Free slots under the cap of nine, e.g. 7 stored images give leftNum 2, and a batch of 5
        // then keeps only its first 2.
        int leftNum = 9 - this.data.size();
        // Below the cap the whole batch is appended at the end. At or over the cap, the trimmed
        // batch is appended at the end as well.
        if (imgUrls.size() < leftNum) {
            this.data.addAll(imgUrls);
        } else {
            ArrayList<String> arrayList = this.data;
            List collection;
            // leftNum is negative only when the list already holds more than nine entries; any
            // batch then throws, even an empty one.
            boolean bool = leftNum >= 0;
            if (!bool) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Requested element count ");
                stringBuilder.append(leftNum);
                stringBuilder.append(" is less than");
                stringBuilder.append(" zero.");
                throw new IllegalArgumentException(stringBuilder.toString().toString());
            } else if (leftNum == 0) {
                // The list is exactly full, so nothing is added, though the rows are still
                // redrawn.
                collection = EmptyList.INSTANCE;
            } else if (leftNum >= imgUrls.size()) {
                // Reached only when the batch size equals leftNum, e.g. 3 free slots and 3 URLs,
                // so the whole batch fits.
                collection = CollectionsKt.toList(imgUrls);
            } else if (leftNum != 1) {
                // Copies URLs in order and stops once leftNum of them are taken, dropping the rest
                // of the batch.
                ArrayList<String> arrayList2 = new ArrayList<>(leftNum);
                int resultCapacity = 0;
                Iterator<String> iterator = imgUrls.iterator();
                while (iterator.hasNext()) {
                    String item = iterator.next();
                    arrayList2.add(item);
                    if (++resultCapacity == leftNum) {
                        break;
                    }
                }
                collection = CollectionsKt.optimizeReadOnlyList(arrayList2);
            } else {
                // With one free slot only the first URL of the batch is kept.
                collection = CollectionsKt.listOf(CollectionsKt.first(imgUrls));
            }
            arrayList.addAll(collection);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a read-only copy made by Kotlin's toList, so later changes to the adapter's list do
     * not show in it.
     */
    public final List<String> getImages() {
        ArrayList<String> data = this.data;
        StrategyFactory.checkNotNullMessage(data, "data");
        return CollectionsKt.toList((Iterable) data);
    }
}
