/*
 * Forwards each pre-draw callback of a view tree to SelectTextHelper.handlePreDraw for the helper
 * it holds.
 */
package com.tencent.qcloud.tuikit.selecttext;

import android.view.ViewTreeObserver;

public final class HelperPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SelectTextHelper helper;

    public HelperPreDrawListener(SelectTextHelper selectTextHelper) {
        this.helper = selectTextHelper;
    }

    @Override
    public final boolean onPreDraw() {
        // The boolean is returned unchanged, and false cancels the current drawing pass.
        return SelectTextHelper.handlePreDraw(this.helper);
    }
}
