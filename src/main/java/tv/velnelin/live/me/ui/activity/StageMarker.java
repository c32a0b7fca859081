/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package tv.velnelin.live.me.ui.activity;

public interface StageMarker {
}
