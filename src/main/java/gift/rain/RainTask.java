/*
 * Runs one render state change on the UI thread, posted by RainHolder.onRenderStateChanged. Action
 * 0 shows the texture view and starts the round's countdown, and every other action ends the round
 * by resetting the grab count and tearing the view down. The holder's dialogFragment is read
 * unguarded, so it must be set before a task runs.
 */
package gift.rain;

import android.util.Log;
import android.view.TextureView;
import android.view.View;

import tv.velnelin.live.base.ktx.ViewUtilsKt;
import tv.velnelin.live.common.utils.SelectedValueProvider;
import tv.velnelin.live.live.ui.fragment.DiamondRainDialogFragment;
import tv.velnelin.live.live.ui.fragment.FragmentCallbackDispatcher;

public final class RainTask implements Runnable {
    public final RainHolder holder;
    public final int action;

    public RainTask(RainHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                RainHolder rainHolder = holder;
                View view = rainHolder.textureView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    DiamondRainDialogFragment fragment = rainHolder.dialogFragment;
                    // handleTouch appends grabbed indices to this list, so emptying it makes each
                    // round start with no grabs.
                    if (!fragment.receiveDiamondIndexList.isEmpty()) {
                        fragment.receiveDiamondIndexList.clear();
                    }
                    fragment.countDownJob = ViewUtilsKt.launchCountDownDefault(10, (kotlin.jvm.functions.Function1) new FragmentCallbackDispatcher(fragment, 1), new SelectedValueProvider(25));
                }
                return;
            }
            default: {
                RainHolder rainHolder = holder;
                DiamondRainDialogFragment fragment = rainHolder.dialogFragment;
                fragment.diamondBoxCount = 0;
                View view = rainHolder.textureView;
                if (view != null) {
                    TextureView texture = (TextureView) view;
                    texture.setVisibility(View.GONE);
                    texture.setSurfaceTextureListener(null);
                    rainHolder.container.removeView(view);
                    // Nulling textureView and renderer makes a repeated teardown skip this block,
                    // makes handleTouch ignore touches and makes onRenderStateChanged drop later
                    // state 0 posts.
                    rainHolder.textureView = null;
                    rainHolder.renderer = null;
                    rainHolder.playing = false;
                    Log.i("xyz", "gift rain remove textureView");
                }
                return;
            }
        }
    }
}
