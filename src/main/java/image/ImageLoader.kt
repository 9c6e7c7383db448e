package image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import util.DisplayUtils

/**
 * Glide loads into an ImageView with rounded corners (radius in dp) and a placeholder that is
 * also shown on error (0 for none).
 */
object ImageLoader {

    @JvmStatic
    fun load(context: Context, url: Any?, imageView: ImageView, @DrawableRes placeholder: Int, radiusDp: Int) {
        var request = Glide.with(context).load(url)
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        if (radiusDp > 0) {
            request = request.transform(CenterCrop(), RoundedCorners(DisplayUtils.toPx(radiusDp)))
        }
        request.into(imageView)
    }

    @JvmStatic
    fun loadImage(context: Context, url: Any?, imageView: ImageView, @DrawableRes placeholder: Int, radiusDp: Int) =
        load(context, url, imageView, placeholder, radiusDp)
}
