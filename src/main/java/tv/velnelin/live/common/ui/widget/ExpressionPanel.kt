/*
 * An emoji panel that shows a six-column grid of sixteen expressions. Choosing one inserts its
 * styled text into the message input of an InputBottomPopup. The delete button sends a backspace
 * key-down to that same input. The popup is reached through onSelectExpressionListener, so that
 * listener must be set before either action does anything. The panel fixes its own size whenever
 * its visibility changes, and reset hides it on the next pass of the message queue.
 */
package tv.velnelin.live.common.ui.widget

import app.ranking.adapter.ExpressionAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ListPanelBinding
import app.recycler.decor.GridSpacingItemDecoration
import kotlin.math.max
import span.ExpressionSpanHelper
import tv.velnelin.live.common.bean.Expression
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.live.ui.fragment.InputBottomPopup

class ExpressionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * The three arrays are read in parallel by index in initData. Entry i of each array describes
     * the same expression, so they must keep the same order and length. Any array shorter than
     * expressionResId throws an index error.
     */
    private val expressionResId = intArrayOf(
        2131232495,
        2131231793,
        2131232210,
        2131232508,
        2131231230,
        2131231510,
        2131232507,
        2131231511,
        2131232474,
        2131232494,
        2131231512,
        2131232410,
        2131232493,
        2131231237,
        2131231795,
        2131231241
    )
    private val expressionResName = arrayOf(
        "slime",
        "laugh",
        "love",
        "tongue",
        "daze",
        "handclap",
        "titter",
        "handssors",
        "proud",
        "six",
        "heart",
        "melon",
        "silly",
        "dog",
        "like",
        "expect"
    )
    private val expressionChars = arrayOf(
        "[slime]",
        "[laugh]",
        "[love]",
        "[tongue]",
        "[daze]",
        "[handclap]",
        "[titter]",
        "[handssors]",
        "[proud]",
        "[six]",
        "[heart]",
        "[melon]",
        "[silly]",
        "[dog]",
        "[like]",
        "[expect]",
    )
    private val expressionList = mutableListOf<Expression>()
    /**
     * When this is non-null it must be a DispatchingCallback whose target is an InputBottomPopup.
     * Both click paths cast it that way and throw a ClassCastException otherwise. When it is null,
     * clicks do nothing.
     */
    var onSelectExpressionListener: WidgetMarker? = null

    private val mBinding = ListPanelBinding.bind(
        LayoutInflater.from(context).inflate(2131558501, this, true)
    )

    init {
        init()
    }

    private fun init() {
        initData()
        initRecyclerView()
    }

    private fun initData() {
        // Clearing first means a repeated call rebuilds the sixteen entries instead of appending
        // duplicates.
        expressionList.clear()
        for (i in expressionResId.indices) {
            expressionList.add(Expression(expressionResId[i], expressionResName[i], expressionChars[i]))
        }
    }

    private fun initRecyclerView() {
        val adapter = ExpressionAdapter(expressionList)
        // With six spans, the sixteen expressions fill rows of 6, 6 and 4.
        val layoutManager = GridLayoutManager(context, 6)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                com.youth.banner.util.BannerUtils.dp2px(9f * 3),
                6,
                0,
                false
            )
        )
        // An empty string is ignored. Otherwise the spannable is inserted at the cursor and the
        // caret is moved past it. For example, with the cursor at 5 and a span of length 7, the
        // caret ends at 12. selectionStart is clamped to 0 because it can be -1 when the field has
        // no selection.
        adapter.previewListener = { string ->
            onSelectExpressionListener?.let {
                val popup = (it as DispatchingCallback).target as InputBottomPopup
                if (string.isNotEmpty()) {
                    val spannableString =
                        ExpressionSpanHelper.getSpannableString(popup.context, popup.binding.messageInput, string)
                    popup.binding.messageInput.text?.apply {
                        val selectionStart = max(popup.binding.messageInput.selectionStart, 0)
                        insert(selectionStart, spannableString)
                        popup.binding.messageInput.setSelection(selectionStart + spannableString.length)
                    }
                }
            }
        }
        mBinding.imageView.setOnClickListener {
            onSelectExpressionListener?.let {
                // Acts like a backspace press in the input field
                ((it as DispatchingCallback).target as InputBottomPopup).binding.messageInput
                    .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        }
    }

    /**
     * The height is 26 × 7 = 182 dp, converted to pixels.
     */
    fun getPanelHeight(): Int {
        return com.youth.banner.util.BannerUtils.dp2px(26f * 7)
    }

    /**
     * Every visibility change forces full width and the fixed panel height. This only happens once
     * the view has layout params, which means it has been added to a parent.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = layoutParams
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = getPanelHeight()
            this.layoutParams = layoutParams
        }
    }

    private val mExpressionPanelInvisibleRunnable = Runnable {
        visibility = View.GONE
    }

    /**
     * Hiding is posted with zero delay rather than done directly. It therefore runs after the work
     * already queued on the main thread.
     */
    fun reset() {
        postDelayed(mExpressionPanelInvisibleRunnable, 0L)
    }
}
