/*
 * Case-insensitive header store whose wildcard field starts as "*".
 */
package app.headers;

public class DefaultHeaders extends CaseInsensitiveHeaders implements HeaderStore {
    public String wildcard;

    public DefaultHeaders() {
        wildcard = "*";
    }
}
