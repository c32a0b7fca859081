/*
 * Holds the explore state constant STATE_DEFAULT, whose value is zero.
 */
package tv.velnelin.live.explore.ui.vm;

public final class ExploreStates {
  public static final int STATE_DEFAULT = 0;
}
