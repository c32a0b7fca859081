/*
 * Empty interface that Hilt_SearchActivity.inject casts its component to.
 */
package tv.velnelin.live.home.ui.activity;

public interface SearchComponent {
}
