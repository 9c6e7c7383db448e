/*
 * Drives the in-app web page through Robolectric: how WelcomeActivity's privacy link and a caller
 * that is no activity open it in CommonActivity, how page start, finish, error and title callbacks
 * change its views, and what the JS bridge returns or loads back into the page. Each page is
 * reached through the intent its caller starts. It is then built by open, which waits until
 * CommonActivity's fragment has a view. Answers to the page arrive as javascript: URLs, so they
 * are read as the last URL the shadow WebView loaded. The StubServer returned by Host.start keeps
 * a log of requests, which the upload check reads.
 */
package com.evnotra.tfyy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import java.time.Duration;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import app.api.UrlConfig;
import app.webview.AppJsBridge;
import app.webview.WebFragment;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.other.WelcomeActivity;
import com.evnotra.tfyy.utils.ClickableUrlSpan;
import com.evnotra.tfyy.utils.SPUtil;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The in-app web page opened by its callers, its no-network page, and the JS bridge's answers. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
  /**
   * A base64 PNG, used as the data URL handed to saveBZAlbum and, decoded, as the file the picker
   * returns.
   */
  private static final String PNG =
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
  private StubServer server;

  @Before
  public void setUp() {
    server = Host.start();
  }

  private static WebFragment open(Intent intent) {
    CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
    // Waits until the fragment and its view both exist before casting, so callers can use the
    // page's views at once.
    Host.waitFor("the page", () -> activity.getFragment() != null && activity.getFragment().getView() != null);
    return (WebFragment) activity.getFragment();
  }

  /** The help centre as MineActivity opens it, from a context that is no activity. */
  private static WebFragment openHelpCentre() {
    Application app = RuntimeEnvironment.getApplication();
    // Started from the Application, the intent is recorded on the application's shadow rather than
    // on an activity's, so the next started activity is read from there.
    WebFragment.openPage(app, UrlConfig.feedbackUrl);
    return open(shadowOf(app).getNextStartedActivity());
  }

  private static String lastUrl(WebFragment page) {
    // The shadow keeps the last URL passed to loadUrl, including the javascript: calls the page
    // code makes. It therefore serves for navigation and for the answers sent to the page alike.
    return shadowOf(page.webView).getLastLoadedUrl();
  }

  @Test
  public void privacyDialogLinkOpensThePolicyPage() {
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    // The privacy dialog is a fragment tagged CommonDialog that may appear after setup, hence the
    // wait.
    Host.waitFor("the privacy dialog", () -> welcome.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
    CommonDialog dialog = (CommonDialog) welcome.getSupportFragmentManager().findFragmentByTag("CommonDialog");
    TextView msg = dialog.requireView().findViewById(R.id.tvMsg);
    Spanned text = (Spanned) msg.getText();
    // Clicks the first clickable URL span in the message, as a tap on the policy link would.
    text.getSpans(0, text.length(), ClickableUrlSpan.class)[0].onClick(msg);
    Intent intent = shadowOf(welcome).getNextStartedActivity();
    assertEquals(CommonActivity.class.getName(), intent.getComponent().getClassName());
    // CommonActivity is told which fragment to host through the KEY_FRAGMENT extra.
    assertEquals(WebFragment.class, intent.getSerializableExtra("KEY_FRAGMENT"));

    WebFragment page = open(intent);
    assertEquals(UrlConfig.privacyPolicyUrl, lastUrl(page));
    assertEquals(View.VISIBLE, page.backButton.getVisibility());
    assertEquals(View.VISIBLE, page.rightButton.getVisibility());
    // the page loads: the share data is asked for, the header says so, the title comes from the page
    page.webView.getClient().onPageStarted(page.webView, UrlConfig.privacyPolicyUrl, null);
    page.webView.getClient().onPageFinished(page.webView, UrlConfig.privacyPolicyUrl);
    assertTrue(page.pageLoaded);
    // After onPageFinished the page runs a script that looks for the element with id share, so
    // that javascript: URL is now the last one loaded.
    assertTrue(lastUrl(page).startsWith("javascript:if(document.getElementById('share')"));
    assertEquals("刷新成功", page.refreshView.stateText.getText().toString());
    page.webView.getChromeClient().onReceivedTitle(page.webView, "隐私政策");
    assertEquals(page.webView.getTitle(), page.titleView.getText().toString());
  }

  @Test
  public void loadErrorShowsTheNoNetworkPageAndTapReloads() {
    WebFragment page = openHelpCentre();
    assertEquals(UrlConfig.feedbackUrl, lastUrl(page));
    assertEquals(View.GONE, page.noNetworkLayout.getVisibility());
    // -2 is WebViewClient.ERROR_HOST_LOOKUP, sent through the four-argument form of
    // onReceivedError.
    page.webView.getClient().onReceivedError(page.webView, -2, "net::ERR_INTERNET_DISCONNECTED", UrlConfig.feedbackUrl);
    assertEquals(View.VISIBLE, page.noNetworkLayout.getVisibility());
    // Another URL is loaded first, so the check after the tap sees a fresh load of feedbackUrl and
    // not the earlier one.
    page.webView.loadUrl("about:blank");
    page.noNetworkLayout.performClick();
    assertEquals(UrlConfig.feedbackUrl, lastUrl(page));
    page.webView.getClient().onPageStarted(page.webView, UrlConfig.feedbackUrl, null);
    assertEquals(View.GONE, page.noNetworkLayout.getVisibility());
    // a bzinner:// command is no page: the web view closes its screen instead of loading it
    page.webView.loadUrl("bzinner://{\"type\":\"close\"}");
    assertTrue(page.requireActivity().isFinishing());
  }

  @Test
  public void bridgeAnswersTokenDeviceInfoAlbumSaveAndUpload() throws Exception {
    // Signs in first, so the bridge has a non-empty access token to return.
    Host.signIn("13800000017", null);
    WebFragment page = openHelpCentre();
    // The same bridge object must be registered under both bzinner and Crazy.
    AppJsBridge bridge = (AppJsBridge) shadowOf(page.webView).getJavascriptInterface("bzinner");
    assertEquals(bridge, shadowOf(page.webView).getJavascriptInterface("Crazy"));
    assertEquals(SPUtil.getAccessToken(), bridge.getBZToken());
    assertTrue(bridge.getBZToken().length() > 0);
    JSONObject info = new JSONObject(bridge.getPhoneInfo());
    assertEquals("Android", info.getString("mobile"));
    assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), info.getString("mobileversion"));
    assertEquals("2.0.0", info.getString("appversion"));
    assertTrue(info.getString("network").matches("WIFI|MOBILE"));

    // the page hands a base64 image: saved to the public Pictures folder, then the page is told
    bridge.saveBZAlbum("data:image/png;base64," + PNG);
    // The answer may come later than the call, so the test waits for the javascript: URL before
    // checking its value.
    Host.waitFor("the album answer", () -> lastUrl(page).startsWith("javascript:saveBZAlbumResult("));
    assertEquals("javascript:saveBZAlbumResult(2)", lastUrl(page));
    // Exactly one tfyy_*.jpg must appear in the public Pictures folder, even though the data
    // handed in was a PNG.
    File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        .listFiles((dir, name) -> name.startsWith("tfyy_") && name.endsWith(".jpg"));
    assertEquals(1, saved.length);

    // the page asks for an image: photo dialog, album, the picked file goes up under the page's callback id
    bridge.uploadImage("", "h5callback");
    Host.waitFor("the photo dialog", () -> page.getParentFragmentManager().findFragmentByTag("CommonDialog") != null);
    CommonDialog dialog = (CommonDialog) page.getParentFragmentManager().findFragmentByTag("CommonDialog");
    // the picker ignores taps within 600 ms of the clock's start (elapsedRealtime starts near 0 on the host)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The tap on tvRight takes the album path of the photo dialog, which sets up the picker whose
    // result listener is called below.
    dialog.requireView().findViewById(R.id.tvRight).performClick();
    File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
    Files.write(picked.toPath(), java.util.Base64.getDecoder().decode(PNG));
    LocalMedia media = new LocalMedia();
    media.setPath(picked.getAbsolutePath());
    // No picker screen runs. The result goes straight to the listener in the selector config, as
    // if the user had picked this file.
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(Collections.singletonList(media)));
    Host.waitFor("the upload answer", () -> lastUrl(page).startsWith("javascript:uploadImageCallback("));
    // error_code 0 and a data.url in the JSON handed to the callback mean the upload succeeded.
    // The assertion message shows the actual URL if it fails.
    assertTrue(lastUrl(page), lastUrl(page).startsWith("javascript:uploadImageCallback('{\"error_code\":0,\"data\":{\"url\":\""));
    // The StubServer log must show that the upload went out under the h5callback id.
    assertTrue(server.log().stream().anyMatch(l -> l.startsWith("upload (h5callback)")));
  }
}
