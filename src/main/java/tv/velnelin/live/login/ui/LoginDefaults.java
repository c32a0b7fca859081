/*
 * Holds a single integer flag constant whose value is zero.
 */
package tv.velnelin.live.login.ui;

public final class LoginDefaults {
    public static final int DEFAULT_FLAG_ZERO = 0;
}
