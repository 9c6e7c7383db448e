/*
 * Tests the mine hub and the screens it leads to against the stub server. Most tests sign in a
 * fresh phone through signIn, which also loads the profile, open activities through open() so
 * closeScreens destroys them after each test, and read results back through profile(). Navigation
 * is checked by taking started intents in order, dialogs by the CommonDialog tag after idling the
 * main looper, and server calls through the stub's request log. Password saves go through save,
 * which fills the fields and confirms the dialog that every save raises.
 */
package com.evnotra.tfyy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import app.api.UrlConfig;
import app.webview.WebFragment;
import com.evnotra.lib.utilandview.view.picker.NumberPicker;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.login.LoginPhoneByCodeFragment;
import com.evnotra.tfyy.ui.login.LoginPhoneFragment;
import com.evnotra.tfyy.ui.mine.AboutUsActivity;
import com.evnotra.tfyy.ui.mine.MineAccountAndSafeActivity;
import com.evnotra.tfyy.ui.mine.MineActivity;
import com.evnotra.tfyy.ui.mine.MineEditNameActivity;
import com.evnotra.tfyy.ui.mine.MyInfoActivity;
import com.evnotra.tfyy.ui.mine.PasswordActivity;
import com.evnotra.tfyy.ui.mine.SettingsActivity;
import com.evnotra.tfyy.ui.mine.widget.MineSettingsView;
import com.evnotra.tfyy.ui.other.DatePickerDialog;
import com.evnotra.tfyy.utils.SPUtil;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import util.DateUtil;

