/*
 * Base fragment that fixes the order of the setup steps. Routing parameters are injected in
 * onCreate. Once the view exists, subclasses get initParam, initData, initView and
 * initViewModelObservable in that order. removeViewModelObservable runs after the view is
 * destroyed.
 */
package tv.velnelin.live.base.ui

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.therouter.TheRouter

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel>(layoutId: Int) :
    BaseLazyFragment(layoutId) {

    abstract val mViewBinding: VB
    abstract val mViewModel: VM

    abstract fun initParam()

    abstract fun initView()

    abstract fun initData()

    abstract fun initViewModelObservable()

    open fun removeViewModelObservable() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeViewModelObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParam()
        // initData runs before initView, so data setup must not rely on views that initView
        // configures.
        initData()
        initView()
        initViewModelObservable()
    }
}
