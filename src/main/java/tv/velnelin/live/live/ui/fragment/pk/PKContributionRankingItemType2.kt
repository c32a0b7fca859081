/*
 * Gives each item and position the item_contribution_ranking_type1 layout, ignoring both
 * arguments.
 */
package tv.velnelin.live.live.ui.fragment.pk

import tv.velnelin.live.live.R

/**
 * 贡献榜条目布局，不论位置都返回同一布局
 */
class PKContributionRankingItemType2 : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.item_contribution_ranking_type1
}
