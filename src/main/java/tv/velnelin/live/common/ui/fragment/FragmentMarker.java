/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package tv.velnelin.live.common.ui.fragment;

public interface FragmentMarker {
}
