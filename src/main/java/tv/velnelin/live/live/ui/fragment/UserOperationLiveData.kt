package tv.velnelin.live.live.ui.fragment

import androidx.lifecycle.MutableLiveData
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel

/** Block results: LiveUserOperationViewModel posts them on blockUserLiveData, with the follow results. */
internal val LiveUserOperationViewModel.blockEvent: MutableLiveData<Pair<Int, String>>
    get() = blockUserLiveData

/** Unfollow results of UserInfoFragment: LiveUserOperationViewModel.unFollowUser posts them on followLiveData. */
internal val LiveUserOperationViewModel.unFollowLiveData: MutableLiveData<Pair<Int, String>>
    get() = followLiveData
