// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout (conversation list; TUIKit is not served by Maven): a plain RecyclerView, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ConversationListLayout extends RecyclerView {
    public ConversationListLayout(Context context) {
        super(context);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
