/*
 * Drives the rows of a RewardLayout gift banner for SendGiftInfo beans. onInit fills a new row
 * with avatar, shortened name, gift icon and count, and styles it by the bean's naming level.
 * onUpdate animates an existing row's count from its stored total to the incoming size and copies
 * the jackpot fields across. checkUnique decides which gifts share a row, and generateBean returns
 * a copy of a bean or null. theGiftCount on the stored bean is the running total that onInit seeds
 * and onUpdate advances, and the play view supplies the context, shaders and the SVGA and
 * lucky-gift effects.
 */
package tv.velnelin.live.live.component.gift

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.load
import com.zhangyf.gift.RewardLayout
import app.live.ui.DispatchingClickListener
import anim.ComboAnimation
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isGone
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.NumberAnimTextView
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.SendGiftInfo
import kotlin.math.abs

class GiftRewardLayoutAdapter(val playView: RewardLayoutPlayView) : RewardLayout.GiftAdapter<SendGiftInfo> {
    override fun addAnim(view: View?) {
        requireNotNull(view)
        val theNumView = view.findViewById<TextView>(R.id.the_num_view)!!
        val giftIconView = view.findViewById<ImageView>(R.id.gift_icon_view)!!
        // The animation is loaded twice so the row and the gift icon each get their own Animation
        // instance. Only the icon's instance carries the 500 start time and the AddAnimListener,
        // which receives the count view, a new ComboAnimation, the play view and the row.
        val inAnim = AnimationUtils.loadAnimation(playView.mContext, R.anim.gift_in_translate) as TranslateAnimation
        val giftInAnim =
            AnimationUtils.loadAnimation(playView.mContext, R.anim.gift_in_translate) as TranslateAnimation
        val numberAnimHelper = ComboAnimation()
        giftInAnim.startTime = 500
        giftInAnim.setAnimationListener(
            AddAnimListener(
                theNumView,
                numberAnimHelper,
                playView,
                view
            )
        )
        view.startAnimation(inAnim)
        giftIconView.startAnimation(giftInAnim)

    }

    /**
     * Two gifts share a row only when both the gift id and the sender id match, so a different
     * gift from the same user gets its own row. A null argument throws IllegalArgumentException.
     */
    override fun checkUnique(left: SendGiftInfo?, right: SendGiftInfo?): Boolean {
        requireNotNull(left)
        requireNotNull(right)
        return left.theGiftId == right.theGiftId && left.theUserId == right.theUserId
    }

    /**
     * A null bean yields null, and a CloneNotSupportedException from copy is printed and also
     * yields null.
     */
    override fun generateBean(bean: SendGiftInfo?): SendGiftInfo? {
        return try {
            bean?.copy()
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            null
        }
    }

    override fun onComboEnd(bean: SendGiftInfo?) {
    }

