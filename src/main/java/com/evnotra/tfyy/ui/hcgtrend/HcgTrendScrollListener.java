/*
 * Requests an earlier page of HCG history when the list comes to rest scrolled back to its first
 * item, so older records load as the user scrolls toward the start.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.Logger;
import placement.StrategyFactory;

public final class HcgTrendScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final HcgTrendFragment fragment;

    public HcgTrendScrollListener(LinearLayoutManager linearLayoutManager, HcgTrendFragment fragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        StrategyFactory.checkParameterNotNull(recyclerView, "recyclerView");
        // 0 is SCROLL_STATE_IDLE, so a request is made once per settled scroll rather than on
        // every frame.
        if (newState == 0 && this.layoutManager.findFirstVisibleItemPosition() == 0) {
            Logger.debug("scroll idle request prev page");
            HcgTrendViewModel2 viewModel = this.fragment.getViewModel();
            // page holds the last_check_date stored by HcgTrendMapper; at 0 or below no more pages
            // are asked for.
            if (viewModel.page > 0) {
                viewModel.loadData(null, false);
            }
        }
    }
}
