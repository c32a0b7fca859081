/*
 * Renders a live room's chat feed in a RecyclerView from one list that holds several message
 * classes. getItemViewType maps each item to one of the TYPE_ constants, using its class and, for
 * ChatDataBean, its numeric type code. onCreateViewHolder inflates the matching layout into a
 * BindingViewHolder, and onBindViewHolder casts both the item and the binding back by that same
 * constant, so all three must stay in step. bindGiftMessage, bindChatContent and bindRedEnvelope
 * build text rows as spannables, putting badges, avatars and icons on single placeholder spaces.
 * Taps go through private handlers that filter them and then report the view-type constant, the
 * position and the item to the one listener set with setClickListener.
 */
package tv.velnelin.live.live.ui.adapter

import android.graphics.Color
import android.graphics.Color.TRANSPARENT
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan.ALIGN_BASELINE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import com.noober.background.drawable.DrawableCreator
import java.util.Locale
import javax.inject.Inject
import tv.velnelin.live.base.ktx.dp
import tv.velnelin.live.base.utils.textstyle.URLImageSpan
import tv.velnelin.live.common.ui.widget.UserLevelTextView
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.common.utils.MarkerViewSpan
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.AdminCreateNoticeInfo
import tv.velnelin.live.live.bean.AdminNoticeInfo
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.bean.NoticeInfo
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.bean.pk.LivePkChatNoticeInfo
import tv.velnelin.live.live.databinding.LiveChatReceivedRedEnvelopItemBinding
import tv.velnelin.live.live.databinding.LiveItemAdminOperateNoticeBinding
import tv.velnelin.live.live.databinding.LiveItemChatBinding
import tv.velnelin.live.live.databinding.LiveItemGiftMessageBinding
import tv.velnelin.live.live.databinding.LiveItemGuideActionBinding
import tv.velnelin.live.live.databinding.LiveItemGuideChatBinding
import tv.velnelin.live.live.databinding.LiveItemGuideFollowBinding
import tv.velnelin.live.live.databinding.LiveItemGuideGiftBinding
import tv.velnelin.live.live.databinding.LiveItemHostTurnRtcCallBinding
import tv.velnelin.live.live.databinding.LiveItemLikeBinding
import tv.velnelin.live.live.databinding.LiveItemRtcApplyMessageBinding

class LiveChatAdapter @Inject constructor() : RecyclerView.Adapter<LiveChatAdapter.BindingViewHolder>() {
    /**
     * View-type ids returned by getItemViewType. onCreateViewHolder matches some of them by raw
     * number (3 to 6 and 15 to 19), so changing a value here needs the same change there.
     */
    companion object {
        const val TYPE_CHAT = 0
        const val TYPE_GIFT = 1
        const val TYPE_LIKE = 2
        const val TYPE_GUIDE_CHAT = 3;
        const val TYPE_GUIDE_GIFT = 4;
        const val TYPE_GUIDE_FOLLOW = 5;
        const val TYPE_GUIDE_ACTION = 6;
        const val TYPE_RESERVED_7 = 7;
        const val TYPE_HOST_TURN_RTC_CALL = 10
        const val TYPE_RTC_APPLY = 12 // rtc apply
        const val TYPE_RED_ENVELOPE = 14 // red envelope
        const val TYPE_ADMIN_NOTICE = 15
        const val TYPE_ADMIN_CREATE_NOTICE = 16
        const val TYPE_NOTICE = 17
        const val TYPE_ADMIN_CONTENT = 18
        const val TYPE_PK_NOTICE = 19
    }

    /**
     * Mixed message objects in display order. An object of none of the classes tested in
     * getItemViewType falls to TYPE_CHAT, whose bind casts it to ChatDataBean, so every item must
     * be one of those classes or a ChatDataBean.
     */
    private val items = mutableListOf<Any>()
    /**
     * Single receiver for every forwarded row tap: the view-type constant, the position captured
     * at bind time, and the tapped item. While it is null, taps are dropped by the handlers below.
     */
    private var clickListener: ((Int, Int, Any) -> Unit)? = null
    /**
     * Set by setDiamondActivityListener, which replaces any earlier callback.
     */
    private var diamondActivityListener: ((DiamondActivityInfo) -> Unit)? = null

