/*
 * Renders an off-screen copy of a screen into a bitmap and saves it to the gallery as a PNG,
 * choosing the job by kind. Kind 0 rebuilds the HCG trend layout from an HcgTrendUiState and a
 * saved chart layout-manager state. Any other kind fills the antenatal archive view with a title
 * and a chart bitmap. Both paths inflate, fill, measure at screen width, lay out, capture, save
 * under a dated name with a random suffix, recycle the bitmap and show a toast chosen by whether
 * the returned path is empty.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.lib.utilandview.extension.UtilExtensionsKt;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.AntenatalArchiveExportViewBinding;
import com.evnotra.tfyy.databinding.HcgTrendExportLayoutBinding;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgDateSwitchView;
import com.evnotra.tfyy.ui.pregnantcheckreport.PregnantCheckReportViewModel;
import com.evnotra.tfyy.utils.GalleryImageSaver;

import util.DateUtil;
import io.reactivex.functions.Action;
import kotlin.random.XorWowRandom;
import placement.StrategyFactory;
import utils.BitmapUtils;
import util.DisplayUtils;
import toast.ToastUtil;

/**
 * run casts the three Object fields by kind, so constructor arguments must match. Kind 0 needs an
 * HcgTrendViewModel2, an HcgTrendUiState and a Parcelable. Any other kind needs a
 * PregnantCheckReportViewModel, a String title and a Bitmap, or the casts throw
 * ClassCastException.
 */
public final class HcgExportTask implements Action {
    public final int kind;
    public final AndroidViewModel viewModel;
    public final Object config;
    public final Object payload;

