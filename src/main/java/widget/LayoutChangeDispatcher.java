package widget;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.petterp.floatingx.view.FxManagerView;

import tv.velnelin.live.live.ui.fragment.AnchorVoiceLiveFragment;
import tv.velnelin.live.live.ui.fragment.AudienceVoiceLiveFragment;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int type;
    public final Object attachActivity;

    /**
     * attachActivity must match type: 0 an FxManagerView, 1 a CarouselLayoutManager, 2 an
     * AnchorVoiceLiveFragment, anything else an AudienceVoiceLiveFragment. A mismatch throws
     * ClassCastException on the first layout change.
     */
    public LayoutChangeDispatcher(Object attachActivity, int type) {
        this.type = type;
        this.attachActivity = attachActivity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            // Kinds 0 and 1 were the layout-change lambdas of FloatingX's FxManagerView and material's
            // CarouselLayoutManager (private library members); the served libraries register and run their own.
            case 0:
                return;
            case 1:
                return;
            case 2:
                AnchorVoiceLiveFragment.onSeatLayoutChanged((AnchorVoiceLiveFragment) this.attachActivity, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            // Every type other than 0, 1 or 2 lands here, including negative values.
            default:
                AudienceVoiceLiveFragment.onLayoutChanged((AudienceVoiceLiveFragment) this.attachActivity, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
