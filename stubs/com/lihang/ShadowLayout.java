// Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout, JitPack only), which Maven does
// not serve. The app only holds it as a container type in view bindings, so this is a plain
// FrameLayout; the library's hl_* shadow attributes are not read and no shadow is drawn.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
