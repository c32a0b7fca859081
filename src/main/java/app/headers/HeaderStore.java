package app.headers;

/** Header fields stored by name. */
public interface HeaderStore {
    String getHeader(String key);

    void putHeader(String key, String value);
}
