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
import adapter.BaseMultiTypeAdapter;
import bindings.BaseViewBinding;
import misc.DateUtil;
import placement.StrategyFactory;
import util.StatusBarUtil;

/**
 * Help screen with two fixed pages in a ViewPager2 and a TabLayout kept in step with the pager.
 */
public final class HcgTrendHelpFragment extends BaseViewBindingFragment<HcgTrendHelpFragmentBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    public static final class HelpPagerAdapter extends BaseMultiTypeAdapter<Integer> {
        public HelpPagerAdapter(Context context) {
            // The list has two entries, so the pager has exactly two pages. The binding code never
            // reads the values 1 and 2.
            super(context, DateUtil.listOf(new Integer[]{1, 2}));
        }

        @Override // adapter.BaseMultiTypeAdapter
        public final void onBindHolder(BaseMultiTypeAdapter.ViewHolder holder, int i) {
            StrategyFactory.checkParameterNotNull(holder, "holder");
        }

        @Override // adapter.BaseMultiTypeAdapter
        public final int getLayoutId(int i) {
            // Position 0 gets the early-check layout and every other position gets the sex-hormone
            // layout. A third item would repeat the second layout.
            return i == 0 ? R.layout.hcg_trend_help_early_check : R.layout.hcg_trend_help_sex_hormone_check;
        }

        @Override // adapter.BaseMultiTypeAdapter
        public final int getItemViewType(int i) {
            // The view type is the position, so getLayoutId receives the page index and each page
            // gets its own layout.
            return i;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        StrategyFactory.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        StatusBarUtil.setStatusBarColor(requireActivity(), -1, true);
        Context requireContext = requireContext();
        StrategyFactory.checkNotNullMessage(requireContext, "requireContext()");
        // The adapter must be on the pager before the mediator attaches below, because attaching
        // throws when the pager has no adapter.
        HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(requireContext);
        BaseViewBinding adapterBinding = binding;
        StrategyFactory.checkNotNull(adapterBinding);
        ((HcgTrendHelpFragmentBinding) adapterBinding).vpMain.setAdapter(helpPagerAdapter);
        BaseViewBinding tabBinding = binding;
        StrategyFactory.checkNotNull(tabBinding);
        TabLayout tabLayout = ((HcgTrendHelpFragmentBinding) tabBinding).tlHelp;
        BaseViewBinding pagerBinding = binding;
        StrategyFactory.checkNotNull(pagerBinding);
        ViewPager2 viewPager = ((HcgTrendHelpFragmentBinding) pagerBinding).vpMain;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new CallbackAdapter(helpPagerAdapter, 4));
        // Attach the mediator: keep tabs and pager pages in sync
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The pager's adapter is captured here and observed below, so the tabs are rebuilt when
        // the adapter's data changes.
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Set before the listeners are added. A second attach on this same mediator throws instead
        // of registering duplicate listeners.
        mediator.attached = true;
        viewPager.registerOnPageChangeCallback(new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout));
        tabLayout.addOnTabSelectedListener(mediator.onTabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager, true));
        TabLayoutMediator.PagerAdapterObserver observer = mediator.pagerAdapterObserver = mediator.new PagerAdapterObserver();
        mediator.adapter.registerAdapterDataObserver(observer);
        // Tabs are built from the adapter's current items. The next line then moves the indicator
        // to the pager's current page with offset 0, which means no partial scroll.
        mediator.populateTabsFromPagerAdapter();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);
    }
}
