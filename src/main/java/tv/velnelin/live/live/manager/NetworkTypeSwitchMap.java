/*
 * Maps each NetworkType ordinal to a small case number: WIFI to 1, MOBILE to 2, NONE to 3 and any
 * other constant to 0. A constant missing at run time raises NoSuchFieldError, which is caught so
 * that its slot stays 0.
 */
package tv.velnelin.live.live.manager;

import tv.velnelin.live.common.manager.NetworkType;

public abstract class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$tv$velnelin$live$common$manager$NetworkType;

    static {
        int[] mapping = new int[NetworkType.values().length];
        try {
            mapping[NetworkType.WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NetworkType.MOBILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NetworkType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$tv$velnelin$live$common$manager$NetworkType = mapping;
    }
}
