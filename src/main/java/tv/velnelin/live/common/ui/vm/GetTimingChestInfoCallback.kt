/*
 * When called as a no-argument function, this copies the data of a successful result into the view
 * model's timingChestInfo live data.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import result.ApiResult
import tv.velnelin.live.common.bean.TimingChestInfo

internal class GetTimingChestInfoCallback(
    private val model: GameViewModel,
    private val thisApply: ApiResult<TimingChestInfo>,
) : () -> Unit {
    /**
     * The cast assumes a Success result, so any other ApiResult throws ClassCastException.
     */
    override fun invoke() {
        (model.timingChestInfo as MutableLiveData<TimingChestInfo>).value =
            (thisApply as ApiResult.Success<TimingChestInfo>).data
    }
}
