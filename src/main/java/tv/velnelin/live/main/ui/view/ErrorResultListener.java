/*
 * Forwards a Lottie loading error, with the view and index, to one of two static handlers on
 * CustomBottomNavigationView, chosen by a mode fixed at construction.
 */
package tv.velnelin.live.main.ui.view;

import com.airbnb.lottie.LottieListener;

public final class ErrorResultListener implements LottieListener<Throwable> {
    // Picks the callback: 0 for restoreStaticIconOnError, otherwise handleCompositionError
    public final int mode;
    public final CustomBottomNavigationView navigationView;
    public final int index;

    /**
     * The caller passes mode directly; 0 selects restoreStaticIconOnError, and every other value,
     * negatives included, selects handleCompositionError.
     */
    public ErrorResultListener(CustomBottomNavigationView navigationView, int index, int mode) {
        this.mode = mode;
        this.navigationView = navigationView;
        this.index = index;
    }

    @Override
    public final void onResult(Throwable error) {
        switch (mode) {
            case 0:
                CustomBottomNavigationView.restoreStaticIconOnError(navigationView, index, error);
                return;
            default:
                CustomBottomNavigationView.handleCompositionError(navigationView, index, error);
                return;
        }
    }
}
