package cache.key;

import java.security.MessageDigest;

import q0.e_2;

public final class EmptySignature implements e_2 {

    public static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
    /**
     * Adds no bytes, so this signature leaves any digest it joins unchanged.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // do nothing
    }
}
