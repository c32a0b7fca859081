/*
 * Empty type that Hilt_PKContributionRankingFragment casts its component to during inject.
 */
package tv.velnelin.live.live.ui.fragment.pk;

public interface PKContributionRankingComponent {
}
