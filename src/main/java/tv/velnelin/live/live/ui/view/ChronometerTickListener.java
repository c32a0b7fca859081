/*
 * Forwards each Chronometer tick to a static handler on the layout it was built with. Mode 0 casts
 * the layout to CommonNoticesBar; any other mode casts it to DiamondsPoolDivideBar. The layout's
 * type must match the mode, or the first tick throws a ClassCastException.
 */
package tv.velnelin.live.live.ui.view;

import android.widget.Chronometer;
import android.widget.FrameLayout;

/**
 * Chronometer tick listener shared by CommonNoticesBar (mode 0) and DiamondsPoolDivideBar.
 */
public final class ChronometerTickListener implements Chronometer.OnChronometerTickListener {
    public final int mode;
    public final FrameLayout layout;

    public ChronometerTickListener(FrameLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        switch (mode) {
            case 0:
                CommonNoticesBar.onChronometerTick((CommonNoticesBar) layout, chronometer);
                return;
            default:
                DiamondsPoolDivideBar.onChronometerTick((DiamondsPoolDivideBar) layout, chronometer);
                return;
        }
    }
}
