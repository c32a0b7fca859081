/*
 * Builds and fills the rows of a scrolling winner banner: createView hands out an empty
 * FrameLayout, and bindView puts into it one child layout chosen by the row's giftType, then fills
 * that child from a LuckyGiftWinnerInfo. On each bind, the child already in the frame is kept if
 * its tag equals the new giftType. Otherwise it is detached, parked in recyclePools under its Int
 * tag, and replaced either by a pooled view of the new type or by a freshly inflated one. After
 * that the code follows one of three paths. Type 0 is shown as an empty, non-clickable row. Data
 * whose extendObject is a CommonMarqueeViewInfo is drawn from that object, with HTML text and
 * remote images. All other types get a resource string with one highlighted span, plus avatar and
 * gift images loaded through Coil.
 */
package tv.velnelin.live.live.manager

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.util.Pools
import androidx.transition.q_2
import androidx.work.impl.model.c_2
import androidx.work.impl.model.m_2
import coil.imageLoader
import coil.request.ImageRequest
import tv.velnelin.live.base.ktx.contextDpToPx
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setHeight
import tv.velnelin.live.base.ktx.setMargins2
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.MarqueeTextView
import tv.velnelin.live.base.ui.widget.MarqueeTextViewHtmlImageGetter
import tv.velnelin.live.base.view.marqueeview.MarqueeViewAdapter
import tv.velnelin.live.common.bean.CommonMarqueeViewInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.skin.XmasResources
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.common.utils.CustomTypefaceSpan

/**
 * Holds no per-row state apart from the shared pools and two shared color spans, so one instance
 * can bind any number of frames that it created.
 */
class LuckyGiftMarqueeAdapter(val context: Context) : MarqueeViewAdapter {

    // Recycled item layouts, keyed by gift type
    val recyclePools = LinkedHashMap<Any, Pools.SimplePool<View>>()

    /**
     * Returns an empty container; bindView later adds the actual row layout as its first and only
     * child.
     */
    override fun createView(): View {
        return FrameLayout(context)
    }

    /**
     * These two span objects are reused across every bind, while the highlights set directly on
     * giftName in type 3 use new span instances.
     */
    private val lightGoldSpan = ForegroundColorSpan(Color.parseColor("#FFE27A"))
    private val goldSpan = ForegroundColorSpan(Color.parseColor("#FFEE20"))

