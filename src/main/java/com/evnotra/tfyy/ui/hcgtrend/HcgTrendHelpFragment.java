/*
 * Shows the HCG trend help as a two-page pager with tabs. onViewCreated sets the status bar
 * colour, installs a HelpPagerAdapter on the pager, then links the tab layout to the pager with a
 * TabLayoutMediator. Each page is a static layout chosen by its position, so binding a page does
 * nothing per item.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.evnotra.lib.bznettools.CallbackAdapter;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.HcgTrendHelpFragmentBinding;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import base.BaseRecyclerAdapter;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;
import placement.StrategyFactory;
import util.StatusBarUtil;

public final class HcgTrendHelpFragment extends BaseViewBindingFragment<HcgTrendHelpFragmentBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    /**
     * Only the list's size of two matters: the layout of each page depends on its position, never
     * on the item values.
     */
    public static final class HelpPagerAdapter extends BaseRecyclerAdapter<Integer> {
        public HelpPagerAdapter(Context context) {
            super(context, CollectionsKt.listOf(new Integer[]{1, 2}));
        }

        @Override // adapter.BaseMultiTypeAdapter
        public final void onBindHolder(BaseRecyclerAdapter.ViewHolder holder, int i) {
            // Nothing is bound because both pages are static layouts.
            StrategyFactory.checkParameterNotNull(holder, "holder");
        }

        @Override // adapter.BaseMultiTypeAdapter
        public final int getItemLayoutId(int i) {
            // Position 0 gets the early-check layout, and every other position gets the
            // sex-hormone layout.
            return i == 0 ? R.layout.hcg_trend_help_early_check : R.layout.hcg_trend_help_sex_hormone_check;
        }

        @Override // adapter.BaseMultiTypeAdapter
        public final int getItemViewType(int i) {
            return i;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        StrategyFactory.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        StatusBarUtil.setStatusBarColor(requireActivity(), -1, true);
        Context requireContext = requireContext();
        StrategyFactory.checkNotNullMessage(requireContext, "requireContext()");
        HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(requireContext);
        ViewBinding adapterBinding = binding;
        StrategyFactory.checkNotNull(adapterBinding);
        ((HcgTrendHelpFragmentBinding) adapterBinding).vpMain.setAdapter(helpPagerAdapter);
        ViewBinding tabBinding = binding;
        StrategyFactory.checkNotNull(tabBinding);
        TabLayout tabLayout = ((HcgTrendHelpFragmentBinding) tabBinding).tlHelp;
        ViewBinding pagerBinding = binding;
        StrategyFactory.checkNotNull(pagerBinding);
        ViewPager2 viewPager = ((HcgTrendHelpFragmentBinding) pagerBinding).vpMain;
        // The tabs are configured by a CallbackAdapter that holds the pager adapter.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new CallbackAdapter(helpPagerAdapter, 4));
        // Attach the mediator: keep tabs and pager pages in sync
        mediator.attach();
    }
}
