package span

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.EditText
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * Turns expression tokens such as "[slime]" into inline images for an input field.
 */
object ExpressionSpanHelper {

    /** Token of each expression and its drawable (same ids as the expression panel). */
    private val expressions = mapOf(
        "[slime]" to 2131232495,
        "[laugh]" to 2131231793,
        "[love]" to 2131232210,
        "[tongue]" to 2131232508,
        "[daze]" to 2131231230,
        "[handclap]" to 2131231510,
        "[titter]" to 2131232507,
        "[handssors]" to 2131231511,
        "[proud]" to 2131232474,
        "[six]" to 2131232494,
        "[heart]" to 2131231512,
        "[melon]" to 2131232410,
        "[silly]" to 2131232493,
        "[dog]" to 2131231237,
        "[like]" to 2131231795,
        "[expect]" to 2131231241
    )

    private val token = Pattern.compile("\\[[^\\[\\]]+]")

    /**
     * [text] with every known token covered by its image, drawn at the line height of
     * [editText]; unknown tokens stay plain text.
     */
    @JvmStatic
    fun getSpannableString(context: Context, editText: EditText, text: String): SpannableString {
        val spannable = SpannableString(text)
        val size = editText.lineHeight
        val matcher = token.matcher(text)
        while (matcher.find()) {
            val resId = expressions[matcher.group()] ?: continue
            val drawable = ContextCompat.getDrawable(context, resId) ?: continue
            drawable.setBounds(0, 0, size, size)
            spannable.setSpan(ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
