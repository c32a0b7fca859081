/*
 * Hands a loaded Lottie composition back to one of two static callbacks on
 * CustomBottomNavigationView, together with the drawable, the view and an index. The constructor
 * the caller picks fixes which callback runs. onResult only dispatches on that stored choice.
 */
package tv.velnelin.live.main.ui.view;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;

public final class CompositionResultListener implements LottieListener<LottieComposition> {
    // Picks the callback: 0 for applyCompositionSuccess, otherwise launchCompositionSuccess
    public final int mode;
    public final LottieDrawable drawable;
    public final CustomBottomNavigationView navigationView;
    public final int index;

    /**
     * Putting the drawable first sets mode 1, so onResult calls launchCompositionSuccess; swapping
     * the first two arguments selects the other constructor.
     */
    public CompositionResultListener(LottieDrawable drawable, 
                                    CustomBottomNavigationView navigationView, 
                                    int index) {
        this.mode = 1;
        this.drawable = drawable;
        this.navigationView = navigationView;
        this.index = index;
    }

    /**
     * Putting the view first sets mode 0, which routes the result to applyCompositionSuccess.
     */
    public CompositionResultListener(CustomBottomNavigationView navigationView,
                                    LottieDrawable drawable,
                                    int index) {
        this.mode = 0;
        this.navigationView = navigationView;
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public final void onResult(LottieComposition composition) {
        // Only 0 is tested; any other value falls through to launchCompositionSuccess, and the
        // constructors only ever store 0 or 1.
        switch (mode) {
            case 0:
                CustomBottomNavigationView.applyCompositionSuccess(drawable, navigationView, index, composition);
                return;
            default:
                CustomBottomNavigationView.launchCompositionSuccess(drawable, navigationView, index, composition);
                return;
        }
    }
}
