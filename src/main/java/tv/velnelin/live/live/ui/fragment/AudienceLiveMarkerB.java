/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package tv.velnelin.live.live.ui.fragment;

public interface AudienceLiveMarkerB {}
