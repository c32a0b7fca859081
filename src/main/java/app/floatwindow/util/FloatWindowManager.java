/*
 * Closes floating windows by tag, handing the tag to the EasyFloat library's FloatingWindowManager
 * singleton through a static helper reached via the shared Companion instance.
 */
package app.floatwindow.util;

import com.lzf.easyfloat.core.FloatingWindowManager;

/**
 * 使用tag来管理浮窗
 */
public final class FloatWindowManager {
    public static final Companion instance = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(int ignored) {
            this();
        }

        /**
         * 关闭外部调用浮窗
         * @param tag 浮窗的tag
         */
        public static void dismissTag(Companion companion, String tag) {
            // Calling getClass() throws NullPointerException on a null companion before any window
            // is touched.
            companion.getClass();
            FloatingWindowManager.INSTANCE.dismiss(tag, false);

        }
    }
}
