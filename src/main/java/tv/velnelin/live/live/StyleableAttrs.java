/*
 * Holds five fixed arrays of resource attribute identifiers; the private constructor blocks
 * instances.
 */
package tv.velnelin.live.live;

public final class StyleableAttrs {
    /**
     * Group sizes run seven, eleven, one, eight and two for A to E in turn.
     */
    public static final int[] ATTRS_GROUP_A = {2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869};
    public static final int[] ATTRS_GROUP_B = {2130969859, 2130969860, 2130969861, 2130969862, 2130969870, 2130969871, 2130969872,
            2130969873, 2130969874, 2130969875, 2130969876};
    public static final int[] ATTRS_GROUP_C = {2130969701};
    public static final int[] ATTRS_GROUP_D = {2130969459, 2130969466, 2130969468, 2130969469, 2130969737, 2130969740, 2130969741,
            2130970299};
    public static final int[] ATTRS_GROUP_E = {2130969574, 2130969974};

    private StyleableAttrs() {
    }
}
