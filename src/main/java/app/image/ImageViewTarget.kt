/*
 * Adapts an ImageView to Coil's GenericViewTarget, so drawables from a request are read from and
 * written to that view, and two targets are equal when they wrap the same view.
 */
package app.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import coil.target.GenericViewTarget

class ImageViewTarget(
    val imageView: ImageView
) : GenericViewTarget<View>() {

    override var drawable: Drawable?
        get() = imageView.drawable
        set(drawable) = imageView.setImageDrawable(drawable)

    override val view: View
        get() = imageView

    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageViewTarget && imageView == other.imageView
    }

    override fun hashCode() = imageView.hashCode()
}
