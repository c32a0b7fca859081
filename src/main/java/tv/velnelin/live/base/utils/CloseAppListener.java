/*
 * Dismisses the clicked dialog, then kills the current process by its own pid, so the app ends
 * there. Which button was pressed does not matter.
 */
package tv.velnelin.live.base.utils;

import android.content.DialogInterface;
import android.os.Process;

/** The crash dialog's close button: ends the app's process. */
public final class CloseAppListener implements DialogInterface.OnClickListener {
    public final CrashReportThread thread;

    public CloseAppListener(CrashReportThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Process.killProcess(Process.myPid());
    }
}
