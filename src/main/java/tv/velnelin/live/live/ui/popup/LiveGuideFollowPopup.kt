/*
 * A bottom popup shows a streamer's avatar and name with a follow button, and closes itself after
 * about six seconds or when the button is tapped. onCreate binds the inflated view, then onShow
 * fills it in and starts the countdown in the lifecycle scope. The follow action is read only at
 * tap time, so setGuideFollowCallback may be called any time before that.
 */
package tv.velnelin.live.live.ui.popup

import android.content.Context
import androidx.lifecycle.lifecycleScope
import tv.velnelin.live.live.databinding.LiveGuideFollowBinding
import coil.load
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.live.R

class LiveGuideFollowPopup(
    context: Context,
    val avatar: String?,
    val name: String,
) : BottomPopupView(context) {

    lateinit var mViewBinding: LiveGuideFollowBinding
    override fun getImplLayoutId(): Int = R.layout.live_guide_follow

    override fun getPopupHeight(): Int = dpToPx(80f).toInt()

    override fun onCreate() {
        super.onCreate()
        // Binding must happen here, because onShow reads mViewBinding and a lateinit access before
        // this line would throw.
        mViewBinding = LiveGuideFollowBinding.bind(popupImplView)
    }

    override fun onShow() {
        super.onShow()
        // The default avatar shows while loading and again if the load fails.
        mViewBinding.ivAvatar.load(avatar) {
            placeholder(R.drawable.ic_avatar_default)
            error(R.drawable.ic_avatar_default)
        }
        mViewBinding.tvName.text = name
        initGuideTime()
        mViewBinding.btnFollow.setOnClickListener {
            // With no callback set, a tap only closes the popup.
            guideFollowCallback?.invoke()
            dialog?.dismiss()
        }
    }

    // Ticks for six seconds, then closes the popup.
    private fun initGuideTime() {
        // Values 0 to 5 are emitted one second apart, and each is followed by a delay, so
        // completion lands about six seconds after onShow.
        flow<Int> {
            repeat(6) {
                emit(it)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion {
                // onCompletion also runs if the lifecycle scope is cancelled early, so the dismiss
                // is attempted either way.
                dialog?.dismiss()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    private var guideFollowCallback: (() -> Unit)? = null

    fun setGuideFollowCallback(listener: () -> Unit) {
        guideFollowCallback = listener
    }

}
