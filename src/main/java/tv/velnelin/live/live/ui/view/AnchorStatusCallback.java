/*
 * Adapts AnchorApplyStatusView's static background builders to the zero-argument callback
 * interface: invoke() returns buildNormalBackground's result when mode is 0, and
 * buildFailedBackground's result for every other mode.
 */
package tv.velnelin.live.live.ui.view;

import tv.velnelin.live.live.ui.fragment.Callbacks;

/**
 * Zero-argument callback; {@code mode} selects which background builder of the view is called.
 */
public final class AnchorStatusCallback implements Callbacks.ZeroArgFunction {
    public final int mode;
    public final AnchorApplyStatusView view;

    public AnchorStatusCallback(AnchorApplyStatusView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return AnchorApplyStatusView.buildNormalBackground(view);
            // Any mode other than 0, negatives included, lands here.
            default:
                return AnchorApplyStatusView.buildFailedBackground(view);
        }
    }
}
