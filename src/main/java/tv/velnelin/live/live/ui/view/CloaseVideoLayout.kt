/*
 * A FrameLayout that implements IVideoLayout with empty init and destroy, so it can take part in
 * video layout calls without acting on them.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import video.IVideoLayout

class CloaseVideoLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), IVideoLayout {
    override fun init(width: Int, height: Int) {
    }

    override fun destroy() {
    }
}
