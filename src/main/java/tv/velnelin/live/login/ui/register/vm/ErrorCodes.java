/*
 * Holds one integer constant, FAILURE_CODE, whose value is zero.
 */
package tv.velnelin.live.login.ui.register.vm;

public final class ErrorCodes {
    public static final int FAILURE_CODE = 0;
}
