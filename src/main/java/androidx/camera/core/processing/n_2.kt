package androidx.camera.core.processing

import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.setHeight
import tv.velnelin.live.live.manager.LivePortraitManager

class n_2 : Runnable {
    val target: Any?
    // Selects which task run() performs.
    val mode: Int
    val rangeOffset: Int
    val rangeCount: Int

    constructor(offset: Int, target: Any?, count: Int, mode: Int) {
        this.mode = mode
        this.target = target
        rangeOffset = offset
        rangeCount = count
    }

    override fun run() {
        // Mode 0 is CameraX's SurfaceEdge transformation update, which t_2 posts; mode 1 (the EVA
        // player's frame range) was library code R8 merged in here, which the served and stand-in
        // libraries run on their own. Other modes are the portrait-layout resize.
        when (mode) {
            0 -> (target as SurfaceEdge).updateTransformation(rangeOffset, rangeCount)
            else -> {
                val manager = target as LivePortraitManager
                val rootHeight = manager.mViewBinding.rootLayout.height
                // For example, root 1000, count 200, offset 100 and a dimension of 50 give a
                // footer of 650.
                val height = rootHeight - (rangeCount + rangeOffset +
                        manager.context.resources.getDimensionPixelOffset(R.dimen.live_portrait_chat_bottom_offset))
                manager.mViewBinding.footerView.setHeight(height)
                manager.fragment.setPkPlaceholderHeight(rangeOffset)
                manager.fragment.showPkPlaceholder()
            }
        }
    }

}
