package tv.velnelin.live.live.ui.view

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaUserJoinCallback(
    val view: SvgaUserJoinView,
    val kind: Int
) : SVGAParser.ParseCompletion {

    /**
     * Both kinds run the same steps, starting the SVGA animation before the user info animator.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        when (kind) {
            0 -> {
                view.mBinding.svgaView.setVideoItem(videoItem)
                view.mBinding.svgaView.startAnimation()
                view.startUserInfoAnimator()
            }
            else -> {
                view.mBinding.svgaView.setVideoItem(videoItem)
                view.mBinding.svgaView.startAnimation()
                view.startUserInfoAnimator()
            }
        }
    }

    // A parse or download failure ends the join like a finished animation, so the queue goes on.
    override fun onError() {
        view.onFinished()
    }
}
