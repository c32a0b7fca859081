package app.di;

import lifecyclemodule.LifecycleModule;
import retained.RetainedLifecycle;

public final class DependencyProvider implements dagger.internal.d_2 {
    @Override
    public final Object get() {
        // provideLifecycle is called again on every get(). The return value is the same object
        // that was passed to c_2.a.
        RetainedLifecycle lifecycle = LifecycleModule.provideLifecycle();
        dagger.internal.c_2.a(lifecycle);
        return lifecycle;
    }
}
