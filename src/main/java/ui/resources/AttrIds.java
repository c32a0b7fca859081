/*
 * Two fixed integer id tables of 11 and 13 consecutive values; the second range ends just below
 * where the first starts. The private constructor blocks instantiation.
 */
package ui.resources;

public final class AttrIds {
    public static final int[] firstAttrIds = {2130970731, 2130970732, 2130970733, 2130970734, 2130970735, 2130970736, 2130970737, 2130970738, 2130970739, 2130970740, 2130970741};
    public static final int[] secondAttrIds = {2130970718, 2130970719, 2130970720, 2130970721, 2130970722, 2130970723, 2130970724, 2130970725, 2130970726, 2130970727, 2130970728, 2130970729, 2130970730};
    private AttrIds() {
    }
}
