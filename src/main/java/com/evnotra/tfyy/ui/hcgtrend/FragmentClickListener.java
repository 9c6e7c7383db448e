package com.evnotra.tfyy.ui.hcgtrend;

import android.content.Context;
import android.view.View;

import com.evnotra.tfyy.databinding.HcgTrendFragmentBinding;
import com.evnotra.tfyy.ui.base.CommonActivity;

/**
 * type 0 opens HcgTrendHelpFragment, and any other value forwards the click to ivInsertBtn.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final HcgTrendFragment fragment;
    public final int type;

    public FragmentClickListener(HcgTrendFragment hcgTrendFragment, int type) {
        this.type = type;
        this.fragment = hcgTrendFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HcgTrendFragment host = this.fragment;
                HcgTrendFragment.Companion companion = HcgTrendFragment.Companion;
                t1.c_2.n(host, "this$0");
                Context requireContext = host.requireContext();
                t1.c_2.m(requireContext, "requireContext()");
                CommonActivity.Companion.launch(requireContext, HcgTrendHelpFragment.class, null);
                return;
            default:
                HcgTrendFragment parent = this.fragment;
                HcgTrendFragment.Companion fragmentCompanion = HcgTrendFragment.Companion;
                t1.c_2.n(parent, "this$0");
                q0.a_2 viewBinding = parent.binding;
                t1.c_2.k(viewBinding);
                ((HcgTrendFragmentBinding) viewBinding).ivInsertBtn.performClick();
                return;
        }
    }
}
