/*
 * Holds a single public integer constant, CODE, fixed at zero.
 */
package tv.velnelin.live.login.ui.login.vm;

public final class PhoneLoginCodes {
   public static final int CODE = 0;
}
