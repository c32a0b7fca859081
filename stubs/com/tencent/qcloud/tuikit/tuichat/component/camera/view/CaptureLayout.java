// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.component.camera.view.CaptureLayout (camera capture buttons; TUIKit is not served by Maven): a plain FrameLayout, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class CaptureLayout extends FrameLayout {
    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
