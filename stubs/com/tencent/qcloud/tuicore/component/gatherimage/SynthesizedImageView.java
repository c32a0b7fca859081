// Stand-in for TUIKit's com.tencent.qcloud.tuicore.component.gatherimage.SynthesizedImageView (avatar image; TUIKit is not served by Maven): a plain AppCompatImageView, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SynthesizedImageView extends AppCompatImageView {
    public SynthesizedImageView(Context context) {
        super(context);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
