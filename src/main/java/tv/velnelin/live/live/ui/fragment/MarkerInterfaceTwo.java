/*
 * Declares an empty interface with no members, so it adds no behavior to an implementer.
 */
package tv.velnelin.live.live.ui.fragment;

public interface MarkerInterfaceTwo {
}
