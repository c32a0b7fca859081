package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.work.ListenableWorker
import java.net.URL
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.bean.SweetCPEffectInfo
import tv.velnelin.live.common.manager.EvaCache
import tv.velnelin.live.common.manager.EvaDownloader
import tv.velnelin.live.live.databinding.LiveFragmentSweetCpEffectBinding

/**
 * Full-screen, non-touchable dialog that plays the sweet CP effect video of the
 * [SweetCPEffectInfo] passed under "data". The video is downloaded into the EVA cache, decoded
 * and played; the dialog closes itself when playback ends or anything fails.
 */
class SweetCPEffectDialogFragment : BaseDialogFragment() {

    lateinit var mViewBinding: LiveFragmentSweetCpEffectBinding

    private var effectInfo: SweetCPEffectInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        effectInfo = arguments?.let { BundleCompat.getParcelable(it, "data", SweetCPEffectInfo::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = LiveFragmentSweetCpEffectBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = SweetCPEffectListener(this)
        mViewBinding.evaAnimView.setAnimListener(listener)
        val videoUrl = effectInfo?.effectsMp4
        if (videoUrl.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        val url = URL(videoUrl)
        val downloader = EvaDownloader(requireContext())
        downloader.download(url) { result ->
            // The download reports on a worker thread; failures close the dialog on the main thread.
            if (result is ListenableWorker.Result.Success) {
                downloader.decode(videoUrl, listener, EvaCache.buildCacheKey(url))
            } else {
                view.post { listener.onError() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            attributes = attributes.apply { dimAmount = 0f }
        }
    }
}
