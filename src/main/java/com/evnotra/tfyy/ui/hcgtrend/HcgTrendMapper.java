/*
 * Combines the user profile with one page of HCG trend history into trend screen state, serving as
 * an RxJava BiFunction. It writes the page cursor, due date and accumulated history into
 * HcgTrendViewModel2 and prepends the new page. Each day's bar is scaled against the highest HCG
 * seen, and one HcgTrendUiState per day is built into uiStateList. It returns the state for the
 * day currently shown or the latest one. With no history at all it returns a placeholder state for
 * today.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import com.evnotra.tfyy.entity.HCGTrendBean;
import com.evnotra.tfyy.entity.HCGTrendListBeans;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgDateSwitchView;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgTrendResultView;
import com.evnotra.tfyy.utils.AnalyzeResult;
import com.evnotra.tfyy.utils.PregnancyDateUtils;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import com.evnotra.tfyy.ui.hcgtrend.views.HcgTrendBarView;
import util.DateUtil;
import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import placement.StrategyFactory;

/**
 * Holds the view model it mutates and two per-request options. vipOverride, when non-null,
 * replaces the profile's VIP flag. reset drops the accumulated history before this page is added.
 */
public final class HcgTrendMapper implements BiFunction {
    public final HcgTrendViewModel2 viewModel;
    public final Boolean vipOverride;
    public final boolean reset;

    public HcgTrendMapper(HcgTrendViewModel2 viewModel, Boolean vipOverride, boolean reset) {
        this.viewModel = viewModel;
        this.vipOverride = vipOverride;
        this.reset = reset;
    }

