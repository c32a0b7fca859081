/*
 * Shows the anchor's gift tasks in a list and lets the user add, edit, delete and toggle their
 * viewer visibility. The fragment reads the anchor id from its arguments, asks the activity-scoped
 * GiftTaskViewModel for the list, and redraws from three observed states: the list, the visibility
 * toggle and the delete. Add, edit and delete are refused with a toast while tasks are visible to
 * viewers. The gift ids of the loaded tasks are copied into a view model scoped to the settings
 * navigation graph, where screens in that graph can read them.
 */
package tv.velnelin.live.live.ui.fragment.gifttask

import android.os.Bundle
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.gifttask.GiftTaskInfo
import tv.velnelin.live.live.databinding.LiveFragmentGiftTaskMainBinding
import tv.velnelin.live.live.databinding.LiveItemGiftTaskEditBinding
import tv.velnelin.live.live.ui.vm.GiftTaskViewModel
import tv.velnelin.live.live.ui.vm.LiveSettingsViewModel

class LiveGiftTaskMainFragment : BaseFragment<LiveFragmentGiftTaskMainBinding, GiftTaskViewModel>(R.layout.live_fragment_gift_task_main) {

    override val mViewBinding: LiveFragmentGiftTaskMainBinding by viewbind()
    /**
     * Activity-scoped, so every fragment of the same activity that asks for it gets this instance
     * and its list and config.
     */
    override val mViewModel: GiftTaskViewModel by activityViewModels()
    /**
     * Lives as long as the nav_graph_live_settings back-stack entry, so selectedId and giftIdList
     * outlast this screen within that graph.
     */
    private val mSelectGiftShareViewModel: LiveSettingsViewModel by navGraphViewModels(R.id.nav_graph_live_settings)

    /* 主播 id */
    private var mAnchorId = -1

    override fun initParam() {
    }

    override fun initView() = mViewBinding.run {
        recyclerView.linear().setup {
            addType<GiftTaskInfo> { R.layout.live_item_gift_task_edit }
            onBind { bindTask(this) }
            // Edit: opens the create screen with the row's task in the bundle; adding opens the
            // same screen with no bundle.
            onClick(R.id.image_three) {
                if (mViewModel.isViewerVisible()) {
                    Toast.makeText(
                        context,
                        getString(R.string.live_gift_task_anchor_viewer_toast),
                        LENGTH_SHORT
                    ).show()
                    return@onClick
                }
                val giftTaskInfo = getModel<GiftTaskInfo>()
                val bundle = Bundle()
                bundle.putParcelable(ARG_GIFT_TASK, giftTaskInfo)
                findNavController().navigate(R.id.giftTaskCreateFragment, bundle)
            }
            // Deletion waits for the confirm dialog, which shows the task name as its content.
            onClick(R.id.delete) {
                if (mViewModel.isViewerVisible()) {
                    Toast.makeText(
                        context,
                        getString(R.string.live_gift_task_anchor_viewer_toast),
                        LENGTH_SHORT
                    ).show()
                    return@onClick
                }
                activity?.let { activity ->
                    val giftTaskInfo = getModel<GiftTaskInfo>()
                    val dialog = ConfirmDialog(
                        activity,
                        getString(R.string.live_gift_task_delete_hint),
                        content = giftTaskInfo.name
                    )
                    dialog.setOnButtonClickListener {
                        // The delete request is sent only from the confirm button, keyed by
                        // the task id (as update sends it).
                        mViewModel.deleteGiftTask(giftTaskInfo.id)
                    }
                    dialog.show()
                }
            }
        }

        // The rules dialog opens even while tasks are visible to viewers.
        setOnClick(ruleButton) {
            activity?.let {
                val dialog = LiveGiftTaskRuleDialogFragment()
                dialog.show(it.supportFragmentManager, "LiveGiftTaskRuleDialogFragment")
            }
        }
        setOnClick(addButton) {
            if (mViewModel.isViewerVisible()) {
                Toast.makeText(
                    context,
                    getString(R.string.live_gift_task_anchor_viewer_toast),
                    LENGTH_SHORT
                ).show()
                return@setOnClick
            }
            // A null or -1 maxTaskCount means no limit. With a limit of 5 and 5 tasks loaded, 5 >=
            // 5 holds, so the toast names the limit and navigation is skipped.
            if (null != mViewModel.configInfo.value?.maxTaskCount
                && mViewModel.configInfo.value?.maxTaskCount != -1
                && mViewModel.giftTaskList.size >= mViewModel.configInfo.value?.maxTaskCount ?: -1
            ) {
                Toast.makeText(
                    context,
                    getString(
                        R.string.live_gift_task_up_to_limit,
                        mViewModel.configInfo.value?.maxTaskCount ?: -1
                    ),
                    LENGTH_SHORT
                ).show()
                return@setOnClick
            }
            // Clears any id left in the shared view model from an earlier visit before the create
            // screen opens for a new task.
            mSelectGiftShareViewModel.selectedId = null
            findNavController().navigate(R.id.giftTaskCreateFragment)
        }
        setOnClick(switchButton) {
            // Without config the current visibility is unknown, so the tap is ignored; otherwise
            // the request asks for the opposite value and its result comes back through
            // displayGiftTaskState.
            if (mViewModel.configInfo.value == null) return@setOnClick
            val viewerVisible = mViewModel.configInfo.value!!.viewerVisible
            mViewModel.displayGiftTaskList(!viewerVisible)
        }
    }

