package com.evnotra.tfyy.hcg;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendFragment;
import com.evnotra.tfyy.ui.hcgtrend.VipDialog;
import com.evnotra.tfyy.ui.newpay.PayDialogFragment;
import java.time.LocalDate;
import java.time.ZoneId;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** What the HCG tests share: dates, the screens opened as the app opens them, records stored through the app's API, the paid flag set by test code. */
final class Hcg {
  static final long DUE = day(-250);

  private Hcg() {}

  /** Local midnight n days ago (negative: ahead), in seconds, as the date picker gives it. */
  static long day(int daysAgo) {
    return LocalDate.now().minusDays(daysAgo).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
  }

  static CommonActivity open(Class<?> fragment) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtra("KEY_FRAGMENT", fragment);
    return Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
  }

  static void record(long checkDate, float hcg, Float prog, String progUnit) {
    Host.await(app.api.ApiService2.createService().saveHcg("new", null, DUE - 24192000, checkDate, hcg, prog, progUnit, null, null, ""));
  }

  /** The paywall's lock, then "立即开通" in the VIP dialog: with the server saying unpaid, the pay dialog opens. */
  static PayDialogFragment unlock(HcgTrendFragment fragment) {
    FragmentManager fm = fragment.getChildFragmentManager();
    fragment.binding.ivNoVip.performClick();
    Host.waitFor("the VIP dialog", () -> fm.findFragmentByTag(VipDialog.TAG) != null);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Host.waitFor("the pay dialog", () -> fm.getFragments().stream().anyMatch(f -> f instanceof PayDialogFragment));
    return (PayDialogFragment) fm.getFragments().stream().filter(f -> f instanceof PayDialogFragment).findFirst().get();
  }

  /** Billing never pays: the test alone marks the user's HCG trend as paid in the stub's memory. */
  static void setPaid(StubServer server, String phone) {
    Host.setPaid(phone, "hcgTrend");
  }
}
