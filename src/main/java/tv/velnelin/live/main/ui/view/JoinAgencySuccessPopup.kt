/*
 * Centered popup on the dual_text layout whose two text views both close it. Before closing, each
 * asks ActivityStack to finish MainActivity when some other activity is on top. The title click
 * also posts 1 on the "goToLive" LiveEventBus channel. Listeners are set in onShow, after onCreate
 * has bound the layout.
 */
package tv.velnelin.live.main.ui.view

import android.content.Context
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.main.R
import tv.velnelin.live.main.ui.activity.MainActivity
import viewbinding.DualTextBinding

/**
 *   消息提示弹窗
 */
class JoinAgencySuccessPopup(context: Context) : CenterPopupView(context) {

    /**
     * Bound in onCreate; onShow reads it, so it must run after onCreate.
     */
    private lateinit var mViewBinding: DualTextBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dual_text
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DualTextBinding.bind(this.popupImplView)
    }

    override fun onShow() {
        super.onShow()
        mViewBinding.apply {
            subtitleText.setOnClickListener { _ -> onSecondaryClick() }

            titleText.setOnClickListener { onGoToLiveClick() }
        }
    }

    private fun onSecondaryClick() {
                val activity = ActivityStack.getTop()
                // A null top activity also counts as not MainActivity.
                if (activity?.javaClass != MainActivity::class.java) {
                    ActivityStack.finishActivity(MainActivity::class.java)
                }
                dismiss()
    }

    private fun onGoToLiveClick() {
                val activity = ActivityStack.getTop()
                if (activity?.javaClass != MainActivity::class.java) {
                    ActivityStack.finishActivity(MainActivity::class.java)
                }
                LiveEventBus.get<Int>("goToLive").post(1)
                dismiss()
    }

    /**
     * The view argument is ignored; these only forward to the instance handlers.
     */
    companion object {
        /** Static forms of the two clicks (JoinAgencySuccessPopupClickListener). */
        @JvmStatic fun onGoToLiveClick(popup: JoinAgencySuccessPopup, view: View) = popup.onGoToLiveClick()
        @JvmStatic fun onSecondaryClick(popup: JoinAgencySuccessPopup, view: View) = popup.onSecondaryClick()
    }

}