    /**
     * Replaces the whole list with the given items and rebinds every row, so the positions
     * captured by earlier click lambdas are refreshed too.
     */
    fun setDatas(item: List<Any>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Appends at the end and notifies only that slot, so the positions already held by click
     * handlers stay correct; with 4 items, for example, the new one is inserted at index 4.
     */
    fun addItem(item: Any) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Empties the list and refreshes everything, since every row disappears.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * ChatDataBean codes map as follows: 4 is a like row, 5 to 8 are the four guide rows, 10 or 11
     * is a host call notice, 12 or 13 is a call request and 16 is admin text. Every other code,
     * such as 0 or 3, is an ordinary chat row. The other classes are tested in order, and an
     * object matching none of them also yields TYPE_CHAT.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is ChatDataBean -> {
                when (item.type) {
                    4 -> TYPE_LIKE
                    5 -> TYPE_GUIDE_CHAT
                    6 -> TYPE_GUIDE_GIFT
                    7 -> TYPE_GUIDE_FOLLOW
                    8 -> TYPE_GUIDE_ACTION
                    10, 11 -> TYPE_HOST_TURN_RTC_CALL
                    12, 13 -> TYPE_RTC_APPLY
                    16 -> TYPE_ADMIN_CONTENT
                    else -> {
                        TYPE_CHAT
                    }
                }
            }
            is SendGiftInfo -> TYPE_GIFT
            is DiamondActivityInfo -> TYPE_RED_ENVELOPE
            else -> {
                when (item) {
                    is AdminNoticeInfo -> TYPE_ADMIN_NOTICE
                    is AdminCreateNoticeInfo -> TYPE_ADMIN_CREATE_NOTICE
                    is NoticeInfo -> TYPE_NOTICE
                    is LivePkChatNoticeInfo -> TYPE_PK_NOTICE
                    else -> TYPE_CHAT
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The type is recomputed from the item, so each branch casts the item and the binding to
        // the classes that getItemViewType and onCreateViewHolder pair with that constant.
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            TYPE_CHAT -> {
                val data: ChatDataBean = items[position] as ChatDataBean
                val binding = holder.binding as LiveItemChatBinding
                binding.chatRoot.setChatContent(data)
                // The lambda keeps the position from this bind. setDatas and clear rebind every
                // row and addItem only appends, so the captured value stays the item's index.
                holder.itemView.setOnClickListener { view ->
                    onChatClick(data, this, position, view)
                }
            }
            TYPE_GIFT -> {
                val data: SendGiftInfo = items[position] as SendGiftInfo
                val binding = holder.binding as LiveItemGiftMessageBinding
                // A recycled row may still carry drawables from an earlier bind; clearing them
                // leaves the label with only what bindGiftMessage puts in its spannable.
                binding.label.setCompoundDrawables(null, null, null, null)
                bindGiftMessage(binding.label, data)

                binding.root.setOnClickListener { view ->
                    onGiftClick(data, this, position, view)
                }
            }
            TYPE_LIKE -> {
                val data: ChatDataBean = items[position] as ChatDataBean
                val binding = holder.binding as LiveItemLikeBinding
                val ssb = SpannableStringBuilder()
                val text = "${data.name} ${data.content}"
                ssb.append(text)
                // The highlight starts at the end of the name, so it covers the space and the
                // content. For name "Ann" and content "liked", the text is "Ann liked" and the
                // span covers indices 3 to 9. A null name prints as "null" in the template while
                // the span starts at 0, so the whole line is colored.
                ssb.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE27A")),
                    data.name?.length ?: 0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.titleText.text = ssb
                binding.levelView.setUserLevel(data.level)
            }
            TYPE_GUIDE_CHAT -> {
                val data: ChatDataBean = items[position] as ChatDataBean
                val binding = holder.binding as LiveItemGuideChatBinding
                // The guide chat row binds no data of its own; only its tap is wired.
                binding.root.setOnClickListener { view ->
                    onGuideChatClick(this, position, data, view)
                }
            }
            TYPE_GUIDE_GIFT -> {
                val data: ChatDataBean = items[position] as ChatDataBean
                val binding = holder.binding as LiveItemGuideGiftBinding
                binding.root.setOnClickListener { view ->
                    onGuideGiftClick(data, this, position, view)
                }
            }
            TYPE_GUIDE_FOLLOW -> {
                val data: ChatDataBean = items[position] as ChatDataBean
                val binding = holder.binding as LiveItemGuideFollowBinding
                // Coil shows the placeholder while loading and shows the same drawable if the load
                // fails.
                binding.avatarImage.load(data.avatar_url) {
                    placeholder(R.drawable.live_guide_avatar_placeholder)
                    error(R.drawable.live_guide_avatar_placeholder)
                }
                binding.root.setOnClickListener { view ->
                    onGuideFollowClick(this, position, data, view)
                }
            }
            TYPE_GUIDE_ACTION -> {
                val data: ChatDataBean = items[position] as ChatDataBean
                // No binding cast is needed here, because only the root view is used.
                holder.binding.root.setOnClickListener { view ->
                    onGuideActionClick(this, position, data, view)
                }
            }
            TYPE_HOST_TURN_RTC_CALL -> {
                val data: ChatDataBean = items[position] as ChatDataBean
                // Codes 10 and 11 share one layout but pick different strings. The string is
                // parsed as HTML with flag 0 (legacy mode), so markup in the resource is styled.
                val text = if (data.type == 10) {
                    holder.itemView.context.getString(R.string.live_host_turn_rtc_call)
                } else {
                    holder.itemView.context.getString(R.string.live_host_turn_rtc_call_other)
                }
                val binding = holder.binding as LiveItemHostTurnRtcCallBinding
                binding.titleText.text = HtmlCompat.fromHtml(text, 0)
            }
            TYPE_RTC_APPLY -> {
                val data: ChatDataBean = items[position] as ChatDataBean
                val binding = holder.binding as LiveItemRtcApplyMessageBinding
                bindChatContent(binding.tvContent, data, position)
            }
            TYPE_RED_ENVELOPE -> {
                val data: DiamondActivityInfo = items[position] as DiamondActivityInfo
                val binding = holder.binding as LiveChatReceivedRedEnvelopItemBinding
                // Uses avatar_url_72 when present and falls back to avatar; both are null when
                // userInfo is null.
                binding.avatar.setAvatar(
                    data.userInfo?.avatar_url_72 ?: data.userInfo?.avatar
                )
                bindRedEnvelope(binding.nameText, data)
                binding.root.setOnClickListener { view ->
                    onDiamondActivityClick(data, this, position, view)
                }
            }
            TYPE_ADMIN_NOTICE -> {
                val context = holder.itemView.context
                val data: AdminNoticeInfo = items[position] as AdminNoticeInfo
                val binding = holder.binding as LiveItemAdminOperateNoticeBinding
                // The message is wrapped by the live_notice_format string, as in the create-notice
                // and PK rows.
                binding.messageText.text = context.getString(R.string.live_notice_format, data.msg)
            }
            TYPE_ADMIN_CREATE_NOTICE -> {
                val context = holder.itemView.context
                val data: AdminCreateNoticeInfo = items[position] as AdminCreateNoticeInfo
                val binding = holder.binding as LiveItemAdminOperateNoticeBinding
                // The sender sees selfMsg and everyone else sees msg, both through the same format
                // string.
                if (data.isSelf) {
                    binding.messageText.text = context.getString(R.string.live_notice_format, data.selfMsg)
                } else {
                    binding.messageText.text = context.getString(R.string.live_notice_format, data.msg)
                }
            }
            TYPE_NOTICE -> {
                val data: NoticeInfo = items[position] as NoticeInfo
                val binding = holder.binding as LiveItemAdminOperateNoticeBinding
                // The trailing " >" is appended to every notice, but onNoticeClick forwards the
                // tap only when directType is positive.
                binding.messageText.text = "${data.msg} >"
                binding.root.setOnClickListener { view ->
                    onNoticeClick(data, this, position, view)
                }
            }
            TYPE_ADMIN_CONTENT -> {
                val data: ChatDataBean = items[position] as ChatDataBean
                val binding = holder.binding as LiveItemAdminOperateNoticeBinding
                // The content is shown raw, without the format string that the other rows sharing
                // this layout apply.
                binding.messageText.text = data.content
            }
            TYPE_PK_NOTICE -> {
                val context = holder.itemView.context
                val data: LivePkChatNoticeInfo = items[position] as LivePkChatNoticeInfo
                val binding = holder.binding as LiveItemAdminOperateNoticeBinding
                binding.messageText.text = context.getString(R.string.live_notice_format, data.msg)
            }
        }
    }

    /**
     * A notice with directType of 0 or below ignores taps.
     */
    private fun onNoticeClick(data: NoticeInfo, adapter: LiveChatAdapter, position: Int, view: View) {
        if (data.directType > 0) {
            adapter.clickListener?.invoke(TYPE_NOTICE, position, data)
        }
    }

    /**
     * Forwards only when uid is non-null and the chat code is 0 or 3; other codes that fall into
     * TYPE_CHAT do not reach the listener.
     */
    private fun onChatClick(data: ChatDataBean, adapter: LiveChatAdapter, position: Int, view: View) {
        val uid = data.uid
        if (uid != null) {
            uid.toInt()
            if (data.type == 0 || data.type == 3) {
                adapter.clickListener?.invoke(TYPE_CHAT, position, data)
            }
        }
    }

    /**
     * Every gift tap is forwarded, with no filter.
     */
    private fun onGiftClick(data: SendGiftInfo, adapter: LiveChatAdapter, position: Int, view: View) {
        data.userId
        adapter.clickListener?.invoke(TYPE_GIFT, position, data)
    }

    /**
     * Each guide row forwards with its own view-type constant, so the listener can tell the four
     * guides apart.
     */
    private fun onGuideChatClick(adapter: LiveChatAdapter, position: Int, data: ChatDataBean, view: View) {
        adapter.clickListener?.invoke(TYPE_GUIDE_CHAT, position, data)
    }

    private fun onGuideGiftClick(data: ChatDataBean, adapter: LiveChatAdapter, position: Int, view: View) {
        data.uid
        adapter.clickListener?.invoke(TYPE_GUIDE_GIFT, position, data)
    }

    private fun onGuideFollowClick(adapter: LiveChatAdapter, position: Int, data: ChatDataBean, view: View) {
        adapter.clickListener?.invoke(TYPE_GUIDE_FOLLOW, position, data)
    }

    private fun onGuideActionClick(adapter: LiveChatAdapter, position: Int, data: ChatDataBean, view: View) {
        adapter.clickListener?.invoke(TYPE_GUIDE_ACTION, position, data)
    }

    /**
     * Forwards only when the envelope has userInfo, the same object that supplies the row's avatar
     * and name.
     */
    private fun onDiamondActivityClick(data: DiamondActivityInfo, adapter: LiveChatAdapter, position: Int, view: View) {
        if (data.userInfo != null) {
            adapter.clickListener?.invoke(TYPE_RED_ENVELOPE, position, data)
        }
    }


    /**
     * Inflates with the parent's layout params but without attaching, because RecyclerView
     * attaches the view itself. The raw 3 to 6 are the guide chat, gift, follow and action types.
     * TYPE_CHAT and any id not listed get the chat layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            TYPE_LIKE -> BindingViewHolder(
                LiveItemLikeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_GIFT -> BindingViewHolder(
                LiveItemGiftMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_HOST_TURN_RTC_CALL -> BindingViewHolder(
                LiveItemHostTurnRtcCallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_RTC_APPLY -> BindingViewHolder(
                LiveItemRtcApplyMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_RED_ENVELOPE -> BindingViewHolder(
                LiveChatReceivedRedEnvelopItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            5 -> BindingViewHolder(
                LiveItemGuideFollowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            6 -> BindingViewHolder(
                LiveItemGuideActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> BindingViewHolder(
                LiveItemGuideChatBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            4 -> BindingViewHolder(
                LiveItemGuideGiftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // The admin notice, admin create notice and PK notice types share the notice layout,
            // as do 17 and 18 below.
            15, 16, 19 -> BindingViewHolder(
                LiveItemAdminOperateNoticeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            17 -> BindingViewHolder(
                LiveItemAdminOperateNoticeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            18 -> BindingViewHolder(
                LiveItemAdminOperateNoticeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> {
                BindingViewHolder(
                    LiveItemChatBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Holds any ViewBinding; onBindViewHolder casts it to the concrete binding class that matches
     * the view type.
     */
    class BindingViewHolder(var binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Builds the gift line as one spannable: an optional VIP badge, an optional level badge, a
     * round avatar, the sender name, the highlighted gift text and the gift image. Each badge or
     * image sits on one placeholder space. SPAN_MARK_MARK keeps later appends outside each span.
     * For a VIP user at level 3, the badge is on index 0, the level view on index 1, a spacer on
     * 2, the avatar on 3, and then a space and the name follow.
     */
    fun bindGiftMessage(textView: TextView, data: SendGiftInfo) {
        val context = textView.context
        /**
         * If the placeholder resource resolves to null, a transparent rounded 16dp drawable
         * replaces it, so bgDrawable is never null past this block.
         */
        var bgDrawable = ContextCompat.getDrawable(context, R.drawable.live_gift_avatar_placeholder)
        if (bgDrawable == null) {
            bgDrawable = DrawableCreator.Builder()
                .setCornersRadius(16f.dp)
                .setSolidColor(TRANSPARENT)
                .setSizeWidth(16f.dp)
                .setSizeHeight(16f.dp)
                .build()
        }
        /**
         * An image span draws a drawable within its bounds, and a drawable's bounds start at zero
         * size, so both drawables get explicit 16dp bounds.
         */
        bgDrawable.setBounds(0, 0, 16f.dp.toInt(), 16f.dp.toInt())

        /**
         * A transparent, unrounded placeholder passed to the gift image span.
         */
        val bg2Drawable = DrawableCreator.Builder()
            .setSolidColor(TRANSPARENT)
            .setSizeWidth(16f.dp)
            .setSizeHeight(16f.dp)
            .build()
        bg2Drawable.setBounds(0, 0, 16f.dp.toInt(), 16f.dp.toInt())
        val ssb = SpannableStringBuilder()
        if (data.isVIP) {
            ssb.append(" ")
            // The span starts at 0 because, when present, the VIP badge is the first character.
            ssb.setSpan(
                CenterAlignImageSpan(context, R.drawable.img_arm_v1_chat, ALIGN_BASELINE),
                0,
                ssb.length,
                Spanned.SPAN_MARK_MARK
            )
        }
        /**
         * The badge goes on the appended space, and the second space separates it from the avatar;
         * a level of 0 or below shows no badge.
         */
        if (data.userLevel > 0) {
            val levelView = UserLevelTextView(context)
            levelView.setUserLevel(data.userLevel)
            ssb.append(" ")
            ssb.setSpan(MarkerViewSpan(levelView), ssb.length - 1, ssb.length,
                Spanned.SPAN_MARK_MARK)
            ssb.append(" ")
        }
        ssb.append(" ")
        /**
         * The avatar span is passed avatar_url_72, falling back to avatarUrl, along with the 16dp
         * size, bgDrawable and Coil's circle-crop transformation.
         */
        ssb.setSpan(
            URLImageSpan(
                textView,
                data.avatar_url_72 ?: data.avatarUrl,
                16f.dp.toInt(),
                16f.dp.toInt(),
                bgDrawable,
                transformations = listOf(transform.CircleCropTransformation()),
                ),
            ssb.length - 1,
            ssb.length,
            Spanned.SPAN_MARK_MARK
        )
        ssb.append(" ")
        ssb.append(data.userName)
        ssb.append(" ")
        /**
         * Gift text is added only when there is a gift name. The format string takes the amount
         * and then the gift name, with Locale.US so the number formats the same in every locale.
         * The highlight counts back from the end by exactly the formatted length.
         */
        if (data.giftName != null) {
            val giftStr =
                String.format(Locale.US, context.getString(R.string.live_send_gift_format), data.amount, data.giftName)
            ssb.append(giftStr)
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE27A")),
                ssb.length - giftStr.length,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        ssb.append(" ")

        /**
         * The last placeholder space carries the gift image from imageUrl, with the transparent
         * bg2Drawable.
         */
        ssb.append(" ")
        ssb.setSpan(
            URLImageSpan(
                textView,
                data.imageUrl,
                16f.dp.toInt(),
                16f.dp.toInt(),
                bg2Drawable
            ),
            ssb.length - 1,
            ssb.length,
            Spanned.SPAN_MARK_MARK
        )
        textView.text = ssb
    }

    fun setClickListener(listener: ((Int, Int, Any) -> Unit)) {
        clickListener = listener
    }

    fun setDiamondActivityListener(listener: ((DiamondActivityInfo) -> Unit)) {
        diamondActivityListener = listener
    }


    /**
     * Builds the red-envelope line: the sender name, a highlighted prefix, a diamond icon, and a
     * highlighted suffix.
     */
    fun bindRedEnvelope(textView: TextView, data: DiamondActivityInfo) {
        val context = textView.context
        val redEnvelopePrefix = context.getString(R.string.live_red_envelope_prefix)
        val redEnvelopeSuffix = context.getString(R.string.live_red_envelope_suffix)
        val ssb = SpannableStringBuilder()
        // When userInfo or its name is missing, the name is empty and the line starts with a
        // space.
        var uName = data.userInfo?.name ?: ""
        // Long names are cut to their first six characters
        if (uName.length >= 10) {
            // For example, a 12-character name becomes its first 6 characters plus "...", 9
            // characters in all; names of 9 or fewer characters stay whole.
            uName = uName.substring(0, 6) + "..."
        }
        ssb.append("$uName")
        ssb.append(" ")
        ssb.append(redEnvelopePrefix)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFE27A")),
            ssb.length - redEnvelopePrefix.length,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Of the three spaces, only the last carries the diamond icon; the first two pad it from
        // the prefix.
        ssb.append("   ")
        ssb.setSpan(
            CenterAlignImageSpan(
                textView.context,
                R.drawable.live_ic_diamond,
                ALIGN_BASELINE
            ),
            ssb.length - 1,
            ssb.length,
            Spanned.SPAN_MARK_MARK
        )
        // The two spaces separate the icon from the suffix; the suffix highlight again counts back
        // by its exact length.
        ssb.append("  ")
        ssb.append(redEnvelopeSuffix)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFE27A")),
            ssb.length - redEnvelopeSuffix.length,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = ssb
    }

    /**
     * Builds a call-request line: optional VIP and level badges, the name in white, then the
     * content. Code 12 adds a tappable action string; code 13 shows the same text without it.
     */
    fun bindChatContent(textView: TextView, data: ChatDataBean, position: Int) {
        val context = textView.context
        val ssb = SpannableStringBuilder()
        if (data.isVIP) {
            ssb.append(" ")
            ssb.setSpan(
                CenterAlignImageSpan(
                    context,
                    R.drawable.img_arm_v1_chat,
                    ALIGN_BASELINE
                ),
                0,
                ssb.length,
                Spanned.SPAN_MARK_MARK
            )
        }
        if (data.level > 0) {
            val levelView = UserLevelTextView(context)
            levelView.setUserLevel(data.level)
            ssb.append(" ")
            ssb.setSpan(MarkerViewSpan(levelView), ssb.length - 1, ssb.length,
                Spanned.SPAN_MARK_MARK)
            ssb.append(" ")
        }
        ssb.append(" ")

        ssb.append(data.name ?: "")
        // The span counts back from the end by the name length, so a null or empty name gives a
        // zero-length span.
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFF")),
            ssb.length - (data.name?.length ?: 0),
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(" ")
        ssb.append(data.content)
        if (data.type == 12) {
            // clickListener is read at tap time, so a listener set after binding is still reached;
            // the position is the one captured at this bind.
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickListener?.invoke(TYPE_RTC_APPLY, position, data)
                }

                override fun updateDrawState(ds: TextPaint) { // 重写方法，设置文本样式
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 取消下划线
                    ds.color = Color.parseColor("#FE2BFF") // 设置文本颜色
                }
            }
            // The action string follows two spaces, and the clickable span covers exactly that
            // string.
            ssb.append("  ")
            val texts = context.getString(R.string.live_rtc_apply_action)
            ssb.append(texts)
            ssb.setSpan(
                clickSpan, ssb.length - texts.length, ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) // 应用 ClickableSpan
        }
        textView.text = ssb

        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod; code 13
        // rows get it as well, though they contain no clickable span.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
