/*
 * Prepares what the trend screen shows. loadData zips the user info with one page of the trend
 * list and hands both to HcgTrendMapper on a background thread, then delivers the outcome on the
 * main thread. selectIndex publishes one of the prepared states held in uiStateList and asks for
 * another page when the first entry is reached. buildDateSwitchState and buildRecordUiState turn
 * one record into the date header and a record row with its progesterone range bar. Screens
 * observe uiState, toastMessage and events, which are the same objects as the matching LiveData
 * fields.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evnotra.lib.bznettools.CallbackAdapter;
import com.evnotra.lib.bznettools.TaskCallback;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.entity.HCGTrendBean;
import com.evnotra.tfyy.entity.HCGTrendListBeans;
import com.evnotra.tfyy.entity.PayInfo;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgDateSwitchView;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemView;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgTrendResultView;
import com.evnotra.tfyy.utils.AnalyzeResult;
import com.evnotra.tfyy.utils.SingleLiveEvent;
import com.evnotra.tfyy.views.rangeindicatorview.RangeBarData;

import app.api.ApiService2;

import com.evnotra.tfyy.ui.hcgtrend.views.HcgTrendBarView.HcgTrendBarItem;

import hirondelle.date4j.DateTime;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableZip;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import placement.StrategyFactory;

public final class HcgTrendViewModel2 extends AndroidViewModel {
    /**
     * Page number sent with each trend request; loadData resets it to 0 on refresh, and
     * selectIndex requests it again without reset when the first state is shown while it is above
     * 0.
     */
    public long page;
    public final MutableLiveData<HcgTrendUiState> uiStateLiveData = new MutableLiveData<>();
    /**
     * Same object as uiStateLiveData, so observing either sees every state selectIndex posts.
     */
    public final MutableLiveData<HcgTrendUiState> uiState = uiStateLiveData;
    public final MutableLiveData<CharSequence> toastMessageLiveData = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> toastMessage = toastMessageLiveData;
    public final SingleLiveEvent<UiEvent> eventLiveData = new SingleLiveEvent<>();
    /**
     * Same object as eventLiveData; loading and pay-prompt events are posted here.
     */
    public final SingleLiveEvent<UiEvent> events = eventLiveData;
    /**
     * States selectIndex picks from by position; an index outside the list is ignored.
     */
    public final ArrayList<HcgTrendUiState> uiStateList = new ArrayList<>();
    public ArrayList historyList = new ArrayList<>();
    /** Due date (seconds) of the user info last loaded with the trend, 0 while unknown. */
    public long dueDate;

    /**
     * One fully built view of the screen for a single record: its bar position, date header,
     * result, bar chart and record rows, plus the isVip, isDemoData and isAllHcgZero flags.
     */
    public static final class HcgTrendUiState {
        public final int index;
        public final DateTime date;
        public final HcgDateSwitchView.HcgDateSwitchUiState dateState;
        public final HcgTrendResultView.HcgTrendResultUiState resultState;
        public final List<HcgTrendBarItem> charBarStates;
        public final List<HcgTrendAdapter.RecordItemState> recordItemStates;
        public final boolean isVip;
        public final boolean isDemoData;
        public final boolean isAllHcgZero;

        public HcgTrendUiState(int index, DateTime date, HcgDateSwitchView.HcgDateSwitchUiState dateState,
                HcgTrendResultView.HcgTrendResultUiState resultState, List<HcgTrendBarItem> charBarStates,
                List<HcgTrendAdapter.RecordItemState> recordItemStates, boolean isVip, boolean isDemoData,
                boolean isAllHcgZero) {
            StrategyFactory.checkParameterNotNull(charBarStates, "charBarStates");
            StrategyFactory.checkParameterNotNull(recordItemStates, "recordItemStates");
            this.index = index;
            this.date = date;
            this.dateState = dateState;
            this.resultState = resultState;
            this.charBarStates = charBarStates;
            this.recordItemStates = recordItemStates;
            this.isVip = isVip;
            this.isDemoData = isDemoData;
            this.isAllHcgZero = isAllHcgZero;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HcgTrendUiState)) {
                return false;
            }
            HcgTrendUiState other = (HcgTrendUiState) obj;
            // Value equality over all nine fields, with null-aware comparison for the object
            // fields, so two states built from the same data compare equal.
            if (this.index != other.index || !StrategyFactory.areEqualNullable(this.date, other.date) || !StrategyFactory.areEqualNullable(this.dateState, other.dateState) || !StrategyFactory.areEqualNullable(this.resultState, other.resultState) || !StrategyFactory.areEqualNullable(this.charBarStates, other.charBarStates) || !StrategyFactory.areEqualNullable(this.recordItemStates, other.recordItemStates) || this.isVip != other.isVip || this.isDemoData != other.isDemoData || this.isAllHcgZero != other.isAllHcgZero) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination over the same fields as equals, with booleans
            // counting as 1 or 0.
            int result = this.index * 31;
            result = (this.date.hashCode() + result) * 31;
            result = (this.dateState.hashCode() + result) * 31;
            result = (this.resultState.hashCode() + result) * 31;
            result = (this.charBarStates.hashCode() + result) * 31;
            result = (this.recordItemStates.hashCode() + result) * 31;
            result = (result + (this.isVip ? 1 : 0)) * 31;
            result = (result + (this.isDemoData ? 1 : 0)) * 31;
            return result + (this.isAllHcgZero ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("HcgTrendUiState(index=");
            builder.append(this.index);
            builder.append(", date=");
            builder.append(this.date);
            builder.append(", dateState=");
            builder.append(this.dateState);
            builder.append(", resultState=");
            builder.append(this.resultState);
            builder.append(", charBarStates=");
            builder.append(this.charBarStates);
            builder.append(", recordItemStates=");
            builder.append(this.recordItemStates);
            builder.append(", isVip=");
            builder.append(this.isVip);
            builder.append(", isDemoData=");
            builder.append(this.isDemoData);
            builder.append(", isAllHcgZero=");
            return builder.append(this.isAllHcgZero).append(')').toString();
        }
    }

    /**
     * Base of the one-shot events sent through eventLiveData; LoadingEvent and ShowPayEvent are
     * the ones posted here.
     */
    public abstract static class UiEvent {
    }

    public static final class ShowPayEvent extends UiEvent {
        public final PayInfo payInfo;

        public ShowPayEvent(PayInfo payInfo) {
            this.payInfo = payInfo;
        }
    }

    public static final class LoadingEvent extends UiEvent {
        public final boolean loading;

        public LoadingEvent(boolean loading) {
            this.loading = loading;
        }
    }

    public HcgTrendViewModel2(Application application) {
        super(application);
        StrategyFactory.checkParameterNotNull(application, "application");
    }

    /**
     * hideLeft and hideRight are inverted into show flags, and missing prog or growth types count
     * as 0. For example, growth type 4 with prog type 1 shows the warning, but a null growth type
     * with prog type 3 does not.
     */
    public final HcgDateSwitchView.HcgDateSwitchUiState buildDateSwitchState(boolean hideLeft, boolean hideRight, HCGTrendBean bean) {
        int progType = orZero(bean.getProg_type());
        int growthType = orZero(bean.getHcg_growth_type());
        // Warn for these growth types or for progesterone type 7
        boolean showWarning = CollectionsKt.listOf(new Integer[]{7, 4, 2}).contains(growthType) || progType == 7;
        return new HcgDateSwitchView.HcgDateSwitchUiState(!hideLeft, bean.getCheck_date(), bean.getPregnancy_date_text(), !hideRight, showWarning);
    }

    /**
     * Builds the three hormone cells for one record row. The hCG and E2 cells show the raw value
     * and unit with the level-0 label and no range bar. The progesterone cell gets a level from
     * its type, a range bar scaled to its unit and the normal-range text. selected is passed
     * through unchanged.
     */
    public final HcgTrendAdapter.RecordItemState buildRecordUiState(HCGTrendBean bean, boolean selected) {
        int progLevel;
        HcgRecordItemView.ItemViewUiState hcgState = new HcgRecordItemView.ItemViewUiState(bean.getHcg(), "mIU/mL", AnalyzeResult.getHormoneLeverStr(0), EmptyList.INSTANCE);
        // Map the progesterone type to the hormone level used for display
        switch (bean.getProg_type()) {
            case 1:
                progLevel = 7;
                break;
            case 2:
                progLevel = 2;
                break;
            case 3:
                progLevel = 1;
                break;
            case 4:
                progLevel = 6;
                break;
            default:
                progLevel = 0;
                break;
        }
        String progLevelStr = AnalyzeResult.getHormoneLeverStr(progLevel, getApplication().getString(R.string.common_range));
        String progUnit = bean.getProg_unit();
        List progLevels;
        // Bars split at 31.2, 46.8 and 78.0 for nmol/L and at 10, 15 and 25 for ng/mL or μg/L. An
        // unknown or null unit gets no bar at all. For example, 20 ng/mL lands in the third
        // section, 15 to 25.
        if (StrategyFactory.areEqualNullable("nmol/L", progUnit)) {
            progLevels = buildLevelList(bean.getProg(), 31.2F, 46.8F, 78.0F);
        } else if (StrategyFactory.areEqualNullable("ng/mL", progUnit) || StrategyFactory.areEqualNullable("\u03bcg/L", progUnit)) {
            progLevels = buildLevelList(bean.getProg(), 10.0F, 15.0F, 25.0F);
        } else {
            progLevels = new ArrayList<>();
        }
        // Normal progesterone ranges for the given unit, or for all units if unknown
        ArrayList<String> normalRanges = new ArrayList<>();
        if (!StrategyFactory.areEqualNullable("nmol/L", progUnit)) {
            if (StrategyFactory.areEqualNullable("ng/mL", progUnit)) {
                normalRanges.add("15ng/ml<=P<25ng/ml");
            } else if (StrategyFactory.areEqualNullable("\u03bcg/L", progUnit)) {
                normalRanges.add("15\u03bcg/L<=P<25\u03bcg/L");
            } else {
                normalRanges.add("15ng/ml<=P<25ng/ml");
                normalRanges.add("15\u03bcg/L<=P<25\u03bcg/L");
                normalRanges.add("46.8nmol/L<=P<78.0nmol/L");
            }
        } else {
            normalRanges.add("46.8nmol/L<=P<78.0nmol/L");
        }
        // A fixed heading line followed by one range per line, so an unknown unit lists all three
        // ranges.
        String rangeText = "\u6b63\u5e38\u8303\u56f4\uff1a\n" + String.join("\n", normalRanges);
        // The flag after the bar list is true exactly when progLevel is 0, which includes every
        // type outside 1 to 4.
        HcgRecordItemView.ItemViewUiState progState = new HcgRecordItemView.ItemViewUiState(bean.getProg(), bean.getProg_unit(), true, progLevel, progLevelStr, progLevels, progLevel == 0, rangeText);
        HcgRecordItemView.ItemViewUiState e2State = new HcgRecordItemView.ItemViewUiState(bean.getE2(), bean.getE2_unit(), AnalyzeResult.getHormoneLeverStr(0), EmptyList.INSTANCE);
        String prog_message = bean.getProg_message();
        String remarks = bean.getRemarks();
        return new HcgTrendAdapter.RecordItemState(hcgState, progState, e2State, prog_message, remarks, bean, selected);
    }

    @SuppressLint("CheckResult")
    public final void loadData(Boolean payResult, boolean refresh) {
        // Loading is announced before any request starts. On refresh the page is reset before it
        // is read below, so a refresh always asks for page 0.
        this.eventLiveData.setValue(new LoadingEvent(true));
        if (refresh) {
            this.page = 0L;
        }
        // Zip the user info with the trend list request
        Observable<UserInfo> userInfoSource = UserInfoRepository.INSTANCE.getUserInfo(true);
        ApiService2 apiService = ApiService2.INSTANCE;
        // page is read once here, so changing it while the request runs does not alter this
        // request.
        long currentPage = this.page;
        Observable<HCGTrendListBeans> trendSource = apiService.createService().getHcgTrend("list", currentPage);
        // The mapper gets this view model, payResult and refresh, and it turns each zipped user
        // info and trend list into the emitted result.
        HcgTrendMapper mapper = new HcgTrendMapper(this, payResult, refresh);
        Objects.requireNonNull(trendSource, "source2 is null");
        io.reactivex.functions.Function<Object[], Object> zipper = Functions.toFunction(mapper);
        int bufferSize = Observable.bufferSize();
        // Zip emits only once both sources have produced a value, pairing them in order. Because
        // delayError is false, an error from either source ends the stream at once.
        ObservableSource[] sources = {userInfoSource, trendSource};
        // bufferSize must be positive; the null iterable argument means the sources array is used.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Requests run on the io scheduler and results arrive on the main thread, where LiveData
        // setValue is allowed.
        new ObservableZip<Object, Object>(sources, null, zipper, bufferSize, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackAdapter(this, 3), new TaskCallback(this, 5));
    }

    /**
     * Shows the state at position index, or does nothing if uiStateList has no such position.
     */
    public final void selectIndex(int index) {
        HcgTrendUiState hcgTrendUiState = (HcgTrendUiState) CollectionsKt.getOrNull(this.uiStateList, index);
        if (hcgTrendUiState == null) {
            return;
        }
        // Marks exactly one bar as selected: the one whose position equals the state's own index
        // field, not the index argument. For example, a state with index 2 over four bars selects
        // only the third.
        Iterator<HcgTrendBarItem> iterator = hcgTrendUiState.charBarStates.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextPosition = position + 1;
            // Guards against the position counter wrapping past Integer.MAX_VALUE, as Kotlin
            // indexed iteration does.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((HcgTrendBarItem) next).selected = position == hcgTrendUiState.index;
            position = nextPosition;
        }
        this.uiStateLiveData.setValue(hcgTrendUiState);
        // Showing the first state while page is above 0 loads the current page again, with no
        // reset and a null pay result.
        if (index == 0 && this.page > 0L) {
            loadData(null, false);
        }
    }

    /**
     * The screen the add button leads to: the due-date page while the user has no due date,
     * else the record editor.
     */
    public final Class<?> getAddRecordAction() {
        return dueDate > 0L ? ActInputHCG.class : ActSetIndate.class;
    }

    /**
     * Unboxes, with null mapped to 0.
     */
    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Four progesterone sections split at the three thresholds, labelled like the prog types
     * 1..4 (levels 7, 2, 1, 6); the section holding value carries the indicator.
     */
    private static List<RangeBarData> buildLevelList(float value, float t1, float t2, float t3) {
        float[] mins = {0.0F, t1, t2, t3};
        int[] levels = {7, 2, 1, 6};
        List<RangeBarData> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            RangeBarData data = new RangeBarData();
            data.setxLabel(AnalyzeResult.getHormoneLeverStr(levels[i]));
            data.setRangeMin(mins[i]);
            // The last section is open-ended, so it gets no maximum.
            if (i < 3) {
                data.setRangeMax(mins[i + 1]);
            }
            // A value of 0 marks no section, and the i == 3 check keeps mins[i + 1] from being
            // read past the end. With thresholds 10, 15 and 25, a value of 30 is caught only by
            // the last section.
            if (value != 0.0F && value >= mins[i] && (i == 3 || value < mins[i + 1])) {
                data.setIsIndicator(true);
                data.setIndicatorValue(value);
                // The first two sections use the low colour and the upper two the normal colour.
                data.setBarBackgroundColor(i < 2 ? RangeBarData.BAR_COLOR_LOW : RangeBarData.BAR_COLOR_NORMAL);
            }
            list.add(data);
        }
        return list;
    }
}
