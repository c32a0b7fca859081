/*
 * Holds the ordered PK time options 180, 300, 600, 900 and 1200; the getter returns the same list
 * instance on every call.
 */
package tv.velnelin.live.live.bean.pk;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PKTypeKt {
    private static final List<Integer> PKOptionalTimes = CollectionsKt.listOf(new Integer[]{180, 300, 600, 900, 1200});

    public static final List<Integer> getPKOptionalTimes() {
        return PKOptionalTimes;
    }
}
