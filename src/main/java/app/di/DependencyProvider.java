/*
 * Supplies the ActivityRetainedLifecycle from Hilt's lifecycle module factory and fails through
 * checkNotNullFromProvides if it is null; ScopedComponent wraps this provider in DoubleCheck, so
 * the lookup runs once.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DependencyProvider implements Provider {
    @Override
    public final Object get() {
        ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        Preconditions.checkNotNullFromProvides(lifecycle);
        return lifecycle;
    }
}
