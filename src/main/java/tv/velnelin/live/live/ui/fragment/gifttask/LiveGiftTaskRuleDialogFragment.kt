/*
 * Shows a bottom sheet whose content comes entirely from LiveFragmentGiftTaskRuleBinding, with the
 * toolbar's navigation button as its only wired control.
 */
package tv.velnelin.live.live.ui.fragment.gifttask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.databinding.LiveFragmentGiftTaskRuleBinding

class LiveGiftTaskRuleDialogFragment : BaseBottomSheetDialogFragment() {

	private val mViewBinding by FragmentViewBinding(LiveFragmentGiftTaskRuleBinding::class.java, this)

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		return mViewBinding.root
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
	}


	/**
	 * Runs from onViewCreated, so the toolbar already exists. Tapping its navigation icon
	 * dismisses the sheet.
	 */
	private fun initView() {
		mViewBinding.toolbar.setNavigationOnClickListener {
			dismiss()
		}
	}

	companion object
}
