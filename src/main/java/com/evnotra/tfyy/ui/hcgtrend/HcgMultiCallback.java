/*
 * One holder class serves two unrelated callbacks, and each reads the three untyped fields through
 * its own casts. As a ValidateDialog callback it treats them as a login fragment, an area code and
 * a phone number, and sends the validation result on to the fragment's view model. As a popup
 * view-created listener it treats them as a unit list, the anchor input view and the popup, and
 * fills the popup's list with an HcgUnitPickerAdapter. The caller must pass objects that match
 * whichever callback will run, or the casts throw ClassCastException.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.view.View;
import android.widget.ListView;

import com.evnotra.lib.validatedialog2.ValidateBean;
import com.evnotra.lib.validatedialog2.ValidateDialog;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemInputView;
import com.evnotra.tfyy.ui.login.LoginPhoneByCodeFragment;
import placement.StrategyFactory;
import popup.PopupBuilder;

import java.util.List;

public final class HcgMultiCallback implements PopupBuilder.OnViewCreatedListener, ValidateDialog.ValidateCallback {
    /**
     * What these three fields hold depends on which callback runs; see the casts in each method.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public HcgMultiCallback(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // com.evnotra.lib.validatedialog2.ValidateDialog.ValidateCallback
    public final void onValidated(ValidateBean validateBean) {
        LoginPhoneByCodeFragment loginFragment = (LoginPhoneByCodeFragment) this.first;
        String areaCode = (String) this.second;
        String phone = (String) this.third;
        LoginPhoneByCodeFragment.Companion companion = LoginPhoneByCodeFragment.Companion;
        StrategyFactory.checkParameterNotNull(loginFragment, "this$0");
        StrategyFactory.checkParameterNotNull(areaCode, "$areaCode");
        StrategyFactory.checkParameterNotNull(phone, "$phone");
        // The area code and phone captured at construction are sent together with the validation
        // result.
        loginFragment.getViewModel().sendCode(areaCode, phone, validateBean);
    }

    @Override // popup.PopupBuilder.OnViewCreatedListener
    public final void onViewCreated(View view, PopupBuilder popup) {
        List units = (List) this.first;
        HcgRecordItemInputView anchor = (HcgRecordItemInputView) this.second;
        PopupBuilder popupBuilder = (PopupBuilder) this.third;
        HcgEditFragment.Launcher launcher = HcgEditFragment.launcher;
        StrategyFactory.checkParameterNotNull(units, "$units");
        StrategyFactory.checkParameterNotNull(anchor, "$anchor");
        StrategyFactory.checkParameterNotNull(popupBuilder, "$this_apply");
        // The popup layout must contain lv_list_sort, or findViewById returns null and setAdapter
        // below fails.
        ListView listView = (ListView) view.findViewById(R.id.lv_list_sort);
        HcgUnitPickerAdapter hcgUnitPickerAdapter = new HcgUnitPickerAdapter(view.getContext(), units);
        // The selection callback is built from the anchor and the popup, so choosing a unit can
        // update that input and act on that popup.
        hcgUnitPickerAdapter.onUnitSelected = new DoPickerUnitCallback(anchor, popupBuilder);
        listView.setAdapter(hcgUnitPickerAdapter);
    }
}
