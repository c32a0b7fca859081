/*
 * Callbacks for message-list interaction: a long press on a message, a tap on the sender icon, and
 * a tap on the send-failure button.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public interface OnItemLongClickListener {
    void onMessageLongClick(View view, int position, MessageInfo messageInfo);
    void onUserIconClick(View view, int position, MessageInfo messageInfo);
    void onSendFailBtnClick(View view, int position, MessageInfo messageInfo);
}
