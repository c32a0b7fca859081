/*
 * Shows a centered popup listing a task's rewards in a three-column grid, with one button whose
 * label and state follow the task status. When the status is 1, the button asks the
 * activity-scoped TaskCenterViewModel to claim the rewards; otherwise it just closes the popup.
 * While the popup is open it observes taskListState: loading shows a global loading popup, errors
 * show a toast, and a success result marks the task as claimed and dismisses. The context must be
 * a ComponentActivity, since the ViewModel lookup and the observer owner both cast it.
 */
package tv.velnelin.live.activity.ui.view

import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.CenterPopupView
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.activity.R
import tv.velnelin.live.activity.bean.SubTaskInfo
import tv.velnelin.live.activity.bean.TaskCenterInfo
import tv.velnelin.live.activity.databinding.ActivityPopupItemRewardsBinding
import app.ui.binding2.PopupBinding
import tv.velnelin.live.activity.ui.vm.TaskCenterViewModel
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.widget.LoadingPopup

class LuxuryGiftPackagePopup(
    context: Context,
    private var data: TaskCenterInfo.Task
) : CenterPopupView(context) {

    /**
     * The lazy lookup goes through the activity's ViewModelStore, so this instance and its state
     * are shared with anything else using that store.
     */
    private val viewModel: TaskCenterViewModel by ViewModelLazy(
        TaskCenterViewModel::class,
        { provideViewModelStore(context) },
        { provideViewModelFactory(context) },
        { provideCreationExtras(context) }
    )

    /**
     * One stored instance so that onDismiss can remove exactly the observer that was added.
     */
    private val stateObserver = Observer<ResultState<Any>> { onStateChanged(it) }

    override fun getImplLayoutId(): Int = R.layout.popup

    override fun onShow() {
        super.onShow()
        // Registers again on every show because onDismiss removes it. Repeating observe with the
        // same observer and owner, as initView also does, is ignored by LiveData.
        viewModel.taskListState.observe(context as LifecycleOwner, stateObserver)
    }

    override fun onDismiss() {
        super.onDismiss()
        viewModel.taskListState.removeObserver(stateObserver)
    }

    override fun onCreate() {
        super.onCreate()

        initView()
    }

    private fun initView() {
        val binding = PopupBinding.bind(popupImplView)
        binding.run {
            val button = btnReceive
            val ivNumber = rvRewards
            val mSpacing = dipToPx(24f).toInt()
            // A 24dp divider, three columns, the rewards item type registered by setupRewards, and
            // the task's reward list as models.
            ivNumber.dividerSpace(mSpacing).grid(3).setup { setupRewards(this, it) }.models = data.rewards
            // Status 0 shows cancel, 1 shows a selected confirm, and 2 shows received with the
            // button disabled. Other values leave the layout defaults.
            when (data.status) {
                0 -> {
                    button.text = context.getString(R.string.cancel)
                    button.isSelected = false
                }

                1 -> {
                    button.text = context.getString(R.string.confirm)
                    button.isSelected = true
                }

                2 -> {
                    button.text = context.getString(R.string.received)
                    button.isEnabled = false
                }
            }
            button.setOnClick { onConfirmClick() }
            // The context must also be a LifecycleOwner. The observer follows the activity's
            // lifecycle and is removed when the popup is dismissed.
            viewModel.taskListState.observe(context as LifecycleOwner, stateObserver)
        }
    }

    private fun onConfirmClick() {
        // Only status 1 starts a claim, passing the task's groupType and an empty second argument.
        // Every other status just closes the popup.
        if (data.status == 1) {
            viewModel.receiveTaskRewards(data.groupType, "")
        } else {
            dismiss()
        }
    }

    private fun onStateChanged(it: ResultState<Any>) {
        // Any state that is not loading first hides the loading popup, then reports an error or a
        // success.
        if (it.loading) {
            if (context != null) {
                LoadingPopup.show(context)
            }
        } else {
            LoadingPopup.dismiss()
            val ex = it.error
            // HTTP and unknown-host failures get a generic network message; other errors show
            // their own message.
            if (ex != null) {
                // 处理网络错误提示
                if (ex is HttpException || ex is UnknownHostException) {
                    if (context != null) {
                        Toast.makeText(context, "network failure", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (context != null) {
                        Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show()
                    }
                }
            } else if (it.data != null) {
                // Updates the task object itself to status 2 before dismissing, and the dismiss
                // then removes the observer.
                Toast.makeText(context, context.getString(R.string.claimed_successfully), Toast.LENGTH_SHORT).show()
                data.status = 2
                dismiss()
            }
        }
    }

    private fun setupRewards(adapter: BindingAdapter, view: RecyclerView) {
        adapter.addType<SubTaskInfo.Rewards>(R.layout.activity_popup_item_rewards)
        adapter.onBind { onBindRewards(this) }
    }

    private fun onBindRewards(holder: BindingAdapter.BindingViewHolder) {
        // The model type matches the single type registered in setupRewards.
        val model = holder.getModel<SubTaskInfo.Rewards>()
        // Binds once per holder and caches the binding on the holder, so later binds reuse it.
        val binding = holder.getBinding<ActivityPopupItemRewardsBinding>()
        binding.run {
            ivLogo.load(model.logo)
            tvAmount.text = model.amount.toString()
            tvName.text = model.name
        }
    }

    companion object {
        /**
         * These casts make ComponentActivity a precondition here too. DelegateProvider's indices
         * 0–2 resolve through these same helpers.
         */
        @JvmStatic
        fun provideViewModelStore(context: Context): ViewModelStore =
            (context as ComponentActivity).viewModelStore

        @JvmStatic
        fun provideViewModelFactory(context: Context): ViewModelProvider.Factory =
            (context as ComponentActivity).defaultViewModelProviderFactory

        @JvmStatic
        fun provideCreationExtras(context: Context): CreationExtras =
            (context as ComponentActivity).defaultViewModelCreationExtras
    }
}
