/*
 * Fades in the diet detail title bar and status bar space as the list header scrolls away. At the
 * halfway point it swaps the back and share icons between two drawable sets, fading the old set
 * out and the new set in.
 */
package com.evnotra.tfyy.ui.diet;

import android.view.View;
import android.widget.AbsListView;

import com.evnotra.lib.utilandview.extension.UtilExtensionsKt;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.PregnancyDietDetailActivityBinding;

public final class DietScrollListener implements AbsListView.OnScrollListener {
    public final PregnancyDietDetailActivity activity;

    public DietScrollListener(PregnancyDietDetailActivity pregnancyDietDetailActivity) {
        this.activity = pregnancyDietDetailActivity;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // The title stays opaque when the header is not the first visible child or its image has
        // no height yet.
        float f = 1.0f;
        // Throws at once if the list is null, before any child is read.
        java.util.Objects.requireNonNull(absListView);
        View childAt = absListView.getChildAt(0);
        // 头部可见时按滚出比例计算标题栏透明度
        if ((childAt == this.activity.getHeadViewBinding().getRoot()) && this.activity.getHeadViewBinding().ivHeadBg.getHeight() > 0) {
            // The header's top goes negative as it scrolls up. For example, top -150 with a 300px
            // image gives f = 0.5, and f passes 1 once the header has moved up by more than the
            // image height.
            f = -(this.activity.getHeadViewBinding().getRoot().getTop() / (this.activity.getHeadViewBinding().ivHeadBg.getHeight() * 1.0f));
        }
        PregnancyDietDetailActivityBinding binding = (PregnancyDietDetailActivityBinding) this.activity.getBinding();
        // Skips all work when the alpha is unchanged, such as on repeated scroll calls at the same
        // position.
        if (binding.tvTitle.getAlpha() == f) {
            return;
        }
        binding.tvTitle.setAlpha(f);
        binding.spaceStatusBar.setAlpha(f);
        // Below 0.5 the first icon set fades out; for example, f = 0.25 gives alpha 0.5.
        if (f < 0.5d) {
            binding.ivBack.setImageDrawable(UtilExtensionsKt.getDrawableCompat(this.activity, R.drawable.ic_common_icon_return_bg70));
            binding.ivBack.setAlpha(1 - (f * 2));
            binding.ivShare.setImageDrawable(UtilExtensionsKt.getDrawableCompat(this.activity, R.drawable.ic_common_icon_more_bg70));
            binding.ivShare.setAlpha(1 - (f * 2));
            return;
        }
        binding.ivBack.setImageDrawable(UtilExtensionsKt.getDrawableCompat(this.activity, R.drawable.ic_back_40));
        // From 0.5 up the second icon set fades in; f = 0.75 gives alpha 0.5, and f = 1 gives 1.
        binding.ivBack.setAlpha((f - 0.5f) * 2);
        binding.ivShare.setImageDrawable(UtilExtensionsKt.getDrawableCompat(this.activity, R.drawable.ic_common_icon_more_bg70_purple));
        binding.ivShare.setAlpha((f - 0.5f) * 2);
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
