/*
 * Holds a single public integer constant, CODE, fixed at zero.
 */
package tv.velnelin.live.login.ui.recommend.vm;

public final class RecommendStateCodes {
   public static final int CODE = 0;
}
