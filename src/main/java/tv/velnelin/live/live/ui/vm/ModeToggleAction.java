/*
 * Switches a push view model's camera preview. Type 0 stops the preview and sets isLoading to
 * true, and any other type restarts the preview and sets isLoading to false.
 */
package tv.velnelin.live.live.ui.vm;

import kotlin.Unit;
import tv.velnelin.live.live.ui.handler.LivePusherController;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class ModeToggleAction implements Callbacks.ZeroArgFunction {
    public final int type;
    public final BaseLivePushViewModel viewModel;

    public ModeToggleAction(BaseLivePushViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // viewModel must be a NewLivePushViewModel, or the cast throws. A null pushHandler
                // skips the preview call, but isLoading is still set.
                LivePusherController pushHandler = ((NewLivePushViewModel) this.viewModel).pushHandler;
                if (pushHandler != null) {
                    pushHandler.stopPreview();
                }
                this.viewModel.isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                NewLivePushViewModel pushViewModel = (NewLivePushViewModel) this.viewModel;
                LivePusherController previewHandler = pushViewModel.pushHandler;
                if (previewHandler != null) {
                    previewHandler.startPreview();
                }
                // When needsResume is true, the restarted preview is also muted through
                // setMute(true) on the handler, which is read from the view model again.
                if (pushViewModel.needsResume) {
                    LivePusherController muteHandler = pushViewModel.pushHandler;
                    if (muteHandler != null) {
                        muteHandler.setMute(true);
                    }
                }
                this.viewModel.isLoading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
