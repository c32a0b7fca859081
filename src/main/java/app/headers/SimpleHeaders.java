/*
 * Case-insensitive header store with an extra public value field, null until set.
 */
package app.headers;

public class SimpleHeaders extends CaseInsensitiveHeaders implements HeaderStore {
    public String value;
}
