package com.faceunity.core.utils;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

/** R8 name of FaceUnity's GL helper: the identity MVP matrix and the GL error check run after GL calls. */
public final class e_2 {
    public static final float[] a = new float[16];

    static {
        Matrix.setIdentityM(a, 0);
    }

    private e_2() {
    }

    /** Logs the last GL error, if any. */
    public static void c() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e("GlUtil", "glError 0x" + Integer.toHexString(error));
        }
    }
}
