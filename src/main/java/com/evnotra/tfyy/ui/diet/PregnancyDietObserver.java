/*
 * Observes StatusUiState values for PregnancyDietActivity and acts only on Success. Type 0
 * rebuilds the category radio group from the CategoryItem data, then clicks the second button
 * after a short delay. Any other type adds the data to the popular search adapter. Error, Loading
 * and every other state leave the views untouched.
 */
package com.evnotra.tfyy.ui.diet;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.DietCategoryRadioBtnViewBinding;
import com.evnotra.tfyy.databinding.PregnancyDietActivityBinding;
import com.evnotra.tfyy.entity.CategoryItem;
import com.evnotra.tfyy.entity.Loading;
import com.evnotra.tfyy.entity.StatusUiState;
import com.evnotra.tfyy.entity.Success;
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity;
import com.evnotra.tfyy.ui.diet.adapter.PopularDietSearchAdapter;

import image.ImageLoader;

import app.clicks.ActionClickListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PregnancyDietObserver implements Observer {
    public final int type;
    public final PregnancyDietActivity activity;

    /**
     * Any type other than 0 selects the popular search branch.
     */
    public PregnancyDietObserver(PregnancyDietActivity pregnancyDietActivity, int type) {
        this.type = type;
        this.activity = pregnancyDietActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                BaseViewBindingActivity binding = this.activity;
                StatusUiState statusUiState = (StatusUiState) obj;
                int i = PregnancyDietActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(binding, "this$0");
                // Only Success passes this test. The group is emptied first, so a repeated Success
                // does not add duplicate buttons.
                if (!Intrinsics.areEqual(statusUiState, com.evnotra.tfyy.entity.Error.INSTANCE) && !Intrinsics.areEqual(statusUiState, Loading.INSTANCE) && (statusUiState instanceof Success)) {
                    ((PregnancyDietActivityBinding) binding.getBinding()).rgCategory.removeAllViews();
                    // The index serves only the overflow check below. After the loop, a
                    // DietRunnable of type 0 is posted to click the second button 100 ms later.
                    int index = 0;
                    for (Object obj2 : (Iterable) ((Success) statusUiState).getData()) {
                        int index2 = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CategoryItem categoryItem = (CategoryItem) obj2;
                        // Inflated with attachToParent set to false; the root is added to the
                        // group explicitly further down.
                        DietCategoryRadioBtnViewBinding itemBinding = DietCategoryRadioBtnViewBinding.inflate(LayoutInflater.from(binding), ((PregnancyDietActivityBinding) binding.getBinding()).rgCategory, false);
                        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026inding.rgCategory, false)");
                        itemBinding.tvText.setText(categoryItem.getCategory_name());
                        Object imageUrl = categoryItem.getImage_url();
                        AppCompatImageView ivIcon = itemBinding.ivIcon;
                        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                        // Loads the category's image URL into ivIcon, passing
                        // R.drawable.ic_common_default_png62 and 16 to the loader.
                        ImageLoader.loadImage(binding, imageUrl, ivIcon, R.drawable.ic_common_default_png62, 16);
                        View root = itemBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "itemBinding.root");
                        ((PregnancyDietActivityBinding) binding.getBinding()).rgCategory.addView(root);
                        // Each button's click goes to ActionClickListener along with the activity,
                        // that button's CategoryItem and type 1.
                        root.setOnClickListener(new ActionClickListener(binding, categoryItem, 1));
                        index = index2;
                    }
                    ((PregnancyDietActivityBinding) binding.getBinding()).rgCategory.postDelayed(new DietRunnable(binding, 0), 100L);
                }
                break;
            default:
                PregnancyDietActivity binding2 = this.activity;
                StatusUiState statusUiState2 = (StatusUiState) obj;
                int i2 = PregnancyDietActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(binding2, "this$0");
                // The same Success-only filter as type 0. The list data is passed to addAll
                // together with true.
                if (!Intrinsics.areEqual(statusUiState2, com.evnotra.tfyy.entity.Error.INSTANCE) && !Intrinsics.areEqual(statusUiState2, Loading.INSTANCE) && (statusUiState2 instanceof Success)) {
                    ((PopularDietSearchAdapter) binding2.popularSearchAdapterLazy.getValue()).addAll((List) ((Success) statusUiState2).getData(), true);
                }
                break;
        }
    }
}
