/*
 * Holds one shared raw-typed ConcurrentHashMap; the class itself cannot be instantiated.
 */
package cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    private SignatureCache() {
    }

}
