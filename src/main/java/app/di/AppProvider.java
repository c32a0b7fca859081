/*
 * Defers building one of the app's two caches: invoke() passes the app to
 * VelneLinApp.createMemoryCache when selector is 0, and to createDiskCache for every other value,
 * negative ones included.
 */
package app.di;

import callbacks.ZeroArgFunction;
import tv.velnelin.live.VelneLinApp;

public final class AppProvider implements ZeroArgFunction {
  public final VelneLinApp app;

  public final int selector;

  public AppProvider(VelneLinApp appParam, int selector) {
    this.app = appParam;
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return VelneLinApp.createMemoryCache(app);
      default:
        return VelneLinApp.createDiskCache(app);
    }
  }
}