    override fun onInit(view: View?, bean: SendGiftInfo?): View {
        requireNotNull(view)
        requireNotNull(bean)
        (view as? ViewGroup)?.run {
            clipChildren = false
            clipToPadding = false
        }
        val theNameLayout = view.findViewById<View>(R.id.the_name_layout)!! // 名字背景容器
        val theNumView = view.findViewById<View>(R.id.the_num_view) as NumberAnimTextView
        val giftIconView = view.findViewById<View>(R.id.gift_icon_view) as ImageView
        val theNameView = view.findViewById<View>(R.id.the_name_view) as TextView
        val theAvatar = view.findViewById<ImageView>(R.id.the_avatar)!!// 头像
        val nameNumberTv = view.findViewById<View>(R.id.name_number) as TextView
        val nameNumberTagTv = view.findViewById<View>(R.id.name_number_tag) as TextView

        // The first value is shown without animation; only onUpdate turns the counting animation
        // on.
        theNumView.setEnableAnim(false)
        theNumView.postfixString = "  "
        theNumView.numberString = bean.theSendGiftSize.toString()
        // Seeds the running total that onUpdate later compares against and advances.
        bean.theGiftCount = bean.theSendGiftSize
        var theGiftCount = bean.theSendGiftSize
        playView.giftRewardLayoutSVGA(view, theGiftCount)
        theAvatar.load(bean.avatarUrl) {
            allowHardware(false)
            placeholder(R.drawable.common_ic_user_icon_default)
            error(R.drawable.common_ic_user_icon_default)
        }
        bean.imageUrl?.run {
            giftIconView.load(this) {
                allowHardware(false)
            }
        }
        theAvatar.setOnClickListener(DispatchingClickListener(11, playView, bean))


        // Names longer than 10 characters keep their first 10 and gain "...", so a 12-character
        // name shows 10 characters plus the ellipsis.
        theNameView.text =
            if (bean.userName.length > 10) bean.userName.substring(0, 10) + "..." else bean.userName
        // naming 1 and 2 each pick their own background and number shader and show the tag. Any
        // other value uses the plain background, clears both shaders and hides the tag. A shader
        // is set only when the count view's current one differs, and the name-number view is
        // changed together with it.
        when(bean.naming){
            1-> {
                theNameLayout.background = ContextCompat.getDrawable(
                    playView.context,
                    R.drawable.live_bg_big_gift_show_vip
                )
                if (theNumView.paint.shader != playView.roomNamingNumTextShader) {
                    theNumView.paint.shader = playView.roomNamingNumTextShader
                    nameNumberTv.paint.shader = playView.roomNamingNumTextShader
                }
                if (nameNumberTagTv.isGone()) {
                    nameNumberTagTv.show()
                }
            }
            2-> {
                theNameLayout.background = ContextCompat.getDrawable(
                    playView.context,
                    R.drawable.live_bg_big_gift_show_supervip
                )

                if (theNumView.paint.shader != playView.globalNamingNumTextShader) {
                    theNumView.paint.shader = playView.globalNamingNumTextShader
                    nameNumberTv.paint.shader = playView.globalNamingNumTextShader
                }
                if (nameNumberTagTv.isGone()) {
                    nameNumberTagTv.show()
                }
            }
            else -> {
                theNameLayout.background = ContextCompat.getDrawable(
                    playView.context,
                    R.drawable.live_bg_big_gift_show
                )
                if (theNumView.paint.shader != null) {
                    theNumView.paint.shader = null
                    nameNumberTv.paint.shader = null
                }
                if (nameNumberTagTv.isVisible()) {
                    nameNumberTagTv.hide()
                }
            }
        }
        return view
    }

    override fun onKickEnd(bean: SendGiftInfo?) {
    }

    override fun onUpdate(view: View?, left: SendGiftInfo?, right: SendGiftInfo?): View {
        requireNotNull(view)
        requireNotNull(left)
        requireNotNull(right)
        val theNumView = view.findViewById<View>(R.id.the_num_view) as NumberAnimTextView

        // The old value is the stored running total and the new value is the incoming send size. A
        // jump of more than 5 counts more slowly: 3 to 10 (difference 7) animates over 800 ms,
        // while 3 to 5 takes 320 ms.
        val oldSendGiftSize = left.theGiftCount
        val newSendGiftSize = right.theSendGiftSize

        val bigNumber = abs(newSendGiftSize - oldSendGiftSize) > 5

        if (oldSendGiftSize != newSendGiftSize) {
            theNumView.setEnableAnim(true)
            theNumView.setDuration(if (bigNumber) 800 else 320)
            theNumView.postfixString = "  "
            theNumView.setNumberString(
                left.theGiftCount.toString(),
                newSendGiftSize.toString()

            )
        }
        // Written after the animation has been started from the old total, so the next update
        // compares against this value. It is written even when the count is unchanged.
        left.theGiftCount =newSendGiftSize
        if (oldSendGiftSize != newSendGiftSize) {
            // The combo pulse plays only when the count actually changed.
            val numberAnimHelper = ComboAnimation()
            numberAnimHelper.play(theNumView)
        }
        // The stored bean takes the incoming bean's times and jackpot data, so the effects started
        // below use the latest values.
        left.times = right.times
        left.jackpot = right.jackpot
        left._jackpotSound = right._jackpotSound
        left._jackpotFrame = right._jackpotFrame
        left._jackpotFrameUser = right._jackpotFrameUser
        left._jackpotGift = right._jackpotGift
        left.jackpotBaseUrl = right.jackpotBaseUrl
        // Both effects run on every update, including updates that leave the count unchanged.
        playView.luckyGiftAnimation(view)
        playView.giftRewardLayoutSVGA(view, newSendGiftSize)
        return view
    }

    /**
     * The root of the gift_out_translate resource must be a set, otherwise this cast throws
     * ClassCastException.
     */
    override fun outAnim(): AnimationSet {
        return AnimationUtils.loadAnimation(
            playView.mContext,
            R.anim.gift_out_translate
        ) as AnimationSet
    }
}
