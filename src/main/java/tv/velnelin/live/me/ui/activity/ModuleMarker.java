/*
 * Declares an empty interface; it defines no methods, constants or behavior.
 */
package tv.velnelin.live.me.ui.activity;

public interface ModuleMarker {
}
