/*
 * Binds the line layout, whose root is used as a plain View with no children looked up. bind only
 * rejects a null root, and getRoot returns that root as given.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evnotra.tfyy.R;

public final class LineBinding implements ViewBinding {
    private final View rootView;

    private LineBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams; attaching only happens below.
        View root = inflater.inflate(R.layout.line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LineBinding bind(View rootView) {
        // A null root is the only failure, since no cast or child lookup follows.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineBinding(rootView);
    }
}
