/*
 * Keeps header pairs in a case-insensitive sorted map and reads missing keys as an empty string
 * rather than null.
 */
package app.headers;

import java.util.TreeMap;

public class CaseInsensitiveHeaders implements HeaderStore {
    public final TreeMap<String, String> map;

    public CaseInsensitiveHeaders() {
        // With this comparator, "Host" and "host" are one key, and a later put replaces the
        // earlier value.
        map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    }

    @Override
    public final String getHeader(String key) {
        String header = map.get(key);

        if (header == null) header = "";

        return header;
    }

    @Override
    public final void putHeader(String key, String value) {
        map.put(key, value);
    }
}
