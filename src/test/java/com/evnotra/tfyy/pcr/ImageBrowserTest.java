/*
 * Robolectric tests of the image browser, opened from a picture in the report editor, with Gallery
 * installed to record saves. The first test uploads three pictures and lays out the editor's image
 * list so its items can be tapped. It then follows the tap into the browser, pages it and
 * downloads the current picture. The second test opens the browser with no images at all.
 */
package com.evnotra.tfyy.pcr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.AntenatalFile;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.imgbrower.BBSImageBrowerActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditFragment;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The image browser, from an image of the report editor. */
@RunWith(RobolectricTestRunner.class)
public class ImageBrowserTest {
  @Before
  public void setUp() {
    Host.start();
    Pcr.newUser();
    // Installed per test, so a download from the browser is counted in Gallery.saved starting from
    // zero.
    Gallery.install();
  }

  @Test
  public void tappedImageOpensAtItsPageSwipesAndDownloads() throws Exception {
    AntenatalFile file = new AntenatalFile();
    file.setImgs(Arrays.asList(Pcr.uploaded("a"), Pcr.uploaded("b"), Pcr.uploaded("c")));
    CommonActivity editor = Pcr.open(ReportEditFragment.class, new Intent().putExtra("key_antenatal", file));
    RecyclerView imgs = Pcr.view(editor, R.id.rvImgs);
    // A wide exact size lets all three images be laid out and get view holders.
    imgs.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    imgs.layout(0, 0, 4000, 400);
    // The counter counts the three images in the file.
    assertEquals("3 /9", ((TextView) Pcr.view(editor, R.id.tvInsert)).getText().toString());
    // Tapping position 1 opens the browser at the second image, so its counter reads 2/3.
    imgs.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent next = shadowOf(editor).getNextStartedActivity();
    assertEquals(BBSImageBrowerActivity.class.getName(), next.getComponent().getClassName());

    BBSImageBrowerActivity browser = Robolectric.buildActivity(BBSImageBrowerActivity.class, next).setup().get();
    TextView counter = browser.findViewById(R.id.tv_counter);
    assertEquals("2/3", counter.getText().toString());
    ((ViewPager) browser.findViewById(R.id.vp_content)).setCurrentItem(2);
    assertEquals("3/3", counter.getText().toString());
    browser.findViewById(R.id.ib_download).performClick();
    Host.waitFor("the save", () -> "已保存到系统相册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    // Exactly one gallery insert proves the download saved the single current picture.
    assertEquals(1, Gallery.saved.size());
  }

  @Test
  public void withoutImagesThePagerIsEmpty() {
    // Started without extras, so the pager has no images and its counter shows 1 over a total of
    // 0.
    BBSImageBrowerActivity browser = Robolectric.buildActivity(BBSImageBrowerActivity.class).setup().get();
    assertEquals("1/0", ((TextView) browser.findViewById(R.id.tv_counter)).getText().toString());
  }
}
