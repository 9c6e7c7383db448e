/*
 * Drives WeChat's pay callback activity with hand-built PayResp objects and checks the local
 * broadcast it sends back. The test first stores an order record in user preferences, then
 * registers a receiver for the pay-result action, so it can check each onResp call against the
 * intents the receiver collects. A response for the stored order carries its order type and log
 * id, a response for another prepay id carries neither, and a response that is not a pay response
 * sends nothing.
 */
package com.evnotra.tfyy.hcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.utils.SPUtil;
import com.evnotra.tfyy.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's pay callback: the result is broadcast, with the order type and log id only for the stored order. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
  /**
   * Builds a bare pay response. Only the prepay id and error code are set, and these are the two
   * fields that the matching and the broadcast result code depend on here.
   */
  private static PayResp resp(String prepayId, int errCode) {
    PayResp resp = new PayResp();
    resp.prepayId = prepayId;
    resp.errCode = errCode;
    return resp;
  }

  @Test
  public void payResultsAreBroadcastAndMatchedToTheStoredOrder() {
    Host.start();
    // Seeds both preference entries before any activity starts, and commit writes them
    // synchronously so the callback can read them at once. The trade number wx123 appears in both
    // entries, which is what lets the first response below match.
    SPUtil.INSTANCE.getUserPrefs().edit().putString("lastWeChatPayOrderTypeAndTradeNo", "1wx123")
        .putString("LastWeChatPayLogidAndTradeNo", "log9,wx123").commit();
    // Collects every broadcast in the order it arrives, so index 0 is the paid response and index
    // 1 is the cancelled one.
    List<Intent> sent = new ArrayList<>();
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        sent.add(intent);
      }
    }, new IntentFilter("com.evnotra.crazy.wxapi.WXPayEntryActivity.RECIVE"));

    WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
    paid.onResp(resp("wx123", 0));
    assertTrue(paid.isFinishing());
    // The broadcast is not read straight after onResp; the test waits until the receiver has it.
    Host.waitFor("the broadcast", () -> sent.size() == 1);
    assertEquals(0, sent.get(0).getIntExtra("payErrCode", -9));
    assertEquals(1, sent.get(0).getIntExtra("payFrom", -9));
    // The log id is the part of the stored entry before the comma, "log9" from "log9,wx123".
    assertEquals("log9", sent.get(0).getStringExtra("logid"));

    // cancelled, for another order: no order type, no log id
    Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp("wx999", -2));
    Host.waitFor("the broadcast", () -> sent.size() == 2);
    assertEquals(-2, sent.get(1).getIntExtra("payErrCode", -9));
    // With prepay id wx999 the stored order does not match. payFrom falls back to 0 and the log id
    // to an empty string, and because the extras are still present, the -9 default is not
    // returned.
    assertEquals(0, sent.get(1).getIntExtra("payFrom", -9));
    assertEquals("", sent.get(1).getStringExtra("logid"));

    // not a pay response: ignored
    Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(new SendAuth.Resp());
    // Runs all pending main-looper work, so any broadcast from the SendAuth response would be
    // delivered before the count is checked; the count staying at 2 shows none was sent.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(2, sent.size());
  }
}
