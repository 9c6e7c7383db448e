package com.evnotra.tfyy.hcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.entity.HCGTrendBean;
import com.evnotra.tfyy.entity.HCGTrendListBeans;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.ui.hcgtrend.ActInputHCG;
import com.evnotra.tfyy.ui.hcgtrend.ActSetIndate;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendMapper;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel2;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HCG trend page's rules: the growth verdicts, the warning, the paid flag and the demo card, as HcgTrendMapper builds them. */
@RunWith(RobolectricTestRunner.class)
public class HcgTrendMapperTest {
  private static final Gson GSON = new Gson();

  private static HCGTrendBean bean(int day, int growthType, int progType) {
    return GSON.fromJson("{\"id\":" + (day + 1) + ",\"check_date\":" + Hcg.day(day) + ",\"hcg\":100,\"hcg_growth_type\":"
        + growthType + ",\"hcg_growth_percent\":35,\"prog_type\":" + progType + ",\"list\":[]}", HCGTrendBean.class);
  }

  private static UserInfo user(int paid, long due) {
    return GSON.fromJson("{\"due_date\":" + due + ",\"feature\":{\"hcg_trend\":" + paid + "}}", UserInfo.class);
  }

  private static HcgTrendViewModel2 map(HcgTrendViewModel2 vm, UserInfo user, Boolean override, List<HCGTrendBean> beans) {
    vm.uiState.setValue((HcgTrendViewModel2.HcgTrendUiState) new HcgTrendMapper(vm, override, true)
        .apply(user, new HCGTrendListBeans(0, new ArrayList<>(beans))));
    return vm;
  }

  @Test
  public void growthTypesMapToVerdictsAndWarnings() {
    Host.start();
    HcgTrendViewModel2 vm = new HcgTrendViewModel2(RuntimeEnvironment.getApplication());
    // growth types 0..7 from oldest to newest (the server sends newest first); progesterone
    // type 7 on the oldest
    List<HCGTrendBean> beans = new ArrayList<>();
    for (int type = 7; type >= 0; type--) {
      beans.add(bean(7 - type, type, type == 0 ? 7 : 0));
    }
    map(vm, user(1, Hcg.DUE), null, beans);
    String[] verdicts = {"", "不足", "偏低", "良好", "偏高", "增长", "降低", ""};
    for (int type = 0; type <= 7; type++) {
      HcgTrendViewModel2.HcgTrendUiState state = vm.uiStateList.get(type);
      assertEquals("type " + type, verdicts[type], state.charBarStates.get(type).label);
      assertEquals("type " + type, type == 0 ? "" : "35.0%", state.resultState.rateStr);
      // growth types 2, 4 and 7, or progesterone type 7, raise the warning
      assertEquals("type " + type, type == 0 || type == 2 || type == 4 || type == 7, state.dateState.showWarning);
    }
    // the newest date is shown first
    assertEquals(7, vm.uiState.getValue().index);
    assertTrue(vm.uiState.getValue().isVip);
    assertEquals(ActInputHCG.class, vm.getAddRecordAction());
  }

  @Test
  public void paidFlagDemoCardAndDueDateGate() {
    Host.start();
    HcgTrendViewModel2 vm = new HcgTrendViewModel2(RuntimeEnvironment.getApplication());
    map(vm, user(0, 0), null, new ArrayList<>());
    HcgTrendViewModel2.HcgTrendUiState demo = vm.uiState.getValue();
    assertFalse(demo.isVip);
    assertTrue(demo.isDemoData);
    assertEquals(55f, demo.recordItemStates.get(0).data.getHcg(), 0f);
    assertEquals("您的孕酮情况良好，祝您宫内好孕^_^", demo.recordItemStates.get(0).checkResult);
    // no due date yet: adding a record asks for it first
    assertEquals(ActSetIndate.class, vm.getAddRecordAction());
    // an explicit result wins over the profile's flag
    map(vm, user(1, Hcg.DUE), Boolean.FALSE, List.of(bean(0, 3, 0)));
    assertFalse(vm.uiState.getValue().isVip);
  }
}
