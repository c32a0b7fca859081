/*
 * Starts a new BackKeyThread on every call to start2(), without waiting for it to finish.
 */
package tv.velnelin.live.common.utils;

public class BackKeyLauncher {

    public static void start2(){
        BackKeyThread backKeyThread = new BackKeyThread();
        backKeyThread.start();
    }
}
