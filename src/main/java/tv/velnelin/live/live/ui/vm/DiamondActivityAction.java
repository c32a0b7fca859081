/*
 * Publishes one DiamondActivityInfo to the diamond view model, where type 0 sets diamondDetails
 * and any other type sets rainRecords. invoke returns Unit.INSTANCE.
 */
package tv.velnelin.live.live.ui.vm;

import kotlin.Unit;
import tv.velnelin.live.live.bean.DiamondActivityInfo;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class DiamondActivityAction implements Callbacks.ZeroArgFunction {
    public final int type;
    public final DiamondActivityViewModel viewModel;
    public final DiamondActivityInfo info;

    public DiamondActivityAction(DiamondActivityViewModel viewModel, DiamondActivityInfo diamondInfo, int i) {
        this.type = i;
        this.viewModel = viewModel;
        this.info = diamondInfo;
    }

    @Override
    public final Object invoke() {
        // Both branches call setValue, so invoke has to run on the main thread.
        switch (this.type) {
            case 0:
                this.viewModel.diamondDetails.setValue(this.info);
                return Unit.INSTANCE;
            default:
                this.viewModel.rainRecords.setValue(this.info);
                return Unit.INSTANCE;
        }
    }
}
