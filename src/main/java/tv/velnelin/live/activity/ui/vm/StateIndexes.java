/*
 * Holds one integer constant, STATE_INDEX, fixed at zero for shared use.
 */
package tv.velnelin.live.activity.ui.vm;

public final class StateIndexes {

    public static final int STATE_INDEX = 0;
}
