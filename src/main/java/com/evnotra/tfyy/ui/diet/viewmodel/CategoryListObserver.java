/*
 * Feeds the category list request into the view model's category LiveData: Loading on subscribe,
 * Success with the received list on each emission, and Error after a failure is reported. Before
 * wrapping, it copies the list and puts a fixed entry at index 0, so the UI shows that entry
 * first.
 */
package com.evnotra.tfyy.ui.diet.viewmodel;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.CategoryItem;
import com.evnotra.tfyy.entity.Loading;
import com.evnotra.tfyy.entity.Success;

import java.util.ArrayList;
import java.util.List;

import app.api.LoggingCallback;
import placement.StrategyFactory;

public final class CategoryListObserver extends LoggingCallback {
    public final PregnancyDietVModel viewModel;

    public CategoryListObserver(PregnancyDietVModel pregnancyDietVModel) {
        this.viewModel = pregnancyDietVModel;
    }

    @Override
    public final void showError(int code, String message) {
        // The base error handling runs first, then the Error state is posted.
        super.showError(code, message);
        this.viewModel.getCategoryLiveData().setValue(com.evnotra.tfyy.entity.Error.INSTANCE);
    }

    @Override
    public final void onNext(Object value) {
        List list = (List) value;
        StrategyFactory.checkParameterNotNull(list, "t");
        ArrayList arrayList = new ArrayList<>(list);
        // The entry "最近浏览" (recently viewed) has id 0 and the history icon; 5 categories from the
        // server become 6 with it first.
        arrayList.add(0, new CategoryItem(0, "最近浏览", "", Integer.valueOf(R.drawable.ic_smbnc_icon_history)));
        this.viewModel.getCategoryLiveData().setValue(new Success<>(arrayList));
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        StrategyFactory.checkParameterNotNull(disposable, "d");
        this.viewModel.getCategoryLiveData().setValue(Loading.INSTANCE);
    }
}
