/*
 * Base fragment for audience-side live rooms. When it attaches to a LiveWatchActivity host, it
 * takes that host's portrait manager. It passes pull-stream init info on to subclasses only for
 * the room they show. The manager reference lasts from onAttach to onDetach, so it is null before
 * attach, after detach, and under any other host.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import tv.velnelin.live.live.bean.LivePullInitInfo
import tv.velnelin.live.live.manager.LivePortraitManager
import tv.velnelin.live.live.ui.activity.LiveWatchActivity
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel
import tv.velnelin.live.live.ui.vm.LivePullViewModel

/**
 * 观众直播间 Fragment 基类
 *
 * <p>观察拉流初始化信息，属于当前直播间时回调 [onPullRoomInitSuccess]。
 *
 * @param layoutRes 子类直播间布局资源 ID
 * @param VB 子类页面绑定的 ViewBinding 类型
 * @param VM 子类关联的 ViewModel 类型
 */
abstract class BaseAudienceLiveRoomFragment<VB : ViewBinding, VM : LivePullViewModel>(
    @LayoutRes layoutRes: Int
) : BaseLiveRoomFragment<VB, VM>(layoutRes) {

    /**
     *   观众共享的 RTC ViewModel（Activity 级别）
     */
    val audienceRtcViewModel: AudienceRtcViewModel by activityViewModels()

    /**
     *   由 [LiveWatchActivity] 的直播代理提供，detach 时置空
     */
    var mLivePortraitManager: LivePortraitManager? = null

    /**
     *   当前直播间 ID，用于匹配拉流初始化信息
     */
    abstract fun getCurrentLiveId(): Int?

    override fun initViewModelObservable() {
        // Parent observers are registered first. A null value is dropped here, and so is info for
        // a different room: for example, liveId 12 while getCurrentLiveId() returns 15 never
        // reaches onPullRoomInitSuccess.
        super.initViewModelObservable()
        // 仅当拉流初始化信息属于当前直播间时回调
        mViewModel.watchInfo.observe(viewLifecycleOwner) { info ->
            if (info != null && info.live.liveId == getCurrentLiveId()) {
                onPullRoomInitSuccess(info)
            }
        }
    }

    /**
     *   处理拉流初始化成功回调（默认空实现，由子类按需 override）
     */
    open fun onPullRoomInitSuccess(info: LivePullInitInfo) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LiveWatchActivity) {
            // The helper comes from the host's live proxy. Any other host type leaves the field
            // null.
            mLivePortraitManager = context.liveProxy.helper
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This is cleared after super.onDetach so that the fragment keeps no reference to the old
        // host's helper.
        mLivePortraitManager = null
    }
}
