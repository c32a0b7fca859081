/*
 * Holds a static int mode, set to 1 when the class loads.
 */
package config2;

import java.io.File;

public class FileConfig {
    public static int mode;

    static {
        String separator = File.separator;
        mode = 1;
    }
}
