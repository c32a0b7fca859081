package tv.velnelin.live.live.manager

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Touch listeners feeding the host's gesture detector.
 * kind 0 forwards every touch; other kinds forward only touches on a RecyclerView.
 */
class GestureTouchListener(
    val host: LivePortraitManager,
    val kind: Int,
) : View.OnTouchListener {
    /**
     * Returns whether the detector consumed the event. With no detector the touch is never
     * consumed, so the view keeps its own handling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean { return when (kind) {
        0 -> host.gestureDetector?.onTouchEvent(event) ?: false
        else -> {
            // For other kinds, touches on views that are not a RecyclerView are never forwarded.
            if (v is RecyclerView) {
                val gestureDetector: GestureDetector? = host.gestureDetector
                if (gestureDetector != null) return gestureDetector.onTouchEvent(event)
            }
            false
        }
    } }
}
