/*
 * Shows a bottom-sheet dialog that displays the user's wallet balance as its title and opens the
 * feedback page when the subtitle is tapped. The view is inflated and bound in onCreateView, then
 * onViewCreated requests wallet data from the view model and subscribes to its state. Each new
 * state is handed to onNewWalletInfo, which writes the balance into the title. onStart fixes the
 * sheet's height and removes the background dim.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CommentPanelBinding
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.WalletInfo
import tv.velnelin.live.live.R
import tv.velnelin.live.me.ui.vm.WalletViewModel

/**
 * LiveFirstChargeDialogFragment
 * 首充弹框
 */
@AndroidEntryPoint
class LiveFirstChargeDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that callback runs.
     */
    private lateinit var mViewBinding: CommentPanelBinding

    /**
     * Scoped to this fragment through viewModels(), so the wallet data lasts only as long as this
     * dialog.
     */
    private val mViewModel : WalletViewModel by viewModels()

    private fun initView() {
        mViewModel.loadWalletInfo()
        mViewBinding.subtitleView.setOnClickListener {
            TheRouter.build("/module_me/FeedbackActivity").navigation()
        }
    }

    private fun initViewModelObservable() {
        // Observes with this fragment as the owner, so updates stop when the fragment's lifecycle
        // ends.
        observeData(mViewModel.walletInfoState, this, this::onNewWalletInfo)
    }

    private fun onNewWalletInfo(state : ResultState<*>){
        // If the data is null, or its account or balance is null, the title keeps its current
        // text.
        val userWallet = state.data as WalletInfo?
        userWallet?.account?.balance?.let {
           mViewBinding.titleView.text = String.format(it.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.comment_panel, container, false)
        mViewBinding = CommentPanelBinding.bind(itemView)
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sets the height on each start to 600dp converted to pixels.
        mViewBinding.root.layoutParams.height = fragmentDpToPx(600.0f)
        val window = this.dialog?.window
        // Returns early when there is no dialog or window, so the height change above still
        // applies but the dim change does not.
        val windowParams = window?.attributes ?: return
        windowParams.dimAmount = 0.0f
        // The attributes are assigned back so that the window applies the new dim amount.
        window.attributes = windowParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModelObservable()
    }

    companion object {
        /** Opens the feedback page; the subtitle's click action, also called by ViewClickListener. */
        @JvmStatic
        fun onFeedbackClick(view: View) {
            TheRouter.build("/module_me/FeedbackActivity").navigation()
        }
    }
}
