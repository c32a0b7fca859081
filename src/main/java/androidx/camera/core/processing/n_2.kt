package androidx.camera.core.processing

import com.yy.yyeva.view.EvaAnimViewV3
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.setHeight
import tv.velnelin.live.live.manager.LivePortraitManager

class n_2 : Runnable {
    val target: Any?
    // Selects which task run() performs.
    val mode: Int
    val rangeOffset: Int
    val rangeCount: Int

    /**
     * This constructor always uses mode 1.
     */
    constructor(offset: Int, count: Int, target: EvaAnimViewV3) {
        mode = 1
        rangeOffset = offset
        rangeCount = count
        this.target = target
    }

    constructor(offset: Int, target: Any?, count: Int, mode: Int) {
        this.mode = mode
        this.target = target
        rangeOffset = offset
        rangeCount = count
    }

    override fun run() {
        // Mode 0 updates a q_2, mode 1 an EvaAnimViewV3, and any other value resizes the portrait
        // layout.
        when (mode) {
            0 -> {
                val mFragment = target as q_2
                val oldOffset = mFragment.i
                var needUpdate = false
                if (oldOffset != rangeOffset) {
                    mFragment.i = rangeOffset
                    needUpdate = true
                }
                if (mFragment.h != rangeCount) {
                    mFragment.h = rangeCount
                    needUpdate = true
                }
                // Calls e() only when the offset or the count actually changed.
                if (needUpdate) {
                    mFragment.e()
                }
            }

            1 -> {
                val view = target as EvaAnimViewV3
                EvaAnimViewV3.f(rangeOffset, rangeCount, view)
            }

            else -> {
                val manager = target as LivePortraitManager
                val rootHeight = manager.mViewBinding.rootLayout.height
                // For example, root 1000, count 200, offset 100 and a dimension of 50 give a
                // footer of 650.
                val height = rootHeight - (rangeCount + rangeOffset +
                        manager.context.resources.getDimensionPixelOffset(R.dimen.live_portrait_chat_bottom_offset))
                manager.mViewBinding.footerView.setHeight(height)
                manager.fragment.setOffset(rangeOffset)
                manager.fragment.refreshLayout()
            }
        }
    }

}
