// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.component.camera.view.JCameraView (camera preview page; TUIKit is not served by Maven): a plain FrameLayout, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {
    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
