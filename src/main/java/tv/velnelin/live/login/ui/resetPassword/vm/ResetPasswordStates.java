/*
 * Defines one integer constant, STATE_INITIAL, with the value zero.
 */
package tv.velnelin.live.login.ui.resetPassword.vm;

public final class ResetPasswordStates {
    public static final int STATE_INITIAL = 0;
}
