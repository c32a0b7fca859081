// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven does not serve.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;

/**
 * Video player view. Nothing is decoded: startPlayLogic adds the render view and moves straight to
 * the playing state, and the hooks subclasses override are called at the matching points.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements View.OnTouchListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected GSYRenderView mTextureView;
    protected Surface mSurface;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected long mSaveChangeViewTIme;
    protected String mUrl;

    private final GSYVideoViewBridge defaultManager = () -> mCurrentState = CURRENT_STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns 0, so no layout of its own is inflated, whereas the library's standard player
     * returns its bundled layout resource.
     */
    public int getLayoutId() {
        return 0;
    }

    public int getFullId() {
        return View.NO_ID;
    }

    public int getSmallId() {
        return View.NO_ID;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return defaultManager;
    }

    /** Stores the source; returns false for an empty url. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        mUrl = url;
        if (changeState) {
            mCurrentState = CURRENT_STATE_NORMAL;
        }
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        addTextureView();
        mCurrentState = CURRENT_STATE_PLAYING;
        changeUiToPlayingShow();
    }

    /** Adds the render view, once, as the first child. */
    protected void addTextureView() {
        if (mTextureView != null && mTextureView.getShowView().getParent() == this) {
            return;
        }
        TextureView textureView = new TextureView(getContext());
        mTextureView = new GSYRenderView(textureView);
        addView(textureView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void changeUiToPlayingShow() {
    }

    public void onInfo(int what, int extra) {
    }

    public void onError(int what, int extra) {
        mCurrentState = CURRENT_STATE_ERROR;
    }

    public void onVideoSizeChanged() {
    }

    /**
     * Always 0 here, as is the height below; the library reports the size of the loaded video from
     * its player manager.
     */
    public int getCurrentVideoWidth() {
        return 0;
    }

    public int getCurrentVideoHeight() {
        return 0;
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    protected void touchDoubleUp(MotionEvent e) {
    }

    /**
     * Never consumes a touch, so the gesture hooks above are not reached from here; the library's
     * player handles seek, volume and brightness drags in this method.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /** Leaves full screen; returns false as this player never enters it. */
    public boolean backFromFull(Context context) {
        return false;
    }

    protected void releaseVideos() {
    }

    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }
}
