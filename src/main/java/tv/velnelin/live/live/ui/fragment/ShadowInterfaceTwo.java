/*
 * Declares an interface with no members at all, so it adds no behavior to implementers.
 */
package tv.velnelin.live.live.ui.fragment;

public interface ShadowInterfaceTwo {
}
