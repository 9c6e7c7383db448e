/*
 * One click listener class serves two buttons on the HCG trend fragment, chosen by the type passed
 * in: type 0 opens the help page in a CommonActivity, and any other type forwards the click to the
 * insert button in the fragment's binding.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.content.Context;
import android.view.View;

import com.evnotra.tfyy.databinding.HcgTrendFragmentBinding;
import com.evnotra.tfyy.ui.base.CommonActivity;

public final class FragmentClickListener implements View.OnClickListener {
    public final HcgTrendFragment fragment;
    /**
     * 0 selects the help page; every other value selects the insert forward.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                Context requireContext = host.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                CommonActivity.Companion.start(requireContext, HcgTrendHelpFragment.class, null);
                return;
            default:
                HcgTrendFragment parent = this.fragment;
                HcgTrendFragment.Companion fragmentCompanion = HcgTrendFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "this$0");
                androidx.viewbinding.ViewBinding viewBinding = parent.binding;
                // The binding must still be set, so this listener may only fire while the
                // fragment's view exists; a null binding fails here.
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                ((HcgTrendFragmentBinding) viewBinding).ivInsertBtn.performClick();
                return;
        }
    }
}
