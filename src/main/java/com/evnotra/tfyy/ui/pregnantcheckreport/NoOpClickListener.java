/*
 * Click listener whose click does nothing beyond reading the archive home fragment's companion;
 * one shared INSTANCE serves every place it is attached.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
  public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  @Override
  public final void onClick(View view) {
    AntenatalArchiveHomeFragment.Companion companion = AntenatalArchiveHomeFragment.companion;
  }
}
