/*
 * Takes one new keyboard height, as KeyboardLayoutListener passes after a change.
 */
package tv.velnelin.live.base.utils;

public interface KeyboardHeightCallback {
    void onHeightChanged(int height);
}
