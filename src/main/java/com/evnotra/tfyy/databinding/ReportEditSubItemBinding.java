/*
 * Binds a sub-item layout whose LinearLayout root holds a value input and three text views, found
 * by id and stored as public final fields. bind checks the four ids in order and throws naming the
 * first one missing. inflate creates the view detached and adds it to a parent only on request.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class ReportEditSubItemBinding implements ViewBinding {
    public final EditText etItemValue;
    private final LinearLayout rootView;
    public final TextView tvItemInsert;
    public final TextView tvItemName;
    public final TextView tvItemUnit;

    private ReportEditSubItemBinding(LinearLayout rootView, EditText etItemValue, TextView tvItemInsert, TextView tvItemName, TextView tvItemUnit) {
        this.rootView = rootView;
        this.etItemValue = etItemValue;
        this.tvItemInsert = tvItemInsert;
        this.tvItemName = tvItemName;
        this.tvItemUnit = tvItemUnit;
    }

    public static ReportEditSubItemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.etItemValue;
        // id is moved forward before each lookup, so at the throw it names the one that returned
        // null.
        EditText etItemValue = (EditText) DateUtil.findChildViewById(view, R.id.etItemValue);
        if (etItemValue != null) {
            id = R.id.tvItemInsert;
            TextView tvItemInsert = (TextView) DateUtil.findChildViewById(view, R.id.tvItemInsert);
            if (tvItemInsert != null) {
                id = R.id.tvItemName;
                TextView tvItemName = (TextView) DateUtil.findChildViewById(view, R.id.tvItemName);
                if (tvItemName != null) {
                    id = R.id.tvItemUnit;
                    TextView tvItemUnit = (TextView) DateUtil.findChildViewById(view, R.id.tvItemUnit);
                    if (tvItemUnit != null) {
                        // Built only when all four children were found; the root cast throws
                        // ClassCastException if the layout root is not a LinearLayout.
                        return new ReportEditSubItemBinding((LinearLayout) view, etItemValue, tvItemInsert, tvItemName, tvItemUnit);
                    }
                }
            }
        }
        // For example, if tvItemName is missing, etItemValue and tvItemInsert are found, id
        // becomes R.id.tvItemName, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ReportEditSubItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReportEditSubItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.report_edit_sub_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
