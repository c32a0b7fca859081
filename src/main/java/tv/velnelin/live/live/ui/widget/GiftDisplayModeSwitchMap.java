/*
 * Builds a table indexed by GiftUserNamingView.DisplayMode ordinal that gives USER_INFO_ONLY 1,
 * OWE_COUNT_ONLY 2 and BOTH_WITH_SWITCH 3, so a switch can branch on these numbers; unlisted modes
 * keep 0.
 */
package tv.velnelin.live.live.ui.widget;

public abstract class GiftDisplayModeSwitchMap {
    public static final int[] $SwitchMap$tv$velnelin$live$live$ui$widget$GiftUserNamingView$DisplayMode;

    static {
        int[] switchMap = new int[GiftUserNamingView.DisplayMode.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is skipped so the remaining
        // entries are still filled.
        try {
            switchMap[GiftUserNamingView.DisplayMode.USER_INFO_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[GiftUserNamingView.DisplayMode.OWE_COUNT_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[GiftUserNamingView.DisplayMode.BOTH_WITH_SWITCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$velnelin$live$live$ui$widget$GiftUserNamingView$DisplayMode = switchMap;
    }
}
