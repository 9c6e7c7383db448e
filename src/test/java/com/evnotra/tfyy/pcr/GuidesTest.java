/*
 * Robolectric tests of the prenatal check guide and the baby measurement help. The guide test
 * follows the whole path from the home page's title button, through the guide list and the first
 * detail, to saving it to the album after granting permission. The help test waits for the
 * fragment to compute its tap areas, then sends a touch to one of them and checks which picture is
 * shown.
 */
package com.evnotra.tfyy.pcr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.AntenatalArchiveHomeFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.ExamGuideActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.BabyHelpFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import prenatal.PrenatalChartDetailFragment;

/** The prenatal check guide (from the archive home's title) and the baby measurement help (no caller: opened directly). */
@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
  @Before
  public void setUp() {
    Host.start();
    Pcr.newUser();
  }

  @Test
  public void checkGuideListsTheScheduleAndSavesADetailToTheAlbum() {
    CommonActivity home = Pcr.open(AntenatalArchiveHomeFragment.class, null);
    // The guide entry is the title bar's right-hand text on the archive home.
    TextView guide = home.findViewById(R.id.tbvTitleBar).findViewById(R.id.tvRight);
    assertEquals("产检指南", guide.getText().toString());
    guide.performClick();
    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(ExamGuideActivity.class.getName(), started.getComponent().getClassName());
    // The guide is its own activity rather than a CommonActivity page, so it is built directly
    // from the started intent.
    ExamGuideActivity exam = Robolectric.buildActivity(ExamGuideActivity.class, started).setup().get();
    ListView list = exam.findViewById(R.id.lv);
    assertEquals(13, list.getAdapter().getCount());
    // Position 0 is the first check, which is why the detail title below reads 第一次产检.
    list.performItemClick(null, 0, 0);
    Intent detail = shadowOf(exam).getNextStartedActivity();
    assertEquals(PrenatalChartDetailFragment.class, detail.getSerializableExtra("KEY_FRAGMENT"));
    CommonActivity a = Pcr.open(detail);
    assertEquals("第一次产检", ((TextView) a.findViewById(R.id.tbvTitleBar).findViewById(R.id.tvTitle)).getText().toString());
    TextView save = a.findViewById(R.id.tbvTitleBar).findViewById(R.id.tvRight);
    assertEquals("保存到相册", save.getText().toString());
    save.performClick();
    // Saving first asks for permission; this grants it and delivers the result so the save goes
    // on.
    Pcr.answerPermissions(a, true);
    Host.waitFor("the save", () -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
  }

  @Test
  public void babyHelpShowsTheTappedMeasurement() {
    CommonActivity a = Pcr.open(BabyHelpFragment.class, null);
    BabyHelpFragment help = (BabyHelpFragment) a.getSupportFragmentManager().getFragments().get(0);
    ImageView baby = a.findViewById(R.id.ivBaby);
    // The tap areas exist only once the image has been laid out, so the test waits for both to be
    // non-null.
    Host.waitFor("the areas", () -> help.acRect != null && help.hcRect != null);
    RectF ac = help.acRect;
    long now = SystemClock.uptimeMillis();
    // A single up event at the centre of the ac area is enough to select it.
    baby.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, ac.centerX(), ac.centerY(), 0));
    // The shadow records the resource a drawable was created from, which identifies the picture
    // shown.
    assertEquals(R.drawable.baby_item_help_ac, shadowOf(baby.getDrawable()).getCreatedFromResId());
  }
}
