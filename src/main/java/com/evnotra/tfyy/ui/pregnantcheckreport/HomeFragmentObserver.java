/*
 * One Observer class serves two LiveData streams of the archive home fragment, and the kind given
 * at construction picks the behaviour. Kind 0 refills archiveList from a successful StatusResult,
 * clamps selectedIndex and shows that archive, or shows the empty user-info view on error or an
 * empty list. Any other kind handles pay events: ShowPayEvent opens a PayDialogFragment and
 * ButtonTextEvent relabels the cover.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.databinding.AntenatalArchiveHomeFragmentBinding;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.entity.PayInfo;
import com.evnotra.tfyy.entity.StatusResult;
import com.evnotra.tfyy.ui.newpay.PayDialogFragment;

import java.util.Collection;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class HomeFragmentObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 handles archive list results, and any other value handles
     * pay events.
     */
    public final int kind;
    public final AntenatalArchiveHomeFragment fragment;

    public HomeFragmentObserver(AntenatalArchiveHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
        case 0: {
            AntenatalArchiveHomeFragment antenatalArchiveHomeFragment = this.fragment;
            StatusResult statusResult = (StatusResult) obj;
            if (statusResult.isSuccess()) {
                Collection data = (Collection) statusResult.getData();
                // A successful result with a null or empty list falls through to
                // showEmptyUserInfo, the same as an error.
                boolean empty = data == null || data.isEmpty();
                if (!empty) {
                    antenatalArchiveHomeFragment.archiveList.clear();
                    antenatalArchiveHomeFragment.archiveList.addAll((Collection) statusResult.getData());
                    // Keep the selected index inside the list's bounds
                    int index = antenatalArchiveHomeFragment.selectedIndex;
                    // Example: with three archives the range is 0..2, so a stored index of 5
                    // becomes 2 and -1 becomes 0. The list was just checked to be non-empty, so
                    // the range always holds at least 0 and the exception below is not reached.
                    IntRange indices = new IntRange(0, antenatalArchiveHomeFragment.archiveList.size() - 1);
                    if (indices.isEmpty()) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + indices + ".");
                    }
                    if (index < indices.getStart()) {
                        index = indices.getStart();
                    } else if (index > indices.getEndInclusive()) {
                        index = indices.getEndInclusive();
                    }
                    antenatalArchiveHomeFragment.selectedIndex = index;
                    antenatalArchiveHomeFragment.showArchive((AntenatalArchiveBean) antenatalArchiveHomeFragment.archiveList.get(index));
                    return;
                }
            } else if (statusResult.getStatus() != StatusResult.Status.ERROR) {
                // Any status that is neither success nor error returns without changing the
                // screen.
                return;
            }
            antenatalArchiveHomeFragment.showEmptyUserInfo();
            break;
        }
        default: {
            AntenatalArchiveHomeFragment antenatalArchiveHomeFragment = this.fragment;
            PregnantCheckReportBase pregnantCheckReportBase = (PregnantCheckReportBase) obj;
            if (pregnantCheckReportBase instanceof ShowPayEvent) {
                FragmentManager childFragmentManager = antenatalArchiveHomeFragment.getChildFragmentManager();
                PayInfo payInfo = ((ShowPayEvent) pregnantCheckReportBase).payInfo;
                // The dialog gets this callback. When it runs, it refetches user info, and
                // UserInfoSubscriber then writes loading and vipRequired on the fragment's view
                // model.
                Function0<Unit> callback = () -> {
                    UserInfoRepository.INSTANCE.getUserInfo(false)
                            .subscribe(new UserInfoSubscriber(antenatalArchiveHomeFragment.getViewModel()));
                    return Unit.INSTANCE;
                };
                PayDialogFragment payDialogFragment = new PayDialogFragment();
                // PayInfo is passed in the arguments bundle under KEY_INFO, while the callback is
                // set directly on the field and is not part of the bundle.
                payDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("KEY_INFO", payInfo)));
                payDialogFragment.callback = callback;
                payDialogFragment.show(childFragmentManager, null);
            } else if (pregnantCheckReportBase instanceof ButtonTextEvent) {
                ButtonTextEvent buttonTextEvent = (ButtonTextEvent) pregnantCheckReportBase;
                String buttonText = buttonTextEvent.buttonText;
                // A null or empty label is skipped, so the cover keeps its current text. The
                // binding must be non-null here or requireNonNull throws.
                if (buttonText != null && buttonText.length() != 0) {
                    ((AntenatalArchiveHomeFragmentBinding) Objects.requireNonNull(antenatalArchiveHomeFragment.binding)).tvCover.setText(buttonTextEvent.buttonText);
                }
            }
            break;
        }
        }
    }
}
