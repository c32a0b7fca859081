package androidx.work.impl.model

import android.content.Context
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.common.bean.SimpleUserBean

/**
 * Parse callback of UserJoinView's SVGA entry effects (an R8 lambda class of the tree that the checkout
 * lacks, notes/obfuscated.md): the decoded effect of [user]'s entry plays once in [effectView]; on a
 * failed decode the effect view is hidden.
 */
class n_2(
    private val context: Context,
    private val user: SimpleUserBean,
    private val effectView: SVGAImageView
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        effectView.loops = 1
        effectView.setVideoItem(videoItem)
        effectView.startAnimation()
    }

    override fun onError() {
        effectView.hide()
    }
}
