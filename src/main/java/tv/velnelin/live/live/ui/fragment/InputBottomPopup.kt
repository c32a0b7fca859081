/*
 * Bottom popup for typing a chat message, switching between the soft keyboard and an emoji panel
 * and keeping @-mentions as whole units. Keyboard height changes drive changeType, which records
 * the open panel in lastPanelType, swaps the emoji button icon, shows or hides the emoji panel,
 * and dismisses the popup when neither is open. The emoji button toggles between the two by hiding
 * or showing the keyboard. The host learns how much height the popup takes through the keyboard
 * listener, and gets the sent text plus the mentioned users through the send listener. A mention
 * queued by addMentionedUser before showing is inserted into the input in onShow, and dismiss
 * drops the listeners and the queued mention.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.lxj.xpopup.core.BottomPopupView
import app.binding.ChatInputBinding
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.KeyboardUtil
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.ui.MentionSpan

/**
 * 聊天输入框底 Popup。管理键盘/表情面板交互，支持 @ 提及用户。
 */
class InputBottomPopup(context: Context) : BottomPopupView(context) {

    private var panelType = TYPE_NONE
    private var lastPanelType = TYPE_NONE
    /**
     * Users whose mention is in the text. A copy goes out with each sent message, and an entry is
     * removed when its mention span is deleted.
     */
    private val mentionedUsers = mutableListOf<ChatDataBean.AtUser>()
    /**
     * Mention to insert on the next onShow. addMentionedUser sets it and dismiss clears it.
     */
    private var atUser: ChatDataBean.AtUser? = null

    /**
     * Gets the height in pixels taken by the keyboard or emoji panel plus the input bar and a 10dp
     * margin, or 0 when nothing is open.
     */
    private var keyboardListener: ((Int) -> Unit)? = null

    private var sendMessageListener: ((String, ArrayList<ChatDataBean.AtUser>) -> Unit)? = null

    lateinit var binding: ChatInputBinding

    override fun getImplLayoutId(): Int = R.layout.chat_input

