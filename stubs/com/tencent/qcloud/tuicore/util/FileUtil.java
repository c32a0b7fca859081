// Stand-in for TUIKit's com.tencent.qcloud.tuicore.util.FileUtil (not served by Maven).
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tencent.qcloud.tuicore.TUILogin;

import java.io.File;

public class FileUtil {
    private FileUtil() {
    }

    /**
     * A content URI from the kit's file provider ("<package>.tuicore.fileprovider") when the
     * manifest declares it, else a file URI. Null for a null path.
     */
    public static Uri getUriFromPath(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        Context context = TUILogin.getAppContext();
        if (context != null) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".tuicore.fileprovider", file);
            } catch (IllegalArgumentException ignored) {
                // no such provider, or the file is outside its paths
            }
        }
        return Uri.fromFile(file);
    }
}
