package com.evnotra.tfyy.ui.hcgtrend;

import com.evnotra.tfyy.entity.HCGTrendBean;

/**
 * Actions on one HCG trend record in a list: delete it, edit it, or open it.
 */
public interface HcgItemCallback {
    void onDelete(HCGTrendBean bean);

    void onEdit(HCGTrendBean bean);

    void onItemClick(HCGTrendBean bean);
}
