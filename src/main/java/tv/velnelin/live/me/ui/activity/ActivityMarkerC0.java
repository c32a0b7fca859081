/*
 * Declares an empty public interface with no methods or constants to implement.
 */
package tv.velnelin.live.me.ui.activity;

public interface ActivityMarkerC0 {}