/** The mine hub, my info, nickname, account & safety, password, settings, about us. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
  /**
   * Increments per setUp, so each test signs in its own number, from 13900001600 onwards.
   */
  private static int next = 0;
  private StubServer server;
  private String phone;

  @Before
  public void setUp() {
    server = Host.start();
    phone = "1390000" + String.format("%04d", 1600 + next++);
  }

  private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

  @org.junit.After
  public void closeScreens() {
    // the user's live data is static: screens left open would keep observing it in later tests
    opened.forEach(c -> c.pause().stop().destroy());
  }

  private <T extends Activity> T open(Class<T> type) {
    // Built without an intent, since these activities take no extras here.
    org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type).setup();
    opened.add(c);
    return c.get();
  }

  /** Signs in; the profile is then loaded as the screens before these (home, mine) load it. */
  private void signIn(Long due) {
    Host.signIn(phone, due);
    profile();
  }

  private static CommonDialog dialog(FragmentManager fm) {
    // Idle first so a dialog shown by the last click has been committed.
    shadowOf(Looper.getMainLooper()).idle();
    CommonDialog dialog = (CommonDialog) fm.findFragmentByTag("CommonDialog");
    assertNotNull("dialog shown", dialog);
    return dialog;
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static String info(Activity a, int id) {
    return ((MineSettingsView) a.findViewById(id)).getInfo();
  }

  private static Intent started(Activity a) {
    // A one-slot array carries the intent out of the polling lambda; getNextStartedActivity
    // removes what it returns, so repeated calls read screens in the order they were opened.
    Intent[] i = new Intent[1];
    Host.waitFor("a screen to open", () -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
    return i[0];
  }

  private static UserInfo profile() {
    // Polling conditions call this repeatedly, so each check re-reads the profile through the
    // repository.
    return Host.await(UserInfoRepository.INSTANCE.getUserInfo(false));
  }

  private static boolean toasted(String msg) {
    shadowOf(Looper.getMainLooper()).idle();
    // showedToast matches any toast shown so far in the test, not only the latest, so an earlier
    // identical toast would also satisfy it.
    return ShadowToast.showedToast(msg);
  }

  @Test
  public void mineHubShowsProfileAndOpensHelpRatingAndSettings() {
    // The due date is 100 days from now in seconds: now + 100L × 86400 = now + 8640000.
    long due = System.currentTimeMillis() / 1000 + 100L * 86400;
    signIn(due);
    MineActivity a = open(MineActivity.class);
    UserInfo user = profile();
    // The UID line fills in asynchronously, so the wait ends once it shows the profile's uid.
    Host.waitFor("the profile", () -> text(a.getWindow().getDecorView(), R.id.tvUid).equals(a.getString(R.string.mine_uid, String.valueOf(user.getUid()))));
    // The default nickname is the prefix followed by the phone's last four digits.
    assertEquals("孕妈" + phone.substring(7), text(a.getWindow().getDecorView(), R.id.tvNickname));
    assertEquals(DateUtil.formatDate(due), info(a, R.id.msvBirthDay));
    // the due-date row: the picker (set at the current due date) saves its day (set_due_date)
    a.findViewById(R.id.msvBirthDay).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Counting profile POSTs before confirming lets the wait below spot the one the confirm sends.
    int posts = (int) server.log().stream().filter(l -> l.contains("POST /api/restful/member/profile.json")).count();
    ((DatePickerDialog) a.getSupportFragmentManager().findFragmentByTag("DatePickerDialog")).binding.tvConfirm.performClick();
    Host.waitFor("the due date saved", () -> server.log().stream().filter(l -> l.contains("POST /api/restful/member/profile.json")).count() > posts);
    // Confirming the picker unchanged writes the same due date back.
    assertEquals(due, profile().getDue_date());

    a.findViewById(R.id.msvHelp).performClick();
    Intent web = started(a);
    assertEquals(WebFragment.class, web.getSerializableExtra("KEY_FRAGMENT"));
    // Help opens the web page at the feedback URL.
    assertEquals(UrlConfig.feedbackUrl, web.getStringExtra("url"));
    a.findViewById(R.id.msvEncourage).performClick();
    Intent chooser = started(a);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("market://details?id=" + a.getPackageName(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    a.findViewById(R.id.msvSettings).performClick();
    assertEquals(SettingsActivity.class.getName(), started(a).getComponent().getClassName());
    a.findViewById(R.id.layerHeader).performClick();
    assertEquals(MyInfoActivity.class.getName(), started(a).getComponent().getClassName());
  }

  @Test
  public void myInfoSetsBirthdayAndUploadsAvatar() throws Exception {
    signIn(null);
    MyInfoActivity a = open(MyInfoActivity.class);
    a.findViewById(R.id.msvBirthday).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    DatePickerDialog picker = (DatePickerDialog) a.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
    // from 31 January, turning the month wheel to February stays in February, on its last day
    picker.binding.datePicker.setInitDate(new java.util.GregorianCalendar(1995, 0, 31).getTimeInMillis());
    NumberPicker months = picker.binding.datePicker.findViewById(R.id.date_month);
    months.setValue(1);
    // The change listener is invoked directly with old value 0 and new value 1, as a scroll of the
    // wheel would.
    months.getOnValueChangedListener().invoke(months, 0, 1);
    assertEquals(2, picker.binding.datePicker.getMonth());
    // The picker's month is one-based; 1995 is not a leap year, so day 31 is clamped to 28.
    assertEquals(28, picker.binding.datePicker.getDay());
    picker.binding.tvConfirm.performClick();
    // Any positive birthday shows the save reached the server; the second wait checks that the row
    // shows that stored value formatted.
    Host.waitFor("the birthday saved", () -> profile().getBirthday() > 0);
    Host.waitFor("the birthday shown", () -> info(a, R.id.msvBirthday).equals(DateUtil.formatDate(profile().getBirthday())));

    // camera icon → "拍照" / "从相册选择"; the album opens the picker
    a.findViewById(R.id.ivCamera).performClick();
    CommonDialog choose = dialog(a.getSupportFragmentManager());
    // The dialog's right button is the album choice.
    assertEquals(a.getString(R.string.pick_photo_from_album), text(choose.requireView(), R.id.tvRight));
    // the picker ignores taps within 600 ms of the device's start (the host's clock starts at 0)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    choose.requireView().findViewById(R.id.tvRight).performClick();
    assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class.getName(), started(a).getComponent().getClassName());
    // what the picker hands back (a picked, cropped file) goes up and into the profile
    File picked = File.createTempFile("avatar", ".png");
    Files.write(picked.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    // uploadAvatar is called directly with a file path, as the picker's result would supply it.
    MyInfoActivity.Companion.uploadAvatar(a, picked.getPath());
    Host.waitFor("the avatar saved", () -> !profile().getAvatar().isEmpty());
    // The stub logs the upload with its folder, showing the file went up under tfyy/avatar.
    assertTrue(server.log().stream().anyMatch(l -> l.startsWith("upload (tfyy/avatar)")));
  }

  @Test
  public void editNameSavesTheNicknameAfterConfirm() {
    signIn(null);
    MineEditNameActivity a = open(MineEditNameActivity.class);
    assertEquals("孕妈" + phone.substring(7), text(a.getWindow().getDecorView(), R.id.etName));
    ((TextView) a.findViewById(R.id.etName)).setText("小雨");
    // The counter shows typed characters over the 24-character limit.
    assertEquals("2/24", text(a.getWindow().getDecorView(), R.id.tvNameLength));
    a.findViewById(R.id.tvSave).performClick();
    CommonDialog confirm = dialog(a.getSupportFragmentManager());
    assertEquals(a.getString(R.string.mine_change_name_tip, "小雨"), text(confirm.requireView(), R.id.tvMsg));
    confirm.requireView().findViewById(R.id.tvRight).performClick();
    Host.waitFor("the editor to close", a::isFinishing);
    assertEquals("小雨", profile().getNickname());
  }

  @Test
  public void nameRulesRejectEmptyAndBlank() {
    signIn(null);
    MineEditNameActivity a = open(MineEditNameActivity.class);
    TextView name = a.findViewById(R.id.etName);
    name.setText("");
    a.findViewById(R.id.tvSave).performClick();
    assertTrue(toasted(a.getString(R.string.mine_edit_name_empty_tip)));
    name.setText("小 雨");
    a.findViewById(R.id.tvSave).performClick();
    assertTrue(toasted(a.getString(R.string.mine_edit_name_has_blank_tip)));
    // This string has 25 characters; the field keeping 24 shows input is capped at that length.
    name.setText("一二三四五六七八九十一二三四五六七八九十一二三四五");
    assertEquals(24, name.getText().length());
    shadowOf(Looper.getMainLooper()).idle();
    // No confirmation dialog came up for any rejected name, and the stored nickname is still the
    // default.
    assertNull(a.getSupportFragmentManager().findFragmentByTag("CommonDialog"));
    assertEquals("孕妈" + phone.substring(7), profile().getNickname());
  }

  @Test
  public void accountShowsPhoneAndLogoutClearsTheSession() {
    signIn(null);
    MineAccountAndSafeActivity a = open(MineAccountAndSafeActivity.class);
    Host.waitFor("the bound phone", () -> phone.equals(info(a, R.id.msvPhone)));
    // A fresh account has no WeChat bound, so the row shows the bind prompt.
    assertEquals(a.getString(R.string.account_bind_wechat_tip), info(a, R.id.msvWeChat));
    a.findViewById(R.id.msvPassword).performClick();
    assertEquals(PasswordActivity.class.getName(), started(a).getComponent().getClassName());
    a.findViewById(R.id.msvChangeAccount).performClick();
    assertEquals(LoginPhoneByCodeFragment.class, started(a).getSerializableExtra("KEY_FRAGMENT"));

    a.findViewById(R.id.msvLogout).performClick();
    CommonDialog confirm = dialog(a.getSupportFragmentManager());
    assertEquals(a.getString(R.string.account_logout_tip, "孕妈" + phone.substring(7)), text(confirm.requireView(), R.id.tvMsg));
    // In this dialog the left button confirms the logout.
    confirm.requireView().findViewById(R.id.tvLeft).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(a.getString(R.string.logouting), ShadowToast.getTextOfLatestToast());
    assertEquals(LoginPhoneFragment.class, started(a).getSerializableExtra("KEY_FRAGMENT"));
    assertFalse(SPUtil.INSTANCE.getUserPrefs().contains("AccessToken"));
    // Logout blanks the stored profile JSON rather than removing the key, and drops the in-memory
    // copy.
    assertEquals("", SPUtil.INSTANCE.getUserPrefs().getString("UserInfoJson", null));
    assertNull(UserInfoRepository.cachedUserInfo);
  }

  @Test
  public void passwordIsSetThenChangedWithTheOldOne() {
    signIn(null);
    PasswordActivity a = open(PasswordActivity.class);
    Host.waitFor("set mode", () -> text(a.getWindow().getDecorView(), R.id.tvTitle).equals(a.getString(R.string.set_password)));
    // Set mode, for an account without a password, hides the old-password fields.
    assertEquals(View.GONE, a.findViewById(R.id.groupOldPassword).getVisibility());
    save(a, null, "abc123", "abc123");
    Host.waitFor("the screen to close", a::isFinishing);
    assertTrue(toasted(a.getString(R.string.set_password_successfully)));
    assertTrue(profile().isPasswordSet());

    // A second open sees the password now set and switches to change mode.
    PasswordActivity b = open(PasswordActivity.class);
    Host.waitFor("change mode", () -> text(b.getWindow().getDecorView(), R.id.tvTitle).equals(b.getString(R.string.modify_password)));
    save(b, "abc123", "xyz789", "xyz789");
    Host.waitFor("the screen to close", b::isFinishing);
    assertTrue(toasted(b.getString(R.string.modify_password_successfully)));
  }

  @Test
  public void passwordChecksStopBeforeTheRequest() {
    signIn(null);
    PasswordActivity a = open(PasswordActivity.class);
    // Waiting for the user info makes sure the mode is decided before the first save.
    Host.waitFor("set mode", () -> a.getUserInfo() != null);
    // Each local check fails after the confirmation dialog and before any request, leaving the
    // screen open.
    save(a, null, "abc123", "abc124");
    assertTrue(toasted(a.getString(R.string.password_not_same_tip)));
    save(a, null, "", "abc123");
    assertTrue(toasted(a.getString(R.string.new_password_hint)));
    save(a, null, "abc123", "");
    assertTrue(toasted(a.getString(R.string.confirm_password_hint)));
    assertFalse(a.isFinishing());
    save(a, null, "abc123", "abc123");
    Host.waitFor("the screen to close", a::isFinishing);
    PasswordActivity b = open(PasswordActivity.class);
    Host.waitFor("change mode", () -> b.findViewById(R.id.groupOldPassword).getVisibility() == View.VISIBLE);
    save(b, "", "xyz789", "xyz789");
    assertTrue(toasted(b.getString(R.string.old_password_hint)));
    // a wrong old password is the server's to refuse: the screen stays
    save(b, "wrong1", "xyz789", "xyz789");
    Host.waitFor("the refusal", () -> "(30002)原密码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(b.isFinishing());
  }

  private static void save(PasswordActivity a, String old, String pwd, String confirm) {
    // Passing null leaves the old-password field alone, for set mode where it is hidden.
    if (old != null) {
      ((TextView) a.findViewById(R.id.etOldPassword)).setText(old);
    }
    ((TextView) a.findViewById(R.id.etNewPassword)).setText(pwd);
    ((TextView) a.findViewById(R.id.etNewPasswordConfirm)).setText(confirm);
    a.findViewById(R.id.tvConfirm).performClick();
    // Every save raises a confirmation dialog first, even for input the checks will reject; its
    // left button proceeds, and dialog() fails the test if none appeared.
    dialog(a.getSupportFragmentManager()).requireView().findViewById(R.id.tvLeft).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void settingsOpenAboutUsWithVersionAgreementsAndContact() {
    // No sign-in here: these settings screens are opened without a user.
    SettingsActivity s = open(SettingsActivity.class);
    s.findViewById(R.id.msvAboutUs).performClick();
    assertEquals(AboutUsActivity.class.getName(), started(s).getComponent().getClassName());
    s.findViewById(R.id.msvPermissions).performClick();
    // The permissions row opens the system app-details settings.
    assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(s).getAction());
    // removing the account goes through customer service: its WeChat id comes from the config
    s.findViewById(R.id.msvRemoveAccount).performClick();
    CommonDialog remove = dialog(s.getSupportFragmentManager());
    assertEquals(s.getString(R.string.remove_account_tip), text(remove.requireView(), R.id.tvMsg));
    remove.requireView().findViewById(R.id.tvRight).performClick();
    // The tap replaces the first dialog with a new one, so the wait ends when a different
    // CommonDialog instance is present.
    Host.waitFor("the WeChat dialog", () -> s.getSupportFragmentManager().findFragmentByTag("CommonDialog") != remove
        && s.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
    assertEquals(s.getString(R.string.contact_us_tip), text(dialog(s.getSupportFragmentManager()).requireView(), R.id.tvMsg));

    AboutUsActivity a = open(AboutUsActivity.class);
    View root = a.getWindow().getDecorView();
    // About us shows the app version and a customer-service line made of a string resource and the
    // configured address.
    assertEquals("· v2.0.0", text(root, R.id.tvVersion));
    assertEquals(a.getString(R.string.settings_custom_service) + "contact@company.example", text(root, R.id.tvCustomService));
    a.findViewById(R.id.tvUserAgreement).performClick();
    // The user-agreement link opens the privacy agreement URL.
    assertEquals(UrlConfig.privacyAgreementUrl, started(a).getStringExtra("url"));
    a.findViewById(R.id.tvContactUs).performClick();
    Host.waitFor("the contact dialog", () -> a.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
    CommonDialog contact = dialog(a.getSupportFragmentManager());
    // Confirming copies the contact and toasts success.
    contact.requireView().findViewById(R.id.tvRight).performClick();
    assertEquals(a.getString(R.string.copy_successfully), ShadowToast.getTextOfLatestToast());
  }
}
