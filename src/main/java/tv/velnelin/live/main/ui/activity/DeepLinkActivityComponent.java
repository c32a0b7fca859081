/*
 * Declares an empty interface that Hilt_DeepLinkActivity.inject() casts its component to.
 */
package tv.velnelin.live.main.ui.activity;

public interface DeepLinkActivityComponent {
}
