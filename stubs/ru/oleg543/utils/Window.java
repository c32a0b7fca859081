// Stand-in for ru.oleg543.utils.Window, a small helper library that Maven does not serve: a static
// way to set window flags, here passed straight to android.view.Window.setFlags.
package ru.oleg543.utils;

public final class Window {
    private Window() {
    }

    public static void setFlags(android.view.Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }
}
