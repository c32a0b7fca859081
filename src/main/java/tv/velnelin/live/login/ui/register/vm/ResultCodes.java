/*
 * Holds one integer constant, SUCCESS_CODE, whose value is zero.
 */
package tv.velnelin.live.login.ui.register.vm;

public final class ResultCodes {
    public static final int SUCCESS_CODE = 0;
}
