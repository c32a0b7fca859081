// Stand-in for BLScrollView of BackgroundLibrary (com.noober.background:core, JitPack only), which
// Maven does not serve. A plain ScrollView: the library's bl_* XML attributes are not read;
// code that needs a shaped background builds one with DrawableCreator.Builder.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ScrollView;

public class BLScrollView extends ScrollView {
    public BLScrollView(Context context) {
        super(context);
    }

    public BLScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
