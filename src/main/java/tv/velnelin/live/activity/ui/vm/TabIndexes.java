/*
 * Holds one integer constant, TAB_INDEX, fixed at zero for shared use.
 */
package tv.velnelin.live.activity.ui.vm;

public final class TabIndexes {

    public static final int TAB_INDEX = 0;
}
