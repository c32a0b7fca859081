/*
 * Sends one Back key press, down then up, through Instrumentation on its own thread, since the
 * synchronous send blocks. Any exception is printed and swallowed, and the thread then ends.
 */
package tv.velnelin.live.common.utils;

import android.app.Instrumentation;
import android.view.KeyEvent;

public class BackKeyThread extends Thread {
    @Override
    public final void run() {
        try {
            Instrumentation inst = new Instrumentation();
            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
