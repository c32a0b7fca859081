/*
 * Turns a throwable's stack trace into HTML text with app frames shown in red. It then hands that
 * text to Logger.reportCrash when the logger has no context, or otherwise shows a toast and a
 * dialog that cannot be cancelled, both on this thread. Running its own Looper lets that dialog
 * work off the main thread.
 */
package tv.velnelin.live.base.utils;

import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.cache.Helpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public final class CrashReportThread extends Thread {
    public final Logger logger;
    public final Throwable throwable;
    public final Thread crashedThread;

    public CrashReportThread(Logger logger, Throwable throwable, Thread crashedThread) {
        super();
        this.logger = logger;
        this.throwable = throwable;
        this.crashedThread = crashedThread;

    }

    @Override
    public final void run() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        var tCrash = new PrintStream(baos);
        throwable.printStackTrace(tCrash);

        // printStackTrace indents frames with a tab, so index 0 holds the exception header, which
        // is never highlighted, and each later segment begins with a frame.
        final var stack = baos.toString().split("\t");

        StringBuilder msg = new StringBuilder();
        for (var index = 0; index < stack.length; index++) {
            var line = stack[index];
            if (line.contains("android.") || line.contains("java.")) {

            } else {

                // highlight frames from the app's own code
                if (line.contains("at")) {
                    if (index > 0) {
                        line = Helpers.concatThree("<br> <font color='#ff0000'>", line, "</font>");
                    }
                }
            }

            msg.append(line).append("\t ");
        }

        if (null == Logger.getContext(logger)) {

            Logger.reportCrash(logger, msg.toString(), crashedThread, throwable);
            return;
        }


        Spanned sp = Html.fromHtml(msg.toString());
        // Toast and dialog need a Looper on this thread; loop() then handles their messages and
        // does not return while it runs.
        Looper.prepare();
        Toast.makeText(Logger.getContext(logger), "APP 崩溃", Toast.LENGTH_LONG).show();
        AlertDialog.Builder builder = new AlertDialog.Builder(Logger.getContext(logger));

        builder.setTitle("App Crash,Log:");
        builder.setMessage(sp);
        builder.setPositiveButton("关闭app", new CloseAppListener(this));
        builder.setCancelable(false);

        builder.show();

        Looper.loop();

    }
}
