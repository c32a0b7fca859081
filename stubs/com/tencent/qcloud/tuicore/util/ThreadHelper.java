// Stand-in for TUIKit's com.tencent.qcloud.tuicore.util.ThreadHelper (not served by Maven).
package com.tencent.qcloud.tuicore.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executor of the kit.
 */
public enum ThreadHelper {
    INST;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