    /** One task row's bind: the list's onBind, and its static form lambda\$initTask\$1. */
    private fun BindingAdapter.bindTask(holder: BindingAdapter.BindingViewHolder) = with(holder) {
        val binding = getBinding<LiveItemGiftTaskEditBinding>()
        val imageView = binding.imageOne
        val textView = binding.text
        val divider = binding.divider
        val textImage = binding.textImage
        val model = getModel<GiftTaskInfo>()

        textView.text = model.name

        val data = model.gift_image
        imageView.load(data) {
            placeholder(R.drawable.live_mic_list_empty_69x69)
        }

        // Status 0 or 1 counts as active: full opacity, enabled name and no audit text. Any other
        // status dims the row and shows a reason.
        if ((model.status == 1) or (model.status == 0)) {
            imageView.alpha = 1F
            textView.isEnabled = true
            textImage.text = ""
            textImage.hide()
        } else {
            imageView.alpha = 0.5F
            textView.isEnabled = false
            val reason = model.audit_reason
            val status = model.status
            // Status 2 with a reason shows that reason. Status 3 shows the pending text. Anything
            // else, for example status 2 with an empty reason, shows the failed text.
            if (status == 2 && !reason.isNullOrEmpty()) {
                textImage.text = model.audit_reason
            } else {
                textImage.text = if (status == 3) getString(R.string.live_audit_reason_pending) else getString(
                    R.string.live_audit_reason_failed
                )
            }
            textImage.show()
        }

        // 最后一个隐藏
        if (modelPosition == modelCount - 1) {
            divider.hide()
        } else {
            divider.show()
        }
    }

    override fun initData() {
    }

    /**
     * Loading happens here rather than in initData, which is left empty.
     */
    override fun lazyInit() {
        refreshData()
    }

    override fun initViewModelObservable() {
        observeData(mViewModel.giftTaskListState, this, ::onUpdateGiftTaskList)
        observeData(mViewModel.displayGiftTaskState, this, ::onDisplayGiftTaskState)
        observeData(mViewModel.deleteGiftTaskState, this, ::onDeleteGiftTaskState)
    }

    private fun refreshData() {
        // The false flag is passed to getGiftTaskList as is.
        mViewModel.getGiftTaskList(mAnchorId, false)
    }

