package androidx.transition

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.Target

/** Image target that puts the loaded drawable behind [view] as its background. */
class q_2(private val view: View?) : Target {
    override fun onSuccess(result: Drawable) {
        view?.background = result
    }
}
