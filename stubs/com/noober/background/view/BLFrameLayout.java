// Stand-in for BLFrameLayout of BackgroundLibrary (com.noober.background:core, JitPack only), which
// Maven does not serve. A plain FrameLayout: the library's bl_* XML attributes are not read;
// code that needs a shaped background builds one with DrawableCreator.Builder.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class BLFrameLayout extends FrameLayout {
    public BLFrameLayout(Context context) {
        super(context);
    }

    public BLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
