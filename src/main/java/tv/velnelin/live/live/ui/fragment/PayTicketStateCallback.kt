/*
 * Function object that hands paid-ticket ResultState updates to the fragment's
 * onPayLiveTicketState.
 */
package tv.velnelin.live.live.ui.fragment

import tv.velnelin.live.common.ResultState

internal class PayTicketStateCallback(private val fragment: LivePayFragment) :
    (ResultState<Int>) -> Unit {
    override fun invoke(p1: ResultState<Int>) {
        fragment.onPayLiveTicketState(p1)
    }
}
