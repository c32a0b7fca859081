/*
 * Attaches a text-selection helper to a message TextView with fixed colors, handle size and popup
 * items. It remembers the latest selection in a shared field for copying. Selecting all shows a
 * custom popup offering Copy, plus Delete when the message is removable. Delete asks for
 * confirmation first. The code talks to other screens only by posting LiveEventBus events:
 * "dismissOperatePop", "dismissAllPop" and "deleteMessage".
 */
package com.tencent.qcloud.tuikit.selecttext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuicore.component.dialog.ConfirmDialog
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo

object SelectTextManager {
    /**
     * This field is shared by every TextView set up here. It is written by onTextSelected and read
     * by copy, so copy always uses the most recent selection from any view.
     */
    private var selectedText: String? = null

    @JvmStatic
    fun initSelectTextHelper(msgBodyText: TextView, removable: Boolean? = false, msg: MessageInfo? = null) {
        // This highlight applies when no message is given, and to other users' messages. Messages
        // with isSelf get a translucent white highlight instead.
        var bodySelectColor = Color.parseColor("#4DDE00DF")
        val cursorHandleBgColor = Color.parseColor("#DE00DF")
        if (msg != null) {
            bodySelectColor = when {
                msg.isSelf -> Color.parseColor("#4DFFFFFF")
                else -> Color.parseColor("#4DDE00DF")
            }
        }
        // The variable is declared before the builder runs so the item listeners can capture it.
        // They read it only when clicked, which happens after build has assigned it.
        var selectTextHelper: SelectTextHelper? = null
        selectTextHelper = SelectTextHelper.Builder(msgBodyText)
            .setCursorHandleColor(cursorHandleBgColor)
            .setCursorHandleSizeInDp(16f)
            .setSelectedColor(bodySelectColor)
            .setSelectAll(true)
            .setScrollShow(false)
            .setSelectedAllNoPop(true)
            .setMagnifierShow(true)
            .setSelectTextLength(2)
            .setPopDelay(100)
            .addItem(R.drawable.ic_msg_copy, "Copy", object : SelectTextHelper.Builder.onSeparateItemClickListener {
                override fun onClick() {
                    copy(msgBodyText.context, selectTextHelper)
                }
            })
            .addItem(R.drawable.ic_msg_select_all, "select all", object : SelectTextHelper.Builder.onSeparateItemClickListener {
                override fun onClick() {
                    selectAll(selectTextHelper)
                }
            })
            .setPopSpanCount(5)
            .setPopStyle(R.drawable.shape_color_4c4c4c_radius_8, R.drawable.ic_arrow)
            .build()

        selectTextHelper?.setSelectListener(object : SelectTextHelper.OnSelectListener {
            override fun onTextSelected(content: CharSequence?) {
                selectedText = content.toString()
            }

            // When everything is selected, a custom popup is shown in place of the builder's
            // items. Whether Delete appears depends on removable.
            override fun onSelectAllShowCustomPop() {
                showCustomPop(msgBodyText, selectTextHelper, removable = removable, info = msg)
            }

            override fun onReset() {
                // Reset and dismissing the custom popup both post a null "dismissOperatePop" event
                // so that listeners elsewhere close their operation popup.
                LiveEventBus.get<Any?>("dismissOperatePop").post(null)
            }

            override fun onClickUrl(url: String?) {
            }

            override fun onDismissCustomPop() {
                LiveEventBus.get<Any?>("dismissOperatePop").post(null)
            }

            override fun onScrolling() {
            }

            override fun onDismiss() {
            }

            override fun onClick(v: View?, content: CharSequence?) {
            }

            override fun onLongClick(View: View?) {
            }
        })
    }

    private fun selectAll(selectTextHelper: SelectTextHelper?) {
        // Open popups are closed before the selection is expanded.
        LiveEventBus.get<Any?>("dismissAllPop").post(Unit)
        selectTextHelper?.selectAll()
    }

    private fun showCustomPop(view: View, selectTextHelper: SelectTextHelper?, removable: Boolean? = false,
        info: MessageInfo? = null) {
        val customPop = CustomPop(view.context, view, true)
        customPop.addItem(R.drawable.ic_msg_copy, "Copy", object : CustomPop.onSeparateItemClickListener {
            override fun onClick() {
                copy(view.context, selectTextHelper)
            }
        })
        // Only an explicit true adds Delete; both null and false leave it out.
        if(removable == true){
            customPop.addItem(R.drawable.ic_msg_delete, "Delete", object : CustomPop.onSeparateItemClickListener {
                override fun onClick() {
                    showDeleteMessageDialog(view.context, info)
                }
            })
        }
        customPop.show()
    }

    internal fun copy(context: Context, selectTextHelper: SelectTextHelper?) {
        // Popups are dismissed first. Then selectedText is written to the clipboard as both the
        // label and the content. Finally the helper is reset to clear the selection.
        LiveEventBus.get<Any?>("dismissAllPop").post(Unit)
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText(selectedText, selectedText)
        manager.setPrimaryClip(mClipData)
        selectTextHelper?.reset()
    }

    internal fun showDeleteMessageDialog(context: Context, info: MessageInfo? = null) {
        val confirmDialog = ConfirmDialog(
            context,
            context.getString(R.string.sure_to_delete_this_message),
            content = context.getString(R.string.it_can_t_recover_after_deletion)
        )
        confirmDialog.show()
        // The listener is attached after show. Confirm posts "deleteMessage" with the message,
        // which may be null, and then closes the dialog. Cancel only closes it.
        confirmDialog.setOnButtonClickListener(object : ConfirmDialog.OnButtonClickListener {
            override fun onConfirmClick() {
                LiveEventBus.get<Any?>("deleteMessage").post(info)
                confirmDialog.dismiss()
            }

            override fun onCancelClick() {
                confirmDialog.dismiss()
            }
        })
    }
}
