/*
 * A dialog for a timed chest that works in one of two modes, read from its arguments in onCreate
 * and used again in lazyInit and onViewCreated. In the offer mode it shows a tip; in the
 * finished-timer mode it claims the chest and shows a congratulations message. A play button
 * counts down five seconds, and both a click and the end of the countdown go through one lambda
 * that asks the activity-scoped GameViewModel to authenticate the chest's game URL. The dialog
 * observes that view model: chest results fill the reward text, and a game-list result closes the
 * dialog.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.TimingChestInfo
import tv.velnelin.live.common.net.GameEventStatsRequest
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.GameViewModel
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentTimingChestResultBinding

/**
 *  定时宝箱dialog
 *
 */
@AndroidEntryPoint
class TimingChestDialogFragment : Hilt_TimingChestDialogFragment(R.layout.live_fragment_timing_chest_result) {

    private var currentType: Int = TYPE_TIMING
    private var liveId: Int = 0
    private var timingChestInfo: TimingChestInfo? = null
    private val viewBinding: LiveFragmentTimingChestResultBinding by viewbind()
    private val viewModel: GameViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            currentType = getInt(ARG_TYPE, TYPE_TIMING)
            liveId = getInt(ARG_LIVE_ID, 0)
            // API 33 and above use the typed getParcelable; older versions use the deprecated
            // form. A missing key leaves timingChestInfo null, and then openGame does nothing.
            timingChestInfo = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(ARG_TIMING_CHEST, TimingChestInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<TimingChestInfo>(ARG_TIMING_CHEST)
            }
        }
        // This sets isCancelable only in finish mode, but onStart also blocks cancelling on the
        // dialog for every type.
        if (currentType == TYPE_TIME_FINISH) {
            isCancelable = false
        }
    }

    override fun lazyInit() {
        // The chest display event is reported only in offer mode.
        if (currentType == TYPE_TIMING){
            //领取宝箱展示埋点
            GameEventReporter.report(GameEventStatsRequest("pv_lead_chests"))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the countdown here keeps a pending finish from calling openGame after the view
        // is gone.
        viewBinding.playButton.stopCountdown()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // The transparent background and WRAP_CONTENT size let the layout set the dialog's
            // look and size.
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.imageLeft.setOnClick {
            dismiss()
        }

        // fromClick: true when opened by a click, false when the countdown finished
        val openGame: (Boolean) -> Unit = { fromClick ->
            if (!UserSession.ensureLoggedIn(activity, activity?.intent)) {
                // If there is no game info, nothing is reported or opened.
                val gameInfo = timingChestInfo?.gameInfo
                if (gameInfo != null) {
                    // A countdown finish passes false, so only a real click reports the click
                    // event.
                    if (fromClick) {
                        //只在点击时上报
                        GameEventReporter.reportClick(gameInfo.id, "chest")
                    }
                    viewModel.gameUrlAuthentication(
                        gameInfo.id,
                        gameInfo.halfScreenUrl,
                        gameInfo.partner,
                        gameInfo,
                        null,
                        "chest"
                    )
                }
            }
        }

        viewBinding.playButton.setOnClick {
            openGame(true)
        }

        viewBinding.playButton.setOnCountdownFinishedListener {
            openGame(false)
        }
        if (currentType == TYPE_TIME_FINISH){
            // Finish mode claims the chest for liveId, which is 0 when no argument was given. The
            // result arrives through chestConfig below.
            viewModel.receiveTimingChest(liveId)
            viewBinding.imageCenter.show()
            viewBinding.textTitle.show()
            viewBinding.textImage.show()
            viewBinding.imageRight.hide()
            viewBinding.textValue.text = context?.getString(R.string.congratulations)
            viewBinding.textValue.textSize = 24F
        }else{
            viewBinding.imageCenter.hide()
            viewBinding.textTitle.hide()
            viewBinding.textImage.hide()
            viewBinding.imageRight.show()
            viewBinding.textValue.text = context?.getString(R.string.chest_tip_1)
            viewBinding.textValue.textSize = 14F
        }
        // The countdown is 5000 ms in both modes, so the game opens by itself unless the dialog is
        // closed first.
        viewBinding.playButton.startCountdown(5000)

        viewModel.chestConfig.observe(viewLifecycleOwner){ result ->
            val data = result.data
            // An error is shown as a toast and the reward text stays unchanged. Otherwise the
            // reward fills textImage, and in finish mode the receive event is also reported.
            if (result.error != null){
                Toast.makeText(context, result.error!!.message, Toast.LENGTH_SHORT).show()
            } else if (data != null){
                if (currentType == TYPE_TIME_FINISH){
                    GameEventReporter.report(GameEventStatsRequest("recieve_vircoin"))
                }
                viewBinding.textImage.text = data.reward.toString()
            }
        }
        viewModel.gameListConfig.observe(viewLifecycleOwner){ result ->
            if (result.data != null && activity != null){
                dismiss()
            }
        }
    }


    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_TIMING_CHEST = "timingChestInfo"

        /**
         * These are the values for ARG_TYPE: 0 is the offer mode and 1 is the finished-timer mode.
         */
        const val TYPE_TIMING = 0
        const val TYPE_TIME_FINISH = 1

    }
}
