/*
 * Function object that hands trial-ticket ResultState updates to the fragment's
 * onUseTrialTicketState handler.
 */
package tv.velnelin.live.live.ui.fragment

import tv.velnelin.live.common.ResultState

internal class TrialTicketStateCallback(private val fragment: LivePayFragment) :
    (ResultState<Int>) -> Unit {
    override fun invoke(p1: ResultState<Int>) {
        fragment.onUseTrialTicketState(p1)
    }
}
