package cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import F0.p_2;
import q0.e_2;

/**
 * A key made of another key and an int index. Both take part in equality, in the hash code
 * and in the disk cache key.
 */
public final class CompositeKey implements e_2 {
    public final int index;
    public final e_2 key;

    public CompositeKey(int index, e_2 key) {
        this.index = index;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CompositeKey){
            final CompositeKey other = (CompositeKey) o;
            return index == other.index && key.equals(other.key);
        }
        return false;

    }

    @Override
    public int hashCode() {
        return p_2.h(index, key);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The wrapped key is digested before the index. Swapping these two updates changes every
        // disk cache key this class produces.
        key.updateDiskCacheKey(messageDigest);
        // putInt writes four big-endian bytes, so index 258 adds 00 00 01 02 to the digest.
        ByteBuffer buf = ByteBuffer.allocate(4).putInt(index);
        messageDigest.update(buf.array());
    }
}
