// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.context;

import android.content.Context;

/**
 * Minified holder of the application context the SDK was set up with; {@link #a()} returns it.
 * The SDK stores it at setup ({@link #b}); the app's inlined setup (live.ApplicationLifecycleImpl)
 * passes none, so the stand-in falls back to the running application.
 */
public final class a_2 {
    public static Context b;

    private a_2() {
    }

    public static Context a() {
        if (b != null) {
            return b;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