    public HcgExportTask(AndroidViewModel viewModel, Object config, Object payload, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.config = config;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only 0 takes the trend path; every other value, not just 1, falls to the report export.
        switch (kind) {
            case 0:
                // Render the HCG trend export layout off-screen and save it to the album
                AndroidViewModel trendViewModel = (HcgTrendViewModel2) viewModel;
                HcgTrendViewModel2.HcgTrendUiState hcgTrendUiState = (HcgTrendViewModel2.HcgTrendUiState) config;
                Parcelable parcelable = (Parcelable) payload;
                StrategyFactory.checkParameterNotNull(trendViewModel, "this$0");
                StrategyFactory.checkParameterNotNull(hcgTrendUiState, "$currentUiState");
                Application application = trendViewModel.getApplication();
                StrategyFactory.checkNotNullMessage(application, "getApplication()");
                // Inflated from the Application context with no parent, so the layout never joins
                // a window and must be measured and laid out by hand below.
                HcgTrendExportLayoutBinding inflate = HcgTrendExportLayoutBinding.inflate(LayoutInflater.from(application));
                StrategyFactory.checkNotNullMessage(inflate, "inflate(LayoutInflater.from(appContext))");
                HcgDateSwitchView hcgDateSwitchView = inflate.vsDate;
                HcgDateSwitchView.HcgDateSwitchUiState hcgDateSwitchUiState = hcgTrendUiState.dateState;
                // Rebuilds the date state with the first and fourth constructor flags forced to
                // false, keeping timestamp, period text and warning from the given state.
                hcgDateSwitchView.updateState(new HcgDateSwitchView.HcgDateSwitchUiState(false, hcgDateSwitchUiState.timestamp, hcgDateSwitchUiState.periodInfoTxt, false, hcgDateSwitchUiState.showWarning), true);
                inflate.htrResult.setData(hcgTrendUiState.resultState);
                boolean isVip = hcgTrendUiState.isVip;
                View resultView = inflate.htrResult;
                StrategyFactory.checkNotNullMessage(resultView, "exportViewBinding.htrResult");
                boolean showEmptyChart = true;
                // Visibility 0 is VISIBLE and 8 is GONE, so the result panel appears only for VIP
                // users.
                resultView.setVisibility(isVip ? 0 : 8);
                RecyclerView recyclerView = inflate.rvChart;
                recyclerView.setLayoutManager(new LinearLayoutManager(application, 0, false));
                int sizeToPx = UtilExtensionsKt.sizeToPx(12);
                // The gap between bars comes from a transparent PaintDrawable (colour 0) whose
                // intrinsic size, sizeToPx(12), the divider uses as spacing, so nothing visible is
                // drawn.
                DividerItemDecoration chartDivider = new DividerItemDecoration(application, 0);
                ShapeDrawable paintDrawable = new PaintDrawable(0);
                paintDrawable.setIntrinsicHeight(sizeToPx);
                paintDrawable.setIntrinsicWidth(sizeToPx);
                chartDivider.setDrawable(paintDrawable);
                recyclerView.addItemDecoration(chartDivider);
                recyclerView.setAdapter(new BarChartAdapter(application, hcgTrendUiState.charBarStates));
                // Applies the layout-manager state passed as payload so the captured chart keeps
                // that scroll position. It must come after the adapter is set, and is skipped when
                // no layout manager is present.
                RecyclerView.LayoutManager layoutManager = inflate.rvChart.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(parcelable);
                }
                // Three outcomes: VIP with some non-zero HCG shows the chart, VIP with all HCG
                // zero shows the empty-chart image, and non-VIP hides both.
                boolean showChart = isVip && !hcgTrendUiState.isAllHcgZero;
                View recyclerView2 = inflate.rvChart;
                StrategyFactory.checkNotNullMessage(recyclerView2, "exportViewBinding.rvChart");
                recyclerView2.setVisibility(showChart ? 0 : 8);
                if (!isVip || !hcgTrendUiState.isAllHcgZero) {
                    showEmptyChart = false;
                }
                View imageView = inflate.ivVipEmptyChar;
                StrategyFactory.checkNotNullMessage(imageView, "exportViewBinding.ivVipEmptyChar");
                imageView.setVisibility(showEmptyChart ? 0 : 8);
                RecyclerView recyclerView3 = inflate.rvDatas;
                // The record list is vertical (orientation 1), with a transparent 24-unit gap
                // built the same way as the bar gap.
                recyclerView3.setLayoutManager(new LinearLayoutManager(application, 1, false));
                int sizeToPx2 = UtilExtensionsKt.sizeToPx(24);
                DividerItemDecoration dataDivider = new DividerItemDecoration(application, 1);
                ShapeDrawable paintDrawable2 = new PaintDrawable(0);
                paintDrawable2.setIntrinsicHeight(sizeToPx2);
                paintDrawable2.setIntrinsicWidth(sizeToPx2);
                dataDivider.setDrawable(paintDrawable2);
                recyclerView3.addItemDecoration(dataDivider);
                recyclerView3.setAdapter(new HcgTrendAdapter(application, hcgTrendUiState.recordItemStates));
                View root = inflate.getRoot();
                StrategyFactory.checkNotNullMessage(root, "exportViewBinding.root");
                // Width is EXACTLY the screen width (1073741824 is MeasureSpec.EXACTLY) and height
                // is UNSPECIFIED (0), so the whole content height is captured rather than clipped
                // to the screen. Layout must follow measure before capture.
                root.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenWidth(), 1073741824), 0);
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                Bitmap trendBitmap = BitmapUtils.captureBitmap(root);
                StringBuilder fileNameBuilder = new StringBuilder();
                fileNameBuilder.append("TFYY-Hormone-");
                fileNameBuilder.append(DateUtil.formatDate(DateUtil.getLocalTodayDate()));
                fileNameBuilder.append('-');
                long now = System.currentTimeMillis();
                // Seeds XorWowRandom from the low and high 32 bits of the current time.
                // nextInt(99) yields 0 to 98, so two exports on one day usually differ in name but
                // can collide.
                fileNameBuilder.append(new XorWowRandom((int) now, (int) (now >> 32)).nextInt(99));
                fileNameBuilder.append(".png");
                String fileName = fileNameBuilder.toString();
                // An empty returned path means the save failed, which picks the failure string in
                // the toast below.
                String savedPath = GalleryImageSaver.saveBitmapToGallery(trendViewModel.getApplication(), trendBitmap, fileName);
                StrategyFactory.checkNotNullMessage(savedPath, "saveImgToAlbum(getApplication(), bitmap, fileName)");
                // Recycled only after the save call returns, because the saver is given this
                // bitmap; it must not be touched afterwards.
                trendBitmap.recycle();
                ToastUtil.showRes(savedPath.length() == 0 ? R.string.failed_to_save_to_album : R.string.success_save_to_album);
                return;
            default:
                // Render the antenatal archive export view with the chart image and save it to the album
                AndroidViewModel reportViewModel = (PregnantCheckReportViewModel) viewModel;
                String str = (String) config;
                Bitmap chartBitmap = (Bitmap) payload;
                StrategyFactory.checkParameterNotNull(reportViewModel, "this$0");
                StrategyFactory.checkParameterNotNull(str, "$title");
                StrategyFactory.checkParameterNotNull(chartBitmap, "$chartBitmap");
                // Inflated with a null parent and attachToParent false, so, as on the trend path,
                // the root is measured and laid out manually.
                AntenatalArchiveExportViewBinding bind = AntenatalArchiveExportViewBinding.inflate(LayoutInflater.from(reportViewModel.getApplication()), null, false);
                StrategyFactory.checkNotNullMessage(bind, "inflate(\n               \u2026      false\n            )");
                bind.tvTitle.setText(str);
                bind.ivChartImg.setImageBitmap(chartBitmap);
                View root2 = bind.getRoot();
                StrategyFactory.checkNotNullMessage(root2, "exportViewBinding.root");
                int widthSpec = View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenWidth(), 1073741824);
                // Height keeps an 812:375 ratio to screen width. For example, 1080 * 812 / 375 =
                // 2338.56, rounded to 2339. Both dimensions are then measured EXACTLY.
                float scaledHeight = (DisplayUtils.getScreenWidth() * 812.0f) / 375;
                // Math.round needs a real number, so a NaN height skips the capture and reaches
                // the IllegalArgumentException below.
                if (!Float.isNaN(scaledHeight)) {
                    int round = Math.round(scaledHeight);
                    root2.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(round, 1073741824));
                    root2.layout(0, 0, root2.getMeasuredWidth(), root2.getMeasuredHeight());
                    Bitmap reportBitmap = BitmapUtils.captureBitmap(root2);
                    StringBuilder reportNameBuilder = new StringBuilder();
                    reportNameBuilder.append("Crazy-Antenatal-");
                    reportNameBuilder.append(DateUtil.formatDate(DateUtil.getLocalTodayDate()));
                    reportNameBuilder.append('-');
                    long reportNow = System.currentTimeMillis();
                    reportNameBuilder.append(new XorWowRandom((int) reportNow, (int) (reportNow >> 32)).nextInt(99));
                    reportNameBuilder.append(".png");
                    String reportFileName = reportNameBuilder.toString();
                    String reportSavedPath = GalleryImageSaver.saveBitmapToGallery(reportViewModel.getApplication(), reportBitmap, reportFileName);
                    StrategyFactory.checkNotNullMessage(reportSavedPath, "saveImgToAlbum(getApplication(), bitmap, fileName)");
                    reportBitmap.recycle();
                    ToastUtil.showText(reportSavedPath.length() == 0 ? "导出失败!请确保程序有足够权限!" : "已成功导出到相册!");
                    return;
                }
                throw new IllegalArgumentException("Cannot round NaN value.");
        }
    }
}
