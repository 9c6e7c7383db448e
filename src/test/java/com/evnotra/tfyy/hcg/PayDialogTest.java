package com.evnotra.tfyy.hcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendFragment;
import com.evnotra.tfyy.ui.newpay.PayDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The pay dialog shows the pay info's price and text, places the order, and never unlocks without a confirmed payment. */
@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {
  @Test
  public void orderIsPlacedButNothingIsPaid() throws InterruptedException {
    StubServer server = Host.start();
    Host.signIn("13914400001", Hcg.DUE);
    HcgTrendFragment trend = (HcgTrendFragment) Hcg.open(HcgTrendFragment.class).getFragment();
    Host.waitFor("the trend", () -> trend.getViewModel().uiState.getValue() != null);
    PayDialogFragment pay = Hcg.unlock(trend);
    View v = pay.requireView();
    assertEquals("23", ((TextView) v.findViewById(R.id.tvPrice)).getText().toString());
    TextView original = v.findViewById(R.id.tvOriginalPrice);
    assertEquals("¥68", original.getText().toString());
    assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    assertEquals("开通后可查看完整趋势", ((TextView) v.findViewById(R.id.tvDes)).getText().toString());

    // WeChat is not installed: no order is placed
    int before = server.log().size();
    v.findViewById(R.id.rbWechat).performClick();
    v.findViewById(R.id.tvPay).performClick();
    assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    assertFalse(server.log().subList(before, server.log().size()).stream().anyMatch(l -> l.contains("unifiedpay")));

    // Alipay: the order is placed but no payment app can pay it (the button takes one tap in 700 ms)
    Thread.sleep(750);
    v.findViewById(R.id.rbAlipay).performClick();
    v.findViewById(R.id.tvPay).performClick();
    Host.waitFor("the failed payment", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(server.log().stream().anyMatch(l -> l.contains("pay order (pay_type 30, hcg_trend)")));

    // a WeChat "paid" broadcast for no order placed here is not a payment: the dialog's unlock
    // callback does not run, the dialog stays and the page stays locked
    Intent paid = new Intent("com.evnotra.crazy.wxapi.WXPayEntryActivity.RECIVE").putExtra("payErrCode", 0).putExtra("payFrom", 1);
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(paid);
    Host.waitFor("nothing", () -> true);
    assertTrue(pay.isAdded());
    assertEquals(View.VISIBLE, trend.binding.clNoVip.getVisibility());
  }
}
