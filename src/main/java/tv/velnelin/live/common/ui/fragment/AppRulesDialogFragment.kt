/*
 * Shows a non-cancellable dialog that hosts one AppRulesFragment for a rule key, sized by a width
 * and height passed in its arguments. newInstance writes the key and any given size into the
 * Bundle, and onCreate reads them back. onViewCreated replaces a missing or non-positive size with
 * a dimension default, and onStart applies the final size to the window. The child fragment is
 * added in initView and removed again in onDestroyView.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Bundle
import android.view.View
import databinding.CommonFragmentDialogAppRulesBinding
import tv.velnelin.live.base.ktx.addFragmentsToContainer
import tv.velnelin.live.base.ktx.removeChildFragment
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.R

/**
 * 协议弹窗
 */
@Suppress("UNUSED")
class AppRulesDialogFragment : BaseDialogFragment(R.layout.common_fragment_dialog_app_rules) {
    private val mViewBinding: CommonFragmentDialogAppRulesBinding by com.hi.dhl.binding.viewbind.FragmentViewBinding(
        CommonFragmentDialogAppRulesBinding::class.java,
        this
    )

    /**
     * Width and height stay 0 when their argument is absent, since getInt falls back to 0;
     * onViewCreated treats 0 or less as unset.
     */
    private var mDialogWidth: Int = 0
    private var mDialogHeight: Int = 0
    private var mKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            mKey = it.getString(ARG_KEY)
            mDialogWidth = it.getInt(ARG_DIALOG_WIDTH)
            mDialogHeight = it.getInt(ARG_DIALOG_Height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Example: newInstance("k", null, 400) leaves the width at 0, so the dp_197 dimension is
        // used while the 400 px height is kept.
        if (mDialogWidth <= 0) {
            mDialogWidth = resources.getDimensionPixelOffset(R.dimen.dp_197)
        }

        if (mDialogHeight <= 0) {
            mDialogHeight = resources.getDimensionPixelOffset(R.dimen.dp_318)
        }
        initView()
    }


    override fun initView() {
        mViewBinding.btnClose.setOnClickListener(this::dismissOnClick) //关闭按钮
        val fragments = arrayOf(
            AppRulesFragment.newInstance(mKey.orEmpty())
        )
        // The rules fragment gets the key, or an empty string when no key argument was read.
        addFragmentsToContainer(R.id.fl_content, childFragmentManager, *fragments)
    }

    private fun dismissOnClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Looks up whatever child sits in fl_content, if any, and hands it to removeChildFragment
        // when the view is torn down.
        val html = childFragmentManager.findFragmentById(R.id.fl_content)
        if (html != null) {
            removeChildFragment(html)
        }
    }

    override fun onStart() {
        super.onStart()
        // 禁止子弹窗点击屏幕进行关闭
        setCancelable(false)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Applies the size settled in onViewCreated over a transparent window background, so
            // only the layout's own drawing shows.
            setLayout(mDialogWidth, mDialogHeight)
        }
    }

    companion object {
        const val ARG_KEY = "arg_key"
        const val ARG_DIALOG_WIDTH = "arg_dialog_width"
        const val ARG_DIALOG_Height = "arg_dialog_height"

        /**
         * @param key 规则标识
         * @param width 弹窗宽
         * @param height 弹窗高
         */
        @JvmStatic
        fun newInstance(
            key: String,
            width: Int?,
            height: Int?
        ): AppRulesDialogFragment {
            val fragment = AppRulesDialogFragment()
            val bundle = Bundle()
            // A null width or height is simply not stored, which later reads as 0 and selects the
            // default size.
            if (width != null) {
                bundle.putInt(ARG_DIALOG_WIDTH, width)
            }
            if (height != null) {
                bundle.putInt(ARG_DIALOG_Height, height)
            }
            bundle.putString(ARG_KEY, key)
            fragment.arguments = bundle
            return fragment
        }
    }
}
