/*
 * Bundles many small UI follow-up actions into one Runnable class, chosen by an integer type and
 * fed two untyped arguments. Callers post an instance to a view or handler. run() casts first and
 * second to the types its branch expects, then acts on them: launching a crop, measuring the
 * keyboard, animating a red envelope, showing dialogs, pushing values into LiveData or moving
 * focus. No state is kept between runs; everything comes from the two arguments and the objects
 * they point to.
 */
package tv.velnelin.live.base.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.camera.core.processing.n_2
import androidx.core.graphics.toColorInt
import com.yalantis.ucrop.UCrop
import com.yy.yyeva.util.ELog
import com.yy.yyeva.util.e_2
import java.io.File
import kotlin.jvm.internal.Ref
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.BalanceInfo
import tv.velnelin.live.live.bean.LikeInfo
import tv.velnelin.live.live.bean.WatchLotteryBean
import tv.velnelin.live.common.bean.LuckyBagJackpotInfo
import tv.velnelin.live.live.component.gift.RewardLayoutPlayView
import tv.velnelin.live.live.manager.DiamondActivityManager
import tv.velnelin.live.live.manager.RedEnvelopAnimationListener
import tv.velnelin.live.live.ui.activity.HostOnboardingActivity
import tv.velnelin.live.live.ui.activity.LiveWatchActivity
import tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment
import tv.velnelin.live.live.ui.fragment.SweetCPEffectDialogFragment
import tv.velnelin.live.live.ui.fragment.WatchLotteryWinDialogFragment
import tv.velnelin.live.live.ui.fragment.WatchLotteryDialogFragment
import tv.velnelin.live.live.ui.view.GiftTimesAnimationView
import tv.velnelin.live.live.ui.view.KeyboardStatePopupWindow
import tv.velnelin.live.live.ui.view.PKView
import tv.velnelin.live.live.ui.view.RedEnvelopeView
import tv.velnelin.live.live.ui.vm.GiftViewModel2
import tv.velnelin.live.live.ui.vm.LiveChatViewModel
import tv.velnelin.live.login.ui.login.fragment.PhoneLoginFragment
import tv.velnelin.live.me.ui.activity.WalletWithDrawSubmitActivity

/**
 * Runnable that selects its action by type. [first] and [second] must match the types cast in that
 * branch, or run() throws ClassCastException. Any type not listed, including negatives, runs the
 * last branch.
 */
