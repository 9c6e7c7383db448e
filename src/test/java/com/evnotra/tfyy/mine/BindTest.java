/*
 * Covers the phone and WeChat binding screens reached from account and safety. Each test signs in
 * a new number in setUp and awaits the profile first, opens screens through open() so closeScreens
 * can tear them down afterwards, and follows navigation by reading the intents the activities
 * start. The SMS-bind cases read codes from the stub server and check the outcome in the reloaded
 * profile.
 */
package com.evnotra.tfyy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.bind.BindPhoneByCodeFragment;
import com.evnotra.tfyy.ui.bind.BindPhoneFragment;
import com.evnotra.tfyy.ui.bind.ChangeBindFragment;
import com.evnotra.tfyy.ui.mine.MineAccountAndSafeActivity;
import com.evnotra.tfyy.ui.mine.widget.MineSettingsView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Binding a phone (one-key, by SMS code, changing it) and WeChat from account & safety. */
@RunWith(RobolectricTestRunner.class)
public class BindTest {
  /**
   * Increases with every setUp, giving 13700001600, then 13700001601 and so on, so no two tests in
   * one run share a phone.
   */
  private static int next = 0;
  private final List<ActivityController<?>> opened = new ArrayList<>();
  private StubServer server;
  private String phone;

  @Before
  public void setUp() {
    server = Host.start();
    phone = "1370000" + String.format("%04d", 1600 + next++);
    Host.signIn(phone, null);
    // Awaiting the profile here means each test starts after the user's data has come back from
    // the server.
    Host.await(UserInfoRepository.INSTANCE.getUserInfo(false));
  }

  @After
  public void closeScreens() {
    // Pausing, stopping and destroying each opened activity keeps screens from outliving the test
    // that opened them.
    opened.forEach(c -> c.pause().stop().destroy());
  }

  private <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
    opened.add(c);
    return c.get();
  }

  private CommonActivity page(Class<? extends Fragment> fragment, Intent extras) {
    return open(CommonActivity.class, CommonActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), fragment, extras));
  }

  private static Intent started(Activity a) {
    Intent[] i = new Intent[1];
    // getNextStartedActivity removes the intent it returns, so each call to started reads the next
    // screen in the order they were opened.
    Host.waitFor("a screen to open", () -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
    return i[0];
  }

  private static void type(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  @Test
  public void oneKeyBindFallsBackToSmsBindOnThisDevice() {
    CommonActivity a = page(BindPhoneFragment.class, null);
    // No tap is needed: opening the one-key bind page alone starts the SMS bind page and finishes
    // itself.
    Intent sms = started(a);
    assertEquals(BindPhoneByCodeFragment.class, sms.getSerializableExtra("KEY_FRAGMENT"));
    assertTrue(a.isFinishing());
  }

  @Test
  public void boundPhoneRowOpensChangeThenSmsBind() {
    MineAccountAndSafeActivity account = open(MineAccountAndSafeActivity.class, null);
    // The row fills in once the profile arrives, so the test waits for the signed-in number.
    Host.waitFor("the bound phone", () -> phone.equals(((MineSettingsView) account.findViewById(R.id.msvPhone)).getInfo()));
    account.findViewById(R.id.msvPhone).performClick();
    Intent change = started(account);
    assertEquals(ChangeBindFragment.class, change.getSerializableExtra("KEY_FRAGMENT"));
    CommonActivity a = open(CommonActivity.class, change);
    assertEquals(phone, ((TextView) a.findViewById(R.id.tvPhoneNum)).getText().toString());
    a.findViewById(R.id.tvSubmit).performClick();
    assertEquals(BindPhoneByCodeFragment.class, started(a).getSerializableExtra("KEY_FRAGMENT"));
    assertTrue(a.isFinishing());
  }

  @Test
  public void smsBindWithTheServersCodeChangesThePhone() {
    // Keeps the last four digits and swaps the prefix, e.g. 13700001600 becomes 13600001600.
    String newPhone = "1360000" + phone.substring(7);
    CommonActivity a = page(BindPhoneByCodeFragment.class, null);
    type(a, R.id.etPhone, newPhone);
    a.findViewById(R.id.tvGetCode).performClick();
    Host.waitFor("the countdown", () -> a.findViewById(R.id.tvCountDown).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, a.findViewById(R.id.tvGetCode).getVisibility());
    // The stub logs each send with its purpose, showing the code was requested for binding.
    assertTrue(server.log().stream().anyMatch(l -> l.contains(newPhone + " (member_bind)")));
    type(a, R.id.etCode, server.smsCode(newPhone));
    assertTrue(a.findViewById(R.id.tvBind).isEnabled());

    // the agreement is asked for first; agreeing ticks the box
    a.findViewById(R.id.tvBind).performClick();
    // The agreement dialog lives on the child manager of the page fragment, the activity's first
    // fragment.
    Fragment page = a.getSupportFragmentManager().getFragments().get(0);
    // Idle so the dialog transaction is committed before the lookup.
    shadowOf(Looper.getMainLooper()).idle();
    CommonDialog agreement = (CommonDialog) page.getChildFragmentManager().findFragmentByTag("CommonDialog");
    assertNotNull(agreement);
    agreement.requireView().findViewById(R.id.tvRight).performClick();
    assertTrue(((CheckBox) a.findViewById(R.id.cbAgreement)).isChecked());

    a.findViewById(R.id.tvBind).performClick();
    // The page finishes itself once the bind succeeds; the toast, the OK result and the reloaded
    // phone then confirm it.
    Host.waitFor("the bind", a::isFinishing);
    assertEquals(a.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    assertEquals(newPhone, Host.await(UserInfoRepository.INSTANCE.getUserInfo(false)).getApp().getPhone());
  }

  @Test
  public void smsBindRefusesAnEmptyPhoneAndAWrongCode() {
    CommonActivity a = page(BindPhoneByCodeFragment.class, null);
    // With no phone typed, the send is refused on the page with a toast.
    a.findViewById(R.id.tvGetCode).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请填写手机号码!", ShadowToast.getTextOfLatestToast());
    ((CheckBox) a.findViewById(R.id.cbAgreement)).setChecked(true);
    type(a, R.id.etPhone, "1350000" + phone.substring(7));
    // No code was ever sent to this number, so the server refuses 000000.
    type(a, R.id.etCode, "000000");
    a.findViewById(R.id.tvBind).performClick();
    Host.waitFor("the refusal", () -> "(20002)验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(!a.isFinishing());
    // The profile still holds the original phone.
    assertEquals(phone, Host.await(UserInfoRepository.INSTANCE.getUserInfo(false)).getApp().getPhone());
  }

  @Test
  public void weChatBindWithoutTheClientLeavesTheRowUnbound() {
    MineAccountAndSafeActivity a = open(MineAccountAndSafeActivity.class, null);
    MineSettingsView row = a.findViewById(R.id.msvWeChat);
    Host.waitFor("the WeChat row", () -> a.getString(R.string.account_bind_wechat_tip).equals(row.getInfo()));
    row.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The click shows a loading dialog; the row is checked only after that dialog is gone.
    Host.waitFor("loading to end", () -> !a.getLoadingDialog().isAdded());
    assertEquals(a.getString(R.string.account_bind_wechat_tip), row.getInfo());
  }
}
