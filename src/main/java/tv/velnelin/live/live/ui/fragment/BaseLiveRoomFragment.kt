package tv.velnelin.live.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.live.interfaces.ILiveInteractionProvider
import tv.velnelin.live.live.manager.LiveInteractionManager

/**
 * 直播间 Fragment 基类
 *
 * <p>宿主通过实现 [ILiveInteractionProvider] 接口提供互动管理器，Fragment 因此无需直接依赖 Activity 类。
 *
 * @param VB 子类页面绑定的 ViewBinding 类型
 * @param VM 子类关联的 ViewModel 类型
 * @param layoutRes 子类直播间布局资源 ID
 */
abstract class BaseLiveRoomFragment<VB : ViewBinding, VM : BaseViewModel>(
    @LayoutRes layoutRes: Int = 0
) : BaseFragment<VB, VM>(layoutRes) {

    companion object {
        /**
         * These are the argument keys read in onCreate. Whoever builds the arguments Bundle must
         * use these exact constants.
         */
        const val ARG_IS_OWNER = "arg_is_owner"
        const val ARG_STREAM_SETTING = "arg_stream_setting"
    }

    /**
     * Stays false when there are no arguments or the key is absent.
     */
    var isOwner: Boolean = false

    /**
     * 直播间互动管理器 - 由上层页面通过 [ILiveInteractionProvider] 接口提供
     */
    var liveInteractionManager: LiveInteractionManager? = null

    /**
     *   流配置（从 Fragment arguments 中获取）
     */
    var streamSetting: StreamSetting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so liveInteractionManager is already set here. isOwner
        // and streamSetting cannot be relied on inside onAttach.
        arguments?.let {
            isOwner = it.getBoolean(ARG_IS_OWNER, false)
            // Null when the key is missing or holds no StreamSetting.
            streamSetting = it.getParcelable(ARG_STREAM_SETTING)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 通过接口获取 Activity 实现的 LiveInteractionManager，避免直接依赖 Activity 类
        if (context is ILiveInteractionProvider) {
            // Hosts that do not implement ILiveInteractionProvider leave the manager null.
            liveInteractionManager = context.getLiveInteractionManager()
        }
    }

    override fun initView() {

    }

    override fun initViewModelObservable() {
        // 子类按需 override
    }

    override fun initData() {
        // 子类按需 override
    }

    override fun initParam() {
        // 子类按需 override
    }

    override fun lazyInit() {

    }

    abstract fun getFlInteractionContainer(): ViewGroup

    // ==================== Fragment 生命周期 ====================

    override fun onResume() {
        super.onResume()
        // 子类按需 override
    }

    override fun onPause() {
        super.onPause()
        // 子类按需 override
    }

    override fun onStop() {
        super.onStop()
        // 子类按需 override
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment does not keep the old host's manager. It is set again
        // on the next onAttach.
        liveInteractionManager = null
    }

    override fun onDestroy() {
        // 子类按需 override
        super.onDestroy()
    }

    override fun onDestroyView() {
        // 子类按需 override
        super.onDestroyView()
    }
}
