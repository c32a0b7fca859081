/*
 * Empty interface that Hilt_ExploreCountryActivity casts its generated component to in inject.
 */
package tv.velnelin.live.explore.ui.activity;

public interface ExploreCountryComponent {
}
