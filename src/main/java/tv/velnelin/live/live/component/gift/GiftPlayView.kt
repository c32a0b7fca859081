/*
 * Plays gift effects one at a time as full-size overlays, with the mp4 player when a gift has an
 * mp4Url and the SVGA player otherwise. loadAnimation filters gifts by the effect-block settings,
 * then starts a gift at once or, while a player runs or an SVGA decode is pending, puts it in
 * mSvgaQueue. Both players are created lazily on first use. init must run before any SVGA
 * decoding, clear resets the queue and the players, and onDestroy releases sound and the
 * downloader.
 */
package tv.velnelin.live.live.component.gift

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.util.e_2
import com.yy.yyeva.view.EvaAnimViewV3
import java.net.URL
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.cancel
import media.FileMd5Util
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.manager.NewEvaDownloader
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.manager.LiveEffectBlockConfig

class GiftPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    var mSvgaPlayer: SVGAImageView? = null
    private var mMp4PlayerView: EvaAnimViewV3? = null

    /**
     * Set just before an SVGA decode starts and treated as busy by loadAnimation and the mp4 error
     * path, so a gift that arrives during a decode is queued. It is reset on a decode exception
     * and in clear.
     */
    @Volatile
    var mSvgaDecoding = false

    @Volatile
    var mSvgaOnFinishLock = false

    /**
     * Pending gifts; each add in loadAnimation follows a clear and leaves at most two entries.
     */
    var mSvgaQueue = ConcurrentLinkedDeque<SendGiftInfo>()


    private var evaDownloader: NewEvaDownloader? = null

    fun clearSVGAPlayer() {
        mSvgaPlayer?.stopAnimation(true)
        mSvgaPlayer?.clear()
        mSvgaPlayer?.setVideoItem(null)
        mSvgaPlayer?.hide()
    }


    fun preformLoadAnimation(info: SendGiftInfo?) {
        // Both paths need effectUrl: a gift with only an mp4Url and an empty effectUrl plays
        // nothing, while a gift with both URLs takes the mp4 path.
        if (info == null || info.effectUrl.isNullOrEmpty()) {
            return
        }
        if (!info.mp4Url.isNullOrEmpty()) {
            preformLoadMp4Animation(info)
        } else {
            preformLoadSVGAAnimation(info)
        }
    }

    private fun preformLoadMp4Animation(info: SendGiftInfo?) {
        if (info == null || info.mp4Url.isNullOrEmpty()) return

        setupMp4PlayerView()

        if (evaDownloader == null) {
            evaDownloader = NewEvaDownloader(context)
        }
        evaDownloader?.decodeFromURL(URL(info.mp4Url), { videoItem -> playDownloadedMp4(info, videoItem) }, onError@ {
            // If something else is still playing or decoding, its own finish is left to advance
            // the queue; otherwise a failed download would stall the queue, so the next gift
            // starts here.
            if (mMp4PlayerView?.isRunning() == true || mSvgaPlayer?.isAnimating() == true || mSvgaDecoding) return@onError
            val item = mSvgaQueue.poll()
            if (item != null) {
                preformLoadAnimation(item)
            }
        })
    }


    /** The mp4 download's completion: plays the file if its md5 matches; also its static form lambda\$initMp4Player\$3. */
    private fun playDownloadedMp4(info: SendGiftInfo, videoItem: e_2) {
        val file = videoItem.a
        // When the file is missing, or when the md5 check below fails, nothing plays and this path
        // does not start the next queued gift.
        if (!file.exists()) return

        val fileMD5 = FileMd5Util.md5(file)
        val mp4Md5 = info.mp4Url?.let { Uri.parse(it) }?.getQueryParameter("md5")

        // Play only when the downloaded file matches the md5 carried in the URL
        if (mp4Md5 != fileMD5) return

        try {
            mMp4PlayerView?.run {
                this.show()
                setMute(LiveEffectBlockConfig.isBlockAllEffectSound())
                setVideoMode(3)
                startPlay(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun preformLoadSVGAAnimation(info: SendGiftInfo?) {
        if (info == null || info.effectUrl.isNullOrEmpty()) {
            return
        }
        setupSVGAPlayer()
        try {
            val parser = SVGAParser.shareParser()
            parser.setFrameSize(1080, 1920)
            mSvgaDecoding = true
            parser.decodeFromURL(URL(info.effectUrl), GiftPlayViewSvgaCallback(this))
        } catch (e: Exception) {
            e.printStackTrace()
            mSvgaDecoding = false
            val item = mSvgaQueue.poll()
            if (item != null) {
                preformLoadAnimation(item)
            }
        }
    }

    private fun setupMp4PlayerView() {
        if (mMp4PlayerView != null) {
            return
        }

        // Created once, full size and hidden; playDownloadedMp4 shows it, and mute follows the
        // sound-block setting both here and on each play.
        val view = EvaAnimViewV3(context)
        mMp4PlayerView = view
        addView(view, FrameLayout.LayoutParams(-1, -1))
        view.visibility = View.GONE
        view.setMute(LiveEffectBlockConfig.isBlockAllEffectSound())
        view.setScaleType(ScaleType.CENTER_CROP)
        view.setVideoMode(3)
        view.setAnimListener(GiftPlayViewSvgaCallback(this))

    }

    private fun setupSVGAPlayer() {
        if (mSvgaPlayer != null) {
            return
        }
        val view = SVGAImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.visibility = View.GONE
        view.clearsAfterDetached = true
        view.clearsAfterStop = true
        view.fillMode = SVGAImageView.FillMode.Clear
        // Each effect plays once and is cleared when it stops, so no last frame stays on screen.
        view.loops = 1
        view.setCallback(GiftSvgaListener(this))
        mSvgaPlayer = view
        addView(view, FrameLayout.LayoutParams(-1, -1))

    }

    /**
     * Keeps both players and the downloader for reuse; onDestroy does the release.
     */
    fun clear() {
        mSvgaQueue.clear()
        mSvgaDecoding = false
        mSvgaOnFinishLock = false
        clearSVGAPlayer()
        mMp4PlayerView?.stopPlay(null)
        mMp4PlayerView?.hide()
    }


    fun init(context: Context) {
        SVGAParser.shareParser().init(context)
        SVGASoundManager.init()
        SVGASoundManager.setVolume(if (LiveEffectBlockConfig.isBlockAllEffectSound()) 0F else 1F, null)
    }

    fun loadAnimation(info: SendGiftInfo?) {
        if (info == null || LiveEffectBlockConfig.isBlockAllEffect()) {
            return
        }

        val user = UserSession.getCurrentUser()
        // With no signed-in user, every gift counts as another user's and is skipped when other
        // users' gifts are blocked.
        if (user == null || info.userId != user.uid)
            if (LiveEffectBlockConfig.isBlockOtherGiftEffect()) {
                return
            }

        try {

            if (mMp4PlayerView?.isRunning() == true || mSvgaPlayer?.isAnimating() == true || mSvgaDecoding) {
                // Example: queue [A with id 10074, B with id 5]. A new gift with id 5 matches the
                // last entry and starts loading at once. A new gift C with id 7 leaves the queue
                // as [A, C], because only a first entry with one of the two listed ids survives
                // the clear.
                if (!mSvgaQueue.isEmpty()) {
                    val lastInfo = mSvgaQueue.peekLast()
                    if ((lastInfo?.giftId ?: 0) == info.giftId) {
                        preformLoadAnimation(info)
                        return
                    }
                }
                val firstInfo = mSvgaQueue.peekFirst()
                mSvgaQueue.clear()

                if (firstInfo != null) {
                    if (firstInfo.giftId == 10074 || firstInfo.giftId == 10038) {
                        mSvgaQueue.addLast(firstInfo)
                    }
                }

                mSvgaQueue.addLast(info)
            } else {
                preformLoadAnimation(info)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    fun onDestroy() {
        SVGASoundManager.release()
        evaDownloader?.scope?.cancel()
        // Setting the downloader to null makes the next mp4 load build a new one instead of
        // reusing the cancelled scope.
        evaDownloader = null
    }

    fun stopPlayMp4() {
        mMp4PlayerView?.stopPlay(null)
    }

    companion object {
        private const val TAG = "GiftPlayView"

        @JvmStatic @JvmName("lambda\$initMp4Player\$3")
        fun playDownloadedMp4(info: SendGiftInfo, view: GiftPlayView, videoItem: e_2): Any = view.playDownloadedMp4(info, videoItem)
    }
}
