// Stand-in for BLImageView of BackgroundLibrary (com.noober.background:core, JitPack only), which
// Maven does not serve. A plain AppCompatImageView: the library's bl_* XML attributes are not read;
// code that needs a shaped background builds one with DrawableCreator.Builder.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {
    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
