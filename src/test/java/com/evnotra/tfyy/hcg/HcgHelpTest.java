/*
 * Stores one record through the API for a signed-in user and opens the trend screen. Once that
 * real record is shown instead of demo data, it taps the record's help button. The started intent
 * is then built into a new CommonActivity, whose help fragment must have two tabs titled with the
 * early-check and sex-hormone strings. Selecting the second tab must show that page's first help
 * text.
 */
package com.evnotra.tfyy.hcg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.HcgTrendHelpFragmentBinding;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendFragment;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendHelpFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "?" of a record opens the two help tabs. */
@RunWith(RobolectricTestRunner.class)
public class HcgHelpTest {
  @Test
  public void askOpensTheTwoHelpTabs() {
    Host.start();
    Host.signIn("13914300001", Hcg.DUE);
    // Checked today: HCG 150 with progesterone 20 ng/mL.
    Hcg.record(Hcg.day(0), 150f, 20f, "ng/mL");
    CommonActivity trend = Hcg.open(HcgTrendFragment.class);
    RecyclerView records = ((HcgTrendFragment) trend.getFragment()).binding.rvDatas;
    // One row is not enough; the state must also say the list is not demo data, so the tapped row
    // is the stored record.
    Host.waitFor("the record", () -> records.getChildCount() == 1
        && !((HcgTrendFragment) trend.getFragment()).getViewModel().uiState.getValue().isDemoData);
    records.getChildAt(0).findViewById(R.id.tvAsk).performClick();
    Intent help = shadowOf(trend).getNextStartedActivity();
    assertEquals(HcgTrendHelpFragment.class, help.getSerializableExtra("KEY_FRAGMENT"));

    // Robolectric does not launch started activities, so the help screen is built from the
    // captured intent.
    CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, help).setup().get();
    HcgTrendHelpFragmentBinding b = ((HcgTrendHelpFragment) activity.getFragment()).binding;
    assertEquals(2, b.tlHelp.getTabCount());
    assertEquals(activity.getString(R.string.early_check), b.tlHelp.getTabAt(0).getText().toString());
    assertEquals(activity.getString(R.string.sex_hormone_check), b.tlHelp.getTabAt(1).getText().toString());
    b.tlHelp.getTabAt(1).select();
    // vpMain's first child is the RecyclerView holding the pages, where page holders are looked
    // up.
    RecyclerView pages = (RecyclerView) b.vpMain.getChildAt(0);
    Host.waitFor("the second page", () -> b.vpMain.getCurrentItem() == 1 && pages.findViewHolderForAdapterPosition(1) != null);
    // The page holder's root wraps a group whose first child is the first help text.
    ViewGroup page = (ViewGroup) ((ViewGroup) pages.findViewHolderForAdapterPosition(1).itemView).getChildAt(0);
    assertEquals(activity.getString(R.string.sex_hormone_help_1), ((TextView) page.getChildAt(0)).getText().toString());
  }
}
