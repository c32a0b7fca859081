/*
 * Runnable bound to a LivePortraitManager: mode 0 clears its isLikeSending flag, and every other
 * mode calls its removeBackLiveView.
 */
package tv.velnelin.live.live.manager;

public final class ManagerTaskRunnable implements Runnable {
  public final int mode;
  public final LivePortraitManager owner;

  public ManagerTaskRunnable(LivePortraitManager owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        this.owner.isLikeSending = false;
        return;
      }
      default: {
        this.owner.removeBackLiveView();
        return;
      }
    }
  }
}
