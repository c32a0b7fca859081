/*
 * Retained-scope component that keeps the application component and a DoubleCheck-wrapped
 * DependencyProvider, so every lifecycle request returns the one instance looked up first.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ScopedComponent
        extends BaseMixins {
    public final AppComponent appModule;
    public final ScopedComponent self;
    public final dagger.internal.Provider provider;

    public ScopedComponent(AppComponent appModule) {
        this.self = this;
        this.appModule = appModule;
        this.provider = dagger.internal.DoubleCheck.provider(new DependencyProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call builds a new activity builder tied to this same retained component.
        return new ActivityComponentBuilderImpl(appModule, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }
}
