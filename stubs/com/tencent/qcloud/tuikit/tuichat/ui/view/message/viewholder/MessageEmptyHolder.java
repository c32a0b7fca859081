// Stand-in for TUIKit's MessageEmptyHolder (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder; TUIChat is not served by Maven).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

/**
 * Base of the message holders. The subclass's variable layout is inflated into the item view
 * (when it is a ViewGroup), then initVariableViews finds its views under rootView.
 */
public abstract class MessageEmptyHolder extends RecyclerView.ViewHolder {
    protected View rootView;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        int layout = getVariableLayout();
        if (layout != 0 && itemView instanceof ViewGroup) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, (ViewGroup) itemView, true);
        }
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public void layoutViews(MessageInfo msg, int position) {
    }
}
