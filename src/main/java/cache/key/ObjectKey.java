/*
 * Glide key whose equality and hash code come from the wrapped value. Its disk cache bytes are
 * value.toString encoded with Key.CHARSET.
 */
package cache.key;

import java.security.MessageDigest;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

/**
 * A key that simply wraps an {@link Object}.
 */
public final class ObjectKey implements Key {

    public final Object value;

    public ObjectKey(@NonNull Object value) {
        Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object=" + value
                + '}';
    }


    @Override
    public  void updateDiskCacheKey(MessageDigest messageDigest) {
        // Values with the same toString give the same digest bytes even when equals says they
        // differ, so a value's toString must differ for anything meant as a separate disk entry.
        messageDigest.update(value.toString().getBytes(Key.CHARSET));

    }

}
