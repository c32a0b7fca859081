// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven does not serve.
package com.shuyu.gsyvideoplayer.render;

import android.graphics.Bitmap;
import android.view.View;

/** Wraps the view the video is drawn on. */
public class GSYRenderView {

    private final View showView;

    public GSYRenderView(View showView) {
        this.showView = showView;
    }

    public View getShowView() {
        return showView;
    }

    public int getWidth() {
        return showView.getWidth();
    }

    public int getHeight() {
        return showView.getHeight();
    }

    /** A frame of the view's size to cover it with; blank, as nothing is decoded. */
    public Bitmap initCover() {
        return Bitmap.createBitmap(
                Math.max(1, showView.getWidth()), Math.max(1, showView.getHeight()), Bitmap.Config.RGB_565);
    }
}
