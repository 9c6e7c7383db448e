/*
 * Shows a date picker dialog at the bottom of the screen. Its settings travel in the arguments
 * bundle, while the result callback is kept in a field. The static show methods pack the title,
 * initial date, optional range and confirm text into the bundle, set dateCallback and show the
 * fragment under a fixed tag. Once the view exists, the dialog binds the layout, stretches its
 * window along the bottom and wires confirm and cancel. It then applies the bundle values, falling
 * back to default texts and skipping dates that are absent.
 */
package com.evnotra.tfyy.ui.other;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.DatePickerDialogBinding;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import placement.StrategyFactory;

/**
 * description：弹出日期选择框
 */
public final class DatePickerDialog extends DialogFragment {

    /**
     * Assigned in onViewCreated, so it stays null until the view has been created.
     */
    public DatePickerDialogBinding binding;
    /**
     * Takes three integers and a long. It lives only in this field, not in the arguments bundle,
     * so Companion.show sets it separately after the arguments.
     */
    public Function4<? super Integer, ? super Integer, ? super Integer, ? super Long, Unit> dateCallback;
    public final static Companion companion = new Companion();

    /**
     * Passing the layout id to super lets DialogFragment inflate the view itself, so no
     * onCreateView override is needed. STYLE_NO_FRAME together with the bottom style drops the
     * default dialog frame.
     */
    public DatePickerDialog() {
        super(R.layout.date_picker_dialog);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialogStyle);
    }

    public static final class Companion {

        public static void show(FragmentManager manager, String title,
                               Long initDate, Long minDate, Long maxDate, String confirmText,
                               Function4<? super Integer, ? super Integer, ? super Integer, ? super Long, Unit> dateCallback) {
            DatePickerDialog dialog = new DatePickerDialog();
            // Null dates are still stored under their keys. initData reads them with getLong,
            // which returns the default 0 for a null value, so they count as unset.
            dialog.setArguments(BundleKt.bundleOf(new Pair<>("key_title", title),
                    new Pair<>("key_init_date", initDate),
                    new Pair<>("key_min_date", minDate),
                    new Pair<>("key_max_date", maxDate),
                    new Pair<>("KEY_CONFIRM_TXT", confirmText)
            ));
            dialog.dateCallback = dateCallback;
            dialog.show(manager, "DatePickerDialog");
        }

        // mask 中置位的参数使用默认值
        public static void showWithDefaults(FragmentManager manager, String title, Long initDate,
                                            Function4 dateCallback, int mask) {
            // Each set mask bit replaces one argument with its default: bit 2 the title, bit 4
            // drops initDate, and bit 0x20 the confirm text. With 0x20 clear, null is passed, and
            // initData turns that into the same default. Example: mask 6 gives the default title
            // and no preset date. No date range is ever passed from here.
            DatePickerDialog.companion.show(manager, (mask & 2) != 0 ? "选择日期" : title,
                    (mask & 4) != 0 ? null : initDate, null, null,
                    (mask & 0x20) != 0 ? "确定" : null, dateCallback);
        }

        // Same as showWithDefaults, for callers that name it show
        public static void show(FragmentManager manager, String title, Long initDate,
                                Function4 dateCallback, int mask) {
            showWithDefaults(manager, title, initDate, dateCallback, mask);
        }
    }

    /**
     * Shows the picker with the default title (when title is null), no date range and the default
     * confirm text; for Kotlin callers, which see only the outer class's statics.
     */
    public static void show(FragmentManager manager, String title, Long initDate,
                            Function4<? super Integer, ? super Integer, ? super Integer, ? super Long, Unit> dateCallback) {
        Companion.show(manager, title, initDate, null, null, null, dateCallback);
    }

    /**
     * Identical to show above: same arguments, no range and a null confirm text.
     */
    public static void showWithDefaults(FragmentManager manager, String title, Long initDate,
                                        Function4<? super Integer, ? super Integer, ? super Integer, ? super Long, Unit> dateCallback) {
        Companion.show(manager, title, initDate, null, null, null, dateCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StrategyFactory.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        binding = DatePickerDialogBinding.bind(view);
        // requireDialog throws if the fragment has no dialog. The layout call makes the window
        // full width with content height, anchored to the bottom.
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // binding must be assigned before these calls, and the listeners are set before initData
        // fills in the texts and dates.
        initClick(binding);
        initData(binding);
    }

    private void initClick(final DatePickerDialogBinding binding) {
        binding.tvConfirm.setOnClickListener(v -> new DatePickerDialogConfirmClick(this, binding).invoke(binding.tvConfirm));
        binding.tvCancel.setOnClickListener(v -> new DatePickerDialogCancelClick(this).invoke(binding.tvCancel));
    }

    private void initData(final DatePickerDialogBinding binding) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            String title = bundle.getString("key_title");
            binding.tvTitle.setText(null == title ? "选择日期" : title);
            String confirmText = bundle.getString("KEY_CONFIRM_TXT");
            binding.tvConfirm.setText(null == confirmText ? "确定" : confirmText);
            long maxDate = bundle.getLong("key_max_date", 0);
            long minDate = bundle.getLong("key_min_date", 0);
            // A range is applied only when both bounds are positive. For example, min 0 with a max
            // set means setDateRange is never called.
            if (maxDate > 0 && minDate > 0) {
                binding.datePicker.setDateRange(minDate, maxDate);
            }
            long initDate = bundle.getLong("key_init_date", 0);
            // 0 means no initial date, so setInitDate is skipped and the picker keeps its own
            // starting date.
            if (initDate > 0) {
                binding.datePicker.setInitDate(initDate);
            }
        }
    }
}
