/*
 * Empty interface the Hilt base fragment casts its generated component to during injection.
 */
package tv.velnelin.live.login.ui.register.fragment;

public interface RegisterVerificationComponent {
}
