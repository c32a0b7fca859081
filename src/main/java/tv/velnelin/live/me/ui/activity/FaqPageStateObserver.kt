/*
 * Passes each received ResultState to FAQActivity.onFetchPageFAQListState, unchecked-cast to a
 * ResultState of Article list.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.common.ResultState

class FaqPageStateObserver(private val faqActivity: FAQActivity): (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        faqActivity.onFetchPageFAQListState(result as ResultState<List<tv.velnelin.live.me.bean.Article>>)
    }
}
