package tv.velnelin.live.live.ui.vm;

import kotlin.Unit;
import tv.velnelin.live.live.ui.handler.LivePusherController;
import tv.velnelin.live.live.ui.fragment.Callbacks;

/**
 * Runs one of two preview actions on a push view model, chosen by type when invoked.
 */
public final class ModeToggleAction implements Callbacks.ZeroArgFunction {
    public final int type;
    public final BaseLivePushViewModel viewModel;

    public ModeToggleAction(BaseLivePushViewModel viewModel, int i2) {
        this.type = i2;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The view model must be a NewLivePushViewModel, or this cast throws
                // ClassCastException.
                LivePusherController livePusherController = ((NewLivePushViewModel) this.viewModel).pushHandler;
                if (livePusherController != null) {
                    livePusherController.stopPreview();
                }
                // The loading flag is set even when pushHandler is null and nothing is stopped.
                this.viewModel.isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                BaseLivePushViewModel pushViewModel = this.viewModel;
                LivePusherController livePusherController2 = ((NewLivePushViewModel) pushViewModel).pushHandler;
                if (livePusherController2 != null) {
                    livePusherController2.startPreview();
                }
                // Muting happens only after startPreview, and only when needsResume is set.
                if (((NewLivePushViewModel) pushViewModel).needsResume) {
                    LivePusherController livePusherController3 = ((NewLivePushViewModel) pushViewModel).pushHandler;
                    if (livePusherController3 != null) {
                        livePusherController3.setMute(true);
                    }
                }
                // The loading flag is cleared even when pushHandler is null.
                this.viewModel.isLoading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
