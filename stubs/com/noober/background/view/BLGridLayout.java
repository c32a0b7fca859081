// Stand-in for BLGridLayout of BackgroundLibrary (com.noober.background:core, JitPack only), which
// Maven does not serve. A plain GridLayout: the library's bl_* XML attributes are not read;
// code that needs a shaped background builds one with DrawableCreator.Builder.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.GridLayout;

public class BLGridLayout extends GridLayout {
    public BLGridLayout(Context context) {
        super(context);
    }

    public BLGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
