package tv.velnelin.live.login.ui.resetPassword.activity;

/** Type of the generated component used by {@link Hilt_ChangePasswordActivity}. */
public interface ChangePasswordComponent {
}
