/*
 * Shows the anchor's pending voice-seat applications in a fully expanded bottom sheet, backed by
 * the activity-scoped AnchorVoiceRoomViewModel. On view creation it zeroes the applicant counter,
 * turns counting off and requests the list. Loading, error and success states from that request
 * and from seat operations arrive through LiveData observers tied to the view lifecycle. Every
 * successful operation, and every apply event, triggers a fresh fetch, so the list is always
 * redrawn from the latest applicationsState result. Counting is switched back on only when the
 * fragment is destroyed.
 */
package tv.velnelin.live.live.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveDialogAnchorVoiceApplicationsBinding
import tv.velnelin.live.live.ui.vm.AnchorVoiceRoomViewModel

class AnchorVoiceSeatApplicationsDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The three static wrappers only forward to the private handlers, so callers outside this
     * class reach them with a fragment instance and the result or event.
     */
    companion object {
        // Entry points of the Java observer dispatcher AnchorVoiceSeatApplicationsArgFunction
        @JvmStatic @JvmName("d") fun applicationsResult(fragment: AnchorVoiceSeatApplicationsDialogFragment, result: ResultState<*>): Unit? = fragment.handleApplicationsResult(result)
        @JvmStatic @JvmName("c") fun operationResult(fragment: AnchorVoiceSeatApplicationsDialogFragment, result: ResultState<*>): Unit? = fragment.handleOperationResult(result)
        @JvmStatic @JvmName("e") fun resetEvent(fragment: AnchorVoiceSeatApplicationsDialogFragment, t: Triple<*, *, *>): Unit? = fragment.handleResetEvent(t)
    }

    private val mViewBinding: LiveDialogAnchorVoiceApplicationsBinding by FragmentViewBinding(
        LiveDialogAnchorVoiceApplicationsBinding::class.java, this
    )

    /**
     * Scoped to the activity, so the counter and flags set here persist after the dialog closes
     * and are shared with the rest of the room screen.
     */
    val mVoiceRoomViewModel: AnchorVoiceRoomViewModel by activityViewModels()

    /**
     * Created in onViewCreated; any handler that touches it before that point would throw on the
     * uninitialized property.
     */
    private lateinit var mAdapter: ApplicantAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // skipCollapsed plus STATE_EXPANDED opens the sheet fully and makes a downward drag hide
        // it rather than stop at a collapsed height.
        return super.onCreateDialog(savedInstanceState).also {
            if (it is BottomSheetDialog) {
                it.behavior.apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Re-enables application counting that onViewCreated disabled, so new applications are
        // counted again once the list is no longer on screen.
        mVoiceRoomViewModel.isCountingApplies = true
    }

    override fun onStart() {
        super.onStart()
        // Fixes the sheet content to the max_dp450 dimension each time the dialog starts.
        mViewBinding.root.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.max_dp450)
        dialog?.window?.apply {
            attributes = attributes.apply {
                dimAmount = 0.5f
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.root.requestWindowInsets()

        // 初始化RecyclerView适配器
        mAdapter = ApplicantAdapter(this)
        mViewBinding.listView.apply {
            layoutManager = LinearLayoutManager(this@AnchorVoiceSeatApplicationsDialogFragment.context)
            adapter = mAdapter
        }

        mViewBinding.refreshLayout.apply {
            // Pull-to-refresh and load-more are both off; reloading happens only through
            // fetchApplications calls from the handlers below.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }

        // 初始化ViewModel
        initViewModel()

        // 停止计数并获取申请列表
        mVoiceRoomViewModel.apply {
            // Order matters: the badge count is cleared and counting paused before the fetch, so
            // applications arriving while the list is open do not raise the count.
            applyCount.value = 0
            isCountingApplies = false
            fetchApplications()
        }
    }

    // 初始化ViewModel
    private fun initViewModel() {
        // Observers use viewLifecycleOwner, so they stop delivering when the view is destroyed and
        // are not duplicated if the view is recreated.
        mVoiceRoomViewModel.apply {
            // 观察申请列表状态
            applicationsState.observe(viewLifecycleOwner) { handleApplicationsResult(it) }

            // 观察操作结果
            seatApplyState.observe(viewLifecycleOwner) { handleOperationResult(it) }

            // 观察申请重置事件
            applyEvent.observe(viewLifecycleOwner) { handleResetEvent(it) }
        }
    }

    // 处理申请列表结果
    private fun handleApplicationsResult(result: ResultState<*>) {
        val error = result.error
        // Branch order decides precedence: a loading state shows the popup even if it also carries
        // an error, and an error wins over a SUCCESS status; any other state is ignored.
        when {
            result.loading -> context?.let { LoadingPopup.show(it) }

            error != null -> {
                LoadingPopup.dismiss()
                val errorMsg = error.message ?: "Failed to fetch applications"
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
            }

            result.status === Status.SUCCESS -> {
                LoadingPopup.dismiss()
                @Suppress("UNCHECKED_CAST")
                val data = result.data as List<tv.velnelin.live.live.bean.VoiceSeatApplyItem>? ?: emptyList()
                mAdapter.run {
                    items = data
                    notifyDataSetChanged()
                }

                if (data.isEmpty()) {
                    mViewBinding.emptyView.text = getString(R.string.apply_list_empty)
                    mViewBinding.refreshLayout.showEmpty()
                } else {
                    // With three items, for example, the empty-view text becomes the empty string
                    // resource followed by " (3)", while the content itself is shown.
                    mViewBinding.emptyView.text = "${getString(R.string.apply_list_empty)} (${data.size})"
                    mViewBinding.refreshLayout.showContent(false)
                }
            }
            else -> {}
        }
    }

    // 处理操作结果
    private fun handleOperationResult(result: ResultState<*>) {
        val error = result.error
        when {
            result.loading -> context?.let { LoadingPopup.show(it) }
            error != null -> {
                LoadingPopup.dismiss()
                val errorMsg = error.message ?: "Operation failed"
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
            }
            // After an accept or reject succeeds, the list is fetched again, and the result
            // reaches the screen through handleApplicationsResult.
            result.status === Status.SUCCESS -> {
                LoadingPopup.dismiss()
                mVoiceRoomViewModel.fetchApplications()
            }
        }
    }

    // 处理重置事件
    private fun handleResetEvent(t: Triple<*, *, *>) {
        // 重新获取申请列表
        mVoiceRoomViewModel.fetchApplications()
    }
}
