/*
 * Runs one of four deferred UI actions chosen by type; target and extra hold the two objects that
 * action needs. Type 0 hands the diet detail header image and its height to the zoom list. Types 1
 * and 2 turn a third-party platform's stored user id and token into a login or an auth request.
 * Every other type renders the error text view to a PNG in public Pictures storage, starts a
 * share, and dismisses the loading dialog. The casts in each branch fix which objects are valid
 * for each type.
 */
package com.evnotra.tfyy.ui.diet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import app.api.ApiService2;

import cn.sharesdk.framework.Platform;

import com.evnotra.tfyy.data.UserDataActionHandler;
import com.evnotra.tfyy.databinding.FragmentErrorInfoBinding;
import com.evnotra.tfyy.databinding.PregnancyDietDetailActivityBinding;
import com.evnotra.tfyy.ui.base.LoadingDialog;
import com.evnotra.tfyy.ui.login.LoadingDialogEvent;
import com.evnotra.tfyy.ui.login.LoginPhoneViewModel2;
import com.evnotra.tfyy.ui.other.ErrorInfoFragment;
import com.evnotra.tfyy.ui.other.ShareScanListener;
import com.evnotra.tfyy.views.PullZooInListView;

import social.PlatformAuthSubscriber;
import social.PlatformAuthViewModel;

import utils.BitmapUtils;
import utils.DeviceInfo;
import util.Logger;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DietActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * Argument order differs from field order: obj becomes target, obj2 becomes extra, and i
     * becomes type.
     */
    public DietActionRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PregnancyDietDetailActivityBinding pregnancyDietDetailActivityBinding = (PregnancyDietDetailActivityBinding) this.target;
                PregnancyDietDetailActivity pregnancyDietDetailActivity = (PregnancyDietDetailActivity) this.extra;
                PregnancyDietDetailActivity.Launcher launcher = PregnancyDietDetailActivity.launcher;
                // These Kotlin checks throw at once if either captured object is null.
                Intrinsics.checkNotNullParameter(pregnancyDietDetailActivityBinding, "$this_run");
                Intrinsics.checkNotNullParameter(pregnancyDietDetailActivity, "this$0");
                PullZooInListView pullZooInListView = pregnancyDietDetailActivityBinding.pzilDiet;
                ImageView imageView = pregnancyDietDetailActivity.getHeadViewBinding().ivHeadBg;
                // The height is read when the runnable runs, so it is 0 if the image has not been
                // laid out yet.
                int height = pregnancyDietDetailActivity.getHeadViewBinding().ivHeadBg.getHeight();
                pullZooInListView.zooView = imageView;
                // Sets zooView and zooMinHeight on the list from the header image and its current
                // height.
                pullZooInListView.zooMinHeight = height;
                break;
            case 1:
                LoginPhoneViewModel2 loginPhoneViewModel2 = (LoginPhoneViewModel2) this.target;
                Platform platform = (Platform) this.extra;
                Intrinsics.checkNotNullParameter(loginPhoneViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(platform, "$platform");
                // Hides the login loading dialog before starting the third-party login with
                // platform type 0.
                loginPhoneViewModel2.mutableEvents.setValue(new LoadingDialogEvent(false));
                ApiService2 apiService = ApiService2.INSTANCE;
                String userId = platform.getDb().getUserId();
                Intrinsics.checkNotNullExpressionValue(userId, "platform.db.userId");
                String token = platform.getDb().getToken();
                Intrinsics.checkNotNullExpressionValue(token, "platform.db.token");
                // Passes the platform's stored user id and token plus this device's id. The
                // trailing 4 goes to login unchanged.
                loginPhoneViewModel2.login(apiService.createService().thirdPartyLogin(0, userId, token, DeviceInfo.getDeviceId(loginPhoneViewModel2.context)), 4);
                break;
            case 2:
                PlatformAuthViewModel platformAuthViewModel = (PlatformAuthViewModel) this.target;
                Platform platform2 = (Platform) this.extra;
                Intrinsics.checkNotNullParameter(platformAuthViewModel, "this$0");
                Intrinsics.checkNotNullParameter(platform2, "$platform");
                // The dialog is hidden here and shown again after the credentials are read, so it
                // stays visible while the auth request runs.
                platformAuthViewModel.mutableActions.setValue(new PlatformAuthViewModel.LoadingAction(false));
                String userId2 = platform2.getDb().getUserId();
                Intrinsics.checkNotNullExpressionValue(userId2, "platform.db.userId");
                String token2 = platform2.getDb().getToken();
                Intrinsics.checkNotNullExpressionValue(token2, "platform.db.token");
                platformAuthViewModel.mutableActions.setValue(new PlatformAuthViewModel.LoadingAction(true));
                // Requests auth with platform type 1. The response passes through
                // UserDataActionHandler.tokenMapper before PlatformAuthSubscriber receives the
                // result.
                ApiService2.INSTANCE.createService().thirdPartyAuth(1, userId2, token2).flatMap(UserDataActionHandler.tokenMapper).subscribe(new PlatformAuthSubscriber(platformAuthViewModel));
                break;
            default:
                ErrorInfoFragment errorInfoFragment = (ErrorInfoFragment) this.target;
                LoadingDialog loadingDialog = (LoadingDialog) this.extra;
                int i = ErrorInfoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(errorInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(loadingDialog, "$dialog");
                androidx.viewbinding.ViewBinding errorBinding = errorInfoFragment.binding;
                Intrinsics.checkNotNull(errorBinding);
                View view = ((FragmentErrorInfoBinding) errorBinding).tvErrorInfo;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvErrorInfo");
                // makeMeasureSpec(0, 0) is UNSPECIFIED with size 0, which lets the text view take
                // its natural size. The view is measured again before its height is read.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                int measuredWidth = view.getMeasuredWidth();
                view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                int measuredHeight = view.getMeasuredHeight();
                view.requestLayout();
                view.invalidate(0, 0, measuredWidth, measuredHeight);
                // Lays the view out at its measured size so that draw renders it into a bitmap of
                // the same dimensions. createBitmap throws if either dimension is 0.
                view.layout(0, 0, measuredWidth, measuredHeight);
                Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The file name is fixed, so every run writes to the same path in the Pictures
                // directory.
                File file = new File(externalStoragePublicDirectory, "forum_error.png");
                BitmapUtils.save(bitmap, file);
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                Context context = errorInfoFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                File file2 = new File(absolutePath);
                // BitmapUtils.save returns nothing here, so the file's existence is checked
                // instead. If the file is missing, only a log message appears and no share starts.
                if (file2.exists()) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("*/*");
                    intent.addFlags(1);
                    // The media scan runs first; ShareScanListener receives the intent and the
                    // context when the scan completes.
                    MediaScannerConnection.scanFile(context, new String[]{file2.toString()}, null, new ShareScanListener(intent, context));
                } else {
                    Logger.show("分享文件不存在");
                }
                // Runs on both paths. The state-loss variant does not throw if the fragment's
                // state has already been saved.
                loadingDialog.dismissAllowingStateLoss();
                break;
        }
    }
}
