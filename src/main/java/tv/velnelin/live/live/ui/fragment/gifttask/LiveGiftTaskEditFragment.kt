/*
 * Provides a screen for creating or editing a gift task, which pairs a name with a chosen gift.
 * onCreate clears the shared gift selection and reads an optional existing task from the
 * arguments; initView then prefills the fields from that task and wires up the listeners. The gift
 * selection screen writes its pick into the nav-graph-scoped LiveSettingsViewModel, whose LiveData
 * drives onSelectedGiftChange when this view is shown again. Saving sends the name, gift id and
 * existing task id to the activity-scoped GiftTaskViewModel, and its editGiftTaskState drives the
 * loading popup, an error toast, or a success toast followed by navigating up.
 */
package tv.velnelin.live.live.ui.fragment.gifttask

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import coil.load
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.gifttask.GiftTaskInfo
import tv.velnelin.live.live.databinding.LiveFragmentGiftTaskEditBinding
import tv.velnelin.live.live.ui.fragment.BundleExtractors
import tv.velnelin.live.live.ui.vm.GiftTaskViewModel
import tv.velnelin.live.live.ui.vm.LiveSettingsViewModel
import java.net.UnknownHostException

@AndroidEntryPoint
class LiveGiftTaskEditFragment :
        Hilt_LiveGiftTaskEditFragment<LiveFragmentGiftTaskEditBinding, GiftTaskViewModel>(R.layout.live_fragment_gift_task_edit) {

    override val mViewBinding: LiveFragmentGiftTaskEditBinding by viewbind()

    override val mViewModel: GiftTaskViewModel by activityViewModels()

    /**
     * Scoped to the nav_graph_live_settings back-stack entry, so any screen in that graph using
     * the same scope, such as the gift selection screen, gets this same instance; selectedId and
     * selectedGiftLiveData carry the choice between the screens.
     */
    private val mSelectGiftShareViewModel: LiveSettingsViewModel by navGraphViewModels(R.id.nav_graph_live_settings)

    /**
     * 更新礼物任务
     */
    private var mUpdateGiftTask: GiftTaskInfo? = null

    /**
     * Lazy, so findNavController runs only on first use, once the fragment is attached.
     */
    private val mNavController by lazy { createNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any gift left in the nav-graph-scoped model, so only a gift picked during this
        // screen counts; the observer then gets null and changes nothing. Here, not with the
        // observers, since the view is made again on the way back from the gift selection screen.
        mSelectGiftShareViewModel.selectedGiftLiveData.value = null
        // Without arguments, mUpdateGiftTask stays null and the screen edits nothing existing;
        // save then needs a newly picked gift.
        arguments?.apply {
            // On API 33 and above the task is read through BundleExtractors; below that, the
            // untyped getParcelable reads the ARG_GIFT_TASK key.
            mUpdateGiftTask = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtractors.getGiftTaskInfo(this) as GiftTaskInfo?
            } else {
                getParcelable(ARG_GIFT_TASK)
            }
        }
    }

    override fun initParam() {
    }

    override fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), ::onApplyImeInsets)

        mViewBinding.toolbar.setNavigationOnClickListener { onNavigationClick() }

        // The text watcher is only added further down, so this setText does not run it; the save
        // button keeps its layout state until the name is edited or a gift arrives.
        mUpdateGiftTask?.let {
            mViewBinding.nameEditText.setText(it.name)

            mViewBinding.giftNameText.text = it.gift_name
            mViewBinding.giftImage.load(it.gift_image) {
                placeholder(R.drawable.default_gift_ic)
            }

            mViewBinding.selectedGiftGroup.show()
            mViewBinding.emptyGiftHint.hide()
        }

        mViewBinding.selectGiftButton.setOnClick(::onSelectGiftClick)

        mViewBinding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(sequence: Editable?) {
                // Save needs both a non-empty name and a shown gift name. Unlike
                // onSelectedGiftChange, there is no comparison with the edited task, so retyping
                // the original name enables save.
                if (sequence.isNullOrEmpty()) {
                    // 输入框为空
                    mViewBinding.saveButton.isEnabled = false
                } else if (mViewBinding.giftNameText.text.isNullOrEmpty()) {
                    // 未选择礼物
                    mViewBinding.saveButton.isEnabled = false
                } else {
                    mViewBinding.saveButton.isEnabled = true
                }
            }

        })
        mViewBinding.saveButton.setOnClick(::onSaveClickOperation)
    }

    /**
     * Pads the root so the name field stays above the keyboard. Example: screen height 2000 and
     * keyboard 800 give a usable height of 1200; a field bottom at 1350 gives padding 150, and a
     * field bottom at 1100 gives 0.
     */
    private fun onApplyImeInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets can arrive while the fragment has no view; resources and the binding are only
        // touched while it is added and has one.
        if (isAdded && activity != null && this.view != null) {
            val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (height > 0) {
                // 软键盘已经弹出

                // 软键盘上面的可用空间大小
                val usableAreaHeight = resources.displayMetrics.heightPixels - height

                // 获取输入框所在位置的底部距离屏幕顶部的距离
                val inputLocation = IntArray(2)
                // Screen coordinates; index 1 is the top y of the field.
                mViewBinding.nameEditText.getLocationOnScreen(inputLocation)

                // 输入框底部位置距离屏幕顶部的距离
                val inputBottom = inputLocation[1] + mViewBinding.nameEditText.height

                val bottomPadding = if (inputBottom > usableAreaHeight) {
                    // 输入框底部位置距离屏幕顶部的距离大于了软键盘上面的可用空间高度
                    inputBottom - usableAreaHeight
                } else {
                    // 输入框底部位置，在软键盘上方的可用空间
                    0
                }
                mViewBinding.root
                    .updatePadding(bottom = bottomPadding)
            } else {
                // 软键盘收起

                mViewBinding.root
                    .updatePadding(bottom = 0)
            }
        }

        // The insets are returned unchanged, not consumed.
        return insets
    }

    /**
     * "选择礼物" 按钮点击事件
     */
    private fun onSelectGiftClick() {
        // 点击选择礼物
        val selectedGiftId = mSelectGiftShareViewModel.selectedGiftLiveData.value?.id
            ?: mUpdateGiftTask?.gift_id
        // Prefers a gift picked earlier on this screen over the edited task's gift, so the
        // selection screen can mark the current one; the value is null when neither exists.
        mSelectGiftShareViewModel.selectedId = selectedGiftId
        mNavController.navigate(R.id.live_fragment_select_gift)
    }

    private fun onSaveClickOperation() {
        // The name is not trimmed, so a name made only of spaces is sent as is.
        val name = mViewBinding.nameEditText.text.toString()

        val changedGiftId = mSelectGiftShareViewModel.selectedGiftLiveData.value?.id
        // With no picked gift and no existing task there is no gift id to send, so the click does
        // nothing.
        if (changedGiftId == null && mUpdateGiftTask == null) {
            return
        }
        // A newly picked gift overrides the task's stored gift.
        val requestGiftId = changedGiftId ?: mUpdateGiftTask?.gift_id

        // The third argument is the existing task's id, or null when the screen was opened without
        // a task.
        requestGiftId?.let { mViewModel.editGiftTask(name, it, mUpdateGiftTask?.id) }
    }

    private fun createNavController(): NavController {
        return findNavController()
    }

    private fun onNavigationClick() {
        // Leaves without saving; any picked gift stays in the shared model but is cleared again
        // the next time onCreate runs.
        mNavController.navigateUp()
    }

    override fun initViewModelObservable() {
        mSelectGiftShareViewModel.selectedGiftLiveData.observeData(this, ::onSelectedGiftChange)

        mViewModel.editGiftTaskState.observeData(this, ::onEditGiftTaskState)
    }

    /**
     * Order matters: while loading, the popup is shown and nothing else runs. Every other state
     * dismisses the popup first, then an error shows a toast and stops, and only a SUCCESS status
     * toasts and leaves.
     */
    private fun onEditGiftTaskState(state: ResultState<*>) {
        if (state.loading) {
            LoadingPopup.show(requireContext())
            return
        }
        LoadingPopup.dismiss()

        state.error?.let {
            // HTTP errors and host lookup failures collapse to one fixed text; any other error
            // shows its own message.
            val message = when (it) {
                is HttpException, is UnknownHostException -> {
                    "network failure"
                }
                else -> it.message
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }

        // A state that is not loading, has no error and is not SUCCESS only dismisses the popup.
        if (state.status == ResultState.Status.SUCCESS) {
            // 保存成功

            Toast.makeText(context, getString(R.string.save_success), Toast.LENGTH_SHORT).show()

            mNavController.navigateUp()
        }
    }

    /**
     * 选中礼物状态变化
     */
    private fun onSelectedGiftChange(gift: Gift?) {
        // The null written in onCreate arrives here and leaves the views untouched.
        if (gift != null) {
            // A non-empty URL clears any earlier default background so it does not show behind the
            // loaded image; an empty URL shows the default drawable as the background instead.
            if (gift.imageUrl.isNotEmpty()) {
                mViewBinding.giftImage.background = null

                mViewBinding.giftImage.load(gift.imageUrl) {
                    placeholder(R.drawable.default_gift_ic)
                }
            } else {
                mViewBinding.giftImage.setBackgroundResource(R.drawable.default_gift_ic)
            }

            mViewBinding.giftNameText.text = gift.name

            mViewBinding.selectedGiftGroup.show()
            mViewBinding.emptyGiftHint.hide()

            val name = mViewBinding.nameEditText.text

            if (name.isNullOrEmpty()) {
                // 输入框为空，不允许点击保存按钮
                mViewBinding.saveButton.isEnabled = false
            } else {
                // In edit mode, an unchanged name with the same gift disables save. Example: a
                // task named A with gift 5, reselecting gift 5 keeps save disabled, while picking
                // gift 6 enables it.
                mUpdateGiftTask?.let {
                    if (TextUtils.equals(it.name, mViewBinding.nameEditText.text)
                            && it.gift_id == gift.id) {
                        // 名称和礼物都没有改变
                        mViewBinding.saveButton.isEnabled = false
                        return
                    }
                }
                mViewBinding.saveButton.isEnabled = true
            }
        }
    }

    override fun initData() {
    }

    override fun lazyInit() {
    }

    companion object {
        // Static form of the insets listener (onApplyImeInsets), for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun applyWindowInsets(fragment: LiveGiftTaskEditFragment, view: android.view.View, insets: androidx.core.view.WindowInsetsCompat) =
            fragment.onApplyImeInsets(view, insets)

        /**
         * The argument key holding the GiftTaskInfo that onCreate reads below API 33.
         */
        const val ARG_GIFT_TASK = "arg_gift_task"

        // Static forms of the fragment's three no-argument lambdas (the two button clicks and the nav
        // controller initializer), for EditFragmentSupplier.
        @JvmStatic
        fun onSelectGiftClick(fragment: LiveGiftTaskEditFragment): Unit? = fragment.onSelectGiftClick()

        @JvmStatic
        fun onSaveClickOperation(fragment: LiveGiftTaskEditFragment): Unit? = fragment.onSaveClickOperation()

        @JvmStatic
        fun handleEditAction(fragment: LiveGiftTaskEditFragment): NavController = fragment.createNavController()
    }
}
