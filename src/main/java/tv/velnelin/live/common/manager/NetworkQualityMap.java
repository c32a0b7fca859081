/*
 * Builds a lookup table at class load from NetworkQuality ordinals to switch case numbers: POOR
 * maps to 1, GENERAL to 2 and GOOD to 3, and any other ordinal stays 0. Each store is wrapped in
 * its own catch, so if one constant is absent at runtime, the others are still mapped.
 */
package tv.velnelin.live.common.manager;

/**
 * 网络质量映射：NetworkQuality 到 switch 分支序号
 */
public abstract class NetworkQualityMap {
    public static final int[] $SwitchMap$tv$velnelin$live$common$manager$NetworkQuality;

    static {
        int[] map = new int[NetworkQuality.values().length];
        try {
            map[NetworkQuality.POOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkQuality.GENERAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkQuality.GOOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$velnelin$live$common$manager$NetworkQuality = map;
    }
}
