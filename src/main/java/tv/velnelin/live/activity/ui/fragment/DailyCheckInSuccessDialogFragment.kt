/*
 * Shows a dialog that cannot be cancelled after a daily check-in, built from a CheckInResult and a
 * source type that newInstance puts in the arguments. onViewCreated reads both values back. It
 * picks the title by streak length and shows at most one of the two link texts, depending on the
 * source and on goToContinueRewards. It then fills a reward list whose layout depends on how many
 * rewards there are. Both link texts open the task center activity and close the dialog, while the
 * action text only closes it. onStart sizes the window to the screen width minus a fixed margin.
 */
package tv.velnelin.live.activity.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.activity.R
import tv.velnelin.live.activity.bean.CheckInResult
import tv.velnelin.live.activity.bean.CheckInRewards
import app.ui.binding2.FrameImageBinding
import app.ui.binding2.StatsBinding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment

class DailyCheckInSuccessDialogFragment : BaseDialogFragment(R.layout.activity_fragment_daily_check_in_success) {
    /**
     * Stays null until onViewCreated reads the arguments; if the bundle has no result, all text
     * and list setup is skipped.
     */
    private var checkInResult: CheckInResult? = null
    private val viewBinding by FragmentViewBinding(StatsBinding::class.java, this)
    /**
     * The activity default hides both link texts; the value from the arguments replaces it.
     */
    private var fromType = KEY_FROM_ACTIVITY

    companion object {
        // Static forms of the click handlers (DailyCheckInSuccessDialogFragmentInvoker).
        @JvmStatic fun onConfirmClicked(f: DailyCheckInSuccessDialogFragment): Any = f.openTaskCenterFromLink()
        @JvmStatic fun onShareClicked(f: DailyCheckInSuccessDialogFragment): Any = f.openTaskCenterFromLink()
        @JvmStatic fun onDismissClicked(f: DailyCheckInSuccessDialogFragment): Any = f.dismissDialog()
        const val KEY_FROM_ACTIVITY = "from_activity"
        const val KEY_FROM_DIALOG_FRAGMENT = "from_dialog_fragment"
        private const val KEY_CHECK_IN_REWARD_INFO = "check_in_reward_info"
        /**
         * newInstance and onViewCreated both use these constants, so the two sides always agree on
         * the keys.
         */
        private const val KEY_CHECK_IN_FROM_TYPE = "check_in_form"

        @JvmStatic
        fun newInstance(type: String, checkInResult: CheckInResult) = DailyCheckInSuccessDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_CHECK_IN_FROM_TYPE, type)
                putParcelable(KEY_CHECK_IN_REWARD_INFO, checkInResult)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches are both blocked, so the clickable texts are the only
        // way to close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // For example, if dipToPx(80F) returns 240 on a 1080px-wide screen, the dialog is
            // 840px wide; its height follows the content.
            setLayout(
                (resources.displayMetrics.widthPixels - dipToPx(80F)).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The typed getParcelable overload exists from API 33; older versions fall back to the
            // untyped one.
            checkInResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_CHECK_IN_REWARD_INFO, CheckInResult::class.java)
            } else {
                it.getParcelable(KEY_CHECK_IN_REWARD_INFO)
            }
            // A missing type string falls back to the activity source.
            fromType = it.getString(KEY_CHECK_IN_FROM_TYPE, KEY_FROM_ACTIVITY)
        }
        checkInResult?.let { checkInResult ->
            viewBinding.thirdText.text = if (checkInResult.continueDays > 1) {
                getString(
                    R.string.living_dialog_check_in_success_dialog_title,
                    checkInResult.continueDays
                )
            } else {
                getString(R.string.living_dialog_check_in_success_dialog_title2)
            }
            if (fromType == KEY_FROM_ACTIVITY) {
                viewBinding.secondText.hide()
                viewBinding.firstText.hide()
            } else {
                // A positive goToContinueRewards shows firstText with replaced wording; zero or
                // below shows secondText instead.
                if (checkInResult.goToContinueRewards > 0) {
                    viewBinding.secondText.hide()
                    viewBinding.firstText.show()
                    viewBinding.firstText.text = getString(R.string.living_icon_secondary_verify_again)
                } else {
                    viewBinding.secondText.show()
                    viewBinding.firstText.hide()
                }
            }

            viewBinding.recyclerView.apply {
                // A single reward is centered, several rewards go into a three-column grid
                layoutManager = if (this@DailyCheckInSuccessDialogFragment.checkInResult?.rewards?.size == 1) {
                    FlexboxLayoutManager(context).apply { setJustifyContent(JustifyContent.CENTER) }
                } else {
                    GridLayoutManager(context, 3)
                }
                divider {
                    createGridDivider()
                }
                // bindingAdapter reads the adapter that setup installs, so setupRewardAdapter has
                // to run before models is assigned.
                setupRewardAdapter()
                bindingAdapter.models = this@DailyCheckInSuccessDialogFragment.checkInResult?.rewards
            }
        }

        // The handlers are attached even when checkInResult is null.
        viewBinding.secondText.setOnClick(::openTaskCenterFromLink)
        viewBinding.firstText.setOnClick(::openTaskCenterFromLink)
        viewBinding.actionText.setOnClick(::dismissDialog)
    }

    private fun openTaskCenterFromLink() {
        // The dialog is dismissed only after navigation has been requested.
        TheRouter.build("/module_activity/TaskCenterActivity").navigation()
        dismiss()
    }

    private fun DefaultDecoration.createGridDivider() {
        orientation = DividerOrientation.GRID
        // The grid orientation spaces both rows and columns; the true flag makes the width of 8 a
        // dp value.
        setDivider(8, true)
    }

    private fun RecyclerView.setupRewardAdapter() {
        setup {
            addType<CheckInRewards>(R.layout.activity_item_check_in_success_reward)
            onBind {
                // Each cell loads the reward's logo into the image with Coil and shows its corner
                // text as the caption.
                val model = getModel<CheckInRewards>()
                val binding = getBinding<FrameImageBinding>()
                binding.image.load(model.logo)
                binding.caption.text = model.corner
            }
        }
    }

    private fun dismissDialog() {
        dismiss()
    }
}
