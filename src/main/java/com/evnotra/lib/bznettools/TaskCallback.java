/*
 * One class serving several callback interfaces: kind picks the behaviour and target holds the
 * object that behaviour acts on, cast to the type that kind expects. apply unwraps a BaseFiled for
 * kind 0 and pairs a Boolean with a PayInfo otherwise; accept handles an HCG trend error for kind
 * 5, saving the prenatal chart image for kind 7 and payment status otherwise. reloadPage picks the
 * diet page for kind 3 and the web view otherwise. onActivityResult, onItemClick and
 * onAreaCodeSelected ignore kind, and a target that does not match the kind throws
 * ClassCastException.
 */
package com.evnotra.lib.bznettools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.widget.TextView;

import com.evnotra.tfyy.databinding.FragmentPrenatalChartDetailBinding;
import com.evnotra.tfyy.entity.PayInfo;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;
import com.evnotra.tfyy.ui.diet.PregnancyDietActivity;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendFragment;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel2;
import com.evnotra.tfyy.ui.webview.CustomWebView;
import com.evnotra.tfyy.utils.GalleryImageSaver;

import app.prefs.CryptoUtils;

import kotlin.Pair;

import me.yokeyword.indexablerv.IndexableAdapter;
import pay.PayCallback;
import prenatal.PrenatalChartDetailFragment;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import priririx.AreaCodePickerFragment;
import com.evnotra.lib.utilandview.dialog.areacodepicker.CountryEntity;
import util.DisplayUtils;
import toast.ToastUtil;
import app.webview.OnRefreshListener;
import app.webview.WebFragment;
import app.webview.WebViewFragment;

/**
 * 按 kind 区分的多种回调实现
 */
