/*
 * Declares an empty public interface; implementing it adds no methods or constants.
 */
package tv.velnelin.live.me.ui.activity;

public interface ActivityMarkerB0 {}
