/*
 * Holds typed references to the views of the login_phone_by_code_fragment layout: a
 * ConstraintLayout root and fourteen child views. Callers either use an inflate overload, which
 * inflates the layout and then delegates to bind, or pass an already inflated root straight to
 * bind. bind looks up each child id in a fixed order. It builds the instance only when every
 * lookup returns a view; otherwise it throws, naming the first id that came back null.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.lib.utilandview.view.roundview.BZRoundLinearLayout;
import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class LoginPhoneByCodeFragmentBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Every public view field is non-null once an instance exists. Only bind calls the private
     * constructor, and only after all fourteen lookups have returned views.
     */
    public final CheckBox cbAgreement;
    public final CheckedTextView ctvLoginWechat;
    public final EditText etCode;
    public final EditText etPhone;
    public final ImageView ivDelete;
    public final ImageView ivTop;
    public final BZRoundLinearLayout llCode;
    public final BZRoundLinearLayout llPhone;
    public final TitleBarView tbvTitleBar;
    public final TextView tvAreaCode;
    public final TextView tvCountDown;
    public final BZRoundTextView tvGetCode;
    public final TextView tvGetCodeBig;
    public final TextView tvLogin;
    private LoginPhoneByCodeFragmentBinding(
        ConstraintLayout rootView,
        CheckBox cbAgreement,
        CheckedTextView ctvLoginWechat,
        EditText etCode,
        EditText etPhone,
        ImageView ivDelete,
        ImageView ivTop,
        BZRoundLinearLayout llCode,
        BZRoundLinearLayout llPhone,
        TitleBarView tbvTitleBar,
        TextView tvAreaCode,
        TextView tvCountDown,
        BZRoundTextView tvGetCode,
        TextView tvGetCodeBig,
        TextView tvLogin
    ) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.ctvLoginWechat = ctvLoginWechat;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivDelete = ivDelete;
        this.ivTop = ivTop;
        this.llCode = llCode;
        this.llPhone = llPhone;
        this.tbvTitleBar = tbvTitleBar;
        this.tvAreaCode = tvAreaCode;
        this.tvCountDown = tvCountDown;
        this.tvGetCode = tvGetCode;
        this.tvGetCodeBig = tvGetCodeBig;
        this.tvLogin = tvLogin;
    }
    @Override public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates with a null parent and no attach. The root gets no LayoutParams from a container
     * and is left detached for the caller to place.
     */
    public static LoginPhoneByCodeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LoginPhoneByCodeFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false. A non-null parent is used only so the
        // inflater can build LayoutParams for the root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.login_phone_by_code_fragment, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The root is added before bind runs, so if bind throws, the root
        // stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LoginPhoneByCodeFragmentBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step below assigns id first and breaks out of this block on a null result. Only a
        // full pass through all fourteen steps reaches the return.
        missingId: {
            // The lookup order decides which id is reported when several are absent. For example,
            // with both etCode and tvLogin missing, the lookup breaks at etCode and the message
            // names etCode.
            id = R.id.cbAgreement;
            CheckBox cbAgreement = (CheckBox) DateUtil.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }
            id = R.id.ctv_login_wechat;
            CheckedTextView ctvLoginWechat = (CheckedTextView) DateUtil.findChildViewById(rootView, id);
            if (ctvLoginWechat == null) {
                break missingId;
            }
            id = R.id.etCode;
            EditText etCode = (EditText) DateUtil.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.etPhone;
            EditText etPhone = (EditText) DateUtil.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.ivTop;
            ImageView ivTop = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }
            id = R.id.llCode;
            BZRoundLinearLayout llCode = (BZRoundLinearLayout) DateUtil.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }
            id = R.id.llPhone;
            BZRoundLinearLayout llPhone = (BZRoundLinearLayout) DateUtil.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }
            id = R.id.tbvTitleBar;
            TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
            if (tbvTitleBar == null) {
                break missingId;
            }
            id = R.id.tvAreaCode;
            TextView tvAreaCode = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvAreaCode == null) {
                break missingId;
            }
            id = R.id.tvCountDown;
            TextView tvCountDown = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }
            id = R.id.tvGetCode;
            BZRoundTextView tvGetCode = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }
            id = R.id.tvGetCodeBig;
            TextView tvGetCodeBig = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvGetCodeBig == null) {
                break missingId;
            }
            id = R.id.tvLogin;
            TextView tvLogin = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }
            // Fields are passed in declaration order to the private constructor. The root cast
            // throws ClassCastException if the given view is not a ConstraintLayout, even when all
            // children were found.
            return new LoginPhoneByCodeFragmentBinding((ConstraintLayout) rootView, cbAgreement,
                ctvLoginWechat, etCode, etPhone, ivDelete, ivTop, llCode, llPhone, tbvTitleBar,
                tvAreaCode, tvCountDown, tvGetCode, tvGetCodeBig, tvLogin);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into its full
        // resource name, so the message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
