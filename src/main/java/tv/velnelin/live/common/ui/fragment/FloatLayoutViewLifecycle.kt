package tv.velnelin.live.common.ui.fragment

import android.view.View
import com.petterp.floatingx.listener.IFxViewLifecycle
import tv.velnelin.live.live.ui.view.LiveFloatLayout

/**
 * View lifecycle of the floating live window ([kind] 5 is the only kind). The floating view moves
 * between activities, so a detach is not the end of the window: the layout keeps its player and
 * listeners (it cleans up itself in onDetachedFromWindow / release()); nothing is done here beyond
 * holding the layout.
 */
class FloatLayoutViewLifecycle(
    private val layout: LiveFloatLayout,
    private val kind: Int
) : IFxViewLifecycle {

    override fun detached(view: View) {
    }
}
