package round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.evnotra.lib.utilandview.R;

/**
 * Rounded background of the BZRound* views: colour bz_bg_color (transparent by default) and corner
 * radius bz_radius (0 by default) from the view's XML attributes.
 */
public class RoundDrawable extends GradientDrawable {

    public static RoundDrawable create(Context context, AttributeSet attrs) {
        RoundDrawable drawable = new RoundDrawable();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BZRoundView);
        drawable.setColor(a.getColor(R.styleable.BZRoundView_bz_bg_color, Color.TRANSPARENT));
        drawable.setCornerRadius(a.getDimension(R.styleable.BZRoundView_bz_radius, 0f));
        a.recycle();
        return drawable;
    }
}
