/*
 * Publishes a summer activity stage to the view model's stageInfo LiveData. Type 0 replaces the
 * stage outright, and any other type first carries over the button icon of the stage already
 * shown.
 */
package tv.velnelin.live.live.ui.vm;

import kotlin.Unit;
import tv.velnelin.live.live.bean.summeractivity.SummerActivityStageInfo;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class SummerStageAction implements Callbacks.ZeroArgFunction {
    public final int type;
    public final SummerActivityViewModel viewModel;
    public final SummerActivityStageInfo info;

    public SummerStageAction(SummerActivityViewModel viewModel, SummerActivityStageInfo stageInfo, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.info = stageInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.stageInfo.setValue(this.info);
                return Unit.INSTANCE;
            default:
                SummerActivityViewModel summerViewModel = this.viewModel;
                SummerActivityStageInfo currentStage = summerViewModel.stageInfo.getValue();
                SummerActivityStageInfo newStage = this.info;
                // The passed stage object is changed in place: it takes the current stage's
                // btnIcon, so the icon shown before stays and overrides whatever icon the new
                // stage carried. With no current stage, the new stage keeps its own icon.
                if (currentStage != null) {
                    newStage.setBtnIcon(currentStage.getBtnIcon());
                }
                summerViewModel.stageInfo.setValue(newStage);
                return Unit.INSTANCE;
        }
    }
}
