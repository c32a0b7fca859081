// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.context;

import android.content.Context;

/**
 * Minified holder of the application context the SDK was set up with; {@link #a()} returns it.
 * The SDK stores it at setup ({@link #b}); null until then.
 */
public final class a_2 {
    public static Context b;

    private a_2() {
    }

    public static Context a() {
        return b;
    }
}
