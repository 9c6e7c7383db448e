package app.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import utils.DeviceInfo;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.main.MainActivity;
import com.evnotra.tfyy.ui.webview.CustomWebView;
import com.evnotra.tfyy.ui.webview.WebViewPullToRefreshView;
import com.evnotra.tfyy.utils.SPUtil;

public class WebFragment extends WebViewFragment implements AppJsBridge.UploadListener {
    public static final int DEFAULT_FLAG = 0x00000000;
    public WebViewPullToRefreshView refreshView;
    public FrameLayout fullScreenHolder;
    /**
     * Holds the user id from the last check. If the saved id is 0 and SPUtil now reports 42,
     * onPageFinished reloads once and saves 42.
     */
    public int savedFlag = DEFAULT_FLAG;
    public AppJsBridge jsBridge;
    public BzUrlHandler urlHandler;

    /**
     * Opens the URL in a new CommonActivity hosting this fragment, with an empty custom title, the
     * share button shown and no images. From a context that is not an Activity,
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity.
     */
    public static void openPage(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, CommonActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("customTitle", "");
        intent.putExtra("hideShare", false);
        intent.putStringArrayListExtra("imgs", null);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        CommonActivity.Companion.launch(context, WebFragment.class, intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_crazy_base_webview;
    }

    /**
     * Created once and reused, so one bridge and its upload state serve the whole fragment. It
     * captures whatever webView holds at the first call.
     */
    @Override
    public final WebJsBridge getJsBridge() {
        if (null == jsBridge) {
            jsBridge = new AppJsBridge(requireActivity(), webView, this);
        }
        return jsBridge;
    }

    @Override
    public final String getUserAgent() {
        return DeviceInfo.buildUserAgent(requireContext(), webView.getSettings().getUserAgentString());
    }


    /**
     * The page title is shown only when no custom title was given.
     */
    @Override
    public final void onReceivedTitle(WebView view) {
        if (TextUtils.isEmpty(customTitle)) {
            titleView.setText(view.getTitle());
        }
    }

    @Override
    public final void openInNewPage(WebView view, String url) {
        openPage(view.getContext(), url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(String url) {
        BzUrlHandler handler = urlHandler;
        String decodedUrl = Uri.decode(url);
        if (decodedUrl == null) {
            decodedUrl = "";
        }
        Log.d("test", "url:" + decodedUrl);
        boolean handled = true;
        if (decodedUrl.startsWith("bzinner://")) {
            handler.handleCommand(decodedUrl);
        } else if (!decodedUrl.startsWith("http://") && !decodedUrl.startsWith("https://")) {
            // 非 http(s) 链接交给系统中能处理它的应用打开
            if (url == null) {
                url = "";
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The intent uses the original, undecoded URL; the decoded form only chooses the
                // branch.
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                handler.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("test", "没找到能处理链接的activity, url: " + url);
                e.printStackTrace();
            }
        } else {
            handled = false;
        }
        return handled;
    }


    @Override
    public final void initViews(View view) {
        super.initViews(view);
        refreshView = view.findViewById(R.id.refresh_view);
        refreshView.setOnRefreshListener(new com.evnotra.lib.bznettools.TaskCallback(this, 8));
        // Starts empty and receives the video view in onShowCustomView.
        fullScreenHolder = view.findViewById(R.id.flFullScreenHolder);
    }

    /**
     * Hides the web view and shows the video in the holder, in landscape and full-screen mode;
     * onHideCustomView undoes each step.
     */
    @Override
    public final void onShowCustomView(View view) {
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webView.setVisibility(View.GONE);
        fullScreenHolder.setVisibility(View.VISIBLE);
        fullScreenHolder.addView(view);
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onHideCustomView() {
        // Forces portrait, not whatever orientation was in use before.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webView.setVisibility(View.VISIBLE);
        // 移除并隐藏全屏视频播放器所在的区域
        fullScreenHolder.setVisibility(View.GONE);
        // Emptying the holder keeps at most one custom view in it across full-screen sessions.
        fullScreenHolder.removeAllViews();
    }


    public boolean hideShare = false;

    /**
     * For request 9544 with RESULT_OK, the recordEntity extra becomes the argument of
     * bzAppCallback, so it must be a valid JavaScript value such as a JSON object. For request
     * 1256, the key_appcallBack extra is loaded as a complete javascript: URL. A missing extra
     * means nothing is sent.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String callBack = "";
        if (requestCode == 9544 && resultCode == Activity.RESULT_OK) {
            callBack = data.getStringExtra("recordEntity");
            if (callBack == null) return;
            callBack = "javascript:bzAppCallback(" + callBack + ")";
            webView.loadUrl(callBack);
        } else if (requestCode == 1256) {
            callBack = data != null ? data.getStringExtra("key_appcallBack") : "";
            if (TextUtils.isEmpty(callBack)) return;
            webView.loadUrl(callBack);
        }


    }

    @Override
    public final void onPageStarted(WebView view, String url) {
        super.onPageStarted(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The new id is saved before the reload, so one change triggers exactly one reload.
        if (SPUtil.getAppUid() != savedFlag) {
            savedFlag = SPUtil.getAppUid();
            webView.reload();
        }
        WebViewPullToRefreshView refreshView = this.refreshView;
        // With no refreshing icon, the refresh view is left untouched.
        View loadingView = refreshView.refreshingIcon;
        if (loadingView != null) {
            loadingView.clearAnimation();
            refreshView.refreshingIcon.setVisibility(View.GONE);
            refreshView.stateIcon.setVisibility(View.VISIBLE);
            refreshView.stateText.setText("刷新成功");
            refreshView.stateIcon.setImageResource(R.drawable.common_img_borefreshloading);
            // If the header is still pulled out, "刷新成功" (refresh succeeded) shows for 500 ms
            // through RefreshHandler before it closes; otherwise it closes at once with the same
            // state and timer.
            if (refreshView.pullDistance > 0.0F) {
                new RefreshHandler(refreshView, Looper.getMainLooper()).sendEmptyMessageDelayed(0, 500L);
            } else {
                refreshView.updateRefreshState(5);
                refreshView.startRefreshTimer();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        savedFlag = SPUtil.getAppUid();
        final FragmentActivity activity = requireActivity();
        // shouldOverrideUrlLoading uses urlHandler without a null check, so it must be set here.
        BzUrlHandler handler = new BzUrlHandler();
        handler.activity = activity;
        // The setting is static, so it turns off web content debugging for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false);
        urlHandler = handler;
        CustomWebView webView = this.webView;
        if (null != webView) {
            webView.setOverrideUrlHelper(handler);
        }
        super.onViewCreated(view, savedInstanceState);
        requireActivity().getIntent().getStringArrayListExtra("imgs");
        hideShare = requireActivity().getIntent().getBooleanExtra("hideShare", false);
        backButton.setVisibility(getActivity() instanceof MainActivity ? View.GONE : View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        rightButton.setVisibility(hideShare ? View.GONE : View.VISIBLE);
        // jsBridge is read without being created here, so getJsBridge must already have run during
        // the base setup.
        jsBridge.listener = this;
        // Pull-down is allowed for an empty URL, or for a URL on the main, mirror or internal host
        // that does not contain "healthy". A main-site URL with "healthy" in its path gives false.
        boolean canPullDown = (TextUtils.isEmpty(url) || !url.contains("healthy"))
                && (TextUtils.isEmpty(url) || url.contains(".mainsite.example")
                || url.contains(".live.mirror.example") || url.contains(".internal.devhost.example"));
        ((PullToRefreshController) this.webView).setCanPullDown(canPullDown);
    }
}
