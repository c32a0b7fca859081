package com.yy.yyeva.util;

import java.io.File;

/**
 * A decoded EVA asset as EvaDownloader hands it to an EvaDownloadListener: {@link #a} is the
 * cached file, or the directory an EVA zip was extracted to, that the player opens.
 */
public final class e_2 {
    public File a;
}