public final class TaskCallback implements Function, IndexableAdapter.OnItemContentClickListener, AreaCodePickerFragment.OnAreaCodeSelectedListener,
        ActivityResultCallback, Consumer, OnRefreshListener {

    public final int kind;
    public final Object target;

    public TaskCallback(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final Object apply(Object object) throws CustomerExection {
        switch (kind) {
            case 0:
                ResultTransformer resultTransformer = (ResultTransformer) target;
                BaseFiled data = (BaseFiled) object;
                if (data.error_code != 0) {
                    TaskCallbackHelper.logError(resultTransformer.formatResult(data.jsonX));
                    CustomerExection customerExection = new CustomerExection(data);
                    throw customerExection;
                } else {
                    if (data.data != null) {
                        String msg = "";
                        msg = resultTransformer.formatResult(data.jsonX);
                        if (CryptoUtils.debug) {
                            Log.i("BzNetTool", msg == null ? "" : msg);
                        }
                        return data.data;
                    } else {
                        TaskCallbackHelper.logError(resultTransformer.formatResult(data.jsonX));
                        // The BaseFiled is changed in place before being wrapped, so the exception
                        // carries -2000 and this message.
                        data.error_code = -2000;
                        data.error_message = "服务器出错, data数据为空";
                        CustomerExection customerExection = new CustomerExection(data);
                        throw customerExection;
                    }
                }
            default:
                // Other kinds expect a Boolean target and a PayInfo item and return the pair
                // (target, item).
                Boolean isVip = (Boolean) target;
                PayInfo payInfo = (PayInfo) object;
                return new Pair<>(isVip, payInfo);
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        HcgTrendFragment fragment = (HcgTrendFragment) target;
        ActivityResult result = (ActivityResult) o;
        if (result.getResultCode() == Activity.RESULT_OK) {
            HcgTrendViewModel2 viewModel = fragment.getViewModel();
            viewModel.loadData(null, true);
        }
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            // Kind 5 prints the error and ends the loading state.
            case 5: {
                HcgTrendViewModel2 viewModel = (HcgTrendViewModel2) target;
                Throwable e = (Throwable) o;
                e.printStackTrace();
                viewModel.eventLiveData.setValue(new HcgTrendViewModel2.LoadingEvent(false));
                return;
            }
            case 7: {
                // Kind 7 expects a PrenatalChartDetailFragment target and the Boolean permission
                // result as o.
                BaseViewBindingFragment fragment = (PrenatalChartDetailFragment) target;
                Boolean granted = (Boolean) o;
                String message;
                // The header and export background are applied before drawing so they appear in
                // the image, and are reverted after saving.
                if (granted) {
                    ((FragmentPrenatalChartDetailBinding) fragment.binding).lSaveHeader.llHeader
                            .setVisibility(View.VISIBLE);
                    ((FragmentPrenatalChartDetailBinding) fragment.binding).llSave
                            .setBackgroundResource(com.evnotra.tfyy.R.drawable.common_export_bg);
                    View llSave = ((FragmentPrenatalChartDetailBinding) fragment.binding).llSave;
                    // 以屏幕宽度测量并布局保存区域后绘制成图片
                    llSave.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    llSave.layout(0, 0, llSave.getMeasuredWidth(), llSave.getMeasuredHeight());
                    Bitmap bitmap = Bitmap.createBitmap(llSave.getMeasuredWidth(), llSave.getMeasuredHeight(),
                            Bitmap.Config.RGB_565);
                    llSave.draw(new Canvas(bitmap));
                    String path = GalleryImageSaver.saveBitmapToGallery(llSave.getContext(), bitmap,
                            System.currentTimeMillis() + "_prenatal.png");
                    // The bitmap is recycled once saved and cannot be drawn again.
                    bitmap.recycle();
                    // A null or empty path from the saver counts as failure.
                    boolean saved = !TextUtils.isEmpty(path);
                    ((FragmentPrenatalChartDetailBinding) fragment.binding).lSaveHeader.llHeader
                            .setVisibility(View.GONE);
                    ((FragmentPrenatalChartDetailBinding) fragment.binding).llSave.setBackgroundResource(0);
                    message = saved ? "保存成功" : "保存失败";
                } else {
                    message = "保存图片需要存储权限!";
                }
                ToastUtil.show(message);
                return;
            }
            default: {
                // The default kind expects a PayCallback target, which may be null, and a status
                // string; "9000" takes the success branch, "8000" the pending one and anything
                // else failure. With a callback it is notified and no toast is shown; without one,
                // the matching toast is shown.
                PayCallback payCallback = (PayCallback) target;
                String status = (String) o;
                String message;
                if ("9000".equals(status)) {
                    if (payCallback != null) {
                        payCallback.onPaySuccess();
                    }
                    if (payCallback != null) {
                        return;
                    }
                    message = "支付成功";
                } else if ("8000".equals(status)) {
                    if (payCallback != null) {
                        payCallback.onPayPending();
                    }
                    if (payCallback != null) {
                        return;
                    }
                    message = "支付结果确认中";
                } else {
                    if (payCallback != null) {
                        payCallback.onPayFailed();
                    }
                    if (payCallback != null) {
                        return;
                    }
                    message = "支付失败";
                }
                ToastUtil.show(message);
                return;
            }
        }
    }

    /**
     * Kind 3 reloads the diet page for the activity's current category; other kinds reload the
     * fragment's web view, skipped when it has not been created.
     */
    public final void reloadPage() {
        switch (kind) {
            case 3: {
                PregnancyDietActivity activity = (PregnancyDietActivity) target;
                activity.loadDietPage(activity.category, true);
                return;
            }
            default: {
                WebViewFragment fragment = (WebViewFragment) target;
                CustomWebView webView = fragment.webView;
                if (webView != null) {
                    webView.reload();
                }
                return;
            }
        }

    }

    /**
     * Kind 1: an entry picked in the area-code list goes to the picker (target).
     */
    @Override
    public final void onItemClick(View v, int originalPosition, int currentPosition, Object entity) {
        ((AreaCodePickerFragment) target).selectCountry((CountryEntity) entity);
    }

    /**
     * Kind 2: the picked area code is shown as "+code" in the target text view.
     */
    @Override
    public final void onAreaCodeSelected(CountryEntity entity) {
        ((TextView) target).setText("+" + entity.getCode());
    }

    @Override
    public final void onRefresh() {
        // The refresh path and reloadPage share the same kind dispatch.
        reloadPage();
    }
}
