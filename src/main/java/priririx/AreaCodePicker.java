package priririx;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

/**
 * Entry to the area-code picker: shows AreaCodePickerFragment, which writes the picked code into
 * areaCodeView as "+code".
 */
public final class AreaCodePicker {

    private AreaCodePicker() {
    }

    public static void show(FragmentManager manager, TextView areaCodeView) {
        AreaCodePickerFragment.show(manager, areaCodeView);
    }
}
