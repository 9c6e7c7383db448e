/*
 * Fragment that shows the babies list in a three-column grid of ReportCheckAdapter items, with a
 * close button and a save button. Callers assign the public fields babies and onConfirm. babies is
 * handed to the adapter when onViewCreated runs. Close uses ActionClickListener with tag 4, and
 * save uses MultiClickListener, which also receives the binding, with the same tag.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.lib.utilandview.extension.UtilExtensionsKt;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.AddBabyItemDialogBinding;
import com.evnotra.tfyy.ui.base.ActionClickListener;
import com.evnotra.tfyy.ui.base.ViewBindingFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.ItemFieldBean;
import com.evnotra.tfyy.utils.GridSpacingItemDecoration;

import java.util.List;

import kotlin.Unit;
import app.clicks.MultiClickListener;

public final class AddBabyDialogFragment extends ViewBindingFragment {
    public static final int DEFAULT_VALUE = 0;
    public List<ItemFieldBean> babies;
    /**
     * Callback that takes a list of ItemFieldBean; this class only stores it.
     */
    public kotlin.jvm.functions.Function1<? super List<ItemFieldBean>, Unit> onConfirm;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.add_baby_item_dialog, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AddBabyItemDialogBinding bind = AddBabyItemDialogBinding.bind(view);
        bind.ibClose.setOnClickListener(new ActionClickListener(this, 4));
        bind.tvSave.setOnClickListener(new MultiClickListener(bind, this, 4));
        RecyclerView recyclerView = bind.rvItems;
        Context context = recyclerView.getContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Cell spacing is 7dp and 12dp converted to pixels. It is passed with a column count of 3
        // so the decoration matches the GridLayoutManager's span count.
        int dp2px = UtilExtensionsKt.dp2px(7);
        int dp2px2 = UtilExtensionsKt.dp2px(12);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, dp2px, dp2px2));
        Context itemContext = recyclerView.getContext();
        // babies is read here, so it must be assigned before the view is created.
        recyclerView.setAdapter(new ReportCheckAdapter(itemContext, this.babies));
    }
}
