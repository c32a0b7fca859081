/*
 * Holds the explore view type constant TYPE_DEFAULT, set to zero.
 */
package tv.velnelin.live.explore.ui.vm;

public final class ExploreViewTypes {
  public static final int TYPE_DEFAULT = 0;
}
