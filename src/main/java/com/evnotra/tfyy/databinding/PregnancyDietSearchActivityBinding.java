/*
 * Binds the diet search screen. Its ConstraintLayout root holds a search box with a clear icon and
 * a search row, a back icon, a search text button, a title spacer, two constraint Groups, and
 * three RecyclerViews for popular searches, history and results, with their title and
 * clear-history text views. Both inflate overloads funnel into bind, which resolves all fourteen
 * children by ID in a fixed order before the private constructor stores them. Setting visibility
 * on a Group field changes the visibility of the views that Group references. Any missing child
 * stops construction with a NullPointerException that names it.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class PregnancyDietSearchActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * A constraint Group is a helper that draws nothing itself; the layout's referenced IDs decide
     * which views it covers.
     */
    @NonNull
    public final Group groupPopularSearch;

    @NonNull
    public final Group groupSearchHistory;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDeleteSearchText;

    @NonNull
    public final LinearLayout llySearch;

    @NonNull
    public final RecyclerView rvPopularSearch;

    @NonNull
    public final RecyclerView rvSearchHistory;

    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final View spaceTitle;

    /**
     * The lookup uses R.id.tvClearHistroy with exactly this spelling, so it must match the ID in
     * the layout.
     */
    @NonNull
    public final TextView tvClearHistroy;

    @NonNull
    public final TextView tvPopularSearchTitle;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSearchHistoryTitle;

    /**
     * Takes the views in the same order bind finds them and stores them without further checks.
     * bind is the only caller, so a binding exists only when every view was found.
     */
    private PregnancyDietSearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
            @NonNull Group groupPopularSearch, @NonNull Group groupSearchHistory, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivDeleteSearchText, @NonNull LinearLayout llySearch,
            @NonNull RecyclerView rvPopularSearch, @NonNull RecyclerView rvSearchHistory,
            @NonNull RecyclerView rvSearchResult, @NonNull View spaceTitle, @NonNull TextView tvClearHistroy,
            @NonNull TextView tvPopularSearchTitle, @NonNull TextView tvSearch, @NonNull TextView tvSearchHistoryTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.groupPopularSearch = groupPopularSearch;
        this.groupSearchHistory = groupSearchHistory;
        this.ivBack = ivBack;
        this.ivDeleteSearchText = ivDeleteSearchText;
        this.llySearch = llySearch;
        this.rvPopularSearch = rvPopularSearch;
        this.rvSearchHistory = rvSearchHistory;
        this.rvSearchResult = rvSearchResult;
        this.spaceTitle = spaceTitle;
        this.tvClearHistroy = tvClearHistroy;
        this.tvPopularSearchTitle = tvPopularSearchTitle;
        this.tvSearch = tvSearch;
        this.tvSearchHistoryTitle = tvSearchHistoryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Fourteen lookups run in order from etSearch to tvSearchHistoryTitle, and each first assigns
     * id. The first null breaks out of the labeled block. For example, a layout without
     * rvSearchResult fails naming rvSearchResult, and the lookups from spaceTitle through
     * tvSearchHistoryTitle never run.
     */
    @NonNull
    public static PregnancyDietSearchActivityBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = DateUtil.findChildViewById(view, R.id.etSearch);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.groupPopularSearch;
            Group groupPopularSearch = DateUtil.findChildViewById(view, R.id.groupPopularSearch);
            if (groupPopularSearch == null) {
                break missingId;
            }

            id = R.id.groupSearchHistory;
            Group groupSearchHistory = DateUtil.findChildViewById(view, R.id.groupSearchHistory);
            if (groupSearchHistory == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = DateUtil.findChildViewById(view, R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDeleteSearchText;
            AppCompatImageView ivDeleteSearchText = DateUtil.findChildViewById(view, R.id.ivDeleteSearchText);
            if (ivDeleteSearchText == null) {
                break missingId;
            }

            id = R.id.llySearch;
            LinearLayout llySearch = DateUtil.findChildViewById(view, R.id.llySearch);
            if (llySearch == null) {
                break missingId;
            }

            id = R.id.rvPopularSearch;
            RecyclerView rvPopularSearch = DateUtil.findChildViewById(view, R.id.rvPopularSearch);
            if (rvPopularSearch == null) {
                break missingId;
            }

            id = R.id.rvSearchHistory;
            RecyclerView rvSearchHistory = DateUtil.findChildViewById(view, R.id.rvSearchHistory);
            if (rvSearchHistory == null) {
                break missingId;
            }

            id = R.id.rvSearchResult;
            RecyclerView rvSearchResult = DateUtil.findChildViewById(view, R.id.rvSearchResult);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = R.id.spaceTitle;
            View spaceTitle = DateUtil.findChildViewById(view, R.id.spaceTitle);
            if (spaceTitle == null) {
                break missingId;
            }

            id = R.id.tvClearHistroy;
            TextView tvClearHistroy = DateUtil.findChildViewById(view, R.id.tvClearHistroy);
            if (tvClearHistroy == null) {
                break missingId;
            }

            id = R.id.tvPopularSearchTitle;
            TextView tvPopularSearchTitle = DateUtil.findChildViewById(view, R.id.tvPopularSearchTitle);
            if (tvPopularSearchTitle == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = DateUtil.findChildViewById(view, R.id.tvSearch);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvSearchHistoryTitle;
            TextView tvSearchHistoryTitle = DateUtil.findChildViewById(view, R.id.tvSearchHistoryTitle);
            if (tvSearchHistoryTitle == null) {
                break missingId;
            }

            return new PregnancyDietSearchActivityBinding((ConstraintLayout) view, etSearch, groupPopularSearch,
                    groupSearchHistory, ivBack, ivDeleteSearchText, llySearch, rvPopularSearch, rvSearchHistory,
                    rvSearchResult, spaceTitle, tvClearHistroy, tvPopularSearchTitle, tvSearch, tvSearchHistoryTitle);
        }
        // Reached only after a break. id still holds the ID of the failed lookup, which
        // getResourceName turns into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and false, so the root is returned detached and without parent-supplied
     * layout parameters.
     */
    @NonNull
    public static PregnancyDietSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PregnancyDietSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the inflater uses parent only for layout
        // parameters. addView attaches the root when asked, and bind checks the result either way.
        View root = inflater.inflate(R.layout.pregnancy_diet_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
