/*
 * Binds an image item layout with a FrameLayout root, a RoundedImageView from the makeramen
 * library and an ImageView. It checks both children in order and fails with the first missing id.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnotra.tfyy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class ReportImgNormalItemBinding implements ViewBinding {
    public final ImageView ivDel;
    /**
     * bind casts this child to RoundedImageView, so the layout must use that class or a subclass
     * under rivPic.
     */
    public final RoundedImageView rivPic;
    private final FrameLayout rootView;

    private ReportImgNormalItemBinding(FrameLayout rootView, ImageView ivDel, RoundedImageView rivPic) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.rivPic = rivPic;
    }

    public static ReportImgNormalItemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.ivDel;
        ImageView ivDel = (ImageView) DateUtil.findChildViewById(view, R.id.ivDel);
        if (ivDel != null) {
            id = R.id.rivPic;
            RoundedImageView rivPic = (RoundedImageView) DateUtil.findChildViewById(view, R.id.rivPic);
            if (rivPic != null) {
                return new ReportImgNormalItemBinding((FrameLayout) view, ivDel, rivPic);
            }
        }
        // If ivDel is found but rivPic is not, id has already moved to R.id.rivPic, so the message
        // names rivPic rather than ivDel.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ReportImgNormalItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReportImgNormalItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.report_img_normal_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