    override fun onCreate() {
        super.onCreate()
        binding = ChatInputBinding.bind(popupImplView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        dialog?.window?.let { window ->
            WindowInsetsControllerCompat(window, window.decorView).apply {
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        }
        val rootView = dialog?.window?.decorView?.rootView
        // Pads the bottom of the input by the system bar inset read from the dialog's root window,
        // so the bar stays above the navigation bar. The insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            if (rootView != null) {
                val navBottom =
                    ViewCompat.getRootWindowInsets(rootView)
                        ?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navBottom)
            }
            insets
        }
    }

    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        // With an open keyboard the popup counts as in input mode. For example, an 800px keyboard,
        // a 120px input bar and 10dp at density 3 (30px) report 950.
        if (height > 0) {
            changeType(TYPE_INPUT)
            keyboardListener?.invoke(
                height + inputPanelHeight + 10f.dipToPx().toInt()
            )
        } else if (lastPanelType == TYPE_EXPRESSION) {
            keyboardListener?.invoke(
                inputPanelHeight + expressionPanelHeight + 10f.dipToPx().toInt()
            )
        } else {
            // The keyboard closed with no emoji panel. changeType(TYPE_NONE) reports 0 and
            // dismisses the popup. Dismissing also clears the listener, so the call below does
            // nothing in that case.
            changeType(TYPE_NONE)
            keyboardListener?.invoke(0)
        }
    }

    override fun onShow() {
        super.onShow()

        binding.emojiButton.setOnClickListener {
            // When the emoji panel is open, the input is focused and the keyboard shown after 150
            // ms. The resulting height change switches back to TYPE_INPUT.
            if (lastPanelType == TYPE_EXPRESSION) {
                postDelayed({
                    binding.messageInput.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                    }
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.messageInput, 0)
                }, 150)
            } else {
                binding.messageInput.apply {
                    (parent as ViewGroup).apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                    }
                    this@InputBottomPopup.context.apply {
                        KeyboardUtil.hideKeyboard(
                            this, binding.messageInput
                        )
                        // Sets TYPE_EXPRESSION right after hiding the keyboard. A zero keyboard
                        // height reported afterwards then finds the emoji panel and keeps the
                        // popup open instead of dismissing it.
                        changeType(TYPE_EXPRESSION)
                    }
                }
            }
        }

        val mentionInputListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val editable = binding.messageInput.text
                // Acts only on deletions, where more characters were removed than inserted.
                if (editable == null || before <= count) return
                // Any mention span at the edit position means part of a mention was erased. The
                // whole mention is then removed, so no partial "@name" text is left.
                val mentionSpans = editable.getSpans(start, start, MentionSpan::class.java)
                if (mentionSpans.isNotEmpty()) {
                    val span = mentionSpans[0]
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    editable.delete(spanStart, spanEnd)
                    mentionedUsers.remove(span.atUser)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        }
        binding.messageInput.addTextChangedListener(mentionInputListener)

        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The send button looks active only while there is text to send.
                binding.sendButton.isSelected = !s.isNullOrEmpty()
            }
        })

        binding.sendButton.setOnClickListener {
            if (binding.messageInput.text.toString().isNotEmpty()) {
                // Passes a copy of the mentioned users, so clearing the list right after does not
                // empty what the listener received.
                sendMessageListener?.invoke(
                    binding.messageInput.text.toString(),
                    ArrayList(mentionedUsers)
                )
                mentionedUsers.clear()
                binding.messageInput.setText("")
                dismiss()
            }
        }

        binding.expressionPanel.onSelectExpressionListener = DispatchingCallback(this, 0)

        binding.messageInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (binding.messageInput.text.toString().isNotEmpty()) {
                    sendMessageListener?.invoke(
                        binding.messageInput.text.toString(),
                        ArrayList(mentionedUsers)
                    )
                    mentionedUsers.clear()
                    binding.messageInput.setText("")
                }
            }
            false
        }

        atUser?.let {
            // A mention with a blank name is not inserted.
            val namedUser = if (it.name.isBlank()) null else it
            namedUser?.let { user ->
                val mentionText = "@${user.name} "
                val spannable = SpannableString(mentionText).apply {
                    // Colours "@name " and tags it with a MentionSpan so later deletions can find
                    // it. EXCLUSIVE_EXCLUSIVE keeps text typed at its edges outside both spans.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FE2BFF")), 0, length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(MentionSpan(user), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.messageInput.apply {
                    val current = text ?: Editable.Factory.getInstance().newEditable("")
                    // The mention replaces an empty input or is appended at the end, with the
                    // cursor placed after it. For example, appending "@Ann " (5 chars) to 3
                    // existing chars puts the cursor at 8.
                    if (current.isEmpty()) {
                        setText(spannable)
                        setSelection(spannable.length)
                    } else {
                        val pos = current.length
                        current.insert(pos, spannable)
                        setSelection(pos + spannable.length)
                    }
                }
            }
        }
    }

    override fun dismiss() {
        // Reports 0 so the host can drop any space it reserved, then drops the callbacks and the
        // queued mention before the popup closes.
        keyboardListener?.invoke(0)
        keyboardListener = null
        sendMessageListener = null
        atUser = null
        super.dismiss()
    }

    private fun changeType(type: Int) {
        // Runs only on a real change, so repeated keyboard heights of the same kind do not reapply
        // icons or animations.
        if (lastPanelType != type) {
            panelType = type
            lastPanelType = type
            when (type) {
                TYPE_INPUT -> {
                    binding.emojiButton.setImageResource(R.drawable.ic_loudspeaker)
                    binding.expressionPanel.hide()
                }

                TYPE_EXPRESSION -> {
                    binding.emojiButton.setImageResource(R.drawable.ic_composite_emoji)
                    // The emoji panel appears 150 ms later, after the keyboard has had time to go
                    // down.
                    postDelayed({
                        binding.expressionPanel.show()
                        binding.expressionPanel.animate().setDuration(100)
                            .setInterpolator(OvershootInterpolator(0f)).start()
                    }, 150)
                }

                TYPE_NONE -> {
                    keyboardListener?.invoke(0)
                    // Dismisses only while the dialog is showing.
                    if (dialog?.isShowing == true) dismiss()
                }
            }
        }
    }

    private val expressionPanelHeight: Int
        get() = binding.expressionPanel.getPanelHeight()

    /**
     * Reads the laid-out height, which is 0 before the input bar has been measured.
     */
    private val inputPanelHeight: Int
        get() = binding.inputContainer.height

    fun addMentionedUser(atUser: ChatDataBean.AtUser) {
        // A user already mentioned, matched by userID, is ignored and does not replace the queued
        // mention.
        if (mentionedUsers.any { it.userID == atUser.userID }) return
        mentionedUsers.add(atUser)
        this.atUser = atUser
    }

    fun setKeyboardListener(listener: (Int) -> Unit) {
        keyboardListener = listener
    }

    fun setOnSendMessageListener(listener: (String, ArrayList<ChatDataBean.AtUser>) -> Unit) {
        sendMessageListener = listener
    }

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_INPUT = 1
        const val TYPE_EXPRESSION = 2
    }
}
