/*
 * Holds the state shared with its tick timer: the listener list, whether counting is active, and
 * the running timer.
 */
package tv.velnelin.live.live.manager;

import java.util.concurrent.CopyOnWriteArrayList;

import tv.velnelin.live.live.interfaces.ICountDownListener;

public final class CountDownManager {
    public final CopyOnWriteArrayList<ICountDownListener> listeners = new CopyOnWriteArrayList<>();
    public boolean countingDown;
    public CountDownManager$startCountDown$1 timer;
}
