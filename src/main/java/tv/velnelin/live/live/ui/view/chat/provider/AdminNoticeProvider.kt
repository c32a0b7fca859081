/*
 * Renders admin and system notice rows in the live chat. isForData claims AdminNoticeInfo,
 * NoticeInfo, and ChatDataBean items of type 16 or 19; createHolder inflates the admin-notice
 * layout; bindHolder picks the message text by the item's class. Only NoticeInfo rows become
 * clickable, and every bind first clears the root click listener so a reused holder never keeps
 * one from an earlier item.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import app.live.ui.DispatchingClickListener
import tv.velnelin.live.live.databinding.LiveItemAdminOperateNoticeBinding
import androidx.core.text.HtmlCompat
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.AdminNoticeInfo
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.bean.NoticeInfo

class AdminNoticeProvider : ChatItemProvider {
    override fun isForData(data: Any): Boolean {
        if (data is AdminNoticeInfo || data is NoticeInfo) {
            return true
        }

        // Any other class is rejected before type is read, since only ChatDataBean carries a type
        // here.
        if (data !is ChatDataBean) {
            return false
        }
        return data.type == 16 || data.type == 19
    }

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        return BindingViewHolder(LiveItemAdminOperateNoticeBinding.bind(inflater.inflate(R.layout.live_item_admin_operate_notice, parent, false)))
    }

    override fun bindHolder(
        holder: BindingViewHolder,
        data: Any,
        position: Int,
        listener: OnChatAction?
    ) {
        val context = holder.itemView.context
        // The cast holds only for holders made by this provider's createHolder; a holder of
        // another binding type would throw ClassCastException.
        val vb = holder.binding as LiveItemAdminOperateNoticeBinding
        val messageTextView = vb.messageText
        vb.rootLayout.setOnClickListener(null)
        when (data) {
            is AdminNoticeInfo -> {
                // Only a create-admin notice shown to the user it concerns uses selfMsg; every
                // other AdminNoticeInfo shows msg, and both go through the admin_tip template.
                if (data.isCreateAdminNotice()) {
                    if (data.isSelf) {
                        messageTextView.text = context.getString(R.string.admin_tip, data.selfMsg)
                    } else {
                        messageTextView.text = context.getString(R.string.admin_tip, data.msg)
                    }
                } else {
                    messageTextView.text = context.getString(R.string.admin_tip, data.msg)
                }
            }

            is NoticeInfo -> {
                // The message is parsed as HTML with flag 0, the legacy mode. A positive
                // directType appends " >" after the parsed text, so directType 1 turns "Hi" into
                // "Hi >".
                messageTextView.text = if (data.directType > 0) {
                    TextUtils.concat(HtmlCompat.fromHtml(data.msg, 0), " >")
                } else {
                    HtmlCompat.fromHtml(data.msg, 0)
                }
                // The click is tagged with code 21 and carries the notice and the listener;
                // because it is set after the reset above, this is the only branch that leaves a
                // listener on the row.
                vb.rootLayout.setOnClickListener(DispatchingClickListener(
                    21, data,
                    listener
                ))
            }

            is ChatDataBean -> {
                when (data.type) {
                    // Type 19 goes through the admin_tip template, while type 16 shows content as
                    // is; isForData rejects every other type, so none reaches this branch.
                    19 -> {
                        messageTextView.text = context.getString(R.string.admin_tip, data.content)
                    }

                    16 -> {
                        messageTextView.text = data.content
                    }
                }
            }
        }
    }

}
