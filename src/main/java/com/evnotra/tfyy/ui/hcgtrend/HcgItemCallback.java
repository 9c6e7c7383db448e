package com.evnotra.tfyy.ui.hcgtrend;

import com.evnotra.tfyy.entity.HCGTrendBean;

/**
 * Actions on one HCG trend record in a list: open the help page, edit it, or save it as a picture.
 * The row buttons call them under their click names: edit, ask ("?") and save photo.
 */
public interface HcgItemCallback {
    void openPage(HCGTrendBean bean);

    void openEditor(HCGTrendBean bean);

    void saveToAlbum(HCGTrendBean bean);

    default void onEditClick(HCGTrendBean bean) {
        openEditor(bean);
    }

    default void onAskClick(HCGTrendBean bean) {
        openPage(bean);
    }

    default void onItemClick(HCGTrendBean bean) {
        saveToAlbum(bean);
    }
}
