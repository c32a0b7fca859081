// Stand-in for BLConstraintLayout of BackgroundLibrary (com.noober.background:core, JitPack only), which
// Maven does not serve. A plain ConstraintLayout: the library's bl_* XML attributes are not read;
// code that needs a shaped background builds one with DrawableCreator.Builder.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
