/*
 * Turns a File into a cache key from its path, optionally tagged with its modification time.
 */
package cache.keys;

import coil.request.Options;

import java.io.File;

public final class FileKeyer implements Keyer {
    public final boolean includeModified;

    public FileKeyer(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object data, Options options) {
        File file = (File) data;
        // A file "/a/b.png" with lastModified 1700 gives "/a/b.png:1700", so a rewritten file gets
        // a new key.
        if (this.includeModified) {
            return file.getPath() + ':' + file.lastModified();
        }
        return file.getPath();
    }
}
