/*
 * Renders one live-room chat message into a ConstraintLayout that holds a text view and two badge
 * images. setChatContent builds a SpannableStringBuilder whose layout depends on the message type,
 * adding image, marker-view, clickable and color spans. It picks the bubble background either
 * through setChatBackground or from a remotely loaded chat frame, then puts the text into the text
 * view and enables link handling. Between calls the view keeps only the pending frame-load
 * request, which each setChatContent call cancels first, and the two name listeners, which the
 * clickable name span reads when it is tapped.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest

import com.noober.background.drawable.DrawableCreator

import app.binding.TwoImageTextBinding
import html.RenderHtmlManager

import tv.velnelin.live.base.ktx.contextDpToPx
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setMargins2
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.textstyle.URLImageSpan
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.widget.UserLevelTextView
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.common.utils.ClickableMovementMethod
import tv.velnelin.live.common.utils.MarkerViewSpan
import tv.velnelin.live.common.utils.PressableClickableSpan
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean

/**
 * A reusable chat row: callers may call setChatContent repeatedly on the same instance, and every
 * call rebuilds the text, background, badges and margins from the new ChatDataBean.
 */
class CustomChatView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here, so init runs exactly once per instance whichever
     * constructor the platform or code uses.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    /**
     * Exposed as a public field for Java callers; it is set in init and read with safe calls
     * everywhere, so the drawing methods become no-ops if it is null.
     */
    @JvmField
    var chatBinging: TwoImageTextBinding?=null
    /**
     * Invoked from the clickable name span that only the default (ordinary chat) branch of
     * setChatContent creates; the current message is passed back so the listener knows whose name
     * was tapped.
     */
    var onNameClickListener: ((data: ChatDataBean) -> Unit)?=null
    var onNameLongClickListener: ((data: ChatDataBean) -> Unit)?=null
    /**
     * Handle of the in-flight chat-frame image load, kept so that the next setChatContent can
     * cancel it before building new content.
     */
    private var frameRequest: Disposable? = null

    private fun init(context: Context) {
        // Inflating with attachToRoot true adds the layout's views as children of this view and
        // returns this view, so the binding is created over this view's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_two_image_text, this, true)
        chatBinging = TwoImageTextBinding.bind(view)
    }

    /**
     * Chooses the bubble look by level tier: up to 30, 31–40, 41–50, 51–60, 61–70, 71–80, 81–90
     * and above 90. Only the default branch of setChatContent passes a real level; every other
     * message type passes 0 and always gets the lowest tier. Example: level 75 gets the two-color
     * gradient with firstImage showing ic_common_level1.
     */
    private fun setChatBackground(level: Int, isVip: Boolean = false) {
        // VIP wins over any level: the fixed VIP drawable is used, both badge images are hidden
        // and the method returns before the margin step below.
        if (isVip){
            chatBinging?.apply {
                textView.background = ContextCompat.getDrawable(context, R.drawable.bg_common_chat_vip)
            }
            chatBinging?.firstImage?.hide()
            chatBinging?.secondImage?.hide()
            // VIP background keeps the current margins
            return
        }else if (level <= 30) {

            // Tier for levels 30 and below, which includes 0 and negative values; it is the tier
            // every non-default message type ends up in.
            chatBinging?.apply {
                textView.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setSolidColor(Color.parseColor("#4D1B1824"))
                        .build()
            }
            chatBinging?.firstImage?.hide()
            chatBinging?.secondImage?.hide()
        } else if (level <= 40) {
            chatBinging?.apply {
                textView.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setSolidColor(Color.parseColor("#4DC700C9"))
                        .build()
            }
            chatBinging?.firstImage?.hide()
            chatBinging?.secondImage?.hide()
        } else if (level <= 50) {
            chatBinging?.apply {
                textView.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setSolidColor(Color.parseColor("#4DBE057D"))
                        .setStrokeColor(Color.parseColor("#66FFA8FD"))
                        .setStrokeWidth(1f.dipToPx())
                        .build()
            }
            chatBinging?.firstImage?.hide()
            chatBinging?.secondImage?.hide()
        } else if (level <= 60) {
            chatBinging?.apply {
                textView.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setSolidColor(Color.parseColor("#4DE96306"))
                        .setStrokeColor(Color.parseColor("#99FFC7A3"))
                        .setStrokeWidth(1f.dipToPx())
                        .build()
            }
            chatBinging?.firstImage?.hide()
            chatBinging?.secondImage?.hide()
        } else if (level <= 70) {
            // From this tier upward the background is a 180-degree gradient with a 1dp stroke.
            chatBinging?.apply {
                textView.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setGradientColor(Color.parseColor("#6617CFDD"), Color.parseColor("#663045FB"), Color.parseColor("#662B5BF6"))
                        .setGradientAngle(180)
                        .setStrokeColor(Color.parseColor("#99C6D1FF"))
                        .setStrokeWidth(1f.dipToPx())
                        .build()
            }
            // Levels 61–80 show the first badge image (two different drawables) and hide the
            // second.
            chatBinging?.firstImage?.setImageResource(R.drawable.ic_common_level1)
            chatBinging?.firstImage?.show()
            chatBinging?.secondImage?.hide()
        } else if (level <= 80) {
            chatBinging?.apply {
                textView.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setGradientColor(Color.parseColor("#66B635FD"), Color.parseColor("#66F75EFF"))
                        .setGradientAngle(180)
                        .setStrokeColor(Color.parseColor("#99FFC1F0"))
                        .setStrokeWidth(1f.dipToPx())
                        .build()
            }
            chatBinging?.firstImage?.setImageResource(R.drawable.ic_common_level2)
            chatBinging?.firstImage?.show()
            chatBinging?.secondImage?.hide()
        } else if (level <= 90) {
            chatBinging?.apply {
                textView.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setGradientColor(Color.parseColor("#66FF0BDC"),Color.parseColor("#66FF4335"), Color.parseColor("#66FF3A4F"))
                        .setGradientAngle(180)
                        .setStrokeColor(Color.parseColor("#99FFECF9"))
                        .setStrokeWidth(1f.dipToPx())
                        .build()
            }
            // Levels above 80 switch to the second badge image and hide the first.
            chatBinging?.secondImage?.setImageResource(R.drawable.gift_tag_level1)
            chatBinging?.firstImage?.hide()
            chatBinging?.secondImage?.show()
        } else if (level > 90) {
            chatBinging?.apply {
                textView.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setGradientColor(Color.parseColor("#66FFE75B"),Color.parseColor("#66F91010"), Color.parseColor("#66F910B9"))
                        .setGradientAngle(180)
                        .setStrokeColor(Color.parseColor("#99FFB8BE"))
                        .setStrokeWidth(1f.dipToPx())
                        .build()
            }
            chatBinging?.secondImage?.setImageResource(R.drawable.gift_tag_level2)
            chatBinging?.firstImage?.hide()
            chatBinging?.secondImage?.show()
        }
        // Margins are recomputed on every non-VIP call, so lower tiers reset them to zero.
        // Example: level 75 gives top 0, right 0, bottom 4dp; level 85 gives top 4dp, right 8dp,
        // bottom 4dp; level 50 gives all zeros.
        val verticalMargin = if (level > 60) context.contextDpToPx(4.0f) else 0
        val endMargin = if (level > 80) context.contextDpToPx(8.0f) else 0
        chatBinging?.textView?.setMargins2(top = if (level > 80) verticalMargin else 0, right = endMargin, bottom = verticalMargin)
    }

    /**
     * Builds the whole message text from scratch in a new builder; the type decides the prefix
     * icons, which ranges are colored and how the background is chosen.
     */
    fun setChatContent(data: ChatDataBean) {
        val spanStringBuilder = SpannableStringBuilder()
        // Cancels a frame load from an earlier message, otherwise its success callback could still
        // replace the background after this view has been given a different message.
        frameRequest?.dispose()
        frameRequest = null
        // Clears any compound drawables left on the reused text view by earlier content.
        chatBinging?.textView?.setCompoundDrawables(null, null, null, null)
        when (data.type) {
            1 -> {
                // Type 1: only the content, fully colored with one highlight span.
                spanStringBuilder.append(data.content)
                spanStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE27A")),
                    0,
                    data.content.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setChatBackground(0)
            }
            2 -> {
                // The builder is empty here, so the VIP icon span covers exactly the single
                // placeholder space at index 0.
                if (data.isVIP) {
                    spanStringBuilder.append(" ")
                    spanStringBuilder.setSpan(
                        CenterAlignImageSpan(context,R.drawable.ic_common_logo_vip,1),
                        0,
                        spanStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // The level badge is a view drawn through MarkerViewSpan on a single space,
                // followed by another space as a gap before the name.
                if (data.level > 0) {
                    val levelTextView = UserLevelTextView(context)
                    levelTextView.setUserLevel(data.level)
                    spanStringBuilder.append(" ")
                    spanStringBuilder.setSpan(
                        MarkerViewSpan(levelTextView),
                        spanStringBuilder.length - 1,
                        spanStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanStringBuilder.append(" ")
                }
                // Only the text after the name is highlighted. Example: empty prefix, name "Ann",
                // content "hi": the appended text is "Ann hi" and the span covers indices 3 to 6,
                // that is " hi".
                val length = spanStringBuilder.length
                spanStringBuilder.append(data.name + " " + data.content)
                spanStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE27A")),
                    length + (data.name?.length ?: 0),
                    spanStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Passing isVIP lets a VIP sender get the VIP bubble; otherwise level 0 selects
                // the lowest tier.
                setChatBackground(0,data.isVIP)
            }
            3 -> {
                if (data.isVIP) {
                    spanStringBuilder.append(" ")
                    spanStringBuilder.setSpan(
                        CenterAlignImageSpan(context,R.drawable.ic_common_logo_vip,1),
                        0,
                        spanStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                if (data.level > 0) {
                    val levelTextView = UserLevelTextView(context)
                    levelTextView.setUserLevel(data.level)
                    spanStringBuilder.append(" ")
                    spanStringBuilder.setSpan(
                        MarkerViewSpan(levelTextView),
                        spanStringBuilder.length - 1,
                        spanStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanStringBuilder.append(" ")
                }
                var length = spanStringBuilder.length
                spanStringBuilder.append(data.name + " " + data.content)
                spanStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE27A")),
                    length + (data.name?.length ?: 0),
                    spanStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Same text layout as type 2, but the background ignores VIP status and always
                // uses the lowest tier.
                setChatBackground(0)
            }
            14 -> {
                // Type 14: a small gradient "host" tag rendered as a view through MarkerViewSpan,
                // followed by the name and content in separate colors.
                val tagView = TextView(context).apply {
                    background = DrawableCreator.Builder().setCornersRadius(8f.dipToPx())
                        .setGradientColor(
                            Color.parseColor("#FFD84B"),
                            Color.parseColor("#FF0FF3")
                        ).setGradientAngle(180).build()
                    text = "host"
                    textSize = 12f
                    setTextColor(Color.parseColor("#FFFFFF"))
                    setPadding(6.0f.dipToPx().toInt(), 0, 6.0f.dipToPx().toInt(), 0)
                }
                spanStringBuilder.append(" ")
                spanStringBuilder.setSpan(MarkerViewSpan(tagView), spanStringBuilder.length - 1,
                    spanStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spanStringBuilder.append(" ")
                val nameText = data.name + "："
                spanStringBuilder.append(nameText)
                // Both color spans are measured back from the current end of the builder, so they
                // stay correct regardless of how long the tag prefix is.
                spanStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#D9D6E2")),
                    spanStringBuilder.length - nameText.length, spanStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spanStringBuilder.append(data.content)
                spanStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                    spanStringBuilder.length - data.content.length, spanStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setChatBackground(0)
            }
            15 -> {
                // Types 15 and 18 share the same pattern: one drawable icon on a placeholder space
                // at index 0, a space, then the uncolored content.
                spanStringBuilder.append(" ")
                spanStringBuilder.setSpan(
                    CenterAlignImageSpan(context,R.drawable.bg_common_common_180_60,1),
                    0,
                    spanStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spanStringBuilder.append(" ")
                spanStringBuilder.append(data.content)
                if (data.type == 15){
                    // setChatBackground runs first to hide both badge images and reset the
                    // margins; the background it sets is then replaced by the solid drawable
                    // below.
                    setChatBackground(0)
                    chatBinging?.apply {
                        textView.background =
                            DrawableCreator.Builder()
                                .setCornersRadius(14f.dipToPx())
                                .setSolidColor(Color.parseColor("#99FE2BFF"))
                                .build()
                    }
                }else{
                    setChatBackground(0)
                }
            }
            17 -> {
                val uid = data.uid
                // The highlighted prefix length depends on whether the sender is the signed-in
                // user, as returned by UserSession.
                val user = UserSession.getUser()
                // the highlighted prefix is either the own-user label or the sender name
                val highlightLength = if (uid == user?.uid) {
                    context.getString(R.string.welcome_room).length
                } else {
                    data.name?.length
                }
                // The highlight is applied from index 0, so it relies on the content starting with
                // the chosen label or name. Example: name "Ann" from another user highlights
                // indices 0 to 3.
                spanStringBuilder.append(data.content)
                spanStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE27A")),
                    0,
                    highlightLength ?: 0,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A transparent 20dp drawable handed to URLImageSpan together with the gift URL;
                // its bounds are set explicitly because a Drawable's bounds stay empty until
                // setBounds is called.
                val giftData = DrawableCreator.Builder()
                    .setSolidColor(Color.TRANSPARENT)
                    .setSizeWidth(20.0f.dipToPx())
                    .setSizeHeight(20.0f.dipToPx())
                    .build()
                giftData.setBounds(
                    0,
                    0,
                    20.0f.dipToPx().toInt(),
                    20.0f.dipToPx().toInt()
                )
                // Two spaces are appended, but the gift span covers only the last one, so the
                // first acts as a gap between the text and the gift image.
                spanStringBuilder.append("  ")
                spanStringBuilder.setSpan(
                    URLImageSpan(chatBinging?.textView!!, data.giftImageUrl, 16.0f.dipToPx().toInt(), 16.0f.dipToPx().toInt(), giftData),
                    spanStringBuilder.length - 1,
                    spanStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setChatBackground(0)
            }
            18 -> {
                spanStringBuilder.append(" ")
                spanStringBuilder.setSpan(
                    CenterAlignImageSpan(context,R.drawable.bg_common_room,1),
                    0,
                    spanStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spanStringBuilder.append(" ")
                spanStringBuilder.append(data.content)
                setChatBackground(0)
            }
            else -> {
                if (data.attrs?.noble!=null){
                    // Falls back to a transparent 16dp drawable if the resource cannot be loaded,
                    // so URLImageSpan always gets a non-null drawable with 16dp bounds.
                    val image = ContextCompat.getDrawable(context, R.drawable.ic_common_level_user).let {
                        it ?: DrawableCreator.Builder()
                            .setCornersRadius(16.0f.dipToPx())
                            .setSolidColor(Color.TRANSPARENT)
                            .setSizeWidth(16.0f.dipToPx())
                            .setSizeHeight(16.0f.dipToPx())
                            .build()
                    }
                    image.setBounds(
                        0,
                        0,
                        16.0f.dipToPx().toInt(),
                        16.0f.dipToPx().toInt()
                    )
                    spanStringBuilder.append(" ")
                    // The builder is empty before this branch, so the span range 0 to length
                    // covers exactly the one space appended just above.
                    spanStringBuilder.setSpan(
                        URLImageSpan(chatBinging?.textView!!, data.attrs?.noble?.icon, 21.0f.dipToPx().toInt(), 16.0f.dipToPx().toInt(), image),
                        0, spanStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanStringBuilder.append(" ")
                }
                // Unlike types 2 and 3, the VIP icon here is placed on the last character, since
                // the noble icon may already sit at index 0.
                if (data.isVIP) {
                    spanStringBuilder.append(" ")
                    spanStringBuilder.setSpan(
                        CenterAlignImageSpan(context,R.drawable.ic_common_logo_vip,1),
                        spanStringBuilder.length - 1,
                        spanStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // A non-empty chat frame URL takes over from the level tiers: a plain base
                // background is set at once and the badges are hidden, but the margins are not
                // touched because setChatBackground is skipped.
                if (!data.attrs?.chatFrameUrl.isNullOrEmpty()){
                    chatBinging?.apply {
                        textView.background =
                            DrawableCreator.Builder()
                                .setCornersRadius(14f.dipToPx())
                                .setSolidColor(Color.parseColor("#4D1B1824"))
                                .build()
                    }
                    chatBinging?.firstImage?.hide()
                    chatBinging?.secondImage?.hide()
                    // Hardware bitmaps are disabled so the loaded drawable uses a regular bitmap;
                    // on success it replaces the base background, and the start and error
                    // callbacks leave the background as it is.
                    val request = ImageRequest.Builder(context)
                        .allowHardware(false)
                        .data(data.attrs?.chatFrameUrl)
                        .target(
                            onStart = {
                            },onSuccess = {
                                view->
                                chatBinging?.textView?.background = view
                                // 处理加载完成后的逻辑
                            },
                            onError = {
                            }
                        ).build()
                    // The Disposable is stored so the next setChatContent call can cancel this
                    // load.
                    frameRequest = context.imageLoader.enqueue(request)
                }else{
                    // Without a frame, the sender's level and VIP flag choose the bubble
                    // background and margins.
                    setChatBackground(data.level,data.isVIP)
                }
                // Level badge, manager icon and name are appended in this order, so each span uses
                // the builder's current end rather than fixed indices.
                if (data.level > 0) {
                    val levelTextView = UserLevelTextView(context)
                    levelTextView.setUserLevel(data.level)
                    spanStringBuilder.append(" ")
                    spanStringBuilder.setSpan(
                        MarkerViewSpan(levelTextView),
                        spanStringBuilder.length - 1,
                        spanStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanStringBuilder.append(" ")
                }
                // 管理员标识
                if (data.isManager) {
                    // The manager icon takes the same form as the other icons: an image span on
                    // one space, then a trailing space as a gap.
                    spanStringBuilder.append(" ")
                    spanStringBuilder.setSpan(
                        CenterAlignImageSpan(context,R.drawable.ic_common_chat_manager1,1),
                        spanStringBuilder.length - 1,
                        spanStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanStringBuilder.append(" ")
                }
                // The name part is "name : ", and it becomes the clickable range; the content is
                // appended after it and is not clickable.
                val spanned = "${data.name} : "
                val content = data.content
                val length: Int = spanStringBuilder.length
                spanStringBuilder.append(spanned)
                // The span covers indices length to length plus the name part's length. Tap and
                // long-press route to the two listener fields, which are read at the time of the
                // touch, so listeners set after this call still fire.
                spanStringBuilder.setSpan(
                    PressableClickableSpan({
                                               onNameClickListener?.invoke(data)
                        },{
                                               onNameLongClickListener?.invoke(data)
                        }, false),
                        length,
                        spanned.length + length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The content goes through RenderHtmlManager with the text view, and the result is
                // appended as is.
                spanStringBuilder.append(
                    RenderHtmlManager.renderHtml2(
                        context,
                        chatBinging?.textView,
                        content
                    ))
                // Colors from index 0 (level 0) or 1 up to the end of the name part, so the prefix
                // markers and the name share one color while the rendered content keeps its own.
                // Example: level 5, no noble, VIP or manager icon, name "Ann": the badge occupies
                // 0 to 2, the name part 2 to 8, and this span covers 1 to 8. A uid of 10000
                // selects the second color.
                spanStringBuilder.setSpan(
                    ForegroundColorSpan(
                        if (data.uid != 10000) Color.parseColor("#D9D6E2") else Color.parseColor(
                            "#FE2BFF"
                        )
                    ),
                    if (data.level == 0) 0 else 1,
                    spanned.length + length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Every occurrence of "@name" for each mentioned user is highlighted anywhere in
                // the builder, including the sender's name part and the rendered content.
                data.attrs?.atUserList?.let {
                    it.forEach { atModel ->
                        val nickName = "@${atModel.name}"
                        var indexName = TextUtils.indexOf(spanStringBuilder, nickName)
                        while (indexName >= 0) {
                            spanStringBuilder.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FFE27A")),
                                indexName, indexName + nickName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The search resumes just after the previous match, so matches never
                            // overlap and the loop ends when indexOf returns -1. Example: "@Bo hi
                            // @Bo" matches at 0 and 7.
                            indexName = TextUtils.indexOf(
                                spanStringBuilder,
                                nickName,
                                indexName + nickName.length
                            )
                        }
                    }
                    // 匹配结束
                }
            }
        }
        // The finished text replaces the previous content in one step, after the background and
        // badges have been chosen above.
        chatBinging?.textView?.text = spanStringBuilder
        // Installs the movement method on the text view so that the clickable name span receives
        // touches.
        chatBinging?.let { ClickableMovementMethod.setupTextView(it.textView) }
    }

}
