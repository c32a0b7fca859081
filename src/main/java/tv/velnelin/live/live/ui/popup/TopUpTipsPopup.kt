/*
 * Centred popup that urges a top-up and stores the current day in preferences each time it is
 * created. Its text carries an inline icon at a placeholder character. A 10-second countdown hides
 * the close button until it reaches zero. Top up opens LiveRechargePopup on top of this popup, and
 * invite shows InviteFriendsFragment as a dialog.
 */
package tv.velnelin.live.live.ui.popup

import android.content.Context
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.zalrerex.share.ui.fragment.InviteFriendsFragment

import tv.velnelin.live.live.databinding.TopUpTipsPopupBinding

import tv.velnelin.live.base.ktx.currentDay
import tv.velnelin.live.base.ktx.dp
import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.base.utils.PrefUtils
import tv.velnelin.live.common.utils.CenterAlignImageSpan

class TopUpTipsPopup(context: Context) : CenterPopupView(context) {

    lateinit var mViewBinding: TopUpTipsPopupBinding

    override fun getImplLayoutId(): Int = 2131558796

    override fun onCreate() {
        super.onCreate()
        mViewBinding = TopUpTipsPopupBinding.bind(popupImplView)
        initView()
        // Written on creation rather than on each show.
        PrefUtils.putString(
            "showed_topup_popup_day", currentDay()
        )
    }

    private fun initView() {
        val text = resources.getString(2132018317)
        val ss = SpannableString(text)
        val sign = "\uFFFC"
        // The string must contain U+FFFC; otherwise indexOf gives -1 and setSpan rejects that
        // range.
        val start = text.indexOf(sign)
        context?.let {
            // The double-bang operator throws if the drawable can't be loaded.
            val drawable = ContextCompat.getDrawable(it, 2131231821)!!
            drawable.setBounds(0, 0, 10f.dp.toInt(), 10f.dp.toInt())
            val imageSpan = CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            // The span covers just the one placeholder character.
            ss.setSpan(imageSpan, start, start + sign.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            mViewBinding.tvTips.text = ss
        }

        // Counts down 10 seconds, then swaps the timer for the close button
        mViewBinding.chronometer.run {
            // A base in the future makes base minus now the time left; at 4,500 ms the integer
            // division shows "4s".
            base = SystemClock.elapsedRealtime() + 10000
            format = "%ss"
            // The format above is overwritten, since every tick sets the text directly.
            setOnChronometerTickListener { chronometer ->
                val remaining = chronometer.base - SystemClock.elapsedRealtime()
                mViewBinding.chronometer.text = "${remaining / 1000}s"
                // Only at zero or below does the close button replace the timer; from 999 to 1 ms
                // it still shows "0s".
                if (remaining <= 0L) {
                    gone(mViewBinding.clTimer)
                    visible(mViewBinding.ivClose)
                }
            }
            start()
        }

        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mViewBinding.btnTopUp.setOnClickListener {
            context?.let {
                // The recharge popup draws no shadow background and is destroyed when it is
                // dismissed.
                val popupInfo = PopupInfo().apply {
                    hasShadowBg = false
                    isDestroyOnDismiss = true
                    m = false
                    p = true
                }
                val popupView = LiveRechargePopup(it).apply { this.popupInfo = popupInfo }
                popupView.show()
            }
        }

        mViewBinding.btnInvite.setOnClickListener {
            (context as? FragmentActivity)?.let { activity ->
                val fragment = InviteFriendsFragment.newInstance(2)
                // Needs a FragmentActivity context; otherwise the tap does nothing.
                fragment.show(activity.supportFragmentManager, "InviteFriendsFragment")
            }
        }
    }
}
