// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.utils;

/**
 * Minified device helper of the beauty module. {@link #a} lists device models whose beauty level
 * is fixed at the lowest (1) without measuring; the live screen compares Build.MODEL with its
 * first entry. This stand-in knows no such model: the one entry is empty, which no device model
 * equals, so every device is measured.
 */
public final class d_2 {
    public static final String[] a = {""};

    private d_2() {
    }
}
