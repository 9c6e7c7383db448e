/*
 * Base screen that hosts a CustomWebView with a title bar, a refresh spinner and a no-network
 * panel, and listens to both the view's page client and its chrome client. Setup runs in a fixed
 * order. onCreateView inflates the layout, and initViews binds the widgets, resolves the url and
 * registers two local broadcast receivers. onViewCreated then registers this fragment with both
 * clients, exposes the subclass's JS bridge and starts loading. Page events toggle the spinner,
 * the error panel and pageLoaded, which gates sharing, and onDestroyView tears down the web view
 * and the receivers.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.base.ActionClickListener;
import com.evnotra.tfyy.ui.webview.CustomWebView;

import util.Logger;

public abstract class WebViewFragment extends Fragment implements WebClientListener {
   public static final int INITIAL_STATE = 0;
   public ImageView backButton;
   public CustomWebView webView;
   public Animation loadingAnimation;
   /**
    * The pending file-chooser callback, stored when the chooser opens and answered in
    * onActivityResult.
    */
   public ValueCallback<Uri[]> fileCallback;
   /**
    * A non-empty value stops TitleUpdater from replacing the bar text with the page title. It
    * becomes null when the starting intent lacks the extra, which counts as empty.
    */
   public String customTitle = "";
   public TextView titleView;
   public LinearLayout titleLayout;
   public ImageView rightButton;
   public ImageView refreshButton;
   /**
    * The starting address. If it is preset before initViews it is kept; otherwise it is read from
    * the activity intent.
    */
   public String url;
   /**
    * True only between a finished load and the next start or error; the share action requires it.
    */
   public boolean pageLoaded = false;
   public RelativeLayout noNetworkLayout;
   public ReflashReceiver reflashReceiver;
   public ShareCallbackReceiver shareCallbackReceiver;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the container adds the returned view itself.
      View view = inflater.inflate(this.getLayoutId(), container, false);
      this.initViews(view);
      return view;
   }

   public int getLayoutId() {
      return R.layout.fragment_base_webview;
   }

   @Override
   public void onPageStarted(WebView view, String url) {
      if (this.refreshButton != null) {
         this.refreshButton.setVisibility(View.VISIBLE);
         // The refresh icon doubles as a loading spinner while a page loads.
         this.refreshButton.startAnimation(this.loadingAnimation);
      }

      if (this.noNetworkLayout != null) {
         this.noNetworkLayout.setVisibility(View.GONE);
      }

      this.pageLoaded = false;
   }

   @Override
   public void onPageFinished(WebView webView, String url) {
      // 执行page-finished的js方法
      if (this.webView != null) {
         // Runs page script that passes the innerHTML of the element with id share to the bridge's
         // getJson with false. If the page has no such content, it passes a default share JSON
         // with true instead. The share action runs the same script.
         this.webView.loadUrl("javascript:if(document.getElementById('share')&&document.getElementById('share').innerHTML){window.Crazy.getJson(document.getElementById('share').innerHTML,false);}else{window.Crazy.getJson('{\"type\":\"webShare\",\"shareList\": [\"ShareTypeWeixinSession\",\"ShareTypeWeixinTimeline\",\"ShareTypeSinaWeibo\",\"ShareTypeQQFriend\",\"ShareTypeQQSpace\"],\"content\":\"\",\"url\":\"\",\"title\":\"\",\"description\":\"\",\"image\":\"\"}',true)};");
      }

      if (this.refreshButton != null) {
         this.refreshButton.clearAnimation();
         this.refreshButton.setVisibility(View.GONE);
      }

      this.pageLoaded = true;
      // The title is read 1000 ms later through the view's message queue, and TitleUpdater checks
      // again that the fragment is still attached.
      webView.postDelayed(new TitleUpdater(this, webView), 1000L);
   }

   @Override
   @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      if (this.webView != null) {
         // These two registrations route page and chrome events into this fragment, and they rely
         // on initViews having found the web view.
         this.webView.client.listeners.add(this);
         this.webView.chromeClient.listeners.add(this);
         // The bridge is exposed under two names; the share script calls it as window.Crazy.
         this.webView.addJavascriptInterface(this.getJsBridge(), "bzinner");
         this.webView.addJavascriptInterface(this.getJsBridge(), "Crazy");
         // The user agent is set before the first load, so the first request already carries it.
         this.webView.setUserAgentString(this.getUserAgent());
         this.webView.loadUrl(this.url);
      }

   }

   public abstract WebJsBridge getJsBridge();

   public abstract String getUserAgent();

   public void initViews(View view) {
      // A subclass layout may lack any of these widgets, so each one is null-checked before use.
      this.webView = view.findViewById(R.id.webview);
      this.backButton = view.findViewById(R.id.iv_back);
      this.refreshButton = view.findViewById(R.id.iv_refresh);
      this.titleView = view.findViewById(R.id.tv_title);
      this.titleLayout = view.findViewById(R.id.ll_title);
      this.noNetworkLayout = view.findViewById(R.id.ll_no_network);
      this.rightButton = view.findViewById(R.id.iv_right);
      RelativeLayout parentLayout = view.findViewById(R.id.rl_parent);
      if (this.titleView != null) {
         this.titleView.setText(this.customTitle);
      }

      if (this.noNetworkLayout != null) {
         this.noNetworkLayout.setOnClickListener(new NavClickListener(this, 0));
      }

      if (this.backButton != null) {
         // Action code 6 is passed to ActionClickListener as given.
         this.backButton.setOnClickListener(new ActionClickListener(this, 6));
      }

      if (this.rightButton != null) {
         this.rightButton.setOnClickListener(new NavClickListener(this, 1));
      }

      // 获取url
      if (TextUtils.isEmpty(this.url)) {
         Intent intent = this.requireActivity().getIntent();
         this.url = intent.getStringExtra("url");
         this.customTitle = intent.getStringExtra("customTitle");
      }

      if (this.url != null && !this.url.contains("://")) {
         this.url = "http://" + this.url;
      }

      // Loaded once here and restarted on every page start.
      this.loadingAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.loading_animation);
      this.reflashReceiver = new ReflashReceiver();
      // Local broadcasts with this action reload the page through ReflashReceiver; both receivers
      // stay registered until onDestroyView.
      IntentFilter intentFilter = new IntentFilter("com.evnotra.crazy.activity.AboutActivity.ReflashBroadcastReceiver");
      LocalBroadcastManager.getInstance(view.getContext()).registerReceiver(this.reflashReceiver, intentFilter);
      this.shareCallbackReceiver = new ShareCallbackReceiver();
      IntentFilter shareCallbackFilter = new IntentFilter("com.evnotra.crazy.activity.AboutActivity.ShareCallBackReceiver");
      LocalBroadcastManager.getInstance(view.getContext()).registerReceiver(this.shareCallbackReceiver, shareCallbackFilter);
   }

   @Override
   public void onShowCustomView(View view) {
   }

   @Override
   public void onHideCustomView() {
   }

   @Override
   public void onReceivedTitle(WebView webView) {
   }

   @Override
   public final void onReceivedError() {
      // Shows the error panel and stops the spinner. Because the client suppresses the finish
      // notification after an error, this state lasts until the next page start.
      if (this.noNetworkLayout != null) {
         this.noNetworkLayout.setVisibility(View.VISIBLE);
      }

      if (this.refreshButton != null) {
         this.refreshButton.clearAnimation();
         this.refreshButton.setVisibility(View.GONE);
      }

      this.pageLoaded = false;
   }

   @Override
   public final void onInterceptRequest() {
   }

   @Override
   public final void onShowFileChooser(ValueCallback callback, WebChromeClient.FileChooserParams fileChooserParams) {
      this.fileCallback = callback;
      // createIntent builds the system picker for the page's accepted types, and 1234 ties the
      // result back in onActivityResult.
      this.startActivityForResult(fileChooserParams.createIntent(), 1234);
   }

   @Override
   public final void onProgressChanged() {
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == 1234) {
         ValueCallback<Uri[]> uploadFile = this.fileCallback;
         // Any result other than OK (-1) answers null, which cancels the page's request and leaves
         // the chooser free for the next one.
         if (resultCode != -1) {
            uploadFile.onReceiveValue(null);
         } else {
            uploadFile.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
         }
      } else if (requestCode == 1874) {
         if (resultCode == -1) {
            this.webView.reload();
         }
      }


   }

   @Override
   public final void onDestroyView() {
      try {
         ((ViewGroup)this.webView.getParent()).removeView(this.webView);
         this.webView.removeAllViews();
         this.webView.setVisibility(8);
         this.webView.destroy();
      } catch (Exception e) {
         e.printStackTrace();
      }

      super.onDestroyView();
      // Removes the receivers registered in initViews, pairing each registration with one
      // unregister.
      LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(this.reflashReceiver);
      LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(this.shareCallbackReceiver);
   }

   @Override
   public final void onPause() {
      super.onPause();
      if (this.webView != null) {
         // Pausing and resuming the web view with the screen stops and restarts its page
         // processing.
         this.webView.onPause();
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.webView != null) {
         this.webView.onResume();
      }

   }

   /**
    * Runs a menu action named by its label: share, refresh, copy link or open in browser, while
    * unknown labels do nothing. Branches that cannot complete show a message through Logger.show.
    * Sharing needs both an active network and a finished page.
    */
   public final void handleMenuAction(String action) {
      String message;
      if ("分享".equals(action)) {
         // 检查网络状态
         Context context = this.requireContext();
         boolean isNetworkAvailable = false;

         try {
            // Any failure in the connectivity check leaves the result at offline.
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isAvailable()) {
               isNetworkAvailable = true;
            }
         } catch (Exception e) {
            // 网络检查出错，保持默认false值
         }

         if (!isNetworkAvailable) {
            Logger.show("当前网络未连接或状态不佳，请稍后再试");
            return;
         }

         // Share needs a finished load, so before one, or after an error, a try-later message is
         // shown.
         if (this.pageLoaded) {
            if (this.webView != null) {
               // 检测页面是否有分享数据的自定义js
               this.webView.loadUrl(
                     "javascript:if(document.getElementById('share')&&document.getElementById('share').innerHTML){"
                           + "window.Crazy.getJson(document.getElementById('share').innerHTML,false);"
                           + "}else{" +
                           "window.Crazy.getJson('{\"type\":\"webShare\",\"shareList\": [\"ShareTypeWeixinSession\",\"ShareTypeWeixinTimeline\",\"ShareTypeSinaWeibo\",\"ShareTypeQQFriend\",\"ShareTypeQQSpace\"],\"content\":\"\",\"url\":\"\",\"title\":\"\",\"description\":\"\",\"image\":\"\"}',true)};");
            }
            return;
         }
         message = "请稍后再试";
      } else if ("刷新".equals(action)) {
         this.webView.reload();
         return;
      } else if ("复制链接".equals(action)) {
         String currentUrl = this.webView.getUrl();
         // Copies only when the address contains http, so a null address or one like about:blank
         // is refused.
         if (currentUrl != null && currentUrl.contains("http")) {
            ((ClipboardManager)this.requireContext().getSystemService("clipboard")).setText(this.webView.getUrl());
            message = "已复制到剪贴板";
         } else {
            message = "当前网页未知，请刷新后再操作～";
         }
      } else if ("在浏览器打开".equals(action)) {
         String currentUrl = this.webView.getUrl();
         boolean isValid = false;
         if (currentUrl != null && currentUrl.contains("http")) {
            isValid = true;
         }

         if (isValid) {
            // Opens the current address in an outside app through a view intent.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.webView.getUrl()));
            this.startActivity(intent);
            return;
         }
         message = "当前网页未知，请刷新后再操作～";
      } else {
         return;
      }
      // Reached only by the branches that set a message.
      Logger.show(message);
   }

   /**
    * Registered and unregistered together with the fragment, but receiving does nothing.
    */
   public final class ShareCallbackReceiver extends BroadcastReceiver {
      @Override
      public final void onReceive(Context context, Intent intent) {
      }
   }

   public final class ReflashReceiver extends BroadcastReceiver {
      @Override
      public final void onReceive(Context context, Intent intent) {
         // A refresh broadcast takes the same path as the refresh menu action.
         WebViewFragment.this.handleMenuAction("刷新");
      }
   }
}
