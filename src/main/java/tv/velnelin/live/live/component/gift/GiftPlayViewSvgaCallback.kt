/*
 * Callback that drives a gift play view's SVGA playback. On a successful parse it shows the
 * player, sets the decoded video and starts it. On a parse error, on onFailed and on video
 * completion, it polls the view's queue and loads the next item if there is one. The decoding flag
 * is cleared when parsing completes or errors. The finish lock is set only while playback is being
 * started.
 */
package tv.velnelin.live.live.component.gift

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import effect.EffectAnimationListener
import app.frames.EffectConfig
import tv.velnelin.live.base.ktx.show

class GiftPlayViewSvgaCallback(val playView: GiftPlayView) : SVGAParser.ParseCompletion, EffectAnimationListener {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        playView.mSvgaDecoding = false
        playView.mSvgaOnFinishLock = true

        val svgaPlayer = playView.mSvgaPlayer
        svgaPlayer?.show()
        svgaPlayer?.setVideoItem(videoItem)
        svgaPlayer?.startAnimation()
        playView.mSvgaOnFinishLock = false
    }

    override fun onError() {
        playView.mSvgaDecoding = false

        playView.mSvgaQueue.poll()?.let {
            playView.preformLoadAnimation(it)
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        playView.mSvgaQueue.poll()?.let { playView.preformLoadAnimation(it) }
    }

    override fun onVideoComplete(isPlayCompletion: Boolean) {
        playView.mSvgaQueue.poll()?.let { playView.preformLoadAnimation(it) }
    }

    override fun onVideoDestroy() = Unit

    override fun onVideoRestart() = Unit

    override fun onVideoStart(completion: Boolean) {
    }

    override fun onVideoRender(count: Int, config: EffectConfig?) = Unit

    override fun onVideoConfigReady(config: EffectConfig): Boolean {
        return true
    }

}
