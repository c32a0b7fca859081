/*
 * Holds off publishing a successful result's data into GameViewModel.gameNoticeLiveData until the
 * callback is invoked, then returns Unit. Both kinds do the same thing: cast the source to
 * Success, read its data as a ResultState and set it.
 */
package tv.velnelin.live.common.ui.vm;

import kotlin.Unit;

import callbacks.ZeroArgFunction;
import result.ResultFactory;
import result.Success;
import tv.velnelin.live.common.ResultState;

public final class LiveValueSetterAction implements ZeroArgFunction {
    public final int kind;
    public final GameViewModel viewModel;
    public final ResultFactory source;

    /**
     * The field is typed ResultFactory, but this constructor only accepts a Success, so the cast
     * in invoke holds.
     */
    public LiveValueSetterAction(GameViewModel gameViewModel, Success success, int kind) {
        this.kind = kind;
        this.viewModel = gameViewModel;
        this.source = success;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.gameNoticeLiveData.setValue((ResultState) ((Success) this.source).getData());
                return Unit.INSTANCE;
            default:
                this.viewModel.gameNoticeLiveData.setValue((ResultState) ((Success) this.source).getData());
                return Unit.INSTANCE;
        }
    }
}
