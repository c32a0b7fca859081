/*
 * Listens to a Coil image request for XmasActivityView and reveals one binding's root when the
 * image loads. Mode 0 targets the accumulate progress binding; any other mode targets the buff
 * binding. The other callbacks are no-ops, so only a successful load changes visibility.
 */
package tv.velnelin.live.live.ui.view;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemIconTitleBinding;
import app.binding.LoadingBinding;
import coil.request.ImageRequest;

/**
 * Image request listener; on success shows the accumulate progress view (mode 0) or the buff view.
 */
public final class XmasActivityImageListener implements coil.request.h_2 {
    public final int mode;
    public final XmasActivityView view;

    public XmasActivityImageListener(XmasActivityView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    private final void onRequestStarted(ImageRequest request) {
    }

    private final void onRequestCancelled(ImageRequest request) {
    }

    @Override
    public final void c(ImageRequest request) {
        switch (mode) {
        }
    }

    @Override
    public final void onSuccess() {
        switch (mode) {
            case 0:
                // If the progress binding or its root is null, the success is ignored instead of
                // throwing.
                LoadingBinding progressBinding = view.mAccumulateProgressViewBinding;
                if (progressBinding != null) {
                    ConstraintLayout progressRoot = progressBinding.rootView;
                    if (progressRoot != null) {
                        tv.velnelin.live.base.ktx.ViewUtilsKt.show(progressRoot);
                    }
                }
                return;
            default:
                // Any non-zero mode ends here, and the buff binding and its root get the same null
                // checks.
                ItemIconTitleBinding buffBinding = view.mBuffViewBinding;
                if (buffBinding != null) {
                    ConstraintLayout buffRoot = buffBinding.root;
                    if (buffRoot != null) {
                        tv.velnelin.live.base.ktx.ViewUtilsKt.show(buffRoot);
                    }
                }
        }
    }
}
