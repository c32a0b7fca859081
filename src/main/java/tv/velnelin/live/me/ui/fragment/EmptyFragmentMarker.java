/*
 * Declares no members and serves only as an empty marker type.
 */
package tv.velnelin.live.me.ui.fragment;

public interface EmptyFragmentMarker {
}
