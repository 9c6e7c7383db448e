/*
 * Exercises the SMS-code login page hosted in CommonActivity: sending codes, the countdown, the
 * agreement gate, server refusals, the third-send captcha, WeChat login without the client, the
 * area-code picker and the contact-us dialog. The helpers share the activity and fragment fields,
 * which open() replaces, and each click idles the main looper so posted work runs before the
 * assertions. Codes are read back from the stub server's smsCode, and its request log shows which
 * calls went out.
 */
package com.evnotra.tfyy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.login.LoginPhoneByCodeFragment;
import com.evnotra.tfyy.ui.other.InitDataFragment;
import com.evnotra.tfyy.utils.SPUtil;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** SMS-code login, its gates and errors, WeChat login, the area-code picker, contact us. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
  private StubServer server;
  /**
   * Reassigned by every open(), so after a second open the helpers act on the new page.
   */
  private CommonActivity activity;
  private LoginPhoneByCodeFragment fragment;

  @Before
  public void setUp() {
    server = Host.start();
  }

  private void open() {
    activity = LoginFlowTest.open(LoginPhoneByCodeFragment.class);
    fragment = (LoginPhoneByCodeFragment) activity.getFragment();
  }

  private View view(int id) {
    // Lookups go through the fragment's own view rather than through the activity.
    return fragment.requireView().findViewById(id);
  }

  private void type(int id, String text) {
    ((TextView) view(id)).setText(text);
  }

  private void click(int id) {
    view(id).performClick();
    // Idling runs whatever the click posted, such as dialog transactions or toasts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private DialogFragment dialog(String tag) {
    // A dialog's show is committed asynchronously, so the looper is idled before the lookup.
    shadowOf(Looper.getMainLooper()).idle();
    return (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(tag);
  }

  private void sendCode(String phone) {
    type(R.id.etPhone, phone);
    ((android.widget.CheckBox) view(R.id.cbAgreement)).setChecked(true);
    click(R.id.tvGetCodeBig);
    // The code row turns visible only after the send request returns, hence the poll.
    Host.waitFor("the code row", () -> view(R.id.llCode).getVisibility() == View.VISIBLE);
  }

  @Test
  public void smsLoginWithTheServersCodeStoresTokenAndOpensInitData() {
    open();
    sendCode("13900000011");
    assertEquals(View.GONE, view(R.id.tvGetCodeBig).getVisibility());
    assertEquals(View.VISIBLE, view(R.id.tvCountDown).getVisibility());
    assertTrue(((TextView) view(R.id.tvCountDown)).getText().toString().endsWith("s后重试"));
    assertFalse(view(R.id.tvLogin).isEnabled());
    // 61 seconds of looper time runs the countdown out; the page then offers a resend and hides
    // the counter.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    assertEquals("重新获取", ((TextView) view(R.id.tvGetCode)).getText().toString());
    assertEquals(View.GONE, view(R.id.tvCountDown).getVisibility());

    type(R.id.etCode, server.smsCode("13900000011"));
    assertTrue(view(R.id.tvLogin).isEnabled());
    click(R.id.tvLogin);
    Intent[] next = new Intent[1];
    Host.waitFor("init data", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    assertEquals(InitDataFragment.class, next[0].getSerializableExtra("KEY_FRAGMENT"));
    assertTrue(activity.isFinishing());
    // A successful login leaves a non-empty access token in the user prefs and the value 7 under
    // loginChannel in the machine prefs.
    assertFalse(SPUtil.INSTANCE.getUserPrefs().getString("AccessToken", "").isEmpty());
    assertEquals(7, SPUtil.INSTANCE.getMachinePrefs().getInt("loginChannel", 0));

    // the next visit restores the area code and phone of an SMS login
    open();
    assertEquals("+86", ((TextView) view(R.id.tvAreaCode)).getText().toString());
    assertEquals("13900000011", ((TextView) view(R.id.etPhone)).getText().toString());
  }

  @Test
  public void returningUserWithDueDateGoesHome() {
    // The due date is 100 days ahead in seconds: now + 100L × 86400 = now + 8640000; the long
    // literal keeps the product in long arithmetic.
    Host.signIn("13900000014", System.currentTimeMillis() / 1000 + 100L * 86400);
    open();
    sendCode("13900000014");
    type(R.id.etCode, server.smsCode("13900000014"));
    click(R.id.tvLogin);
    Intent[] next = new Intent[1];
    Host.waitFor("home", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    assertEquals(com.evnotra.tfyy.ui.main.MainActivity.class.getName(), next[0].getComponent().getClassName());
  }

  @Test
  public void untickedAgreementWrongCodeAndEmptyPhoneStayPut() {
    open();
    assertFalse(view(R.id.tvGetCodeBig).isEnabled());
    type(R.id.etPhone, "13900000012");
    assertTrue(view(R.id.tvGetCodeBig).isEnabled());
    // Comparing the log size before and after the tap shows no request went out while the
    // agreement was unticked.
    int before = server.log().size();
    click(R.id.tvGetCodeBig);
    DialogFragment agreement = dialog("CommonDialog");
    assertNotNull("agreement dialog", agreement);
    assertEquals(before, server.log().size());
    // The agreement dialog's right button accepts, which also ticks the checkbox.
    agreement.requireView().findViewById(R.id.tvRight).performClick();
    assertTrue(((android.widget.CheckBox) view(R.id.cbAgreement)).isChecked());

    click(R.id.tvGetCodeBig);
    Host.waitFor("the code row", () -> view(R.id.llCode).getVisibility() == View.VISIBLE);
    String code = server.smsCode("13900000012");
    // Picks a code sure to differ from the issued one: 000001 if the server issued 000000,
    // otherwise 000000.
    type(R.id.etCode, code.equals("000000") ? "000001" : "000000");
    click(R.id.tvLogin);
    Host.waitFor("the error toast", () -> "(20002)验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(SPUtil.INSTANCE.getUserPrefs().getString("AccessToken", "").isEmpty());
    // The area code and phone are remembered, joined by a comma, even though the login failed.
    assertEquals("86,13900000012", SPUtil.INSTANCE.getMachinePrefs().getString("loginPhone", ""));

    // Clearing the phone and running out the countdown brings back the resend button, which then
    // refuses the empty field with a toast.
    click(R.id.ivDelete);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    click(R.id.tvGetCode);
    assertEquals(activity.getString(R.string.login_pls_input_phone), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void thirdSendAsksForTheWebCaptchaFirst() {
    open();
    sendCode("13900000013");
    // Sends two and three follow the first one made by sendCode; each waits out the countdown
    // before tapping resend.
    for (int send = 2; send <= 3; send++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
      // tvGetCode drops taps within 700 ms of the last on the wall clock, which idleFor does not move
      com.evnotra.lib.utilandview.view.roundview.BZRoundTextView getCode = fragment.binding.tvGetCode;
      getCode.setLastClickTime(getCode.getLastClickTime() - 61_000);
      click(R.id.tvGetCode);
      Host.waitFor("the answer", () -> activity.getSupportFragmentManager().findFragmentByTag("ValidateDialog") != null
          || view(R.id.tvCountDown).getVisibility() == View.VISIBLE); // the app's answer, not just the server's
    }
    // After the third send the captcha dialog is found on the activity's fragment manager, not the
    // page fragment's.
    com.evnotra.lib.validatedialog2.ValidateDialog captcha = (com.evnotra.lib.validatedialog2.ValidateDialog)
        activity.getSupportFragmentManager().findFragmentByTag("ValidateDialog");
    assertNotNull("web captcha", captcha);
    // The code from the second send is kept so a newly issued one can be told apart.
    String second = server.smsCode("13900000013");
    // the captcha stand-in's button reports a pass; the code request goes out again with it
    android.widget.TextView pass = (android.widget.TextView) ((android.view.ViewGroup) captcha.requireView()).getChildAt(1);
    assertEquals("点击完成验证", pass.getText().toString());
    pass.performClick();
    // The server issuing a different code shows the request was sent again after the pass.
    Host.waitFor("a new code", () -> !second.equals(server.smsCode("13900000013")));
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("ValidateDialog"));
  }

  @Test
  public void wechatLoginNeedsAgreementAndFailsWithoutWeChat() {
    open();
    click(R.id.ctv_login_wechat);
    // Without the agreement, the WeChat tap raises the same agreement dialog as the code button.
    assertNotNull("agreement dialog", dialog("CommonDialog"));

    ((android.widget.CheckBox) view(R.id.cbAgreement)).setChecked(true);
    int before = server.log().size();
    click(R.id.ctv_login_wechat);
    assertEquals(activity.getString(R.string.auth_failed), ShadowToast.getTextOfLatestToast());
    // Only log entries made after the tap are checked, so earlier requests in the test cannot
    // match.
    assertFalse(server.log().subList(before, server.log().size()).stream().anyMatch(l -> l.contains("wechat.json")));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void areaCodePickerWritesThePickedCodeAndBackKeepsIt() {
    open();
    click(R.id.tvAreaCode);
    DialogFragment picker = dialog("AreaCodePickerFragment");
    assertNotNull("area-code picker", picker);
    // Backing out of the picker must leave the default +86 in place.
    picker.requireView().findViewById(com.evnotra.lib.utilandview.R.id.tv_back).performClick();
    assertNull(dialog("AreaCodePickerFragment"));
    assertEquals("+86", ((TextView) view(R.id.tvAreaCode)).getText().toString());

    click(R.id.tvAreaCode);
    picker = dialog("AreaCodePickerFragment");
    RecyclerView list = ((me.yokeyword.indexablerv.IndexableLayout) picker.requireView()
        .findViewById(com.evnotra.lib.utilandview.R.id.il_1)).getRecyclerView();
    // RecyclerView creates its rows only during layout, so the list is measured and laid out by
    // hand at 1080 × 5000 pixels; only rows that fit in that height are searched.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 5000);
    View hongKong = null;
    // The loop stops at the first row whose code reads +852.
    for (int i = 0; i < list.getChildCount() && hongKong == null; i++) {
      TextView code = list.getChildAt(i).findViewById(com.evnotra.lib.utilandview.R.id.tv_code);
      if (code != null && "+852".contentEquals(code.getText())) {
        hongKong = list.getChildAt(i);
      }
    }
    assertNotNull("+852 in the common areas", hongKong);
    // Tapping the row closes the picker and writes its code back into the page.
    hongKong.performClick();
    assertNull(dialog("AreaCodePickerFragment"));
    assertEquals("+852", ((TextView) view(R.id.tvAreaCode)).getText().toString());
  }

  @Test
  public void contactUsCopiesTheServiceWeChatId() {
    open();
    // The title bar's right button opens the help dialog.
    fragment.binding.tbvTitleBar.binding.tvRight.performClick();
    DialogFragment[] help = new DialogFragment[1];
    Host.waitFor("the help dialog", () -> (help[0] = dialog("CommonDialog")) != null);
    assertEquals(activity.getString(R.string.contact_us_tip),
        ((TextView) help[0].requireView().findViewById(R.id.tvMsg)).getText().toString());
    // Confirming copies the service WeChat id to the clipboard.
    help[0].requireView().findViewById(R.id.tvRight).performClick();
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("tfyy_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }
}
