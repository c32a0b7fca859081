/*
 * Shows a bottom-sheet dialog that hosts a rules page. On view creation it places an
 * AppRulesFragment, built with "popularity", into the container. When the view is destroyed,
 * whatever fragment is in that container is removed. onStart sets a fixed height and turns off the
 * window dim.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FrameContainerBinding
import javax.inject.Inject
import tv.velnelin.live.base.ktx.addFragmentsToContainer
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.removeChildFragment
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.ui.fragment.AppRulesFragment
import tv.velnelin.live.live.R

/**
 * LiveHostRuleFragment
 * 直播间主播规则
 */
@AndroidEntryPoint
class LiveHostRuleFragment @Inject constructor() : BaseBottomSheetDialogFragment() {

    private lateinit var mBinding: FrameContainerBinding

    private fun initView(){
        addFragmentsToContainer(R.id.container, childFragmentManager,
            AppRulesFragment.newInstance("popularity")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FrameContainerBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Looks the child up by container id, so a missing child is skipped rather than removed.
        val fragmentById = childFragmentManager.findFragmentById(R.id.container)
        if (fragmentById != null) {
            removeChildFragment(fragmentById)
        }
    }

    override fun onStart() {
        super.onStart()
        // Height is 480dp converted to pixels, set again on every start.
        mBinding.root.layoutParams.height = fragmentDpToPx(480.0f)
        val window = this.dialog?.window
        // Without a dialog window, returns after sizing and leaves the dim as it is.
        val windowParams = window?.attributes ?: return
        windowParams.dimAmount = 0.0f
        window.attributes = windowParams
    }

}
