/*
 * Binds a mixed list of diamond activity rows and diamond receive rows to a RecyclerView.
 * getItemViewType picks the row kind from each item's class, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it and wires its clicks. The four public properties
 * are read only at bind time, so a change to a callback or the current user reaches a row only
 * once that row binds again. The items list is the caller's own list, read by position on every
 * call.
 */
package tv.velnelin.live.live.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.velnelin.live.activity.ui.fragment.SwitchCallback
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.bean.ReceiveDiamondInfo
import java.util.Locale
import java.util.concurrent.TimeUnit

class DiamondListAdapter(
    private val items: MutableList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * User whose follow state drives the follow button in activity rows; while it is null that
     * button is hidden in every activity row.
     */
    var currentUser: SimpleUserBean? = null
    /**
     * Passed with the row's activity and currentUser into DiamondActivityCallback for the other
     * avatar and info button clicks.
     */
    var userClickHandler: ((DiamondActivityInfo, SimpleUserBean?) -> Unit)? = null
    var actionListener: ((DiamondActivityInfo) -> Unit)? = null
    var receiveListener: ((ReceiveDiamondInfo) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id is the position itself, so an item that moves within the list gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each DiamondActivityInfo maps to 0 and each ReceiveDiamondInfo to 1; any other object maps
     * to 2, which onCreateViewHolder rejects with IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DiamondActivityInfo -> 0
            is ReceiveDiamondInfo -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.diamond_activity_item, parent, false)
                ListItemViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.diamond_receive_item, parent, false)
                ViewBindingHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid ViewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ListItemViewHolder) {
            val info = item as DiamondActivityInfo
            // The properties are copied into locals, so the click callbacks built below keep the
            // values current at this bind.
            val currentUser = this.currentUser
            val userClickHandler = this.userClickHandler
            val actionListener = this.actionListener
            with(holder.binding) {
                // With no userInfo the avatar and name are cleared, so a recycled row shows no
                // earlier user.
                info.userInfo?.let { userInfo ->
                    avatar.setAvatar(userInfo.avatar_url_72 ?: userInfo.avatar)
                    nameText.text = userInfo.name
                } ?: run {
                    avatar.resetAvatar()
                    nameText.text = null
                }

                // The follow button shows only for redPacketType 6, with a current user whose
                // followStatus is neither 1 nor 2 and who is not the logged-in user. Every other
                // path hides it, so a recycled row never keeps it visible. The Follow text and the
                // host's avatar belong to it and show and hide with it.
                if (info.redPacketType == 6 && currentUser != null) {
                    if (currentUser.followStatus == 1 || currentUser.followStatus == 2) {
                        followButton.hide()
                    } else if (!UserSession.isCurrentUser(currentUser.uid)) {
                        otherAvatar.setAvatar(currentUser.avatar_url_72 ?: currentUser.avatar)
                        followButton.show()
                    } else {
                        followButton.hide()
                    }
                } else {
                    followButton.hide()
                }
                infoButton.visibility = followButton.visibility
                otherAvatar.visibility = followButton.visibility

                // Progress goes back to 0 and the transition to its start on every bind, so a
                // recycled row does not keep an earlier row's finished animation.
                val startProgress: Float = 0.0f
                motionLayout.setProgress(startProgress)
                motionLayout.transitionToStart()

                when {
                    // A null or 0 countdown shows the larger up to now text with no subtitle and
                    // leaves the action button enabled.
                    info.countdown == null || info.countdown == 0 -> {
                        countdownText.textSize = 26F
                        countdownText.text = holder.itemView.context.getString(R.string.up_to_now)
                        subtitleText.hide()
                        actionButton.isEnabled = true
                    }
                    // Countdowns of 10 or less show the bare number and start the transition to
                    // its end only while the layout still sits at the start progress; the action
                    // button stays disabled.
                    info.countdown!! <= 10 -> {
                        countdownText.textSize = 36F
                        countdownText.text = info.countdown!!.toString()
                        subtitleText.hide()
                        actionButton.isEnabled = false
                        //动画
                        if (motionLayout.progress == startProgress) {
                            motionLayout.transitionToEnd()
                        }
                    }
                    else -> {
                        countdownText.textSize = 24F
                        // Longer countdowns show minutes and seconds, each two digits; 125 seconds
                        // gives 2 minutes and 5 seconds, so 02:05.
                        countdownText.text = String.format(
                            Locale.US,
                            "%02d:%02d",
                            TimeUnit.SECONDS.toMinutes(info.countdown!!.toLong()) % 60,
                            TimeUnit.SECONDS.toSeconds(info.countdown!!.toLong()) % 60
                        )
                        subtitleText.show()
                        actionButton.isEnabled = false
                    }
                }

                otherAvatar.setOnClick(DiamondActivityCallback(userClickHandler, info, currentUser, 0))
                infoButton.setOnClick(DiamondActivityCallback(userClickHandler, info, currentUser, 1))
                actionButton.setOnClick(SwitchCallback(27, actionListener, info))
                // The image view's click passes the adapter itself and the raw item to
                // SwitchCallback.
                holder.imageView.setOnClick(SwitchCallback(24, this@DiamondListAdapter, item))
            }
            return
        }
        if (holder is ViewBindingHolder) {
            val info = item as ReceiveDiamondInfo
            val receiveListener = this.receiveListener
            val context = holder.itemView.context
            with(holder.binding) {
                // Status 1 shows the diamond icon, the balance label and the diamonds count; every
                // other status shows the gift box icon, the coming soon label and textFourth
                // instead.
                when (info.status) {
                    1 -> {
                        imageIcon.setImageResource(R.mipmap.diamond_tag_icon)
                        textThird.text = context.getString(R.string.wallet_balance)
                        textImage.show()
                        textImage.text = info.diamonds.toString()
                        textSecond.show()
                        textFourth.hide()
                    }
                    else -> {
                        imageIcon.setImageResource(R.mipmap.giftbox_tag_icon)
                        textThird.text = context.getString(R.string.coming_soon)
                        textImage.hide()
                        textFourth.show()
                        textSecond.hide()
                    }
                }
                textFirst.setOnClick(SwitchCallback(25, receiveListener, info))
            }
        }
    }
}
