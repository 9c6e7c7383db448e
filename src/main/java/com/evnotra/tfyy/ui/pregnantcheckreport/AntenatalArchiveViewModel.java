package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.app.Application;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import toast.ToastUtil;

/**
 * View model of the archive home and archive editor: the PregnantCheckReportViewModel streams plus the names the
 * Java listeners use (showLoading is the same instance as loadingLiveData) and the chart export.
 */
public class AntenatalArchiveViewModel extends PregnantCheckReportViewModel {
    public final MutableLiveData<Boolean> showLoading = loadingLiveData;
    private int savedCount = 0;

    public AntenatalArchiveViewModel(Application application) {
        super(application);
    }

    /**
     * Saves the chart bitmap to the system album as "Crazy-Antenatal-<date>-<n>.png"; runs off the main thread.
     */
    public void saveChart(String chartName, Bitmap bitmap) {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        String title = "Crazy-Antenatal-" + date + "-" + (++savedCount) + ".png";
        String uri = MediaStore.Images.Media.insertImage(getApplication().getContentResolver(), bitmap, title, chartName);
        ToastUtil.show(uri != null ? "已保存到系统相册" : "保存失败");
    }
}
