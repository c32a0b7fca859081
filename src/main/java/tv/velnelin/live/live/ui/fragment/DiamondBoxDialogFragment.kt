/*
 * Shows a full-screen diamond box dialog for the DiamondActivityInfo passed in its arguments, and
 * opens it when the user taps the button. Depending on the current user, a tap either shows
 * DiamondBoxResultDialogFragment at once or asks the activity-scoped DiamondActivityViewModel to
 * receive diamonds. The answer comes back through the view model's balanceInfo to
 * onReceiveDiamond, which shows the result dialog or a toast and then closes this one. A
 * first-time tip animation runs on a 3-second countdown, and a flag saved in MMKV stops it from
 * running again. Both initData and the click handler rely on currentDiamondData, which onCreate
 * reads from the arguments.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.launchCountDownDefault
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.bean.ReceiveDiamondInfo
import tv.velnelin.live.live.databinding.LiveFragmentDiamondBoxBinding
import tv.velnelin.live.live.ui.vm.DiamondActivityViewModel

class DiamondBoxDialogFragment : BaseDialogFragment(R.layout.live_fragment_diamond_box) {

    companion object {
        /**
         * Bundle key under which the caller stores the Parcelable DiamondActivityInfo.
         */
        private const val ARG_DIAMOND_INFO = "diamondInfo"
    }

    private val viewBinding by viewbind<LiveFragmentDiamondBoxBinding>()
    /**
     * Scoped to the host activity, so this dialog shares the view model instance with other
     * fragments of that activity.
     */
    private val diamondActivityViewModel: DiamondActivityViewModel by activityViewModels()

    /**
     * Stays null when no arguments were given; initData then sets nothing, and a tap returns
     * early.
     */
    private var currentDiamondData: DiamondActivityInfo? = null
    /**
     * Kept so onDestroyView can stop the tip countdown.
     */
    private var countDownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentDiamondData = it.getParcelable(ARG_DIAMOND_INFO)
        }
    }

    override fun onStart() {
        super.onStart()
        // Back and outside touches cannot close the dialog, so it closes only through the dismiss
        // calls in this class.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            // A transparent window at MATCH_PARENT size lets the layout draw its own full-screen
            // background.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun initView() {
        super.initView()
        // The open tip animation is shown until it has once run to the end
        if (MmkvUtils.getBoolean("diamond_box_open_tip", false) == false) {
            // The flag is saved only in onTipCountdownEnd. If the dialog closes before the 3
            // seconds finish, the tip shows again next time.
            countDownJob = launchCountDownDefault(
                seconds = 3,
                callback = { onTipCountdownTick(this) },
                onFinish = { onTipCountdownEnd(this) }
            )
        }
        viewBinding.buttonText.setOnClickListener { onDiamondBoxClick(this) }
        initData()
        initViewModelObservable()
    }

    private fun initData() {
        currentDiamondData?.let { diamondInfo ->
            val userInfo = diamondInfo.userInfo ?: return
            // The current user is the sender, so the box is shown as ready to open. Everyone else
            // sees the sender's name and the gift in orange.
            if (UserSession.getCurrentUser()?.uid == userInfo.uid) {
                viewBinding.imageTwo.setImageResource(R.drawable.live_effect_bg_diamondbox_tip)
                viewBinding.text.text = getString(R.string.diamond_tip_ready_to_open)
                viewBinding.imageOne.setImageResource(R.drawable.live_effect_diamond_box)
            } else {
                val sourceText =
                    getString(R.string.diamond_sent_tip, userInfo.name, diamondInfo.giftName)
                val spannableString = SpannableString(sourceText)
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFE27A"))
                // Colors the first userInfo.name.length characters. For example, the name "Ann"
                // colors indices 0 to 2, which is the name only where the string resource puts it
                // first.
                spannableString.setSpan(
                    foregroundColorSpan,
                    0,
                    userInfo.name.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                viewBinding.text.text = spannableString
                viewBinding.imageTwo.setImageResource(R.drawable.live_effect_bg_activity_orange)
                viewBinding.imageOne.setImageResource(R.drawable.live_effect_activity_orange)
            }
        }
    }

    private fun initViewModelObservable() {
        diamondActivityViewModel.balanceInfo.observeData(this, ::onReceiveDiamond)
    }


    /**
     * Handles the result of receiveDiamond. The loading popup is closed first on both the error
     * path and the data path.
     */
    private fun onReceiveDiamond(it: ResultState<*>) {
        LoadingPopup.dismiss()
        it.error?.let { error ->
            val errorMsg = when (error) {
                is HttpException, is UnknownHostException, is ConnectException -> {
                    "network failure"
                }
                else -> error.message
            }
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }
        it.data?.let { data ->
            data as ReceiveDiamondInfo
            // Status 1 becomes type 0 and any other status becomes type 1. The raw status is still
            // passed as the last argument.
            val isEmpty = if (data.status == 1) {
                0
            } else {
                1
            }
            // When currentDiamondData is null, no result is shown and this dialog stays open.
            currentDiamondData?.run {
                DiamondBoxResultDialogFragment.create(
                    isEmpty,
                    liveID,
                    redPacketId,
                    data.diamonds ?: 0,
                    false,
                    data.status
                ).show(parentFragmentManager, DiamondBoxResultDialogFragment::class.java.simpleName)
                dismiss()
            }
        }
    }


    override fun onDestroyView() {
        // Cancelled before the view goes away so that no more ticks or finish callbacks arrive for
        // a dead view.
        countDownJob?.cancel()
        super.onDestroyView()
    }

    private fun onDiamondBoxClick(diamondBoxDialogFragment: DiamondBoxDialogFragment) {
        // When ensureLoggedIn returns true, the pair (-1, 0) is posted on "liveDiamondBoxStatus"
        // and the dialog closes without opening the box.
        if (UserSession.ensureLoggedIn(
                diamondBoxDialogFragment.activity,
                diamondBoxDialogFragment.activity?.intent
            )
        ) {
            LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus").post(Pair(-1, 0))
            diamondBoxDialogFragment.dismiss()
            return
        }

        val currentUser = UserSession.getCurrentUser()
        currentUser?.let { user ->
            val currentDiamondData = diamondBoxDialogFragment.currentDiamondData ?: return
            // Users below level 2 get a type 2 result with receivedDiamond (0 if null), and no
            // request is sent.
            if (user.level < 2) {
                DiamondBoxResultDialogFragment.create(
                    type = 2,
                    liveId = currentDiamondData.liveID,
                    redPacketId = currentDiamondData.redPacketId,
                    diamonds = currentDiamondData.receivedDiamond ?: 0,
                    isMe = user.uid == UserSession.getCurrentUser()?.uid,
                ).show(
                    diamondBoxDialogFragment.parentFragmentManager,
                    DiamondBoxResultDialogFragment::class.java.simpleName
                )
                diamondBoxDialogFragment.dismiss()
            } else {
                // The sender opening their own box gets type 0 with the jackpot amount, isMe true
                // and status 1, again without a request.
                val isSelf = user.uid == currentDiamondData.userInfo?.uid
                if (isSelf) {
                    DiamondBoxResultDialogFragment.create(
                        0,
                        currentDiamondData.liveID,
                        currentDiamondData.redPacketId,
                        currentDiamondData.jackpot,
                        true,
                        1
                    ).show(
                        diamondBoxDialogFragment.parentFragmentManager,
                        DiamondBoxResultDialogFragment::class.java.simpleName
                    )
                    diamondBoxDialogFragment.dismiss()
                } else {
                    // Every other user waits on a loading popup. The dialog stays open until
                    // onReceiveDiamond handles the view model's answer.
                    diamondBoxDialogFragment.context?.let {
                        LoadingPopup.show(it)
                    }
                    diamondBoxDialogFragment.diamondActivityViewModel.receiveDiamond(
                        currentDiamondData.liveID,
                        currentDiamondData.redPacketId
                    )
                }
            }
        }
    }

    internal fun onTipCountdownTick(diamondBoxDialogFragment: DiamondBoxDialogFragment) {
        // The countdown can still fire after the fragment is detached or its view is destroyed, so
        // these cases are skipped.
        if (diamondBoxDialogFragment.isDetached || diamondBoxDialogFragment.view == null) return
        diamondBoxDialogFragment.viewBinding.lottieTip.playAnimation()
        diamondBoxDialogFragment.viewBinding.lottieTip.show()
    }

    private fun onTipCountdownEnd(diamondBoxDialogFragment: DiamondBoxDialogFragment) {
        if (diamondBoxDialogFragment.isDetached || diamondBoxDialogFragment.view == null) return
        diamondBoxDialogFragment.viewBinding.lottieTip.cancelAnimation()
        diamondBoxDialogFragment.viewBinding.lottieTip.hide()
        // Saved only when the countdown ends with the view still present, which stops the tip from
        // showing in later dialogs.
        MmkvUtils.putBoolean("diamond_box_open_tip", true)
    }

}
