package prenatal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.databinding.FragmentPrenatalChartDetailBinding;
import com.evnotra.tfyy.entity.PrenatalChart;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;

import priririx.ClickDispatcher;
import util.DisplayUtils;
import util.StatusBarUtil;

/**
 * Detail of one scheduled check-up (extra "chart" from the prenatal schedule list). The title
 * bar's right text saves the page to the album (ClickDispatcher kind 8 asks for storage
 * permission, then TaskCallback kind 7 captures llSave with its header).
 */
public final class PrenatalChartDetailFragment extends BaseViewBindingFragment<FragmentPrenatalChartDetailBinding> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setStatusBarMode(requireActivity(), true);
        View titleBar = binding.tbvTitleBar;
        titleBar.setPadding(titleBar.getPaddingLeft(), DisplayUtils.getStatusBarHeight(), titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        PrenatalChart chart = (PrenatalChart) requireActivity().getIntent().getSerializableExtra("chart");
        if (chart == null) {
            return;
        }
        binding.tbvTitleBar.setTitle(chart.getCheck_name());
        binding.lSaveHeader.tvPregnancyWeek.setText(chart.getName());
        binding.tvProject.setText(chart.getDetail());
        binding.tvTips.setText(chart.getDoctor_suggest());
        binding.tbvTitleBar.binding.tvRight.setText("保存到相册");
        binding.tbvTitleBar.binding.tvRight.setVisibility(View.VISIBLE);
        binding.tbvTitleBar.binding.tvRight.setOnClickListener(new ClickDispatcher(this, 8));
    }
}
