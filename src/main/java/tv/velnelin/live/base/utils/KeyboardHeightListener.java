/*
 * Takes a keyboard height together with a bottom margin in one call.
 */
package tv.velnelin.live.base.utils;

public interface KeyboardHeightListener {
    public void onKeyboardHeightChanged(int height, int bottomMargin);
}
