/*
 * Declares an empty interface; it carries no methods, fields or behavior.
 */
package tv.velnelin.live.me.ui.activity;

public interface EntryMarker {
}
