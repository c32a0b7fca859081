/*
 * Hands back the exact fragment it was built with, so that fragment acts as its own owner.
 */
package tv.velnelin.live.live.ui.fragment.pk

/**
 * 提供 PKContributionRankingFragment 本身作为 ViewModel 的持有者。
 */
class PKContributionRankingFragmentProvider(private val fragment: PKContributionRankingFragment) : Function0<PKContributionRankingFragment> {
    override fun invoke(): PKContributionRankingFragment = fragment
}
