/*
 * Singleton Glide key that adds no bytes to the disk cache digest; the constructor is private, so
 * callers use INSTANCE.
 */
package cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // do nothing
    }
}
