/*
 * Countdown timer that ticks every second but does nothing on ticks. When it finishes, it asks the
 * gift view model for the anchor's support info and shows a support dialog once that state
 * delivers a value.
 */
package tv.velnelin.live.live.manager

class SupportAnchorGuideTimer(
    millisInFuture: Long,
    private val manager: LivePortraitManager
) : android.os.CountDownTimer(millisInFuture, 1000L) {
    private fun showSupportAnchorDialog(
        anchor: tv.velnelin.live.common.bean.SimpleUserBean,
        manager: LivePortraitManager,
        result: tv.velnelin.live.common.ResultState<*>
    ) {
        // If there is no value, the dialog is skipped; a non-null value of another type makes the
        // cast throw.
        val info = result.getOrNull() as tv.velnelin.live.live.bean.SupportAnchorInfo? ?: return
        tv.velnelin.live.live.ui.fragment.SupportAnchorDialogFragment.newInstance(anchor, info).show(
            (manager.context2 as androidx.fragment.app.FragmentActivity).getSupportFragmentManager(),
            "SupportAnchorDialogFragment"
        )
    }

    override fun onFinish(): kotlin.Unit {
        // With no anchor, there is no observer and no fetch.
        val anchor = manager.anchorUser ?: return
        // Each finish adds another observer on the same state; context2 must be a LifecycleOwner.
        manager.giftViewModel.getSupportAnchorInfoState().observe(
            manager.context2 as androidx.lifecycle.LifecycleOwner,
            androidx.lifecycle.Observer { result ->
                showSupportAnchorDialog(anchor, manager, result)
            }
        )
        manager.giftViewModel.fetchSupportAnchorInfo(anchor.uid)
    }

    override fun onTick(millisUntilFinished: Long): kotlin.Unit {
    }
}
