/*
 * Supplies the constant boolean true to Dagger through a static provider.
 */
package tv.velnelin.live.explore.ui.vm;

import dagger.Provides;

public final class BooleanFlagModule {
  private BooleanFlagModule() {}

  @Provides
  public static boolean isEnabled() {
    return true;
  }
}
