/*
 * Contract for a media input that can be opened, prepared, read into byte buffers, attached to an
 * Android MediaExtractor and closed, with a settable path and mode.
 */
package media;

import android.media.MediaExtractor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface MediaSource {
    void attachExtractor(MediaExtractor extractor) throws IOException;

    void close();

    File getFile();

    String getPath();

    int getSize();

    void open() throws FileNotFoundException;

    void prepare() throws IOException;

    int read(byte[] buffer) throws IOException;

    void setMode(int mode);

    void setPath(String path);
}
