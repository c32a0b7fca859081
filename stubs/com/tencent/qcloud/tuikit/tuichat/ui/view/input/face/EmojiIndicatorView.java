// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.EmojiIndicatorView (emoji page indicator; TUIKit is not served by Maven): a plain LinearLayout, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context) {
        super(context);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
