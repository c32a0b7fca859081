/*
 * A centered popup that tells the user a level is needed, highlights the level number in its
 * message and offers a close button and a top-up button. onCreate binds the layout and then
 * initView builds the spanned text, shows the tips line only when it is non-empty, and wires the
 * buttons. gotoWallet opens a recharge dialog on the host activity or routes to a wallet screen,
 * sets calledTopUp and dismisses.
 */
package tv.velnelin.live.live.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.therouter.TheRouter
import tv.velnelin.live.live.databinding.UserLevelLockPopupBinding
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.ui.fragment.LiveRechargeDialogFragment

/**
 * The constructor takes extra arguments beyond Context, so lint's view-constructor check is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
class UserLevelLockPopup(
    context: Context,
    private val unlockLevel: Int = 2,
    private val tips: String = context.getString(R.string.live_enter_send_unlock_tips),
    private val rechargePopup: Boolean = true
) : CenterPopupView(context) {
    lateinit var mViewBinding: UserLevelLockPopupBinding

    override fun getImplLayoutId(): Int = R.layout.user_level_lock_popup

    /**
     * Set to true only in gotoWallet; closing with the close button leaves it false, so it can be
     * read after dismissal to tell the two exits apart.
     */
    var calledTopUp = false


    override fun onCreate() {
        super.onCreate()
        mViewBinding = UserLevelLockPopupBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        val fullText = context.getString(R.string.live_enter_send_unlock_level_tips, unlockLevel)
        val spannableString = SpannableString(fullText)
        val valueToHighlight = unlockLevel.toString()
        // Finds the first place the level's digits appear in the formatted text, or -1 when they
        // are absent. For example, with unlockLevel 2, a missing "2" gives startIndex -1 and
        // endIndex 0, the check below fails, and the text is shown without a span.
        val startIndex = fullText.indexOf(valueToHighlight, 0, false)
        val endIndex = startIndex + valueToHighlight.length

        // This keeps setSpan inside the text. It also allows the highlight when the number ends the
        // string. For example, with length 10 and "12" at index 8, endIndex is 10, which is within
        // bounds.
        if (startIndex >= 0 &&
            startIndex < endIndex &&
            startIndex < spannableString.length &&
            endIndex <= spannableString.length
        ) {
            val reds = "#FE2BFF".toColorInt()
            val colorSpan = ForegroundColorSpan(reds)
            spannableString.setSpan(
                colorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        mViewBinding.levelText.text = spannableString

        // 设置提示文本和是否显示
        if (tips.isNotEmpty()) {
            mViewBinding.tipsText.text = tips
            mViewBinding.tipsText.show()
        } else {
            mViewBinding.tipsText.hide()
        }

        // 设置关闭按钮点击事件
        mViewBinding.closeButton.setOnClickListener {
            dismiss()
        }

        // 设置钱包按钮点击事件
        mViewBinding.walletButton.setOnClickListener {
            gotoWallet()
        }
    }

    private fun gotoWallet() {
        if (rechargePopup) {
            // If the context is not a FragmentActivity, no dialog appears, yet calledTopUp is
            // still set and the popup is still dismissed.
            val activity = context as? FragmentActivity
            activity?.let {
                val liveRechargeDialogFragment = LiveRechargeDialogFragment()
                liveRechargeDialogFragment.show(it.supportFragmentManager, "liveRechargeDialog")
            }
        } else {
            TheRouter.build("/module_me/WalletActivity").navigation()
        }
        calledTopUp = true
        dismiss()
    }

    companion object {
        /** Static forms UserLevelLockPopupClickListener calls for the close and wallet buttons. */
        @JvmStatic fun onCloseClick(popup: UserLevelLockPopup, view: android.view.View?) = popup.dismiss()
        @JvmStatic fun onWalletClick(popup: UserLevelLockPopup, view: android.view.View?) = popup.gotoWallet()
    }
}
