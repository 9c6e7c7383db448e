/*
 * Gives the fragment an empty frame and fills it with a child BabyHelpFragment once the view
 * exists.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Page opened from the report card's explanation link (ReportDetailNavigateClickListener type 0):
 * it shows the fetal-measurement help (BabyHelpFragment) as its only content.
 */
public final class FirstTimeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The child transaction needs a container id, and a generated one cannot collide with ids
        // already in the hierarchy.
        frame.setId(View.generateViewId());
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restored state already brings the child back, so it is added only on first creation.
        // commitNow makes it present before this method returns.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(view.getId(), new BabyHelpFragment()).commitNow();
        }
    }
}
