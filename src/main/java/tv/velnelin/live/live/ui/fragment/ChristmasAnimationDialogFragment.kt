/*
 * Plays a full-screen, non-cancellable animation dialog with a get button that dismisses it. The
 * button starts hidden and is hidden again each time the animation starts. At that same moment a
 * countdown launched with 5 shows the button when the count reaches 2. The countdown job is kept
 * in countDownJob, so dismissing can cancel it together with the animation.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import kotlinx.coroutines.Job
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.launchCountDownDefault
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveChristmasCompoundLayoutBinding

class ChristmasAnimationDialogFragment : BaseDialogFragment(R.layout.live_christmas_compound_layout) {

    internal val viewBinding: LiveChristmasCompoundLayoutBinding by FragmentViewBinding(LiveChristmasCompoundLayoutBinding::class.java, this)

    internal var countDownJob: Job? = null

    companion object {}

    override fun onDismiss(
        dialog: DialogInterface
    ) {

        super.onDismiss(dialog)
        viewBinding.animationView.cancelAnimation()
        // Cancelling the job stops the countdown from calling show on the button after the dialog
        // has closed.
        countDownJob?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps can't close the dialog, so the user closes it through the
        // get button.
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            it.setLayout(-1, -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)
        hide(viewBinding.ivGet)
        viewBinding.ivGet.setOnClickListener {
            this.dismiss()
        }
        viewBinding.animationView.addAnimatorListener(object: android.animation.Animator.AnimatorListener {

            override fun onAnimationCancel(
                animation: android.animation.Animator
            ) {
            }

            override fun onAnimationEnd(
                animation: android.animation.Animator
            ) {
            }

            override fun onAnimationRepeat(
                animation: android.animation.Animator
            ) {
            }

            override fun onAnimationStart(
                animation: android.animation.Animator
            ) {

                hide(viewBinding.ivGet)
                // Storing the job here lets onDismiss cancel the countdown started by the latest
                // animation start.
                countDownJob = launchCountDownDefault(5, { current: Int ->
                    // reveal the get button once the countdown reaches 2
                    if (current == 2) {
                        show(viewBinding.ivGet)
                    }
                }, {
                })
            }
        })
    }
}
