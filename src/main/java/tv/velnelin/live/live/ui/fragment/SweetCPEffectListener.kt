/*
 * Listens to an effect animation and its download so the sweet CP effect dialog closes itself once
 * playback completes or any failure is reported. Start, render, restart and destroy events are
 * ignored, and every config is accepted. A decoded resource is handed to a new background thread
 * only while the fragment is still attached.
 */
package tv.velnelin.live.live.ui.fragment

import app.frames.EffectConfig
import animlistener.EffectAnimationListener
import com.yy.yyeva.util.e_2
import tv.velnelin.live.base.utils.DispatchRunnable
import tv.velnelin.live.common.manager.EvaDownloadListener

class SweetCPEffectListener(private val fragment: SweetCPEffectDialogFragment) : EffectAnimationListener,
    EvaDownloadListener {
    override fun onVideoConfigReady(config: EffectConfig): Boolean {
        return true
    }

    override fun onVideoStart(renderStarted: Boolean) {
    }

    override fun onVideoRender(frameIndex: Int, config: EffectConfig?) {
    }

    override fun onVideoComplete(renderCompleted: Boolean) {
        // dismissAllowingStateLoss does not throw when the callback arrives after the fragment's
        // state has been saved.
        fragment.dismissAllowingStateLoss()
    }

    override fun onVideoRestart() {
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        fragment.dismissAllowingStateLoss()
    }

    override fun onError() {
        fragment.dismissAllowingStateLoss()
    }

    override fun onDecoded(eva: e_2?) {
        if (fragment.isAdded && fragment.activity != null) {
            Thread(DispatchRunnable(8, eva, fragment)).start()
        }
    }
}
