/*
 * Opens the antenatal archive editor when an archive entry is clicked. The listener holds the home
 * fragment and the archive it was built with. On click it reads the fragment's activity and builds
 * an Intent that carries the archive under "editArchiveBean", with "type" set to 1. It then
 * launches EditAntenatalArchiveFragment through CommonActivity. Both switch branches run the same
 * steps, so every kind value gives the same result.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.content.Intent;
import android.view.View;

import placement.StrategyFactory;

import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.ui.base.CommonActivity;

public final class ArchiveEditClickListener implements View.OnClickListener {
  /**
   * Chooses the switch branch: 0 takes the first case and any other value takes the default case.
   */
  public final int kind;
  public final AntenatalArchiveHomeFragment fragment;
  public final AntenatalArchiveBean archive;

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        AntenatalArchiveHomeFragment fragment = this.fragment;
        AntenatalArchiveBean antenatalArchiveBean = this.archive;
        AntenatalArchiveHomeFragment.Companion companion = AntenatalArchiveHomeFragment.companion;
        StrategyFactory.checkParameterNotNull(fragment, "this$0");
        StrategyFactory.checkParameterNotNull(antenatalArchiveBean, "$archive");
        // The activity is read at click time rather than at construction, so it reflects the
        // fragment's state when the user taps; the null check follows right after.
        androidx.fragment.app.FragmentActivity mActivity = fragment.getMActivity();
        StrategyFactory.checkNotNullMessage(mActivity, "mActivity");
        Intent intent = new Intent();
        // The editor receives these two extras through the launched intent: "type" set to 1 and
        // the archive itself under "editArchiveBean".
        intent.putExtra("type", 1);
        intent.putExtra("editArchiveBean", antenatalArchiveBean);
        CommonActivity.Companion.launch(mActivity, EditAntenatalArchiveFragment.class, intent);
        return;
      default:
        AntenatalArchiveHomeFragment fragment2 = this.fragment;
        AntenatalArchiveBean antenatalArchiveBean2 = this.archive;
        AntenatalArchiveHomeFragment.Companion companion2 = AntenatalArchiveHomeFragment.companion;
        StrategyFactory.checkParameterNotNull(fragment2, "this$0");
        StrategyFactory.checkParameterNotNull(antenatalArchiveBean2, "$archive");
        androidx.fragment.app.FragmentActivity mActivity2 = fragment2.getMActivity();
        StrategyFactory.checkNotNullMessage(mActivity2, "mActivity");
        Intent intent2 = new Intent();
        intent2.putExtra("type", 1);
        intent2.putExtra("editArchiveBean", antenatalArchiveBean2);
        CommonActivity.Companion.launch(mActivity2, EditAntenatalArchiveFragment.class, intent2);
        return;
    }
  }

  public ArchiveEditClickListener(AntenatalArchiveHomeFragment fragment, AntenatalArchiveBean antenatalArchiveBean, int i) {
    this.kind = i;
    this.fragment = fragment;
    this.archive = antenatalArchiveBean;
  }
}
