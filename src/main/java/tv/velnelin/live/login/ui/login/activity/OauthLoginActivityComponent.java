/*
 * Empty interface that Hilt_OauthLoginActivity.inject casts its component to.
 */
package tv.velnelin.live.login.ui.login.activity;

public interface OauthLoginActivityComponent {
}