    /**
     * Works on the frame's first child: it decides whether that child can be reused for the new
     * giftType, swaps it if not, and then writes texts, images and click state into it. If the
     * view is not a FrameLayout, nothing happens.
     */
    override fun bindView(view: View?, data: Any?) {
        // A null data value gives a null bean; the code then treats giftType as null and falls to
        // the default layout.
        val bean = (data as LuckyGiftWinnerInfo?)
        if(view is FrameLayout){
            val frame: FrameLayout = view
            var child: View? = null
            var targetLayout: View? = null
            // Only index 0 is looked at, because this adapter never adds more than one child to a
            // frame.
            if(frame.childCount > 0){
                child = frame.getChildAt(0)
                targetLayout = child
            }
            // A swap happens when the frame is empty, when the child carries no tag, or when its
            // tag differs from the new giftType. For example, a frame holding a type 13 row that
            // is now bound to type 5 data is swapped, while a second type 5 bind keeps the
            // existing child and skips inflation.
            if((targetLayout == null) || (child!!.tag) == null || ((targetLayout != null) && (child.tag != bean?.giftType))){
                if(targetLayout != null){
                    // The old child is detached before it is pooled, so that a pooled view never
                    // still has a parent when it is handed out again.
                    frame.removeView(child)
                    if(child!!.tag != null) {
                        if(child.tag is Int){
                            val pool = recyclePools[child.tag] ?: Pools.SimplePool<View>(2).apply {
                                recyclePools.put(child.tag as Int, this)
                            }
                            pool.release(targetLayout)
                        }
                    }
                    targetLayout = null
                }
                // Tries to take a spare view of the wanted type from the pool. A null giftType, or
                // a type with no pool yet, yields null and leads to inflation below.
                targetLayout = bean?.giftType?.let { recyclePools[it] }?.acquire()
                // Guards against a pooled view whose tag no longer matches the type; such a view
                // is discarded rather than bound with the wrong layout.
                if((targetLayout != null && (bean?.giftType) != null) && (targetLayout.tag != bean?.giftType)){
                    targetLayout = null
                }
                if(targetLayout == null) {
                    // Maps each giftType to its row layout. Type 0 is a blank placeholder, type 9
                    // shares the default gift layout but gets its own background, and every
                    // unlisted value, including 1 and null, uses the default gift layout.
                    when (bean?.giftType) {
                        0 -> {
                            targetLayout = View(context)
                            // Type 0 gets a bare View sized through setHeight(1) with a zero
                            // background color, so the row takes almost no space and reacts to no
                            // touches.
                            targetLayout.setHeight(1)
                            targetLayout.setBackgroundColor(0)
                            targetLayout.isClickable = false
                            targetLayout.isEnabled = false
                        }
                        13 -> {
                            targetLayout = LayoutInflater.from(context).inflate(R.layout.layout_marquee_lucky_gold, null)
                        }
                        9 -> {
                            targetLayout = LayoutInflater.from(context).inflate(R.layout.layout_marquee_lucky_gift, null)
                            // Type 9 hides view_xmas and sets iv_bg's background to the drawable
                            // from XmasResources.loadDrawable for jackpotToastV2. When that
                            // returns null, the image is instead loaded from jackpotBaseUrl joined
                            // with jackpotToastV2. Any exception here is swallowed, so the row
                            // still shows without a background.
                            try{
                                targetLayout.findViewById<View>(R.id.view_xmas)?.hide()
                                XmasResources.loadDrawable(targetLayout.context, bean?.jackpotToastV2 ?: "")?.let {
                                    targetLayout.findViewById<ImageView>(R.id.iv_bg)?.background = it
                                } ?: run {
                                    val url = "${bean?.jackpotBaseUrl}${bean?.jackpotToastV2}"
                                    targetLayout.context.imageLoader.enqueue(ImageRequest.Builder(targetLayout.context).apply {
                                        data(url)
                                        allowHardware(false)
                                        target(q_2(targetLayout))
                                    }.build())
                                }
                            }catch (e: Exception){

                            }

                        }
                        3 -> {
                            targetLayout = LayoutInflater.from(context).inflate(R.layout.layout_marquee_lucky_gift_magic, null)
                        }
                        4 -> {
                            targetLayout = LayoutInflater.from(context).inflate(R.layout.layout_marquee_lucky_red_envelope, null)
                        }
                        5 -> {
                            targetLayout = LayoutInflater.from(context).inflate(R.layout.layout_marquee_lucky_jackpot, null)
                        }
                        6 -> {
                            targetLayout = LayoutInflater.from(context).inflate(R.layout.layout_marquee_lucky_red_envelope_new, null)
                        }
                        7 -> {
                            targetLayout = LayoutInflater.from(context).inflate(R.layout.layout_marquee_lucky_game, null)
                        }
                        10 -> {
                            targetLayout = LayoutInflater.from(context).inflate(R.layout.common_lucky_gift_marque_item, null)
                        }
                        else -> {
                            targetLayout = LayoutInflater.from(context).inflate(R.layout.layout_marquee_lucky_gift, null)
                        }
                    }
                }

                // The view is detached from any previous parent before addView, because adding a
                // view that still has a parent throws. It is then tagged with giftType, which is
                // the value that the reuse check above compares on the next bind.
                targetLayout?.let {
                    if (it.parent != null) {
                        (it.parent as ViewGroup).removeView(it)
                    }
                    it.tag = bean?.giftType
                    if (it.layoutParams == null) {
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Existing
                        // params, such as those a reused view already carries, are kept.
                        it.layoutParams = FrameLayout.LayoutParams(-1, -2)
                    }
                    frame.addView(it)
                }
            }

            val jackpotLayout = targetLayout
            // Jackpot rows (type 5) with a non-empty jackpotToastV2 get their iv_bg image here. A
            // ready jackpotToastDrawable is used directly. Otherwise the image is first cleared,
            // so a recycled row does not show the previous toast, and is then loaded from
            // jackpotBaseUrl plus jackpotToastV2. Failures are swallowed.
            if(bean?.giftType == 5 && jackpotLayout != null && !bean?.jackpotToastV2.isNullOrEmpty()) {
                try{
                    val iv_bg = jackpotLayout.findViewById<ImageView>(R.id.iv_bg)
                    if(bean?.jackpotToastDrawable != null) {
                        iv_bg?.setImageDrawable(bean.jackpotToastDrawable)
                    }else{
                        iv_bg?.setImageDrawable(null)
                        val url = "${bean?.jackpotBaseUrl}${bean?.jackpotToastV2}"
                        jackpotLayout.context.imageLoader.enqueue(ImageRequest.Builder(jackpotLayout.context).apply {
                            data(url)
                            allowHardware(false)
                            target(c_2(iv_bg, 13, jackpotLayout, false))
                        }.build())
                    }
                }catch (e: Exception){

                }
            }

            // Placeholder rows stop here with the frame disabled. Every other type re-enables the
            // frame, because a frame that earlier showed type 0 would otherwise stay unclickable.
            if(bean != null && bean.giftType != null && bean?.giftType == 0){
                frame.isEnabled = false
                frame.isClickable = false
                return
            }
            frame.isEnabled = true
            frame.isClickable = true
            if(bean != null){
                // When extendObject is a CommonMarqueeViewInfo, that object supplies everything
                // shown, and the resource-string path below is not used.
                if(bean.extendObject != null && bean.extendObject is CommonMarqueeViewInfo){
                    val marqueeInfo = bean.extendObject as CommonMarqueeViewInfo
                    try{
                        val iv_bg = targetLayout!!.findViewById<ImageView>(R.id.iv_marquee_bg)
                        val txtMsg = targetLayout.findViewById<MarqueeTextView>(R.id.txt_msg)
                        val imgIcon = targetLayout.findViewById<ImageView>(R.id.img_icon)
                        val imgAvatar = targetLayout.findViewById<ImageView>(R.id.img_avatar)

                        // If any of the four views is missing in the chosen layout, the row is
                        // left as it is. This applies to any layout that lacks iv_marquee_bg,
                        // txt_msg, img_icon or img_avatar.
                        if(iv_bg == null || txtMsg == null || imgIcon == null || imgAvatar == null){
                            return
                        }
                        val context = targetLayout.context

                        val defaultSize = 12f.dipToPx().toInt()
                        val msg = "${marqueeInfo.msg?.msg ?: ""}"
                        // A missing msg becomes an empty string. The HTML is parsed with an image
                        // getter that uses bg_gift_marquee_default and a 12dp by 12dp size for
                        // inline images.
                        txtMsg.text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY, MarqueeTextViewHtmlImageGetter(txtMsg, R.drawable.bg_gift_marquee_default, defaultSize, defaultSize, context.imageLoader), null)
                        // The TextView must be selected for the marquee to scroll; reset is called
                        // after the new text is set.
                        txtMsg.isSelected = true
                        txtMsg.setCanRollingWhenWrapContent(false)
                        txtMsg.reset()
                        imgIcon.hide()
                        // The icon is hidden first and shown only when an icon value exists, so a
                        // recycled row never keeps the previous row's icon.
                        marqueeInfo.icon?.let {
                            val imageLoader = imgIcon.context.imageLoader
                            imageLoader.enqueue(ImageRequest.Builder(imgIcon.context).apply {
                                data(marqueeInfo.icon)
                                target(imgIcon)
                            }.build())
                            imgIcon.show()
                        }
                        // Each side uses its own margin only when it is set and positive.
                        // Otherwise it uses textMargin, and if that is null, 8dp. For example,
                        // textMarginStart = 0, textMargin = null and textMarginEnd = 20 give start
                        // 8dp and end 20.
                        txtMsg.setMargins2(start = if((marqueeInfo.textMarginStart != null) && (marqueeInfo.textMarginStart ?: 0) > 0) marqueeInfo.textMarginStart else marqueeInfo.textMargin ?: 8f.dipToPx().toInt(), end = if((marqueeInfo.textMarginEnd != null) && (marqueeInfo.textMarginEnd ?: 0) > 0) marqueeInfo.textMarginEnd else marqueeInfo.textMargin ?: 8f.dipToPx().toInt())
                        imgAvatar.hide()
                        // The avatar is shown only when the user has a non-empty avatar URL. The
                        // placeholder and error drawable cover both the loading and the failing
                        // case.
                        if(marqueeInfo.user != null && !(marqueeInfo.user!!.avatar.isNullOrEmpty())){
                            imgAvatar.show()
                            imgAvatar.context.imageLoader.enqueue(ImageRequest.Builder(imgAvatar.context).apply {
                                marqueeInfo.user?.avatar.let { url ->
                                    data(url)
                                }
                                target(imgAvatar)
                                allowHardware(false)
                                placeholder(R.drawable.icon_staffpicks_feed_avatar)
                                error(R.drawable.icon_staffpicks_feed_avatar)
                            }.build())
                        }

                        // A ready backgroundDrawable wins over the background URL. With neither
                        // one set, iv_bg keeps whatever image it already had.
                        if(marqueeInfo.backgroundDrawable != null){
                            iv_bg.setImageDrawable(marqueeInfo.backgroundDrawable)
                        }else if(marqueeInfo.background != null){
                            iv_bg.setImageDrawable(null)
                            val url = "${marqueeInfo.background}"
                            context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
                                data(url)
                                allowHardware(false)
                                target(m_2(10, iv_bg, context))
                            }.build())
                        }
                    }catch (e: Exception){

                    }
                }else{
                    // In this path the avatar ImageView is stored in a variable named iv_bg; it is
                    // the img_avatar view.
                    val iv_bg = targetLayout!!.findViewById<ImageView>(R.id.img_avatar)
                    val txt_msg = targetLayout.findViewById<MarqueeTextView>(R.id.txt_msg)

                    var msg = ""
                    if(txt_msg != null){
                        val context = targetLayout.context
                        val res = context.resources
                        res?.let {
                            // A null userName becomes an empty string. Names of 10 or more
                            // characters are cut to their first 6 characters plus "...", so
                            // "abcdefghijk" becomes "abcdef...", while a 9-character name stays
                            // whole.
                            val name: String = "${bean.userName ?: ""}".let {
                                if(it.length >= 10){
                                    "${it.substring(0, 6)}..."
                                }else{
                                    it
                                }
                            }
                            // Builds the message text from a per-type resource string. Types with
                            // no branch here leave msg empty, which leads to the blank-text path
                            // at the end.
                            when (bean.giftType) {
                                13 -> {
                                    msg = res.getString(R.string.FB_lucky_gold_rationong, name, bean.giftName)
                                }
                                1, 9 -> {
                                    msg = res.getString(R.string.st_activity_double_wingold_all_title5_new, name, bean.times)
                                }
                                3 -> {
                                    msg = res.getString(R.string.FB_medilsndraw_getllas, bean.magicName, bean.giftName)
                                }
                                4 -> {
                                    msg = res.getString(R.string.FB_random_red_package, name, bean.giftName)
                                }
                                5 -> {
                                    // For type 5, a Map in extendObject with a non-empty "msg"
                                    // entry replaces the resource string completely, and that text
                                    // is shown as given.
                                    val map = bean.extendObject as? Map<String, Any>
                                    if(map != null && !(map["msg"] as CharSequence?).isNullOrEmpty()){
                                        msg = map["msg"] as String
                                    }else{
                                        msg = res.getString(R.string.Jackpot_rationong_title, name)
                                    }
                                }
                                6 -> {
                                    msg = res.getString(R.string.lucky_gold_darw_get_red_env, name)
                                }
                                7 -> {
                                    msg = res.getString(R.string.ftld_lucky_give_gift_baft_tips, bean.gameAmount, bean.gameInfo?.name ?: "")
                                }
                                else -> {

                                }
                            }
                            // The avatar is requested whether or not a message was built.
                            if(iv_bg != null) {
                                iv_bg.context.imageLoader.enqueue(ImageRequest.Builder(iv_bg.context).apply {
                                    data(bean.avatarUrl)
                                    target(iv_bg)
                                    allowHardware(false)
                                    placeholder(R.drawable.icon_staffpicks_feed_avatar)
                                    error(R.drawable.icon_staffpicks_feed_avatar)
                                }.build())
                            }

                            // Every branch below finds a [spanStart, spanEnd) range in msg. A
                            // range is only applied when both ends are found and start is below
                            // end, so a missing substring simply leaves the text without a
                            // highlight.
                            if(msg.isNotEmpty()){
                                val builder = SpannableStringBuilder(msg)
                                var spannable: Spanned = builder
                                var spanStart: Int = -1
                                var spanEnd: Int = -1
                                // Defaults to the light gold span. Only the quoted-text case of
                                // type 5 switches it to goldSpan.
                                var spanColor: ForegroundColorSpan = lightGoldSpan
                                if ((bean.giftType == 3)) {
                                    val magicIcon = targetLayout.findViewById<ImageView>(R.id.iv_gift_bouns_level)
                                    if(magicIcon != null){
                                        // Levels 1 to 3 each set their own icon. Any other level
                                        // leaves whatever image the view already had, which may
                                        // come from a recycled row.
                                        when (bean.magicBallLevel) {
                                            1 -> {
                                                magicIcon.setImageResource(R.drawable.new_lucky_gift_zs_normal)
                                            }
                                            2 -> {
                                                magicIcon.setImageResource(R.drawable.new_lucky_gift_zs_blue)
                                            }
                                            3 -> {
                                                magicIcon.setImageResource(R.drawable.new_lucky_gift_zs_purple)
                                            }
                                        }
                                    }
                                    // Type 3 gets two highlights: magicName goes through the
                                    // shared span range below, and giftName gets its own new span
                                    // right here.
                                    spanStart = msg.indexOf(bean.magicName.toString())
                                    spanEnd = if (spanStart == -1) -1 else ("${bean.magicName}".length + spanStart)
                                    val x = msg.indexOf(bean.giftName.toString())
                                    if (x != -1) {
                                        val y = x + "${bean.giftName}".length
                                        if (y >= 0 && x < y) {
                                            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FFE27A")), x, y, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        }
                                    }
                                }else if(((bean.giftType == 4) || (bean.giftType == 13)) && (bean.giftName != null && msg.contains(bean.giftName!!))){
                                    // Types 4 and 13 highlight the first occurrence of giftName.
                                    // The contains check ensures that indexOf returns a real
                                    // position.
                                    spanStart = msg.indexOf(bean.giftName!!)
                                    spanEnd = spanStart + (bean.giftName!!.length)
                                }else if(bean.giftType == 1){
                                    val targetStr = res.getString(R.string.st_activity_double_wingold_all_title5)
                                    // The search starts one past the first position of the name,
                                    // so that a match inside the name itself is skipped. If the
                                    // name is not found, indexOf gives -1 and the search starts at
                                    // 0. For example, with the name at index 0, the search for the
                                    // target string begins at index 1.
                                    spanStart = msg.indexOf(targetStr, msg.indexOf(name) + 1)
                                    spanEnd = if (spanStart == -1) -1 else (spanStart + (targetStr.length))
                                }else if(bean.giftType == 5){
                                    val userAvatar = targetLayout.findViewById<TextView>(R.id.user_name)
                                    val userImg = targetLayout.findViewById<ImageView>(R.id.img_avatar)
                                    val map: Map<String, Any>? = bean.extendObject as? Map<String, Any>
                                    // Both views are hidden first and shown again only when the
                                    // map supplies a title or an avatar, so recycled jackpot rows
                                    // never keep old values.
                                    userAvatar!!.hide()
                                    userImg!!.hide()
                                    if(map != null && !(map["msg"] as CharSequence?).isNullOrEmpty()){
                                        // Highlight the first quoted part of the message
                                        spanStart = msg.indexOf("\"")
                                        // spanEnd is the index of the closing quote and the range
                                        // is end-exclusive, so the opening quote is colored and
                                        // the closing one is not. For a message like Win "Gold"
                                        // now, the range is 4 to 9, which covers "Gold" without
                                        // its closing quote.
                                        spanEnd = if(spanStart >= 0) msg.indexOf("\"", spanStart + 1) else -1
                                        if((spanStart >= 0) && (spanEnd > 0)){
                                            spanColor = goldSpan
                                        }
                                        (map["title"] as String?)?.let {
                                            userAvatar.text = it
                                            userAvatar.show()
                                        }
                                        (map["userAvatar"] as String?)?.let {
                                            userImg.show()
                                            userImg.context.imageLoader.enqueue(ImageRequest.Builder(userImg.context).apply {
                                                data(it)
                                                target(userImg)
                                            }.build())
                                        }
                                        if((map["isHtml"] as String?) == "1"){
                                            // With isHtml set to "1", the displayed text is the
                                            // parsed HTML, so the quote positions are found again
                                            // in the plain parsed text. The color span is only
                                            // applied further down if the parsed result is a
                                            // SpannableStringBuilder.
                                            spannable = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_COMPACT)
                                            val parsed = spannable.toString()
                                            spanStart = parsed.indexOf("\"")
                                            spanEnd = if(spanStart >= 0) parsed.indexOf("\"", spanStart + 1) else -1
                                            if((spanStart >= 0) && (spanEnd > 0)){
                                                spanColor = goldSpan
                                            }
                                        }
                                    }else{
                                        // Without a usable map, type 5 highlights the
                                        // sac_red_env_name string inside the standard jackpot
                                        // title.
                                        val targetStr = res.getString(R.string.sac_red_env_name)
                                        spanStart = msg.indexOf(targetStr)
                                        spanEnd = if (spanStart == -1) -1 else (spanStart + (targetStr.length))
                                    }
                                }else if (bean.giftType == 6){
                                    spanStart = msg.indexOf("red envelopes")
                                    // 13 is the length of the literal "red envelopes", so the
                                    // range covers exactly that phrase.
                                    spanEnd = if (spanStart >= 0) spanStart + 13 else -1
                                }else if (bean.giftType == 9){
                                    // Every "500" in the target string is replaced with bean.times
                                    // before searching, so that the highlight matches the number
                                    // actually shown in the message.
                                    val targetStr = res.getString(R.string.st_activity_double_wingold_all_title5).replace("500", "${bean.times}")
                                    spanStart = msg.indexOf(targetStr, msg.indexOf(name) + 1)
                                    spanEnd = if (spanStart == -1) -1 else (spanStart + (targetStr.length))
                                }else if (bean.giftType == 7){
                                    // Highlights the first occurrence of gameAmount's text. For
                                    // example, for an amount of 250 at index 12, the range is 12
                                    // to 15.
                                    spanStart = msg.indexOf("${bean.gameAmount}")
                                    spanEnd = msg.indexOf("${bean.gameAmount}").let {
                                        if (it == -1) {
                                            -1
                                        }else{
                                            it + "${bean.gameAmount}".length
                                        }
                                    }
                                    // Icon placed right before the amount
                                    if(spanStart != -1){
                                        // A CenterAlignImageSpan is placed over the one character
                                        // right before the amount, so that an icon is drawn at
                                        // that position.
                                        builder.setSpan(CenterAlignImageSpan(context, R.drawable.icon_peyouwb_xx, 1), spanStart - 1, spanStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    }
                                }
                                // Only a SpannableStringBuilder can take new spans. It is always
                                // one unless the HTML branch of type 5 replaced it.
                                if((spannable is SpannableStringBuilder) && (spanStart >= 0) && (spanEnd >= 0) && (spanStart < spanEnd)){
                                    spannable.setSpan(spanColor, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    // Types 1 and 9 also draw the highlighted range with the
                                    // event_numeric_font typeface. If the font cannot be loaded, a
                                    // null typeface is passed on.
                                    if ((bean.giftType == 1) || (bean.giftType == 9)) {
                                        val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.event_numeric_font)
                                        spannable.setSpan(CustomTypefaceSpan(typeface), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    }
                                }
                                txt_msg.isSelected = true
                                txt_msg.text = spannable
                                txt_msg.setCanRollingWhenWrapContent(false)
                                txt_msg.reset()
                                // The bean is stored on the message view on both paths, including
                                // the empty-text one.
                                txt_msg.tag = bean
                                if(!bean.imageUrl.isNullOrEmpty()){
                                    // Types other than 3 load imageUrl at 18dp by 18dp with a
                                    // default placeholder, and hand the result to a
                                    // DispatchingCallback made from txt_msg and 7.
                                    if((bean.giftType != 3)){
                                        context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
                                            data(bean.imageUrl)
                                            allowHardware(false)
                                            size(contextDpToPx(context, 18f), contextDpToPx(context, 18f))
                                            placeholder(R.drawable.bg_gift_marquee_default)
                                            target(DispatchingCallback(txt_msg, 7))
                                        }.build())
                                    }
                                }
                            }else{
                                // An empty msg clears the text, so a recycled row shows no
                                // leftover message, and no span or image work is done.
                                txt_msg.text = ""
                                txt_msg.tag = bean
                            }
                        }
                    }
                }
            }
        }
    }
}
