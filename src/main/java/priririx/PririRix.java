package priririx;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

/**
 * Entry to the area-code picker: shows PririRixFragment, which writes the picked code into
 * areaCodeView as "+code".
 */
public final class PririRix {

    private PririRix() {
    }

    public static void show(FragmentManager manager, TextView areaCodeView) {
        PririRixFragment.show(manager, areaCodeView);
    }
}
