/*
 * Exposes native features to the page's JavaScript: image upload, pull-to-refresh control, the
 * access token, device info, scheme checks and saving a base64 image to the gallery. An upload
 * starts in uploadImage, which stores the page's callbackId and shows a photo picker. The picker's
 * choice flows through UploadCallback or UploadResultCallback into uploadFile, which reports back
 * by calling the page's uploadImageCallback function. callbackId is read only when uploadFile
 * runs, so a second uploadImage call before the first upload starts replaces the id the first
 * upload sends.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.api.ApiService2;
import app.api.LoggingCallback;
import utils.DeviceInfo;
import com.evnotra.tfyy.data.AppDataActionHandler;
import com.evnotra.tfyy.utils.PregnancyDateUtils;
import com.evnotra.tfyy.utils.PictureSelectorHelper;
import com.evnotra.tfyy.utils.SPUtil;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("JavascriptInterface")
public final class AppJsBridge extends WebJsBridge {
    /**
     * Created by UploadCallback on the first picker choice, limited to one image with compression
     * on, then reused for every later upload.
     */
    public PictureSelectorHelper permissionHelper;


    /**
     * bzHideHeaderRefresh casts this to WebFragment, so whatever is set here must be a WebFragment
     * for that call to work.
     */
    public UploadListener listener;

    /**
     * Set by uploadImage and sent with the next upload request; it is never cleared afterwards.
     */
    public String callbackId;

    public AppJsBridge(Activity activity, WebView webView, UploadListener listener) {
        super(activity, webView);
        this.listener = listener;
    }

    /**
     * Sends the request on an IO thread, maps the response with the shared mapper and answers the
     * page on the main thread. An empty path, for example from an empty picker result, returns
     * with no request and no callback.
     */
    public final void uploadFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ApiService2.uploadFile(new File(path), callbackId)
                .map(AppDataActionHandler.uploadFileMapperB)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoggingCallback<String>() {
                    @Override
                    public void onNext(String s) {
                        // The mapped string is inserted as raw JSON, not quoted: s = [1] gives
                        // {"error_code":0,"data":[1]}.
                        String result = "{\"error_code\":0,\"data\":" + s + "}";
                        webView.loadUrl("javascript:uploadImageCallback('" + result + "')");
                    }

                    @Override
                    public void showError(int code, String error) {
                        // For example, code 500 with error "timeout" gives
                        // {"error_code":500,"error_message":"timeout"}.
                        String result = "{\"error_code\":" + code + ",\"error_message\":\"" + error + "\"}";
                        webView.loadUrl("javascript:uploadImageCallback('" + result + "')");
                    }
                });
    }

    /**
     * Has no methods; it only lets the bridge keep a reference to its host, which WebFragment
     * implements.
     */
    public interface UploadListener {

    }

    @JavascriptInterface
    public void bzSilentInstall() {

    }

    /**
     * The page switches pull-down refresh off with "YES" and on with "NO". Any other value, a null
     * listener, an empty URL or a URL outside the main site host leaves the setting unchanged. The
     * fragment's web view must implement PullToRefreshController, because it is cast.
     */
    @JavascriptInterface
    public void bzHideHeaderRefresh(String param) {
        if (listener != null) {
            WebFragment webFragment = ((WebFragment) listener);
            if (!TextUtils.isEmpty(webFragment.url)) {
                if (webFragment.url.contains(".mainsite.example")) {
                    if ("YES".equals(param)) {
                        // 不能下拉刷新
                        ((PullToRefreshController) webFragment.webView).setCanPullDown(false);
                    } else if ("NO".equals(param)) {
                        // 可以下拉刷新
                        ((PullToRefreshController) webFragment.webView).setCanPullDown(true);
                    }
                }
            }
        }
    }

    @JavascriptInterface
    public String getBZToken() {
        return SPUtil.getAccessToken();
    }


    /**
     * Returns 1 if at least one installed activity resolves an ACTION_VIEW intent for the URL,
     * else 0. Empty input or input without "://" returns 0 without a lookup.
     */
    @JavascriptInterface
    public int getSchemeCanOpen(String schemeUrl) {
        boolean result = false;
        if (!TextUtils.isEmpty(schemeUrl)) {
            if (schemeUrl.contains("://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl + "ss"));
                List<ResolveInfo> resolveList = webView.getContext().getPackageManager().queryIntentActivities(intent,
                        PackageManager.GET_META_DATA);
                result = resolveList.size() > 0;
            }
        }
        return result ? 1 : 0;
    }

    /**
     * The picker dialog's Boolean answer goes to UploadCallback type 0, where true opens the
     * camera and false the gallery. The activity must be a FragmentActivity.
     */
    @JavascriptInterface
    public void uploadImage(String message, String callbackId) {
        this.callbackId = callbackId;
        PregnancyDateUtils.showPhotoPickerDialog(((FragmentActivity) activity).getSupportFragmentManager(), new UploadCallback(this, 0));
    }

    /**
     * Builds a flat JSON string with the device model, SDK level, app version name and code, and
     * network type. A JSONException is printed, and whatever fields were already put are still
     * returned.
     */
    @JavascriptInterface
    public String getPhoneInfo() {
        Context context = webView.getContext();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", "Android");
            String mobiletype = Build.MODEL;
            jsonObject.put("mobiletype", mobiletype);
            String mobileversion = "" + Build.VERSION.SDK_INT;
            jsonObject.put("mobileversion", mobileversion);
            String appversion = DeviceInfo.getVersionName(context);
            jsonObject.put("appversion", appversion);
            // Stays 0 if the package lookup fails, so the page gets version 0 instead of an error.
            int version = 0;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("e", "NameNotFoundException: " + e.getMessage());
            }
            jsonObject.put("version", version);
            // Only an available active Wi-Fi network counts. No active network, no connectivity
            // service, or any other network type reports MOBILE.
            boolean ifWifi = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = null;
            if (connectivityManager != null) {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            }

            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                ifWifi = true;
            }
            jsonObject.put("network", ifWifi ? "WIFI" : "MOBILE");
            // Location is always sent as empty strings.
            jsonObject.put("longitude", "");
            jsonObject.put("latitude", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * The main-looper Handler lets SaveAlbumTask post its result runnable back to the UI thread.
     * onErrorComplete swallows any error the task throws, so the page gets nothing in that case.
     */
    @JavascriptInterface
    public void saveBZAlbum(String base64Data) {
        Handler handler = new Handler(Looper.getMainLooper());
        io.reactivex.Completable.fromAction(new SaveAlbumTask(this, base64Data, handler)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorComplete().subscribe();
    }


    @JavascriptInterface
    public void getJson(String key, boolean isCache) {

    }
}
