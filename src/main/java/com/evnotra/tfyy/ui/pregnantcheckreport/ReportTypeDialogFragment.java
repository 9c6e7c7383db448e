/*
 * Bottom dialog that offers a choice of report type. Once the base view setup has finished, the
 * tvBchao and tvOther views each receive a click listener. A selection reaches the caller by
 * calling resultListener, which forwards the boolean to onSelected.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.os.Bundle;
import android.view.View;

import placement.StrategyFactory;

import com.evnotra.tfyy.databinding.ReportTypeDialogFragmentBinding;
import com.evnotra.tfyy.ui.base.ActionClickListener;
import com.evnotra.tfyy.ui.base.BaseBottomCloseDialogFragment;

import kotlin.jvm.functions.Function1;

public final class ReportTypeDialogFragment extends BaseBottomCloseDialogFragment<ReportTypeDialogFragmentBinding> {
  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    StrategyFactory.checkParameterNotNull(view, "view");
    // The base class's onViewCreated runs first, and only then do the binding's views get their
    // listeners.
    super.onViewCreated(view, bundle);
    getBinding().tvBchao.setOnClickListener(new priririx.ClickDispatcher(this, 5));
    getBinding().tvOther.setOnClickListener(new ActionClickListener(this, 2));
  }

  /**
   * Set by the caller before a selection is made; while it is null, resultListener drops the
   * choice and still returns Unit.
   */
  public Function1<? super Boolean, kotlin.Unit> onSelected;

  /** Result of the B-scan button; hands on to onSelected. */
  public Function1<Boolean, kotlin.Unit> resultListener = isBchao -> {
    if (onSelected != null) onSelected.invoke(isBchao);
    return kotlin.Unit.INSTANCE;
  };

  public static final int REQUEST_CODE = 0;
}
