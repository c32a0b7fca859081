/*
 * Serves as the base for anchor-side live room fragments. When the view model is a
 * BaseLivePushViewModel, it observes stateView for the view's lifetime. On a successful result
 * with data, it passes the user and live info to liveInteractionManager and then calls
 * onPushRoomInitSuccess for subclasses. Other statuses and null data are ignored.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.viewbinding.ViewBinding
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.live.bean.LivePushInitInfo
import tv.velnelin.live.live.ui.vm.BaseLivePushViewModel

/**
 * 主播端直播间基类
 */
abstract class BaseAnchorLiveRoomFragment<VB : ViewBinding, VM : BaseViewModel>(layoutId: Int) : BaseLiveRoomFragment<VB, VM>(layoutId) {

    override fun initViewModelObservable() {
        // The base observers are set up first, and this adds the push-init observer after them.
        super.initViewModelObservable()
        // Fragments with any other view model never receive onPushRoomInitSuccess.
        if (this.mViewModel is BaseLivePushViewModel) {
            (this.mViewModel as BaseLivePushViewModel).stateView.observe(viewLifecycleOwner) { handleInitResult(this, it) }
        }
    }

    /**
     * Empty by default. It runs after the interaction manager has been given the user and live
     * info, provided that manager is not null.
     */
    open fun onPushRoomInitSuccess(info: LivePushInitInfo) {
    }

    companion object {
        /**
         * This is kept static and takes the fragment explicitly, so the observer lambda only
         * passes this and the result.
         */
        private fun handleInitResult(fragment: BaseAnchorLiveRoomFragment<*, *>, resultState: ResultState<LivePushInitInfo>) {
            if (resultState.status == Status.SUCCESS) {
                val data = resultState.data
                if (data != null) {
                    // 绑定用户信息到交互管理器
                    fragment.liveInteractionManager?.setAnchorUser(data.user)
                    // 绑定直播间信息到交互管理器
                    fragment.liveInteractionManager?.liveInfo = data.live
                    // 调用成功回调
                    fragment.onPushRoomInitSuccess(data)
                }
            }
        }
    }
}
