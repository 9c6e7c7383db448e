/*
 * ListView adapter showing one row per prenatal check, with its order, week name and check name,
 * through a view binding. It keeps the caller's list itself rather than a copy, so changes to that
 * list show after notifyDataSetChanged.
 */
package app.prenatal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evnotra.tfyy.databinding.AdapterPrenatalChartBinding;
import com.evnotra.tfyy.entity.PrenatalChart;

import java.util.List;

/**
 * Rows of the prenatal check schedule: order, week and check name.
 */
public final class PrenatalChartAdapter extends BaseAdapter {
    public final Context context;
    public final List<PrenatalChart> charts;

    public PrenatalChartAdapter(Context context, List<PrenatalChart> charts) {
        this.context = context;
        this.charts = charts;
    }

    @Override
    public int getCount() {
        // A null list counts as no rows, so the ListView never asks getView or getItem for it.
        return charts == null ? 0 : charts.size();
    }

    @Override
    public PrenatalChart getItem(int position) {
        return charts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again with bind, which looks its views up anew; a new row is
        // inflated without being attached to parent.
        AdapterPrenatalChartBinding binding = convertView == null
                ? AdapterPrenatalChartBinding.inflate(LayoutInflater.from(context), parent, false)
                : AdapterPrenatalChartBinding.bind(convertView);
        PrenatalChart chart = getItem(position);
        binding.tvOrder.setText(String.valueOf(chart.getOrderby()));
        binding.tvPregnancyWeek.setText(chart.getName());
        binding.tvPoint.setText(chart.getCheck_name());
        return binding.getRoot();
    }
}
