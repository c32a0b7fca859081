/*
 * Anchor "more" dialog whose push view model class is named in its arguments. onCreate resolves
 * that class by reflection, and the view model is fetched lazily from the hosting activity's
 * ViewModelStore the first time viewModel is read.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import tv.velnelin.live.live.ui.vm.BaseLivePushViewModel

class NewAnchorMoreDialogFragment: BaseAnchorMoreDialogFragment() {
    private var mPushViewModel:BaseLivePushViewModel? = null
    private lateinit var mPushLiveViewModelClass:Class<out BaseLivePushViewModel>

    /**
     * Reading this before onCreate has set the class throws, because the lateinit class field is
     * still unset.
     */
    override val viewModel: BaseLivePushViewModel get() {
        if (mPushViewModel == null) {
            initViewModel()
        }
        return mPushViewModel!!
    }

    fun initViewModel() {
        // Using the activity's store means this same instance is shared with the activity and with
        // any other fragment that asks for this class there.
        mPushViewModel =
            ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory,
                requireActivity().defaultViewModelCreationExtras
            )[mPushLiveViewModelClass]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            coverUrl = getString(ARG_COVER_URL)
            hostTaskUrl = getString(ARG_HOST_TASK_URL)
            mPushLiveViewModelClass =
                Class.forName(getString(ARG_PUSH_VIEW_MODEL_CLASS)) as Class<out BaseLivePushViewModel>
            hasGiftTaskPermission = getBoolean(ARG_HAS_GIFT_TASK_PERMISSION, false)
        }
    }

    companion object {
        private const val ARG_COVER_URL = "cover_url"
        private const val ARG_HAS_GIFT_TASK_PERMISSION = "has_gift_task_permission"
        private const val ARG_HOST_TASK_URL = "host_task_url"
        private const val ARG_PUSH_VIEW_MODEL_CLASS = "argPushViewModelName"
    }
}
