/*
 * One observer class serves three LiveData streams of the main screen, chosen by the type given at
 * construction. The function list goes to the adapter, and the daily tip status shows or hides the
 * tip row. User info loads the avatar, derives the pregnancy state it posts to the view model, and
 * starts a baby data request on an IO thread whose result comes back on the main thread.
 */
package com.evnotra.tfyy.ui.main;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evnotra.lib.utilandview.extension.UtilExtensionsKt;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.MainActivityBinding;
import com.evnotra.tfyy.entity.Loading;
import com.evnotra.tfyy.entity.StatusUiState;
import com.evnotra.tfyy.entity.Success;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.utils.PregnancyDateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import app.api.ApiService2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.DateUtil;
import image.ImageLoader;

import java.util.List;
import java.util.Objects;

public final class MainDataObserver implements Observer {
    public final int type;
    public final MainActivity activity;

    public MainDataObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // type 0 observes the function list, 1 the daily tip state, any other value the user info
    @Override
    public final void onChanged(Object data) {
        int type = this.type;
        MainActivity activity2 = this.activity;
        if (type == 0) {
            List list = (List) data;
            ((MainFuncAdapter) activity2.funcAdapterLazy.getValue()).addAll(list, true);
        } else if (type == 1) {
            StatusUiState status = (StatusUiState) data;
            if (Objects.equals(status, com.evnotra.tfyy.entity.Error.INSTANCE) || Objects.equals(status, Loading.INSTANCE)) {
                View llDailyTip = ((MainActivityBinding) activity2.getBinding()).llDailyTip;
                // 8 is View.GONE, so while loading or after an error the tip row takes no space.
                llDailyTip.setVisibility(8);
            } else if (status instanceof Success) {
                View llDailyTip = ((MainActivityBinding) activity2.getBinding()).llDailyTip;
                // 0 is View.VISIBLE. A status that is neither Error, Loading nor Success leaves
                // the row as it was.
                llDailyTip.setVisibility(0);
                ((MainActivityBinding) activity2.getBinding()).tvDailyTip.setText(((DailyUiState) ((Success) status).getData()).dailyTip);
            }
        } else {
            UserInfo userInfo = (UserInfo) data;
            Context baseContext = activity2.getBaseContext();
            String avatar = userInfo.getAvatar();
            RoundedImageView ivAvatar = ((MainActivityBinding) activity2.getBinding()).ivAvatar;
            ImageLoader.load(baseContext, avatar, ivAvatar, R.drawable.cjda_icon_tx_bg_72, 16);

            MainViewModel viewModel = activity2.getViewModel();
            long dueDate = userInfo.getDue_date();
            Objects.requireNonNull(viewModel);
            long now = DateUtil.getCurrentTime();
            // The gestation day is clamped to 1..294, and the week below is day / 7: day 100 gives
            // week 14, and day 1 gives week 0.
            int pregnancyDay = Math.min(Math.max(PregnancyDateUtils.gestationDays(dueDate, now), 1), 294);
            String pregnancyDayFormat = PregnancyDateUtils.formatGestationAge(dueDate, now);
            // Days left count down from 280 and stop at 0: with 100 days gone this is 180, and any
            // day past 280 shows 0.
            int remainDays = Math.min(Math.max(280 - PregnancyDateUtils.gestationDays(dueDate, now), 0), 294);
            // The trailing day unit is drawn in a smaller size
            SpannableStringBuilder birthRemain = new SpannableStringBuilder(remainDays + "\u5929");
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The range is the final character only, so the
            // digits keep the view's own text size.
            birthRemain.setSpan(new AbsoluteSizeSpan(UtilExtensionsKt.toPx(12)),
                    birthRemain.length() - 1, birthRemain.length(), 33);
            viewModel.mutablePregnancy.setValue(new PregnancyUiState(pregnancyDayFormat, birthRemain, pregnancyDay / 7, pregnancyDay));

            MainViewModel babyViewModel = activity2.getViewModel();
            long pregnancyDate = userInfo.getPregnancy_date();
            Objects.requireNonNull(babyViewModel);
            // The pregnancy date read from the user info travels with the observer, which receives
            // the baby data on the main thread.
            ApiService2.INSTANCE.createService().getHomeBabyData("baby").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BabyDataObserver(babyViewModel, pregnancyDate));
        }
    }
}
