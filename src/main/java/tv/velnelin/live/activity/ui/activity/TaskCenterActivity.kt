/*
 * Shows a toolbar screen whose fragment container and toolbar are laid out around the system
 * window insets; the parameter, observer and data hooks are empty, so all setup happens in
 * initView.
 */
package tv.velnelin.live.activity.ui.activity

import android.view.ViewGroup
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.activity.R
import app.ui.binding2.FragmentToolbarBinding
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.applyWindowInsetsPadding
import tv.velnelin.live.base.ktx.consumeWindowInsets
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.BaseViewModel2

/**
 * 任务中心
 */
@AndroidEntryPoint
class TaskCenterActivity : Hilt_TaskCenterActivity<FragmentToolbarBinding, BaseViewModel2>() {

    override fun initParam() {

    }

    /**
     * The view model is created lazily by viewModels() and scoped to this activity.
     */
    override val mViewModel: BaseViewModel2 by viewModels()

    override val mViewBinding: FragmentToolbarBinding by ActivityViewBinding(
        FragmentToolbarBinding::class.java,
        this
    )

    override fun initView() {
        // Extend the background height by the top system inset
        mViewBinding.root.applyInsets { insetView, systemInsets ->
            val controlsView = mViewBinding.content
            // This assumes the content view's layout params are MarginLayoutParams; any other type
            // throws ClassCastException here.
            val layoutParams = controlsView.layoutParams as ViewGroup.MarginLayoutParams
            // For example, if size_48_dp resolves to 144 px and the top inset is 72 px, the height
            // becomes 216 px.
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.size_48_dp) + systemInsets.top
            // The params are assigned back so the view requests a new layout with the changed
            // height.
            controlsView.layoutParams = layoutParams
        }
        mViewBinding.toolbar.applyWindowInsetsPadding()
        mViewBinding.fragmentContainer.consumeWindowInsets()
        // The navigation icon closes the activity.
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initViewModelObservable() {

    }

    override fun initData() {

    }
}
