// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView (video player surface; TUIKit is not served by Maven): a plain TextureView, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.content.Context;
import android.util.AttributeSet;

import android.view.TextureView;

public class UIKitVideoView extends TextureView {
    public UIKitVideoView(Context context) {
        super(context);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
