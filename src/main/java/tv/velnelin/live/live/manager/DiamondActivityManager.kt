/*
 * Handles the live room's diamond events (chest, diamond rain, red envelope and others) one at a
 * time. It adds the event icons to the icon container, feeds activity lists from
 * DiamondActivityViewModel into a pending deque, and shows the dialog or animation for the event
 * held in currentActivityInfo. addActivity either shows an event at once or queues it.
 * updateActivityStatus records the current event's outcome and pulls the next event, and it is the
 * only place here where the queue moves. The context must be a LifecycleOwner for the observers, a
 * FragmentActivity for the dialogs and a ComponentActivity for the view models.
 */
package tv.velnelin.live.live.manager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding.LiveEffectsBinding
import java.util.concurrent.ConcurrentLinkedDeque
import javax.inject.Inject
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.FunctionObserver
import tv.velnelin.live.common.ui.vm.ActivityViewModel
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.interfaces.ICountDownListener
import tv.velnelin.live.live.ui.fragment.DiamondBoxDialogFragment
import tv.velnelin.live.live.ui.fragment.DiamondBoxResultDialogFragment
import tv.velnelin.live.live.ui.fragment.DiamondRainComingDialogFragment
import tv.velnelin.live.live.ui.fragment.DiamondRainResultDialogFragment
import tv.velnelin.live.live.ui.vm.DiamondActivityViewModel
import tv.velnelin.live.live.ui.fragment.Callbacks

