// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.component.camera.view.FoucsView (camera focus marker; TUIKit is not served by Maven): a plain View, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class FoucsView extends View {
    public FoucsView(Context context) {
        super(context);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
