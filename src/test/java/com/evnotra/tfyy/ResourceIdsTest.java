package com.evnotra.tfyy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** aapt2 keeps the numbers of the checked-in R.java, so ids written into the code keep their meaning. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

  @Test
  public void generatedIdsKeepTheCheckedInValues() {
    assertEquals(0x7f110027, R.string.app_name);
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("app_name", context.getResources().getResourceEntryName(0x7f110027));
  }
}
