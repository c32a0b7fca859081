// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven does not serve.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Disk cache of downloaded SVGA files. Until onCreate is called, SVGAParser downloads every time.
 * Both types keep the downloaded bytes under the app's cache directory in "svga/".
 */
public final class SVGACache {
    public enum Type { DEFAULT, FILE }

    private static File cacheDir;
    private static Type type = Type.DEFAULT;

    private SVGACache() {
    }

    public static void onCreate(Context context, Type type) {
        SVGACache.type = type;
        cacheDir = new File(context.getCacheDir(), "svga");
        //noinspection ResultOfMethodCallIgnored
        cacheDir.mkdirs();
    }

    public static boolean isDefaultCache() {
        return type == Type.DEFAULT;
    }

    /** The cache key of a URL (its MD5 in hex). */
    public static String buildCacheKey(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where the entry of cacheKey lives; this stand-in keeps every entry as one file. */
    public static File buildCacheDir(String cacheKey) {
        return buildSvgaFile(cacheKey);
    }

    public static File buildSvgaFile(String cacheKey) {
        File dir = cacheDir;
        return new File(dir == null ? new File("svga") : dir, cacheKey + ".svga");
    }

    /** File that holds url's bytes, or null while the cache is not set up. */
    static File fileFor(String url) {
        File dir = cacheDir;
        if (dir == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%032x", new BigInteger(1, digest)) + ".svga");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