class DispatchRunnable(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    override fun run() {
        when (type) {
            // Receives the ImageCropHelper and the picked image Uri. It is posted from the
            // helper's pick callback when cropping is on, and it ends by launching cropLauncher,
            // whose result reaches the helper's callback.
            0 -> {
                val helper = first as ImageCropHelper
                val source = second as Uri

                val activity = helper.activity
                // Each crop writes a new cache file named cropped_<millis>.jpg, so successive
                // crops get separate output files.
                val destinationUri = Uri.fromFile(File(activity.cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
                val options = UCrop.Options().apply {
                    setHideBottomControls(true)
                    setShowCropGrid(true)
                    setShowCropFrame(true)
                    // The aspect ratio is fixed at 1:1, and the output is bounded by the width and
                    // height last passed to ImageCropHelper.launch (1024 by default).
                    withAspectRatio(1f, 1f)
                    withMaxResultSize(helper.maxWidth, helper.maxHeight)
                    // setStatusBarLight(false): uCrop 2.2.0 has no such option (the PictureSelector fork only)
                    setToolbarColor("#393a3e".toColorInt())
                    setToolbarWidgetColor(ContextCompat.getColor(activity, android.R.color.white))
                }

                val params = UCropParams(
                    sourceUri = source,
                    destinationUri = destinationUri,
                    options = options
                )

                helper.cropLauncher.launch(params)
            }
            // Uses the same change check as the API 30+ insets callback in
            // KeyboardUtil.observeKeyboard: the observer is notified and lastChangeTime is stamped
            // only when the measured height differs from the stored one. getKeyboardHeight may
            // also update baseOffset.
            1 -> {
                val activity = first as Activity
                val observer = second as KeyboardHeightCallback
                val newHeight = KeyboardUtil.getKeyboardHeight(activity)
                if (KeyboardUtil.keyboardHeight != newHeight) {
                    KeyboardUtil.keyboardHeight = newHeight
                    KeyboardUtil.lastChangeTime = System.currentTimeMillis()
                    observer.onHeightChanged(newHeight)
                }
            }
            2 -> {
                RewardLayoutPlayView.positionTimesAnimation(first as View, second as GiftTimesAnimationView)
            }
            3 -> {
                val manager = first as DiamondActivityManager
                val target = second as RedEnvelopeView
                
                // Without the Lottie view there is nothing to animate, and the branch does
                // nothing.
                if (manager.redEnvelopeLottie != null) {
                    // One array serves both screen-position reads; each pair is copied out before
                    // the next call overwrites it.
                    val location = IntArray(2)
                    target.getLocationOnScreen(location)
                    val targetX = location[0]
                    val targetY = location[1]
                    
                    manager.redEnvelopeLottie!!.getLocationOnScreen(location)
                    val lottieX = location[0]
                    val lottieY = location[1]
                    
                    // The offsets move the Lottie's top-left corner to the target's centre.
                    // Example: a target at (900, 300), 100 by 100, and a Lottie at (400, 800) give
                    // a translation of (550, -450).
                    val translationX = targetX - lottieX + target.width / 2
                    val translationY = targetY - lottieY + target.height / 2
                    manager.redEnvelopeLottie?.apply {
                        scaleX = 1.0f
                        scaleY = 1.0f
                        // The pivot is at the top-left corner, so while the view shrinks to zero
                        // that corner stays on the path to the target centre.
                        pivotX = 0f
                        pivotY = 0f
                        
                        val animator = animate()
                            .scaleX(0f)
                            .scaleY(0f)
                            .translationX(translationX.toFloat())
                            .translationY(translationY.toFloat())
                        
                        animator.duration = 500
                        animator.start()
                        
                        animator.setListener(RedEnvelopAnimationListener(manager))
                    }
                }
            }
            4 -> {
                val activity = first as HostOnboardingActivity
                val targetView = second as View
                activity.ensureEditTextVisible(targetView)
            }
            5 -> {
                val activity = first as LiveWatchActivity
                val viewBinding = second as () -> Unit
                // Skips the lambda once the activity is finishing or destroyed, so a run that
                // arrives after teardown touches no views.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    viewBinding()
                }
            }
            6 -> {
                val activity = first as LiveWatchActivity
                // The room value arrives boxed in an IntRef and is passed to switchToRoom as a
                // plain int.
                val isAnchor = second as Ref.IntRef
                activity.switchToRoom(isAnchor.element)
            }

            7 -> {
                val fragment = first as AudienceVideoLiveFragment
                val v = second as PKView
                // Acts only while the fragment is attached with a view and the portrait manager
                // exists.
                if (fragment.isAdded && fragment.view != null) {
                    val manager = fragment.mLivePortraitManager ?: return
                    val pkVideoHeight = v.getPKVideoHeight()
                    val y = v.y.toInt()
                    // A null background marks the first run. The black background set below makes
                    // later runs skip hideLoading and the follow-up post while that background
                    // stays set.
                    if (manager.mViewBinding.root.background == null) {
                        manager.hideLoading()
                        manager.mViewBinding.root.setBackgroundResource(R.drawable.bg_rect_black_trans)
                        manager.mViewBinding.root.post(n_2(pkVideoHeight, manager, y, 2))
                    }
                }
            }

            8 -> {
                val helper = first as e_2
                val rewardDialog = second as SweetCPEffectDialogFragment
                val filePath = helper.a
                ELog.i("Eva", "play file address ${filePath.absolutePath}")
                // A missing file is only logged. Playback starts only if the file exists and the
                // dialog is still added to an activity.
                if (!filePath.exists()) {
                    ELog.e("Eva", "${filePath.absolutePath} is not exist")
                } else {
                    if (rewardDialog.isAdded && rewardDialog.activity != null) {
                        rewardDialog.mViewBinding.evaAnimView.run {
                            setVideoMode(3)

                            startPlay(filePath)
                        }
                    }
                }
            }
            9 -> {
                val fragment = first as WatchLotteryDialogFragment
                val data = second as WatchLotteryBean
                val activity = fragment.activity
                // The win dialog is shown, with the bean under the key watchLotteryBean, only when
                // the lottery dialog still has an activity. The lottery dialog is dismissed either
                // way.
                if (activity != null) {
                    val watchLotteryWinDialogFragment = WatchLotteryWinDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("watchLotteryBean", data)
                    watchLotteryWinDialogFragment.arguments = bundle
                    watchLotteryWinDialogFragment.show(
                        activity.supportFragmentManager,
                        "WatchLotteryWinDialogFragment"
                    )
                }
                // Allowing state loss avoids the IllegalStateException that a normal dismiss
                // raises after the activity has saved its state.
                fragment.dismissAllowingStateLoss()
            }
            10 -> {
                val popupWindow = first as KeyboardStatePopupWindow
                val anchorView = second as View
                KeyboardStatePopupWindow.showAtAnchor(popupWindow, anchorView)
            }
            // Branches 11 to 13 use LiveData.setValue, which must be called on the main thread, so
            // these runnables have to run there.
            11 -> {
                val viewModel = first as GiftViewModel2
                val balance = second as LuckyBagJackpotInfo
                viewModel.luckyBagState.setValue(balance)
            }
            12 -> {
                val viewModel = first as GiftViewModel2
                val balance = second as BalanceInfo
                viewModel.balanceValue.setValue(balance.getBalance())
            }
            13 -> {
                val viewModel = first as LiveChatViewModel
                val info = second as LikeInfo
                viewModel.likeInfoLiveData.setValue(info)
            }
            14 -> {
                val fragment = first as PhoneLoginFragment
                val button = second as View
                if (fragment.activity != null && fragment.isAdded) {
                    // Scrolls vertically to the button's bottom coordinate, only while the
                    // fragment is added and attached to an activity.
                    fragment.binding.scrollView.smoothScrollTo(0, button.bottom)
                }
            }
            else -> {
                // The EditText gets focus before showSoftInput asks the input method to show for
                // it, with no extra flags.
                val editText = first as EditText
                val activity = second as WalletWithDrawSubmitActivity
                editText.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, 0)
            }
        }
    }
}
