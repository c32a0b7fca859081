package tv.velnelin.live.live.ui.vm;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import tv.velnelin.live.live.bean.summeractivity.SummerActivityStageInfo;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class SummerStageAction implements Callbacks.ZeroArgFunction {
    public final int type;
    public final SummerActivityViewModel viewModel;
    public final SummerActivityStageInfo info;

    public SummerStageAction(SummerActivityViewModel detailsVm, SummerActivityStageInfo stageInfo, int i2) {
        this.type = i2;
        this.viewModel = detailsVm;
        this.info = stageInfo;
    }

    @Override
    public final Object invoke() {
        // Type 0 replaces the stage outright. Any other type first copies the current button icon
        // onto the new stage.
        switch (this.type) {
            case 0:
                this.viewModel.stageInfo.setValue(this.info);
                return Unit.INSTANCE;
            default:
                SummerActivityViewModel summerViewModel = this.viewModel;
                MutableLiveData mutableLiveData = summerViewModel.stageInfo;
                SummerActivityStageInfo summerActivityStageInfo = (SummerActivityStageInfo) mutableLiveData.getValue();
                SummerActivityStageInfo summerActivityStageInfo2 = this.info;
                // This mutates the passed-in info object itself. With no stage held yet, the info
                // is published unchanged.
                if (summerActivityStageInfo != null) {
                    summerActivityStageInfo2.setBtnIcon(summerActivityStageInfo.getBtnIcon());
                }
                summerViewModel.stageInfo.setValue(summerActivityStageInfo2);
                return Unit.INSTANCE;
        }
    }
}
