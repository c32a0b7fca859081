/*
 * Defines one integer constant, TYPE_PHONE, with the value zero.
 */
package tv.velnelin.live.login.ui.resetPassword.vm;

public final class ResetPasswordCodes {
    public static final int TYPE_PHONE = 0;
}
