/*
 * Shows a bottom sheet while an anchor waits for a PK match, built from the user list passed in
 * the arguments. onCreate reads that list, and onCreateView then builds the view from it. One user
 * gives a single opponent avatar with 1v1 text. More than one user gives a cover-flow list that
 * scrolls itself every second. Tapping the title asks the activity-shared view model to cancel the
 * invite, and only a successful cancel result closes the sheet; countdown events rewrite the title
 * in the meantime.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.CoverFlowLayoutManger
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentPkMatchingBinding
import tv.velnelin.live.live.databinding.UserAvatarBinding
import tv.velnelin.live.live.ui.fragment.BundleExtractors
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel

class PKMatchingDialogFragment : BaseBottomSheetDialogFragment() {

    private val mViewBinding: LiveFragmentPkMatchingBinding by viewbind()
    /**
     * Scoped to the activity, so the invite state and countdown come from the same instance the
     * hosting screen uses.
     */
    private val mPKViewModel: AnchorPkViewModel by activityViewModels()

    /**
     * Set in onCreate from the arguments; if it stays null or empty, neither avatar branch in
     * initView runs.
     */
    private var matchingList: ArrayList<SimpleUserBean>? = null

    /**
     * Kept so onDestroyView can stop the loop; stays null when there are fewer than two avatars.
     */
    private var autoScrollJob: Job? = null

    /**
     * Reads matchingList, so it must run after onCreate has filled it.
     */
    private fun initView() {
        //主播信息
        val user = UserSession.getCurrentUser()
        mViewBinding.badge.setAvatar(user?.avatar)

        if (matchingList != null && matchingList?.size == 1) {
            mViewBinding.count.text = getString(R.string.wool_text_1v1)
            mViewBinding.subtitle.text = getString(R.string.wool_match_anchor_message)

            matchingList?.get(0)?.let {
                mViewBinding.avatar.show()
                mViewBinding.avatar.setAvatar(it.avatar)
            }
        } else if ((matchingList?.size ?: 0) > 1) { //多人PK
            mViewBinding.count.text = getString(R.string.wool_text_2v2)
            mViewBinding.subtitle.text = getString(R.string.wool_match_anchor_message1)

            val list = mViewBinding.list
            list.show()
            list.layoutManager = CoverFlowLayoutManger(true)
            list.isNestedScrollingEnabled = false
            list.setup {
                addType<SimpleUserBean>(R.layout.user_avatar)

                onBind {
                    val item = getModel<SimpleUserBean>()
                    val avatar = UserAvatarBinding.bind(itemView).rightAvatar
                    avatar.setAvatar(item.avatar)
                }
            }.models = matchingList
            startAutoScrollRandomAvatarList(list)
        }

        // The dialog does not close on tap; it closes only when inviteCancelLiveData later reports
        // success.
        mViewBinding.title.setOnClickListener {
            mPKViewModel.pkInviteCancel()
        }
    }

    private fun initViewModel() {
        mPKViewModel.inviteCancelLiveData.observeData(this) {
            onPKCancelInviteState(it)
        }

        mPKViewModel.updateInvitingCountDownTimeEvent.observeData(this) {
            onUpdateInvitinCountDownTime(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On Android 13 and above the list is read through BundleExtractors; below that, the
            // older untyped getParcelableArrayList reads it under ARG_MATCHING_USER_LIST.
            matchingList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtractors.getMatchingUserList(it) as ArrayList<SimpleUserBean>?
            } else {
                it.getParcelableArrayList(ARG_MATCHING_USER_LIST)
            }
            matchingList.toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        initViewModel()
        return mViewBinding.root
    }

    override fun onDestroyView() {
        // Stops the animation and the scroll loop before super, while the binding is still
        // reachable.
        mViewBinding.animation.cancelAnimation()
        autoScrollJob?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        mViewBinding.root.requestWindowInsets()
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            // A dim amount of 0 leaves the content behind the sheet undimmed.
            dimAmount = 0f
        }
    }

    private fun onPKCancelInviteState(state: ResultState<*>) {
        // A null context means the fragment is detached, so it is not dismissed; non-success
        // states are ignored.
        if (context != null) {
            if (state.status == ResultState.Status.SUCCESS) {
                // Allows state loss, so the dismiss still goes through if the result arrives after
                // state was saved.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The countdown is in milliseconds, and integer division truncates, so 15500 shows as 15; a
     * value of 0 or less shows plain cancel text, and null changes nothing.
     */
    private fun onUpdateInvitinCountDownTime(countDown: Long?) {
        if (countDown != null) {
            if (countDown <= 0) {
                mViewBinding.title.text = getString(R.string.wool_text_cancel)
            } else {
                mViewBinding.title.text =
                    getString(R.string.wool_text_cancel_x, (countDown / 1000).toInt())
            }
        }
    }

    private fun startAutoScrollRandomAvatarList(view: RecyclerView) {
        // With fewer than two avatars there is nothing to cycle through, so no job starts.
        if (view.bindingAdapter.itemCount >= 2) {
            val layoutManger = view.layoutManager
            if (layoutManger is CoverFlowLayoutManger) {
                val cameraLayoutManger: CoverFlowLayoutManger =
                    layoutManger as CoverFlowLayoutManger
                // Advance the cover flow by one avatar every second while the scope is alive
                autoScrollJob = lifecycleScope.launch {
                    // lifecycleScope follows the fragment, not its view, so the loop is also
                    // cancelled in onDestroyView; with selected position 2, the next tick scrolls
                    // to 3.
                    while (isActive) {
                        delay(1000)
                        view.smoothScrollToPosition(cameraLayoutManger.selectedPosition + 1)
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_MATCHING_USER_LIST = "matchingUserList"
    }
}
