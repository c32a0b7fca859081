// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.component.photoview.view.PhotoView (zoomable photo; TUIKit is not served by Maven): a plain AppCompatImageView, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.component.photoview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
