/*
 * Rounded image view whose height always equals its width times ratio, with ratio read from the
 * radio attribute when attributes are given.
 */
package com.evnotra.lib.utilandview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.evnotra.lib.utilandview.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RatioImageView extends RoundedImageView{
    public float ratio = 0.41666666f;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context,attrs);
        if(attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
            ratio = a.getFloat(R.styleable.RatioImageView_radio,0.41666666f);
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and super.onMeasure is not called; a width of 1000 px gives a
        // height of 416.
        setMeasuredDimension(width, (int) (width * ratio));
    }

}
