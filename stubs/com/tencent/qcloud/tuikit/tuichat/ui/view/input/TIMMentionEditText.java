// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.view.input.TIMMentionEditText (chat text field; TUIKit is not served by Maven): a plain AppCompatEditText, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TIMMentionEditText extends AppCompatEditText {
    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
