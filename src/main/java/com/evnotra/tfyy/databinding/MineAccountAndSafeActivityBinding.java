/*
 * Binds the mine_account_and_safe_activity layout: a ConstraintLayout root with a back image, a
 * title TextView and six MineSettingsView rows. inflate builds the view tree and forwards to bind.
 * bind resolves the eight ids in order and either returns an instance with every reference
 * non-null, or throws a NullPointerException naming the first id that was not found.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.mine.widget.MineSettingsView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class MineAccountAndSafeActivityBinding implements ViewBinding {
    /**
     * getRoot exposes this as ConstraintLayout, and bind casts the supplied root to that type.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    /**
     * The six MineSettingsView fields share a type, so the constructor's argument order is the
     * only thing tying each field to its own row.
     */
    public final MineSettingsView msvChangeAccount;
    public final MineSettingsView msvLogout;
    public final MineSettingsView msvPassword;
    public final MineSettingsView msvPhone;
    public final MineSettingsView msvUid;
    public final MineSettingsView msvWeChat;
    public final TextView tvTitle;
    private MineAccountAndSafeActivityBinding(
        ConstraintLayout rootView,
        AppCompatImageView ivBack,
        MineSettingsView msvChangeAccount,
        MineSettingsView msvLogout,
        MineSettingsView msvPassword,
        MineSettingsView msvPhone,
        MineSettingsView msvUid,
        MineSettingsView msvWeChat,
        TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.msvChangeAccount = msvChangeAccount;
        this.msvLogout = msvLogout;
        this.msvPassword = msvPassword;
        this.msvPhone = msvPhone;
        this.msvUid = msvUid;
        this.msvWeChat = msvWeChat;
        this.tvTitle = tvTitle;
    }
    @Override public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Detached inflate: the parent is null and nothing is attached, so the root has no container
     * LayoutParams.
     */
    public static MineAccountAndSafeActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static MineAccountAndSafeActivityBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand below rather than by the inflater. A true value with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.mine_account_and_safe_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static MineAccountAndSafeActivityBinding bind(View rootView) {
        // Set before each lookup, so on a break it holds the id that returned null. For example,
        // if msvPhone is missing, ivBack through msvPassword succeed, id stays R.id.msvPhone, and
        // the message carries its resource name.
        int id;
        missingId: {
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) DateUtil.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.msvChangeAccount;
            MineSettingsView msvChangeAccount = (MineSettingsView) DateUtil.findChildViewById(rootView, id);
            if (msvChangeAccount == null) {
                break missingId;
            }
            id = R.id.msvLogout;
            MineSettingsView msvLogout = (MineSettingsView) DateUtil.findChildViewById(rootView, id);
            if (msvLogout == null) {
                break missingId;
            }
            id = R.id.msvPassword;
            MineSettingsView msvPassword = (MineSettingsView) DateUtil.findChildViewById(rootView, id);
            if (msvPassword == null) {
                break missingId;
            }
            id = R.id.msvPhone;
            MineSettingsView msvPhone = (MineSettingsView) DateUtil.findChildViewById(rootView, id);
            if (msvPhone == null) {
                break missingId;
            }
            id = R.id.msvUid;
            MineSettingsView msvUid = (MineSettingsView) DateUtil.findChildViewById(rootView, id);
            if (msvUid == null) {
                break missingId;
            }
            id = R.id.msvWeChat;
            MineSettingsView msvWeChat = (MineSettingsView) DateUtil.findChildViewById(rootView, id);
            if (msvWeChat == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all eight lookups returned views. The cast throws
            // ClassCastException for a root of another type.
            return new MineAccountAndSafeActivityBinding((ConstraintLayout) rootView, ivBack,
                msvChangeAccount, msvLogout, msvPassword, msvPhone, msvUid, msvWeChat, tvTitle);
        }
        // The shared exit for every failed lookup, whichever step broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
