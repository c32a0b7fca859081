package dispatch;

import kotlinx.coroutines.N_2;

public final class HandlerCancelable implements N_2 {
  public final BackpackFragmentComponent handler;
  public final Runnable task;

  public HandlerCancelable(BackpackFragmentComponent backpackFragmentComponent, Runnable runnable) {
    this.handler = backpackFragmentComponent;
    this.task = runnable;
  }

  @Override
  public final void dispose() {
    // Removes the task if still pending; if it already ran or was never posted, nothing happens.
    this.handler.handler.removeCallbacks(this.task);
  }
}
