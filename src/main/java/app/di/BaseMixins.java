package app.di;

import app.viewmodel.ViewModelFactoryEntryPoint;
import app.viewmodel.ViewModelStoreEntryPoint;
import component.ActivityCallbacksEntryPoint;
import mixin.MixinEntryPoint;

/**
 * Bundles the mixin, ViewModel and activity-callback entry points into one abstract type.
 */
public abstract class BaseMixins implements MixinEntryPoint, ViewModelFactoryEntryPoint, ViewModelStoreEntryPoint, ActivityCallbacksEntryPoint {
}
