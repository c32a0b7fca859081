package tv.velnelin.live.login.ui.resetPassword.fragment;

/** Type of the generated component used by {@link Hilt_ResetPasswordVerificationFragment}. */
public interface ResetPasswordVerificationComponent {
}
