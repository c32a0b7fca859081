/*
 * Runs one of two selection steps of the live gift list fragment as a Runnable, so the step can be
 * posted for later execution. Index 0 refreshes the list selection, and any other index restores
 * it.
 */
package tv.velnelin.live.live.ui.fragment;

public final class LiveGiftListRunnable implements java.lang.Runnable {
    public final int index;
    public final LiveGiftListFragment fragment;

    public LiveGiftListRunnable(LiveGiftListFragment liveGiftListFragment, int index) {
        this.index = index;
        this.fragment = liveGiftListFragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                LiveGiftListFragment.refreshGiftListSelection(this.fragment);
                return;
            default:
                LiveGiftListFragment.restoreGiftSelection(this.fragment);
                return;
        }
    }
}
