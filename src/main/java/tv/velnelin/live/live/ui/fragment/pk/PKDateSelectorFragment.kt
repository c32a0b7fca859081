/*
 * Shows a date-time picker seeded from the argument timestamp and tracks the user's choice in
 * selectDateTime. On confirm it posts the choice to the parent fragment manager under RESULT_DATE
 * and navigates up. The seed reaches the picker only if initParam has run before initView.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import navigation.NavigationHelper
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentPkDateSelectorBinding

/**
 * 日期选择页面，通过 Fragment Result API 将选中的日期回传给调用方。
 *
 * 核心流程：
 * 1. 接收日期 → 2. 监听日期选择 → 3. 回传结果 → 4. 关闭页面。
 */
class PKDateSelectorFragment : BaseFragment<LiveFragmentPkDateSelectorBinding, BaseViewModel2>(R.layout.live_fragment_pk_date_selector) {
    /** 用户当前选中的日期时间戳（毫秒），默认为 0 表示未选择 */
    internal var selectDateTime = 0L
    companion object {
        /** 创建日期选择器页面实例，入参为初始的日期时间戳。 */
        @JvmStatic
        fun newInstance(dateTime: Long): PKDateSelectorFragment {
            return PKDateSelectorFragment().apply {
                // The timestamp travels in arguments, and initParam reads it back under ARG_DATE.
                arguments = Bundle().apply { putLong(ARG_DATE, dateTime) }
            }
        }
        const val ARG_DATE = "arg_date"
        // 用于回传结果到调用方的 Fragment Result 标识
        const val RESULT_DATE = "result_date"

        // Static forms of the confirm click and the nav controller initializer, for
        // PKDateSelectorSupplier.
        @JvmStatic
        fun confirmSelection(owner: PKDateSelectorFragment): Unit? {
            // Same steps as the title click: RESULT_DATE serves as both the request key and the
            // bundle key, then the page is left.
            val result = Bundle().apply {
                putLong(RESULT_DATE, owner.selectDateTime)
            }
            owner.parentFragmentManager.setFragmentResult(RESULT_DATE, result)
            owner.mNavController.navigateUp()
            return Unit
        }

        /**
         * Looks the controller up on every call, unlike the instance's lazily cached
         * mNavController.
         */
        @JvmStatic
        fun findNavController(owner: PKDateSelectorFragment): NavController = NavigationHelper.findNavController(owner)
    }

    override val mViewBinding: LiveFragmentPkDateSelectorBinding by FragmentViewBinding(LiveFragmentPkDateSelectorBinding::class.java, this)

    override val mViewModel: BaseViewModel2 by viewModels()

    // 获取当前 Fragment 的导航控制器
    private val mNavController: NavController by lazy { NavigationHelper.findNavController(this) }

    /**
     * 对应页面交互：页面进入即生效，监听日期选择器的变化回调，实时记录用户选中的时间戳。
     */
    override fun initView() {
        // Going back this way sets no result, so the caller gets nothing.
        mViewBinding.toolbar.setNavigationOnClickListener { mNavController.navigateUp() }
        mViewBinding.picker.show()
        mViewBinding.picker.run {
            setGlobal(2)
            // A zero seed means no prior choice, so the picker keeps its own default; for example,
            // 0 skips this call.
            if (selectDateTime > 0) {
                setDefaultMillisecond(selectDateTime)
            }
            // Each change overwrites the field, so the last value shown is sent; without
            // scrolling, the seed is sent.
            setOnDateTimeChangedListener { timestamp ->  selectDateTime = timestamp}
            setWrapSelectorWheel(false)
        }
        // 对应页面交互：点击确认按钮后通过 Fragment Result 回传用户选择的日期并关闭页面；
        mViewBinding.title.setOnClick {
            // 通过 RESULT_DATE 将选中的日期回传给调用方
            val result = Bundle().apply {
                putLong(RESULT_DATE, selectDateTime)
            }
            parentFragmentManager.setFragmentResult(RESULT_DATE, result)
            mNavController.navigateUp()
        }
    }
    override fun initParam() {
        // With no arguments, or no ARG_DATE key, selectDateTime stays 0, since getLong defaults to
        // 0.
        arguments?.let { selectDateTime = it.getLong(ARG_DATE) }
        arguments?.toString()
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
    }

    override fun lazyInit() {
    }
}
