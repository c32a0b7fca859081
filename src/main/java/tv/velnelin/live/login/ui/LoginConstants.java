/*
 * Holds a single integer constant whose value is zero.
 */
package tv.velnelin.live.login.ui;

public final class LoginConstants {
    public static final int DEFAULT_CODE_ZERO = 0;
}
