/*
 * One class serves three RxJava roles, and first and second hold whatever captured values the
 * chosen role casts them to. As an ObservableOnSubscribe it shrinks an image file, writes it as
 * archive_avatar.png in a temp folder and emits the saved path. As a Function, type 0 turns the
 * user's info into HcgTrendData for a chosen day, and any other type supplies a report's antenatal
 * detail. As a Consumer it finds the archive bean for the fragment's file and opens the report
 * editor with it.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import app.api.ApiService2;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.entity.AntenatalDetail;
import com.evnotra.tfyy.entity.AntenatalFile;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailViewModel;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditFragment;
import com.evnotra.tfyy.utils.PregnancyDateUtils;

import hirondelle.date4j.DateTime;

import util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class HcgTrendCallback implements io.reactivex.functions.Function, io.reactivex.ObservableOnSubscribe, io.reactivex.functions.Consumer {
    public final Object first;
    public final Object second;
    /**
     * Used only by apply: 0 builds trend data and any other value loads antenatal detail.
     */
    public final int type;

    /**
     * first must be the source image path and second the folder for the output; both are cast to
     * String.
     */
    @Override // ObservableOnSubscribe
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        String imgPath = (String) this.first;
        String saveTempPath = (String) this.second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgPath, "$imgPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveTempPath, "$saveTempPath");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only reads the image's bounds into outWidth and outHeight, with no
        // pixels loaded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize = 1;
        // Images no larger than 400 on each side keep sample size 1. Otherwise the starting size
        // is the short side divided by 400, rounded, so a 3000 x 4000 photo starts at round(7.5) =
        // 8.
        if (outHeight > 400 || outWidth > 400) {
            float shortSide = outWidth > outHeight ? outHeight : outWidth;
            sampleSize = Math.round(shortSide / 400.0f);
            float pixels = outWidth * outHeight;
            // grow the sample size until the decoded image has at most 400 * 400 * 2 pixels
            while (true) {
                float side = 400;
                // For 3000 x 4000 at size 8 the count is 12,000,000 / 64 = 187,500, under the
                // 320,000 cap, so the loop stops at once. For 100 x 2000 the start rounds to 0,
                // the float division by zero gives infinity and fails the test, and the loop lifts
                // the size to 1 (200,000 pixels).
                if (pixels / (sampleSize * sampleSize) <= side * side * 2) {
                    break;
                }
                sampleSize++;
            }
        }
        options.inSampleSize = sampleSize;
        StringBuilder sb = new StringBuilder("op.inSampleSize: ");
        sb.append(options.inSampleSize);
        Log.d("test4", sb.toString());
        // The second decode loads the pixels at the chosen sample size and yields null for an
        // unreadable file.
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(imgPath, options);
        if (decodeFile != null) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The bitmap goes through a JPEG round trip at quality 80 in memory. Running out
                // of memory there sets it to null, which the check below turns into an error.
                decodeFile.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                decodeFile = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                decodeFile = null;
            }
        }
        if (decodeFile == null) {
            emitter.onError(new Throwable("bitmap is null"));
        } else {
            // Because the file name is fixed, each run replaces the output of the run before.
            File file = new File(saveTempPath + File.separator + "archive_avatar.png");
            if (file.exists()) {
                file.delete();
            }
            // try-with-resources closes the stream even when compress fails; a false result from
            // compress becomes an IOException so that it leaves by the same error path.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                if (!decodeFile.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)) {
                    throw new IOException("bitmap compress failed");
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                Log.i("ImagePicUtils", "saveBitmap-successful");
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(e);
                emitter.onComplete();
                return;
            }
            String absolutePath = file.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "saveBitmap(saveTempPath,\u2026vatar.png\", scaledBitmap)");
            emitter.onNext(absolutePath);
        }
        emitter.onComplete();
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // first is the chosen timestamp, or null for now, and second is the trend view
                // model; obj is the user info the map receives.
                Long selectedTime = (Long) this.first;
                final HcgTrendViewModel hcgTrendViewModel = (HcgTrendViewModel) this.second;
                UserInfo userInfo = (UserInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hcgTrendViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInfo, "it");
                long timestamp = selectedTime != null ? selectedTime.longValue() : DateUtil.now();
                DateTime dateTime = DateUtil.toDateTime(timestamp, false);
                int year = dateTime.getYear();
                int month = dateTime.getMonth();
                int day = dateTime.getDay();
                // Builds year-month-day with dashes and pads one-digit months and days with a
                // zero, so month 3 and day 5 end as -03-05.
                StringBuilder sb = new StringBuilder();
                sb.append(year);
                sb.append('-');
                sb.append(month <= 9 ? "0" : "");
                sb.append(month);
                sb.append('-');
                sb.append(day <= 9 ? "0" : "");
                sb.append(day);
                String dateStr = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateStr, "getPaperListDisplayDateStr(finalTimestamp)");
                String formatGestationAge = PregnancyDateUtils.formatGestationAge(userInfo.getDue_date(), timestamp);
                // An empty gestation-age text is replaced by the no_period_info message, so the
                // screen does not get a blank.
                if (formatGestationAge.length() == 0) {
                    String string = hcgTrendViewModel.getApplication().getString(R.string.no_period_info);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getApplication<Applicati\u2026(R.string.no_period_info)");
                    formatGestationAge = string;
                }
                return new HcgTrendData(timestamp, dateStr, formatGestationAge);
            default:
                // first is the report detail view model and second is the file; obj, an Integer,
                // is checked for null and not otherwise used.
                final ReportDetailViewModel reportDetailViewModel = (ReportDetailViewModel) this.first;
                final AntenatalFile antenatalFile = (AntenatalFile) this.second;
                Integer num = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportDetailViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(antenatalFile, "$antenatalFile");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(num, "it");
                AntenatalDetail detail = reportDetailViewModel.detail;
                // When the detail already held has the file's id, it is wrapped in an Observable
                // without a request; otherwise the detail is fetched by file id. Either way the
                // caller gets an Observable.
                if (detail != null && detail.getArchive_info().getId() == antenatalFile.getFileid()) {
                    AntenatalDetail antenatalDetail = reportDetailViewModel.detail;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(antenatalDetail);
                    return io.reactivex.Observable.just(antenatalDetail);
                }
                return ApiService2.INSTANCE.createService().getAntenatalDetail("archive_info", antenatalFile.getFileid());
        }
    }

    /**
     * first is the clicked view and second is the report detail fragment; obj is the list of
     * archive beans to search.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        View v = (View) this.first;
        ReportDetailFragment fragment = (ReportDetailFragment) this.second;
        List beans = (List) obj;
        ReportDetailFragment.Launcher launcher = ReportDetailFragment.launcher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "$v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(beans, "beans");
        Iterator it = beans.iterator();
        // Linear search for the first bean whose id equals the fragment's file id; when none
        // matches, obj ends as null and nothing is opened.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            AntenatalArchiveBean antenatalArchiveBean = (AntenatalArchiveBean) obj;
            int id = antenatalArchiveBean.getId();
            AntenatalFile antenatalFile = fragment.antenatalFile;
            // The fragment's antenatalFile must be set before this runs, or Kotlin's
            // uninitialized-property error is thrown.
            if (antenatalFile == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("antenatalFile");
                throw null;
            }
            if (id == antenatalFile.getFileid()) {
                break;
            }
        }
        AntenatalArchiveBean bean = (AntenatalArchiveBean) obj;
        if (bean != null) {
            Context context = v.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "v.context");
            AntenatalFile antenatalFile2 = fragment.antenatalFile;
            if (antenatalFile2 != null) {
                // The editor receives the file, the analysed flag set to true and the matched
                // bean's due date under the yuchanQi key.
                Intent intent = new Intent();
                intent.putExtra("key_antenatal", antenatalFile2);
                intent.putExtra("isAnalyseSuccess", true);
                intent.putExtra("yuchanQi", bean.getDue_date());
                CommonActivity.Companion.launch(context, ReportEditFragment.class, intent);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("antenatalFile");
                throw null;
            }
        }
    }

    public HcgTrendCallback(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
