/*
 * Empty interface that Hilt_ExploreFragment casts its generated component to in inject.
 */
package tv.velnelin.live.explore.ui.fragment;

public interface ExploreFragmentComponent {
}
