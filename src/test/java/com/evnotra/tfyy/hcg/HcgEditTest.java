/*
 * Tests the HCG record editor, a fragment in CommonActivity opened through
 * HcgEditFragment.launcher with a record to edit or null to add one. Each test signs in a
 * different phone number with the shared due date. Helpers type values into the input views and
 * read what the server stored through the app's own API. Other helpers check that a save closes
 * the editor with RESULT_OK and a toast, or that a refused save only toasts. A date helper drives
 * DatePickerDialog by setting its date and confirming.
 */
package com.evnotra.tfyy.hcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import app.api.ApiService2;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.entity.HCGTrendBean;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.hcgtrend.HcgEditFragment;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemInputView;
import com.evnotra.tfyy.ui.other.DatePickerDialog;
import com.evnotra.tfyy.utils.PregnancyDateUtils;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Adding, editing and deleting a record, its units, its checks, and the due date from the state label. */
@RunWith(RobolectricTestRunner.class)
public class HcgEditTest {
  /**
   * Static, so it keeps counting across the tests of this class: phones run 13914200000,
   * 13914200001, and so on.
   */
  private static int user = 0;

  @Before
  public void setUp() {
    Host.start();
    Host.signIn("1391420000" + user++, Hcg.DUE);
  }

  private static HcgEditFragment editor(HCGTrendBean record) {
    // The launcher builds the CommonActivity intent that carries the fragment and the record.
    CommonActivity activity = Robolectric.buildActivity(CommonActivity.class,
        HcgEditFragment.launcher.createIntent(RuntimeEnvironment.getApplication(), record)).setup().get();
    HcgEditFragment f = (HcgEditFragment) activity.getFragment();
    // A non-null UI state means the check date and pregnancy state are loaded; the tests read the
    // timestamp from it.
    Host.waitFor("the date and state", () -> f.getViewModel().uiState.getValue() != null);
    return f;
  }

  private static List<HCGTrendBean> stored() {
    // Blocks on the app's own service call through Host.await, so the result reflects what the
    // stub stored.
    return Host.await(ApiService2.createService().getHcgTrend("list", 0)).getList();
  }

  private static void type(HcgRecordItemInputView input, String value) {
    // Sets the inner EditText, as typing would; the view's getValue reads it back.
    input.binding.etItemValue.setText(value);
  }

  private static void saved(HcgEditFragment f, int toast) {
    // Waits for the activity to finish, since saving and deleting both close the editor.
    Host.waitFor("the editor to close", () -> f.requireActivity().isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(f.requireActivity()).getResultCode());
    assertEquals(f.getString(toast), ShadowToast.getTextOfLatestToast());
  }

  private static void refused(HcgEditFragment f, int message) {
    // Clears earlier toasts so the assertion sees only what this click produced.
    ShadowToast.reset();
    f.binding.tvSave.performClick();
    assertEquals(f.getString(message), ShadowToast.getTextOfLatestToast());
  }

  private static DatePickerDialog picker(HcgEditFragment f, View opener, long seconds) {
    opener.performClick();
    Host.waitFor("the date picker", () -> f.getChildFragmentManager().findFragmentByTag("DatePickerDialog") != null);
    DatePickerDialog picker = (DatePickerDialog) f.getChildFragmentManager().findFragmentByTag("DatePickerDialog");
    // setInitDate takes milliseconds, hence seconds × 1000.
    picker.binding.datePicker.setInitDate(seconds * 1000L);
    picker.binding.tvConfirm.performClick();
    return picker;
  }