class DiamondActivityManager @Inject constructor(
    internal val context: Context,
    activityIconContainer: ViewGroup,
    private val rootContainer: RelativeLayout
) {
    /**
     * init replaces this with the instance it adds to activityIconContainer, and all listeners are
     * set on that replacement.
     */
    internal var binding: LiveEffectsBinding = LiveEffectsBinding.inflate(LayoutInflater.from(context))
    var countDownManager: CountDownManager? = null
    /**
     * Count-down state for the chest icon, linked to the chest view in both directions in init.
     */
    internal val diamondBoxCountDownManager = DiamondBoxCountDownHolder()
    /**
     * Resolved on the first getViewModel() call, which init makes. ActivityViewModelSupplier kinds
     * 1, 2 and 3 are passed as the store, factory and creation-extras producers, in the order
     * ViewModelLazy takes them.
     */
    internal val viewModel: Lazy<DiamondActivityViewModel> = ViewModelLazy(
        DiamondActivityViewModel::class,
        ActivityViewModelSupplier(this, 1),
        ActivityViewModelSupplier(this, 2),
        ActivityViewModelSupplier(this, 3)
    )
    var redEnvelopeLottie: LottieAnimationView? = null
    /**
     * Events waiting for the current one to finish. Diamond rain (type 3) goes on the front and
     * every other type on the back, and updateActivityStatus polls from the front.
     */
    private val pendingQueue = ConcurrentLinkedDeque<DiamondActivityInfo>()
    var diamondCallback: Callbacks.OneArgFunction? = null
    /**
     * The event being shown or handled. Null means nothing is in progress, so addActivity shows a
     * new event at once instead of queueing it.
     */
    var currentActivityInfo: DiamondActivityInfo? = null
    var liveInfo: LiveInfo? = null
    var senderInfo: SimpleUserBean? = null

    init {
        run {
            val binding = LiveEffectsBinding.inflate(LayoutInflater.from(context))
            this.binding = binding
            activityIconContainer.addView(
                binding.rootLayout,
                ViewGroup.LayoutParams(-2, -2)
            )

            binding.goldenDragonChest.diamondBoxCountDownManager = diamondBoxCountDownManager
            diamondBoxCountDownManager.listener = binding.goldenDragonChest
            binding.goldenDragonChest.setOnClickListener(LiveClickListener(this, 2))
            binding.redEnvelope.setOnClickListener(LiveClickListener(this, 3))
            binding.redEnvelope
                .onUpdateTimeListener = { ActivityViewModelSupplier<Any?>(this, 0)() }
            binding.diamondRainBox.setOnClickListener(LiveClickListener(this, 0))
            binding.sweetCp.setOnClickListener(LiveClickListener(this, 1))
        }
        // With false, the first item is shown when nothing is current and the rest are queued; a
        // null list is ignored. Example: with nothing current, the list [envelope C, chest A, rain
        // B] shows C, queues A, then puts B in front, leaving [B, A].
        getViewModel()
            .diamondActivityList
            .observe(
                context as LifecycleOwner,
                // A (re)loaded activity list joins the queue one by one.
                Observer<List<DiamondActivityInfo>?> { list -> list?.forEach { addActivity(it, false) } }
            )
        // Each stream below goes to DiamondActivityDataHandler with its own kind. The chest status
        // bus channel goes to LiveStateObserver with kind 6.
        getViewModel()
            .diamondDetails
            .observe(
                context as LifecycleOwner,
                FunctionObserver(DiamondActivityDataHandler(this, 1), 2)
            )
        LiveEventBus.get<Any?>("liveDiamondBoxStatus")
            .observe(context as LifecycleOwner, LiveStateObserver(this, 6))
        getViewModel()
            .redEnvelopeSent
            .observe(
                context as LifecycleOwner,
                FunctionObserver(DiamondActivityDataHandler(this, 2), 2)
            )
        getViewModel()
            .receivedRedEnvelopeRecords
            .observe(
                context as LifecycleOwner,
                FunctionObserver(DiamondActivityDataHandler(this, 3), 2)
            )
        getViewModel()
            .rainRecords
            .observe(
                context as LifecycleOwner,
                FunctionObserver(DiamondActivityDataHandler(this, 0), 2)
            )
        getViewModel()
            .redEnvelopeConfig
            .observe(
                context as LifecycleOwner,
                FunctionObserver(DiamondActivityDataHandler(this, 4), 2)
            )
        // Uses the activity's own store, so the ActivityViewModel it yields is the same instance
        // other users of that activity get. value is read three times but the view model is
        // created only once.
        val activityViewModel =
            ViewModelLazy(
                ActivityViewModel::class,
                { (context as androidx.activity.ComponentActivity).viewModelStore },
                { (context as androidx.activity.ComponentActivity).defaultViewModelProviderFactory },
                { (context as androidx.activity.ComponentActivity).defaultViewModelCreationExtras }
            )
        activityViewModel
            .value
            .luckyRewardInfo
            .observe(
                this.context as LifecycleOwner,
                FunctionObserver(DiamondActivityDataHandler(this, 5), 2)
            )
        activityViewModel
            .value
            .luckyRankScores
            .observe(
                context as LifecycleOwner,
                FunctionObserver(DiamondActivityDataHandler(this, 6), 2)
            )
        activityViewModel
            .value
            .luckyPlayTimes
            .observe(
                context as LifecycleOwner,
                FunctionObserver(DiamondActivityDataHandler(this, 7), 2)
            )
    }

    /**
     * Records the current event's outcome, then advances the queue. For a chest (type 2) or rain
     * (type 3), the amount and status are stored and the view is redrawn. received is set on
     * status 1 for a chest and on status 2 for rain, while type 0 only refreshes the red envelope
     * view. Example: a current chest with status 1 and amount 50 gets receivedDiamond 50 and
     * received true. Then, with queue [rain R, X], R is polled, shown and made current, leaving
     * [X].
     */
    fun updateActivityStatus(status: Int, amount: Int) {
        val activityInfo = this.currentActivityInfo
        if (activityInfo != null) {
            val redPacketType = activityInfo.getRedPacketType()
            val binding = this.binding
            when {
                // Status -1 skips the update for both chest and rain, but the queue still advances
                // below.
                redPacketType == 2 && status != -1 -> {
                    activityInfo.setReceivedDiamond(amount)
                    activityInfo.setStatus(status)
                    if (status == 1) {
                        activityInfo.setReceived(true)
                    }
                    binding.goldenDragonChest.updateView(activityInfo)
                }
                activityInfo.getRedPacketType() == 3 && status != -1 -> {
                    activityInfo.setReceivedDiamond(amount)
                    activityInfo.setStatus(status)
                    if (status == 2) {
                        activityInfo.setReceived(true)
                    }
                    binding.diamondRainBox.updateView(activityInfo)
                }
                activityInfo.getRedPacketType() == 0 -> {
                    binding.redEnvelope.updateView()
                }
            }
        }
        // With an empty queue the slot is cleared, so the next addActivity shows at once.
        // Otherwise showActivityDialog makes the polled event current.
        if (pendingQueue.isEmpty()) {
            this.currentActivityInfo = null
        } else {
            val next = pendingQueue.poll()
            if (next != null) {
                showActivityDialog(next, false)
            }
        }
    }

    fun getViewModel(): DiamondActivityViewModel {
        return this.viewModel.value
    }

    /**
     * Shows the event now when isCountingDown is true or nothing is current, and this replaces any
     * current event. Otherwise the event is queued. A chest (type 2) is dropped when a chest is
     * already current or queued, unless its red packet id equals the logged-in user's uid.
     * Example: with a current rain and queue [chest A], a chest B with another packet id is
     * dropped, while a new rain R gives [R, A].
     */
    fun addActivity(activityInfo: DiamondActivityInfo, isCountingDown: Boolean) {
        if (isCountingDown || currentActivityInfo == null) {
            showActivityDialog(activityInfo, isCountingDown)
            return
        }
        if (activityInfo.getRedPacketType() == 2) {
            var shouldSkip = false
            val currentUser = UserSession.getCurrentUser()
            if (currentUser == null || activityInfo.getRedPacketId() != currentUser.uid) {
                val topInfo = currentActivityInfo
                if (
                    (topInfo != null && topInfo.getRedPacketType() == activityInfo.getRedPacketType()) ||
                        pendingQueue.any { info ->
                            val redPacketType = info.getRedPacketType()
                            redPacketType == activityInfo.getRedPacketType()
                        }
                ) {
                    shouldSkip = true
                }
            }
            if (shouldSkip) {
                return
            }
        }
        // Diamond rain jumps ahead of the queue.
        if (activityInfo.getRedPacketType() == 3) {
            pendingQueue.addFirst(activityInfo)
        } else {
            pendingQueue.addLast(activityInfo)
        }
    }

    /**
     * Makes the event current first, even in branches that show nothing, so it stays current until
     * updateActivityStatus. Types 0 and 6 play the red envelope animation unless counting down.
     * Types 2 and 3 show dialogs only for a logged-in user, and any other type shows nothing.
     */
    fun showActivityDialog(activityInfo: DiamondActivityInfo, isCountingDown: Boolean) {
        this.currentActivityInfo = activityInfo
        val redPacketType = activityInfo.getRedPacketType()
        if (redPacketType != 0 && redPacketType != 6) {
            if (redPacketType != 2) {
                if (redPacketType == 3 && UserSession.isLoggedIn()) {
                    // Rain dialogs by status: 1 announces the coming rain, 2 shows the result
                    // dialog with first argument 3, 0 and 3 both use first argument 1, and any
                    // other status shows nothing.
                    when (activityInfo.getStatus()) {
                        1 -> {
                            val fragment = DiamondRainComingDialogFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("diamondInfo", activityInfo)
                            fragment.setArguments(bundle)
                            fragment.show(
                                (context as FragmentActivity).getSupportFragmentManager(),
                                "DiamondRainComingDialogFragment"
                            )
                            return
                        }
                        2 -> {
                            val fragment = DiamondRainResultDialogFragment.Companion.newInstance(
                                3,
                                activityInfo.getLiveID(),
                                activityInfo.getRedPacketId(),
                                activityInfo.getDiamonds(),
                                activityInfo.getStatus()
                            )
                            fragment.show(
                                (context as FragmentActivity).getSupportFragmentManager(),
                                "DiamondRainResultDialogFragment"
                            )
                            return
                        }
                        0, 3 -> {
                            val fragment = DiamondRainResultDialogFragment.Companion.newInstance(
                                1,
                                activityInfo.getLiveID(),
                                activityInfo.getRedPacketId(),
                                activityInfo.getDiamonds(),
                                activityInfo.getStatus()
                            )
                            fragment.show(
                                (context as FragmentActivity).getSupportFragmentManager(),
                                "DiamondRainResultDialogFragment"
                            )
                            return
                        }
                        else -> return
                    }
                }
                return
            } else {
                if (UserSession.isLoggedIn()) {
                    // For a chest, status 2 or 3 shows the result dialog with first argument 1 and
                    // the jackpot. Status 1 goes on below, and any other status shows nothing.
                    if (activityInfo.getStatus() != 1) {
                        if (activityInfo.getStatus() == 2 || activityInfo.getStatus() == 3) {
                            val fragment =
                                DiamondBoxResultDialogFragment.Companion.create(
                                    1,
                                    activityInfo.getLiveID(),
                                    activityInfo.getRedPacketId(),
                                    activityInfo.getJackpot(),
                                    true,
                                    activityInfo.getStatus()
                                )
                            fragment.show(
                                (context as FragmentActivity).getSupportFragmentManager(),
                                "DiamondBoxResultDialogFragment"
                            )
                        }
                        return
                    }
                    // A received chest shows the result dialog. If the winner's uid matches the
                    // current user's, it gets the jackpot with flag true; otherwise it gets the
                    // received diamonds (0 when null) with flag false.
                    if (activityInfo.getReceived()) {
                        val userInfo = activityInfo.getUserInfo()
                        val currentUser = UserSession.getCurrentUser()
                        if (userInfo?.uid == currentUser?.uid) {
                            val fragment =
                                DiamondBoxResultDialogFragment.Companion.create(
                                    0,
                                    activityInfo.getLiveID(),
                                    activityInfo.getRedPacketId(),
                                    activityInfo.getJackpot(),
                                    true,
                                    1
                                )
                            fragment.show(
                                (context as FragmentActivity).getSupportFragmentManager(),
                                "DiamondBoxResultDialogFragment"
                            )
                        } else {
                            val fragment =
                                DiamondBoxResultDialogFragment.Companion.create(
                                    0,
                                    activityInfo.getLiveID(),
                                    activityInfo.getRedPacketId(),
                                    (activityInfo.getReceivedDiamond()) ?: 0,
                                    false,
                                    1,
                                    activityInfo.getReceived()
                                )
                            fragment.show(
                                (context as FragmentActivity).getSupportFragmentManager(),
                                "DiamondBoxResultDialogFragment"
                            )
                        }
                    } else {
                        // Not yet received: the box dialog gets the whole event as the parcelable
                        // diamondInfo argument.
                        val fragment = DiamondBoxDialogFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("diamondInfo", activityInfo)
                        fragment.setArguments(bundle)
                        fragment.show(
                            (context as FragmentActivity).getSupportFragmentManager(),
                            "DiamondBoxDialogFragment"
                        )
                    }
                }
                return
            }
        } else if (!isCountingDown) {
            // The animation view is built once, added centred in rootContainer and reused. Here -2
            // is WRAP_CONTENT, rule 13 is CENTER_IN_PARENT with -1 as true, and visibility 8
            // (GONE) keeps it hidden until shown.
            if (redEnvelopeLottie == null) {
                val lottie = LottieAnimationView(this.context)
                lottie.setVisibility(8)
                val layoutParams = RelativeLayout.LayoutParams(-2, -2)
                layoutParams.addRule(13, -1)
                lottie.setLayoutParams(layoutParams)
                lottie.setAnimation("receive_red_envelope_lottie.json")
                this.rootContainer.addView(lottie)
                lottie.addAnimatorListener(RedEnvelopAnimationListener(this))
                this.redEnvelopeLottie = lottie
            }
            val lottie = redEnvelopeLottie
            if (lottie != null) {
                // Translation and scale are reset so every play starts centred at full size,
                // whatever an earlier run left, and it then rewinds to frame 0.
                lottie.setTranslationX(0.0f)
                lottie.setTranslationY(0.0f)
                lottie.setScaleX(1.0f)
                lottie.setScaleY(1.0f)
                lottie.show()
                lottie.setFrame(0)
                lottie.playAnimation()
            }
        }
    }

    /**
     * Creates the CountDownManager on first use and adds the listener only if it is not already
     * registered. It starts a timer only when none is counting, and because countingDown is set
     * after start, later calls just join the running timer.
     */
    fun addCountDownListener(listener: ICountDownListener) {
        if (countDownManager == null) {
            countDownManager = CountDownManager()
        }
        val countDownManager = this.countDownManager
        if (countDownManager != null) {
            if (!countDownManager.listeners.contains(listener)) {
                countDownManager.listeners.add(listener)
            }
            if (!countDownManager.countingDown) {
                val countDownTask = `CountDownManager$startCountDown$1`(countDownManager)
                countDownManager.timer = countDownTask
                countDownTask.start()
                countDownManager.countingDown = true
            }
        }
    }
}
