/*
 * Maps every contribution-ranking item to one layout, ignoring both item and position.
 */
package tv.velnelin.live.live.ui.fragment.pk

import tv.velnelin.live.live.R

/**
 * 贡献榜条目布局，不论位置都返回同一布局
 */
class PKContributionRankingItemType1 : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.item_contribution_ranking_type1
}
