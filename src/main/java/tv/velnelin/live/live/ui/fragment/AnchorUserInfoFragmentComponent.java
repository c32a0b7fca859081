/*
 * Empty marker interface with no members; implementing it adds no behavior.
 */
package tv.velnelin.live.live.ui.fragment;

public interface AnchorUserInfoFragmentComponent {}
