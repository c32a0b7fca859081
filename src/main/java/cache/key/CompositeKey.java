package cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;

/**
 * A key made of another key and an int index. Both take part in equality, in the hash code
 * and in the disk cache key.
 */
public final class CompositeKey implements Key {
    public final int index;
    public final Key key;

    public CompositeKey(int index, Key key) {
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
        return Util.hashCode(key, index);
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
