/*
 * Wraps the login_phone_fragment layout, whose ConstraintLayout root has no child views referenced
 * here. Binding therefore comes down to a null check and a cast of the root, reached through the
 * same inflate overloads as the other bindings.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;

import androidx.viewbinding.ViewBinding;

public final class LoginPhoneFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    private LoginPhoneFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }
    @Override public ConstraintLayout getRoot() {
        return rootView;
    }
    public static LoginPhoneFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LoginPhoneFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_phone_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LoginPhoneFragmentBinding bind(View rootView) {
        // The only check is for a null root, reported with the parameter name as the message. A
        // root that is not a ConstraintLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LoginPhoneFragmentBinding((ConstraintLayout) rootView);
    }
}
