/*
 * A DisposableHandle which, when disposed, removes the stored runnable from the given component's
 * handler.
 */
package dispatch;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerCancelable implements DisposableHandle {
  public final BackpackFragmentComponent handler;
  public final Runnable task;

  public HandlerCancelable(BackpackFragmentComponent backpackFragmentComponent, Runnable runnable) {
    this.handler = backpackFragmentComponent;
    this.task = runnable;
  }

  @Override
  public final void dispose() {
    this.handler.handler.removeCallbacks(this.task);
  }
}
