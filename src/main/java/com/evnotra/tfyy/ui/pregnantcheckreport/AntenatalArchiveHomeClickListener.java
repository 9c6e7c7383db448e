/*
 * Handles clicks on the antenatal archive home screen, the action code fixed at construction
 * choosing the behaviour: 0 starts an unlock request, 1 opens either the archive editor or the
 * report uploader, and any other value opens the editor for a new archive. The fragment's
 * archiveList, selectedIndex and view model are read at click time, so the listener acts on their
 * current values rather than those at construction.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evnotra.tfyy.data.AppDataActionHandler;
import com.evnotra.tfyy.data.UserDataActionHandler;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.utils.StatisticsUtil;

import java.io.Serializable;

public final class AntenatalArchiveHomeClickListener implements View.OnClickListener {
    public final int action;
    public final AntenatalArchiveHomeFragment fragment;

    public AntenatalArchiveHomeClickListener(AntenatalArchiveHomeFragment antenatalArchiveHomeFragment, int action) {
        this.action = action;
        this.fragment = antenatalArchiveHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Request unlocking of the feature
                StatisticsUtil.trackEvent("submit_unlock", "feature", "");
                AntenatalArchiveViewModel viewModel = this.fragment.getViewModel();
                // Loading is shown before the request starts; PayCheckSubscriber receives the view
                // model, its only link back to this screen.
                viewModel.showLoading.setValue(Boolean.TRUE);
                // User info is fetched with false passed to getUserInfo, mapped through
                // USER_INFO_FUNCTION and then chained into the unlock operator.
                UserInfoRepository.INSTANCE.getUserInfo(false).map(
                        UserDataActionHandler.USER_INFO_FUNCTION)
                        .flatMap(AppDataActionHandler.UNLOCK_OPERATOR)
                        .subscribe(new PayCheckSubscriber(viewModel));
                return;
            }
            case 1: {
                // With no archive yet there is nothing to attach a report to, so the user is sent
                // to create one instead.
                if (this.fragment.archiveList.isEmpty()) {
                    FragmentActivity activity = this.fragment.getMActivity();
                    Intent intent = new Intent();
                    intent.putExtra("type", 0);
                    // Type 0 with a null editArchiveBean makes the editor start empty; the save
                    // path then has id 0 and sends new_archive.
                    intent.putExtra("editArchiveBean", (Serializable) null);
                    CommonActivity.Companion.launch(activity, EditAntenatalArchiveFragment.class, intent);
                } else {
                    FragmentActivity activity = this.fragment.getMActivity();
                    // selectedIndex must be a valid position in the non-empty list, otherwise get
                    // throws.
                    AntenatalArchiveBean bean = (AntenatalArchiveBean) this.fragment.archiveList.get(this.fragment.selectedIndex);
                    Intent intent = new Intent();
                    intent.putExtra("AntenatalArchiveBean", bean);
                    CommonActivity.Companion.launch(activity, UploadReportFragment.class, intent);
                }
                return;
            }
            default: {
                FragmentActivity activity = this.fragment.getMActivity();
                Intent intent = new Intent();
                intent.putExtra("type", 0);
                intent.putExtra("editArchiveBean", (Serializable) null);
                CommonActivity.Companion.launch(activity, EditAntenatalArchiveFragment.class, intent);
                return;
            }
        }
    }
}
