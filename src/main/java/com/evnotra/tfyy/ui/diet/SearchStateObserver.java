/*
 * Observes two LiveData streams for the diet search screen, with the kind given at construction
 * choosing which. Kind 0 takes a search status and drives the loading dialog and the result list;
 * any other kind takes the list of history keywords and fills the history adapter. Both branches
 * finish by calling updateViews on the activity, and the Success branch first sets the activity's
 * searchState to 1.
 */
package com.evnotra.tfyy.ui.diet;

import androidx.lifecycle.Observer;

import com.evnotra.tfyy.entity.DietListEntity;
import com.evnotra.tfyy.entity.Loading;
import com.evnotra.tfyy.entity.StatusUiState;
import com.evnotra.tfyy.entity.Success;
import com.evnotra.tfyy.ui.base.LoadingDialog;

import placement.StrategyFactory;

import java.util.List;

public final class SearchStateObserver implements Observer {
    /**
     * 0 selects the search-status branch; every other value selects the history-list branch.
     */
    public final int kind;
    public final PregnancyDietSearchActivity activity;

    public SearchStateObserver(PregnancyDietSearchActivity pregnancyDietSearchActivity, int kind) {
        this.kind = kind;
        this.activity = pregnancyDietSearchActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                PregnancyDietSearchActivity pregnancyDietSearchActivity = this.activity;
                StatusUiState statusUiState = (StatusUiState) value;
                PregnancyDietSearchActivity.Launcher launcher = PregnancyDietSearchActivity.Launcher;
                StrategyFactory.checkParameterNotNull(pregnancyDietSearchActivity, "this$0");
                LoadingDialog loadingDialog = (LoadingDialog) pregnancyDietSearchActivity.loadingDialog.getValue();
                // Error only dismisses the dialog if it is showing and leaves the results as they
                // were.
                if (StrategyFactory.areEqualNullable(statusUiState, com.evnotra.tfyy.entity.Error.INSTANCE)) {
                    if (loadingDialog.isAdded()) loadingDialog.dismissAllowingStateLoss();
                    return;
                } else if (StrategyFactory.areEqualNullable(statusUiState, Loading.INSTANCE)) {
                    // Loading shows the dialog through showIfNotAdded with the activity's fragment
                    // manager.
                    loadingDialog.showIfNotAdded(pregnancyDietSearchActivity.getSupportFragmentManager());
                    return;
                } else if (statusUiState instanceof Success) {
                    if (loadingDialog.isAdded()) loadingDialog.dismissAllowingStateLoss();
                    DietListEntity dietListEntity = (DietListEntity) ((Success) statusUiState).getData();
                    // Page 1 starts a fresh result set, so old rows are cleared; later pages are
                    // appended, e.g. 20 rows from page 1 plus 20 from page 2 give 40.
                    if (dietListEntity.getPage() == 1) {
                        pregnancyDietSearchActivity.getResultAdapter().clearItems();
                    }
                    pregnancyDietSearchActivity.getResultAdapter().addItems(dietListEntity.getList(), false);
                    pregnancyDietSearchActivity.searchState = 1;
                    pregnancyDietSearchActivity.updateViews();
                    return;
                } else {
                    return;
                }
            default:
                PregnancyDietSearchActivity pregnancyDietSearchActivity2 = this.activity;
                List list = (List) value;
                PregnancyDietSearchActivity.Launcher launcher2 = PregnancyDietSearchActivity.Launcher;
                StrategyFactory.checkParameterNotNull(pregnancyDietSearchActivity2, "this$0");
                pregnancyDietSearchActivity2.getHistoryAdapter().addItems(list, true);
                pregnancyDietSearchActivity2.updateViews();
                return;
        }
    }
}
