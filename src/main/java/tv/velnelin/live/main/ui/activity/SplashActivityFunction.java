/*
 * One-argument Kotlin function that forwards to a SplashActivity handler chosen by index and
 * returns that handler's result.
 */
package tv.velnelin.live.main.ui.activity;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function1;

public final class SplashActivityFunction implements Function1 {
    public final int index;
    public final SplashActivity activity;

    public SplashActivityFunction(SplashActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 expects a Bitmap, while index 1 and any other index both take a ResultState, so
        // the cast alone cannot catch a swapped index.
        switch (this.index) {
            case 0:
                return SplashActivity.onAdBitmapLoaded(this.activity, (Bitmap) value);
            case 1:
                return SplashActivity.onInitDataLoaded(this.activity, (tv.velnelin.live.common.ResultState) value);
            default:
                return SplashActivity.onAuthResult(this.activity, (tv.velnelin.live.common.ResultState) value);
        }
    }
}
