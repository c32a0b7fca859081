// Stand-in for YYEVA (com.yy.yyeva), which Maven does not serve.
package com.yy.yyeva.util;

import android.util.SparseArray;
import android.view.Surface;

/**
 * Entry points into YYEVA's native renderer. This stand-in has no native renderer: a recording
 * surface registered here is kept per controller but receives no frames, so a recording made
 * through it comes out empty.
 */
public final class EvaJniUtil {
    private static final SparseArray<Surface> RECORD_SURFACES = new SparseArray<>();

    private EvaJniUtil() {
    }

    public static synchronized void initVideoRecord(int controllerId, Surface surface) {
        RECORD_SURFACES.put(controllerId, surface);
    }

    public static synchronized void stopRecord(int controllerId) {
        RECORD_SURFACES.remove(controllerId);
    }
}
