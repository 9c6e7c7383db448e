/*
 * Wraps an inflated payment dialog layout that has a ConstraintLayout root. It exposes the
 * payment-choice radio group, two radio buttons, the description and price text views and the pay
 * button as final fields. Callers either pass an already-inflated view to bind, or let inflate
 * create one from R.layout.pay_dialog_fragment. Both paths end in bind, which looks up each child
 * by ID and constructs the object only when all seven are found. The private constructor assigns
 * the fields once, so a binding holds all seven views for its whole lifetime.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class PayDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup rGroup;

    @NonNull
    public final RadioButton rbAlipay;

    @NonNull
    public final RadioButton rbWechat;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final BZRoundTextView tvPay;

    @NonNull
    public final TextView tvPrice;

    private PayDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup rGroup,
            @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWechat, @NonNull TextView tvDes,
            @NonNull TextView tvOriginalPrice, @NonNull BZRoundTextView tvPay, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.rGroup = rGroup;
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.tvDes = tvDes;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the children in a fixed order and sets id before each lookup. When a lookup returns
     * null, the labeled block is exited and id still names the missing view. For example, if
     * rbWechat is absent, id holds R.id.rbWechat and the exception message carries its resource
     * name. The cast to ConstraintLayout assumes the view passed in is the layout's root.
     */
    @NonNull
    public static PayDialogFragmentBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.rGroup;
            RadioGroup rGroup = DateUtil.findChildViewById(view, R.id.rGroup);
            if (rGroup == null) {
                break missingId;
            }

            id = R.id.rbAlipay;
            RadioButton rbAlipay = DateUtil.findChildViewById(view, R.id.rbAlipay);
            if (rbAlipay == null) {
                break missingId;
            }

            id = R.id.rbWechat;
            RadioButton rbWechat = DateUtil.findChildViewById(view, R.id.rbWechat);
            if (rbWechat == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = DateUtil.findChildViewById(view, R.id.tvDes);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = DateUtil.findChildViewById(view, R.id.tvOriginalPrice);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvPay;
            BZRoundTextView tvPay = DateUtil.findChildViewById(view, R.id.tvPay);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = DateUtil.findChildViewById(view, R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            return new PayDialogFragmentBinding((ConstraintLayout) view, rGroup, rbAlipay, rbWechat, tvDes,
                    tvOriginalPrice, tvPay, tvPrice);
        }
        // Reached only by a break from the block above. getResourceName turns the numeric ID into
        // a readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so parent only supplies layout
     * parameters. Attaching is done separately with addView, and bind then runs on the same root.
     */
    @NonNull
    public static PayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
