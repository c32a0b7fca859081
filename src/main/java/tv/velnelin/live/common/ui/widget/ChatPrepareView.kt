/*
 * A card that promotes a user's live room and has an expanded and a collapsed layout inside
 * profile_card. setData fills in the avatars, name, signature, level, gender badge, country flag,
 * VIP badge and live animation from ChatPrepareInfo.liveInfo. While the window is visible and the
 * card is still expanded, an Interval runs; when it finishes, the card switches to its collapsed
 * layout for good. Dismiss clicks stop the timer, record today's date under a per-user key and
 * hide the card. Open clicks navigate to the live watch screen and record and hide the card only
 * when navigation arrives.
 */
package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import coil.load
import com.landevex.fireparadise.base.Interval.Interval
import com.landevex.fireparadise.base.Interval.IntervalStatus
import com.sahooz.library.countrypicker.Country
import com.tencent.qcloud.tuikit.tuichat.bean.ChatPrepareInfo
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import app.databinding.ProfileCardBinding
import java.util.concurrent.TimeUnit
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MmkvUtils

class ChatPrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding: ProfileCardBinding
    private var roomId = 0
    private var userId: Int = 0
    /**
     * Kept so that stopTiming and the state check in onWindowVisibilityChanged can reach the
     * current countdown.
     */
    private var interval: Interval? = null
    /**
     * Set once the countdown finishes and never cleared here. After that, visibility changes no
     * longer start or stop the timer.
     */
    private var isCollapse=false
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.profile_card, this, false)
        addView(view)
        viewBinding = ProfileCardBinding.bind(view)
        // The clicks go through the companion's private functions, so the @JvmStatic forms and
        // these listeners share one implementation.
        viewBinding.topFrame.setOnClick { dismissExpanded(this) }
        viewBinding.bottomFrame.setOnClick { dismissCollapsed(this) }
        viewBinding.constraintExpand.setOnClick { openRoomExpanded(this, context) }
        viewBinding.constraintCollapse.setOnClick { openRoomCollapsed(this, context) }
    }

    /**
     * Nothing is written while userId is 0 or negative, for example before setData has received a
     * liveInfo.
     */
    private fun putMMKvDay() {
        if (userId > 0) {
            // Example: userId 42 gives the key "showed_chat_prepare_view_day_42", and the value
            // stored is getCurrentDate().
            val key = "showed_chat_prepare_view_day_$userId"
            MmkvUtils.putString(key, getCurrentDate())
        }
    }

    private fun startTiming() {
        // Each call builds a new Interval with 60 and TimeUnit.SECONDS and starts it right away.
        interval = Interval(60L, timeUnit = TimeUnit.SECONDS).apply {
            subscribe {
                //in counting
            }
            // When the countdown ends, the expanded layout is swapped for the collapsed one.
            // isCollapse stops any later restart.
            finish {
                isCollapse=true
                viewBinding.constraintExpand.hide()
                viewBinding.constraintCollapse.show()
            }
            start()
        }
    }

     fun stopTiming() {
        interval?.stop()
    }

    /**
     * The visibility argument is the window's visibility, while this.visibility is the view's own.
     * Example: an expanded card whose window goes INVISIBLE stops its timer, and on VISIBLE it
     * starts a new one unless the current timer is still active. A card that is GONE or collapsed
     * ignores both events.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (this.visibility != View.GONE&&!isCollapse) {
            if (visibility == View.VISIBLE) {
                // Prevents a second countdown when VISIBLE is reported while the timer is already
                // running.
                if (interval?.state != IntervalStatus.STATE_ACTIVE) {
                    startTiming()
                }
            } else {
                stopTiming()
            }
        }
    }

    /**
     * A null prepareInfo or liveInfo leaves every field and view as it was.
     */
    fun setData(prepareInfo: ChatPrepareInfo?) {
        prepareInfo?.liveInfo?.let {
            // A null roomID becomes 0, which the open-room handlers treat as no room.
            roomId= it.roomID ?: 0
            userId=it.user_id
            viewBinding.avatarView.setAvatar(it.avatar_url)
            viewBinding.guestAvatarView.setAvatar(it.avatar_url)
            viewBinding.countText.text = it.name
            viewBinding.nameText.text = it.signature
            viewBinding.levelText.setUserLevel(it.level?:0)

            // Gender 1 and 2 each get their own icon and background color. Any other value,
            // including null, hides the badge.
            when (it.gender) {
                1 -> {
                    viewBinding.avatarImage.show()
                    viewBinding.avatarImage.load(R.drawable.icon_profile_card_male)
                    viewBinding.avatarImage.setBackgroundColor(Color.parseColor("#C8ECFF"))
                }
                2 -> {
                    viewBinding.avatarImage.show()
                    viewBinding.avatarImage.load(R.drawable.icon_profile_card_female)
                    viewBinding.avatarImage.setBackgroundColor(Color.parseColor("#FFD2FF"))
                }
                else -> {
                    viewBinding.avatarImage.hide()
                }
            }
            // The flag shows only when the country code is non-empty and
            // Country.getCountryByLocale finds a match. Otherwise it is hidden.
            if (it.country.isNullOrEmpty()) {
                viewBinding.coverImage.hide()
            } else {
                val country = Country.getCountryByLocale(it.country)
                if (country != null) {
                    viewBinding.coverImage.show()
                    viewBinding.coverImage.setImageResource(country.flag)
                } else {
                    viewBinding.coverImage.hide()
                }
            }
            // Comparing with == true counts a null is_vip or isLiving as false.
            viewBinding.badgeImage.visibility=if (it.is_vip==true) View.VISIBLE else View.GONE
            viewBinding.effectAnimation.visibility=if (it.isLiving==true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each public form returns the handler's Unit, typed as Any.
     */
    companion object {
        /**
         * Static forms of the four card clicks (ChatPrepareCallback: the two dismiss clicks;
         * ChatPrepareContextCallback: the two open-room clicks). The two of each pair do the same.
         */
        @JvmStatic fun getInputView(view: ChatPrepareView): Any = dismissExpanded(view)
        @JvmStatic fun getSendView(view: ChatPrepareView): Any = dismissCollapsed(view)
        @JvmStatic fun createInputItem(view: ChatPrepareView, context: Context): Any = openRoomExpanded(view, context)
        @JvmStatic fun createSendItem(view: ChatPrepareView, context: Context): Any = openRoomCollapsed(view, context)

        /**
         * The timer is stopped here directly because onWindowVisibilityChanged reacts only to the
         * window, not to this view being hidden.
         */
        private fun dismissExpanded(view: ChatPrepareView) {
            view.stopTiming()
            view.putMMKvDay()
            view.hide()
        }

        private fun dismissCollapsed(view: ChatPrepareView) {
            view.stopTiming()
            view.putMMKvDay()
            view.hide()
        }

        private fun openRoomExpanded(view: ChatPrepareView, context: Context) {
            // With roomId 0 the click does nothing, and the card stays visible.
            if (view.roomId > 0) {
                TheRouter.build("/module_live/LiveWatchActivity")
                        .withInt("room_id", view.roomId)
                        .withString("video_list_type", "hot")
                        .withInt("page_index", 1)
                        .navigation(context, object : NavigationCallback() {
                            // The date is recorded and the card hidden only when the router
                            // reports arrival, not when the click happens.
                            override fun onArrival(navigator: Navigator) {
                                view.putMMKvDay()
                                view.hide()
                            }
                        })
            }
        }

        /**
         * Same route, extras and arrival handling as openRoomExpanded, for the collapsed layout.
         */
        private fun openRoomCollapsed(view: ChatPrepareView, context: Context) {
            if (view.roomId > 0) {
                TheRouter.build("/module_live/LiveWatchActivity")
                        .withInt("room_id", view.roomId)
                        .withString("video_list_type", "hot")
                        .withInt("page_index", 1)
                        .navigation(context, object : NavigationCallback() {
                            override fun onArrival(navigator: Navigator) {
                                view.putMMKvDay()
                                view.hide()
                            }
                        })
            }
        }
    }
}