    @Override
    public final Object apply(Object first, Object second) {
        List orderedList;
        HcgTrendViewModel2 hcgTrendViewModel2 = this.viewModel;
        Boolean vipFlag = this.vipOverride;
        boolean clearHistory = this.reset;
        UserInfo userInfo = (UserInfo) first;
        HCGTrendListBeans hCGTrendListBeans = (HCGTrendListBeans) second;
        StrategyFactory.checkParameterNotNull(hcgTrendViewModel2, "this$0");
        StrategyFactory.checkParameterNotNull(userInfo, "userinfo");
        StrategyFactory.checkParameterNotNull(hCGTrendListBeans, "hCGTrendListBeans");
        long last_check_date = hCGTrendListBeans.getLast_check_date();
        // last_check_date becomes the paging cursor; HcgTrendScrollListener asks for an earlier
        // page only while it is above 0.
        hcgTrendViewModel2.page = last_check_date;
        hcgTrendViewModel2.dueDate = userInfo.getDue_date();
        boolean booleanValue = vipFlag == null ? userInfo.isHcgVip() : vipFlag.booleanValue();
        if (clearHistory) {
            hcgTrendViewModel2.historyList.clear();
        }
        ArrayList historyList = hcgTrendViewModel2.historyList;
        Collection<HCGTrendBean> list = hCGTrendListBeans.getList();
        StrategyFactory.checkParameterNotNull(list, "<this>");
        // Older pages are prepended in chronological order
        if (list.size() <= 1) {
            orderedList = CollectionsKt.toList(list);
        } else {
            orderedList = CollectionsKt.toMutableList(list);
            Collections.reverse(orderedList);
        }
        // Example: history [C, D] and an incoming page [B, A] become [A, B] after the reversal and
        // [A, B, C, D] after insertion at 0. Lists of one element or none are only copied.
        historyList.addAll(0, orderedList);
        ArrayList allBeans = hcgTrendViewModel2.historyList;
        ArrayList<HcgTrendBarView.HcgTrendBarItem> barItems = new ArrayList<>();
        float hcg;
        // The maximum is taken over the whole history, not just this page, so earlier bars rescale
        // when a page brings a higher value. An empty history gives 0.
        if (!allBeans.isEmpty()) {
            Iterator hcgIterator = allBeans.iterator();
            if (!hcgIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            hcg = ((HCGTrendBean) hcgIterator.next()).getHcg();
            while (hcgIterator.hasNext()) {
                hcg = Math.max(hcg, ((HCGTrendBean) hcgIterator.next()).getHcg());
            }
        } else {
            hcg = 0.0f;
        }
        ArrayList uiStates = new ArrayList(allBeans.size());
        int index = 0;
        // Walks the history in order, so each state's index equals its position in uiStateList and
        // in the bar list.
        for (Object item : allBeans) {
            int nextIndex = index + 1;
            if (index >= 0) {
                HCGTrendBean hCGTrendBean = (HCGTrendBean) item;
                DateTime date = DateUtil.timestamp2DateTime(hCGTrendBean.getCheck_date(), true);
                StrategyFactory.checkNotNullMessage(date, "timestamp2DateTime(bean.check_date, true)");
                // The two flags tell the date switcher whether this day is the first or the last
                // in the history.
                HcgDateSwitchView.HcgDateSwitchUiState buildDateSwitchState = hcgTrendViewModel2.buildDateSwitchState(index == 0, index == CollectionsKt.getLastIndex(allBeans), hCGTrendBean);
                // Percent text stays empty when growth type is 0; type 2 with percent 35 gives
                // "35%".
                String str = hCGTrendBean.getHcg_growth_type() != 0 ? hCGTrendBean.getHcg_growth_percent() + "%" : "";
                // Map the growth type to a result level
                int level = 0;
                // Growth types outside 1 to 6, including 0, keep level 0.
                switch (hCGTrendBean.getHcg_growth_type()) {
                    case 1:
                        level = 7;
                        break;
                    case 2:
                        level = 2;
                        break;
                    case 3:
                        level = 6;
                        break;
                    case 4:
                        level = 4;
                        break;
                    case 5:
                        level = 16;
                        break;
                    case 6:
                        level = 17;
                        break;
                }
                HcgTrendResultView.HcgTrendResultUiState hcgTrendResultUiState = new HcgTrendResultView.HcgTrendResultUiState(str, level, hCGTrendBean.getHcg_growth_message());
                // Bar height is this day's HCG divided by the maximum, e.g. 50 against 200 gives
                // 0.25. A zero maximum gives 0 instead of dividing by zero.
                float ratio = (hcg > 0.0f ? 1 : (hcg == 0.0f ? 0 : -1)) == 0 ? 0.0f : hCGTrendBean.getHcg() / hcg;
                String hormoneLeverStr = AnalyzeResult.getHormoneLeverStr(level, "");
                StrategyFactory.checkNotNullMessage(hormoneLeverStr, "getHormoneLeverStr(resultState.level, \"\")");
                String format = date.format("M.DD");
                StrategyFactory.checkNotNullMessage(format, "date.format(\"M.DD\")");
                // Every state is given this same barItems list, still growing in the loop. After
                // the loop each state sees all bars and shares the selected flags set below.
                barItems.add(new HcgTrendBarView.HcgTrendBarItem(hormoneLeverStr, format, hCGTrendBean.getCheck_date(), ratio, hCGTrendBean.isFakeHcg()));
                List<HCGTrendBean> records = hCGTrendBean.getList();
                List recordStates;
                // A null nested list yields an empty record list. Each nested record is built with
                // false as the second argument.
                if (records != null) {
                    ArrayList mappedRecords = new ArrayList(records.size());
                    recordStates = mappedRecords;
                    for (HCGTrendBean record : records) {
                        mappedRecords.add(hcgTrendViewModel2.buildRecordUiState(record, false));
                    }
                } else {
                    recordStates = EmptyList.INSTANCE;
                }
                // Same value for every state, since it comes from the history-wide maximum.
                boolean allHcgZero = hcg == 0.0f;
                uiStates.add(new HcgTrendViewModel2.HcgTrendUiState(index, date, buildDateSwitchState, hcgTrendResultUiState, barItems, recordStates, booleanValue, false, allHcgZero));
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Replaced rather than merged, because the states are rebuilt from the full history on
        // each call.
        hcgTrendViewModel2.uiStateList.clear();
        hcgTrendViewModel2.uiStateList.addAll(uiStates);
        HcgTrendViewModel2.HcgTrendUiState currentState = (HcgTrendViewModel2.HcgTrendUiState) hcgTrendViewModel2.uiState.getValue();
        // Keep the currently shown date selected, else fall back to the last one
        int selectedIndex = 0;
        Iterator stateIterator = hcgTrendViewModel2.uiStateList.iterator();
        while (true) {
            if (!stateIterator.hasNext()) {
                selectedIndex = -1;
                break;
            }
            // Matches by date. With no current state the comparison is against null. Each built
            // date was checked non-null, so nothing matches and the last-index fallback applies.
            if (StrategyFactory.areEqualNullable(((HcgTrendViewModel2.HcgTrendUiState) stateIterator.next()).date, currentState != null ? currentState.date : null)) {
                break;
            }
            selectedIndex++;
        }
        if (selectedIndex < 0) {
            selectedIndex = CollectionsKt.getLastIndex(hcgTrendViewModel2.uiStateList);
        }
        // getLastIndex of an empty list is -1, so this branch is skipped only when the history is
        // empty.
        if (selectedIndex >= 0) {
            HcgTrendViewModel2.HcgTrendUiState hcgTrendUiState = (HcgTrendViewModel2.HcgTrendUiState) hcgTrendViewModel2.uiStateList.get(selectedIndex);
            int barIndex = 0;
            for (Object barItem : hcgTrendUiState.charBarStates) {
                int nextBarIndex = barIndex + 1;
                if (barIndex >= 0) {
                    ((HcgTrendBarView.HcgTrendBarItem) barItem).selected = barIndex == hcgTrendUiState.index;
                    barIndex = nextBarIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            return hcgTrendUiState;
        }
        // No records yet: show a placeholder state for today
        long currentTime;
        // The placeholder is built from the current timestamp and the profile's due date. It is
        // returned without being added to uiStateList, which stays empty.
        String gestationAge = PregnancyDateUtils.formatGestationAge(userInfo.getDue_date(), currentTime = DateUtil.getCurrentTimestamp());
        HCGTrendBean hCGTrendBean2 = new HCGTrendBean(0L, 0, 0L, currentTime, 55.0f, 0, 28.0f, "ng/mL", 55.0f, "pg/ml", 0, 0L, 0L, "", gestationAge, 0.0f, 0, "", "您的孕酮情况良好，祝您宫内好孕^_^", 4, "", null);
        DateTime today = DateUtil.getLocalTodayDate();
        StrategyFactory.checkNotNullMessage(today, "getLocalTodayDate()");
        HcgDateSwitchView.HcgDateSwitchUiState buildDateSwitchState2 = hcgTrendViewModel2.buildDateSwitchState(true, true, hCGTrendBean2);
        HcgTrendResultView.HcgTrendResultUiState hcgTrendResultUiState2 = new HcgTrendResultView.HcgTrendResultUiState(" ", 0, "");
        EmptyList emptyList = EmptyList.INSTANCE;
        List placeholderRecords = CollectionsKt.listOf(hcgTrendViewModel2.buildRecordUiState(hCGTrendBean2, true));
        // Passes an empty bar list, the single placeholder record built with true, and true for
        // both final flags, where real states pass false and the computed allHcgZero.
        return new HcgTrendViewModel2.HcgTrendUiState(0, today, buildDateSwitchState2, hcgTrendResultUiState2, emptyList, placeholderRecords, booleanValue, true, true);
    }
}
