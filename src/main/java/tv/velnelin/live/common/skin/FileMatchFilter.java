/*
 * Accepts a file only when it equals the target given to the constructor. Mode 0, 1 and any other
 * value all run the same equals test; mode 0 also reads SkinManager.INSTANCE first.
 */
package tv.velnelin.live.common.skin;

import java.io.File;
import java.io.FileFilter;

public final class FileMatchFilter implements FileFilter {

    public final int mode;
    public final File target;

    public FileMatchFilter(File target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean accept(File file) {
        int mode = this.mode;
        File target = this.target;
        switch (mode) {
            case 0:
                {
                    SkinManager skinManager = SkinManager.INSTANCE;
                    return file.equals(target);
                }
            case 1:
                return file.equals(target);
            default:
                return file.equals(target);
        }
    }
}