    private fun onUpdateGiftTaskList(giftTaskList: List<GiftTaskInfo>) {
        // The shared id list is rebuilt from scratch on every update, so ids of deleted tasks do
        // not linger. An empty result leaves it empty and hides the switch, since there is nothing
        // to toggle.
        mSelectGiftShareViewModel.giftIdList.clear()
        if (giftTaskList.isEmpty()) {
            mViewBinding.stateLayout.showEmpty()
            mViewBinding.switchButton.hide()
        } else {
            mViewBinding.recyclerView.models = giftTaskList
            mViewBinding.stateLayout.showContent()
            mViewBinding.switchButton.show()
            updateGiftTaskSwitchButtonState()
            // One entry per task, taken from gift_id, so two tasks for the same gift give a
            // duplicate id.
            mSelectGiftShareViewModel.giftIdList.addAll(giftTaskList.map { it.gift_id })
        }
    }

    private fun onDisplayGiftTaskState(resultState: ResultState<*>) {
        // While the request runs, a loading popup covers the screen. Any later state dismisses it
        // before errors or success are handled.
        if (resultState.loading) {
            LoadingPopup.show(requireContext())
            return
        } else {
            LoadingPopup.dismiss()
        }
        if (resultState.error != null) {
            // HttpException and UnknownHostException get a fixed network message. Other errors
            // show their own message.
            val message = when (resultState.error) {
                is HttpException -> "network failure"
                is UnknownHostException -> "network failure"
                else -> resultState.error?.message
            }
            Toast.makeText(context, message, LENGTH_SHORT).show()
            return
        }
        if (resultState.status == ResultState.Status.SUCCESS) {
            updateGiftTaskSwitchButtonState()
        }
    }

    /**
     * Follows the same loading and error handling as onDisplayGiftTaskState. On success it only
     * shows the confirm toast and does not request the list itself.
     */
    private fun onDeleteGiftTaskState(resultState: ResultState<*>) {
        if (resultState.loading) {
            LoadingPopup.show(requireContext())
            return
        } else {
            LoadingPopup.dismiss()
        }
        if (resultState.error != null) {
            val message = when (resultState.error) {
                is HttpException -> "network failure"
                is UnknownHostException -> "network failure"
                else -> resultState.error?.message
            }
            Toast.makeText(context, message, LENGTH_SHORT).show()
            return
        }
        if (resultState.status == ResultState.Status.SUCCESS) {
            Toast.makeText(context, getString(R.string.confirm_success), LENGTH_SHORT).show()
        }
    }

    private fun updateGiftTaskSwitchButtonState() {
        val giftTaskList = mViewModel.giftTaskList
        var isValid = false
        // Stops at the first task with status 0 or 1, because one active task is enough to allow
        // showing the list to viewers.
        loop@ for (giftTask in giftTaskList) {
            when (giftTask.status) {
                0,
                1 -> {
                    isValid = true
                    break@loop
                }
            }
        }
        // With no active task the switch stays usable only while the list is visible, so it can
        // still be hidden. When visible, the switch is always enabled, so the label follows
        // visibility alone.
        mViewBinding.switchButton.isEnabled = if (isValid) true else mViewModel.isViewerVisible()
        mViewBinding.switchButton.text =
            if (mViewModel.isViewerVisible() && mViewBinding.switchButton.isEnabled) {
                getString(R.string.live_settings_gift_task_viewer_all_info)
            } else {
                getString(R.string.live_settings_gift_task_all_info)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is read here, in onCreate, which runs before the fragment's view exists.
        arguments?.run {
            mAnchorId = getInt(ARG_ANCHOR_ID, -1)
        }
    }

    companion object {
        const val ARG_ANCHOR_ID = "ANCHOR_ID"
        const val ARG_GIFT_TASK = "arg_gift_task"

        @JvmStatic
        fun newInstance(anchorId: Int) = LiveGiftTaskMainFragment().apply {
            val args = Bundle()
            args.putInt(ARG_ANCHOR_ID, anchorId)
            arguments = args
        }

        /**
         * Runs the bindTask extension with the given fragment as receiver, so getString and the
         * view models resolve against that fragment. The extension's result is returned as Any.
         */
        @JvmStatic @JvmName("lambda\$initTask\$1")
        fun bindTask(fragment: LiveGiftTaskMainFragment, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any =
            with(fragment) { adapter.bindTask(holder) }
    }
}
