/*
 * Attaches a ChatDataBean.AtUser to a range of text as a span whose updateDrawState is empty, so
 * the paint is left unchanged.
 */
package tv.velnelin.live.live.ui

import android.text.TextPaint
import android.text.style.CharacterStyle
import tv.velnelin.live.live.bean.ChatDataBean

/**
 * 标记聊天文本中被@用户的 Span，不改变文字绘制
 */
class MentionSpan(val atUser: ChatDataBean.AtUser) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {}
}