  @Test
  public void addEditAndDeleteARecord() {
    HcgEditFragment add = editor(null);
    // The check date starts at today; the state label is the gestation age at that timestamp for
    // the due date.
    long today = add.getViewModel().uiState.getValue().timestamp;
    assertEquals(PregnancyDateUtils.formatGestationAge(Hcg.DUE, today), add.binding.tvStateLabel.getText().toString());
    // The right title-bar icon, used for deleting, is hidden when adding.
    assertEquals(View.GONE, add.binding.tbvTitleBar.binding.ivRight.getVisibility());
    type(add.binding.hiivHcg, "1500");
    add.binding.etDoctorAdvice.setText("多休息");
    add.binding.tvSave.performClick();
    saved(add, R.string.common_save_successfully);
    // The only record, added just above.
    HCGTrendBean record = stored().get(0);
    assertEquals(1500f, record.getHcg(), 0f);
    assertEquals("多休息", record.getRemarks());

    HcgEditFragment edit = editor(record);
    // The stored 1500f comes back as "1500", without decimals.
    assertEquals("1500", edit.binding.hiivHcg.getValue());
    type(edit.binding.hiivHcg, "2000");
    edit.binding.tvSave.performClick();
    saved(edit, R.string.common_save_successfully);
    // Still one record: saving an opened record updates it rather than adding a second.
    assertEquals(1, stored().size());
    assertEquals(2000f, stored().get(0).getHcg(), 0f);

    HcgEditFragment del = editor(stored().get(0));
    // When editing, the right title-bar icon asks for deletion through a CommonDialog.
    del.binding.tbvTitleBar.binding.ivRight.performClick();
    Host.waitFor("the confirmation", () -> del.getChildFragmentManager().findFragmentByTag("CommonDialog") != null);
    CommonDialog confirm = (CommonDialog) del.getChildFragmentManager().findFragmentByTag("CommonDialog");
    // tvRight confirms the deletion.
    confirm.requireView().findViewById(R.id.tvRight).performClick();
    saved(del, R.string.del_success);
    assertTrue(stored().isEmpty());
  }

  @Test
  public void unitsComeFromTheStringArrays() {
    HcgEditFragment f = editor(null);
    assertEquals("mIU/mL", f.binding.hiivHcg.getUnit());
    f.binding.hiivP.binding.tvItemUnitHint.performClick();
    // The unit choices appear in a popup window's list; P has three.
    ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list_sort);
    assertEquals(3, list.getAdapter().getCount());
    // Picking entry 2 sets nmol/L on the P input.
    list.getAdapter().getView(2, null, list).performClick();
    assertEquals("nmol/L", f.binding.hiivP.getUnit());
    f.binding.hiivE2.binding.tvItemUnitHint.performClick();
    ListView e2 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list_sort);
    assertEquals(2, e2.getAdapter().getCount());
    // E2 offers only two units, the second being pmol/L.
    assertEquals("pmol/L", e2.getAdapter().getItem(1));
  }

  @Test
  public void checksBeforeSaving() {
    HcgEditFragment f = editor(null);
    // Nothing typed yet: refused for lacking any complete value.
    refused(f, R.string.pls_set_at_last_one_complete_value);
    type(f.binding.hiivP, "20");
    // A value without a unit is refused with a unit-specific message, P first, then E2.
    refused(f, R.string.pls_set_p_unit);
    f.binding.hiivP.setUnit("ng/mL");
    type(f.binding.hiivE2, "55");
    refused(f, R.string.pls_set_e2_unit);
    f.binding.hiivE2.setUnit("pg/ml");
    // With units set, all three values at 0 still count as no complete value.
    type(f.binding.hiivHcg, "0");
    type(f.binding.hiivP, "0");
    type(f.binding.hiivE2, "0");
    refused(f, R.string.pls_set_at_last_one_complete_value);
    // None of the refused saves reached the server.
    assertTrue(stored().isEmpty());

    // a check date in the future is refused; the date shown stays today
    CharSequence today = f.binding.tvDate.getText();
    // Three days ahead, so the picker's choice is refused as a future date.
    picker(f, f.binding.tvDate, Hcg.day(-3));
    assertEquals(f.getString(R.string.can_not_set_future), ShadowToast.getTextOfLatestToast());
    assertEquals(today, f.binding.tvDate.getText());
  }

  @Test
  public void stateLabelChangesTheDueDate() {
    HcgEditFragment f = editor(null);
    // A due date 100 days ahead, chosen through the state label.
    long newDue = Hcg.day(-100);
    picker(f, f.binding.tvState, newDue);
    // Computed from the new due date and the unchanged check timestamp.
    String expected = PregnancyDateUtils.formatGestationAge(newDue, f.getViewModel().uiState.getValue().timestamp);
    Host.waitFor("the new state", () -> expected.equals(f.binding.tvStateLabel.getText().toString()));
    // The user's stored due date now equals the chosen one.
    assertEquals(newDue, Host.await(UserInfoRepository.INSTANCE.getUserInfo(false)).getDue_date());
  }
}
