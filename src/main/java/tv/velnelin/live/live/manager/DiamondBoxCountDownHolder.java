/*
 * Holds one count-down listener, an active flag and a timer; it has no behaviour of its own.
 */
package tv.velnelin.live.live.manager;

import tv.velnelin.live.live.interfaces.ICountDownListener;

public final class DiamondBoxCountDownHolder {
    public ICountDownListener listener;
    public boolean countingDown;
    public android.os.CountDownTimer timer;
}
