// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView (chat input bar; TUIKit is not served by Maven): a plain LinearLayout, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
