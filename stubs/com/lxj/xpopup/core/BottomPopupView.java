// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** Popup across the bottom of the screen; getPopupHeight() fixes its height when above 0. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        int height = getPopupHeight();
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
