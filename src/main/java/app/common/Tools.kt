package app.common

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import com.evnotra.tfyy.ui.base.LoadingDialog
import image.ImageLoader

/**
 * Screen helpers that hand on to ImageLoader and the LoadingDialog helpers.
 */
object Tools {

    @JvmStatic
    fun loadImage(context: Context, url: Any?, imageView: ImageView, @DrawableRes placeholder: Int, radiusDp: Int) =
        ImageLoader.load(context, url, imageView, placeholder, radiusDp)

    @JvmStatic
    fun showDialog(dialog: LoadingDialog, fm: FragmentManager) = LoadingDialog.showIfNotAdded(dialog, fm)

    @JvmStatic
    fun dismissDialog(dialog: LoadingDialog) = LoadingDialog.dismissSafely(dialog)
}
