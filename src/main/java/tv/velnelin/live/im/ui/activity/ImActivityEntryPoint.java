/*
 * Empty interface with no members; it carries nothing beyond its type.
 */
package tv.velnelin.live.im.ui.activity;

public interface ImActivityEntryPoint {
}
