/*
 * Opens the detail page of a tapped prenatal check, passing that check from the fragment's charts
 * list as the extra "chart".
 */
package app.prenatal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evnotra.tfyy.ui.base.CommonActivity;

import prenatal.PrenatalChartDetailFragment;

/**
 * A tapped row opens the detail page of that check (extra "chart").
 */
public final class ChartItemClickListener implements AdapterView.OnItemClickListener {
    public final PrenatalChartFragment fragment;

    public ChartItemClickListener(PrenatalChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The ListView position indexes charts directly, so the list must hold the rows in the
        // order the adapter shows them.
        intent.putExtra("chart", fragment.charts.get(position));
        CommonActivity.Companion.start(fragment.requireContext(), PrenatalChartDetailFragment.class, intent);
    }
}
