// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView (message list; TUIKit is not served by Maven): a plain RecyclerView, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MessageRecyclerView extends RecyclerView {
    public MessageRecyclerView(Context context) {
        super(context);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
