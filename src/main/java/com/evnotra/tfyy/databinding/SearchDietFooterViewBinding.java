/*
 * Wraps the search_diet_footer_view layout, whose root is itself an HtmlTextView, so the binding
 * exposes that one view under two names: getRoot() and htvSearch. Both inflate overloads end in
 * bind, which only null-checks and casts.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnotra.lib.utilandview.view.HtmlTextView;
import com.evnotra.tfyy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class SearchDietFooterViewBinding implements ViewBinding {
    private final HtmlTextView rootView;
    public final HtmlTextView htvSearch;

    private SearchDietFooterViewBinding(HtmlTextView rootView,HtmlTextView htvSearch) {
        this.rootView = rootView;
        this.htvSearch = htvSearch;
    }

    @Override
    public HtmlTextView getRoot() {
        return rootView;
    }

    public static SearchDietFooterViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchDietFooterViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only lends layout params. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.search_diet_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchDietFooterViewBinding bind(View rootView) {
        // A null input throws NullPointerException with the message "rootView". A root of another
        // type throws ClassCastException on the cast below.
        Objects.requireNonNull(rootView, "rootView");
        HtmlTextView htvSearch = (HtmlTextView) rootView;

        return new SearchDietFooterViewBinding((HtmlTextView) rootView,htvSearch);
    }
}
