package com.yy.yyeva.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.nio.ByteBuffer;

import gl.GlTextureReader;

/**
 * R8 merged Runnable; the one use here is gl.GlTextureReader's async path: builds the bitmap from
 * the read-back pixels off the GL thread, flips it upright and hands it to the reader's callback.
 */
public final class c_2 implements Runnable {
    public final GlTextureReader reader;
    public final int width;
    public final int height;
    public final ByteBuffer pixels;

    public c_2(GlTextureReader reader, int width, int height, ByteBuffer pixels) {
        this.reader = reader;
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    @Override
    public void run() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixels);
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        reader.callback.onBitmapReady(flipped);
    }
}
