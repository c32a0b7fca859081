/*
 * Empty interface with no members, usable only as a type.
 */
package tv.velnelin.live.home.ui.fragment;

public interface VideoListFragmentMarker {}
