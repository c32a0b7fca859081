/*
 * Keeps the owning AppComponentImpl and answers each factory request by delegating to it, so every
 * call returns a newly built factory.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class SubcomponentBuilder
        extends AudienceCallArgs {
    public final AppComponentImpl appComponent;

    public SubcomponentBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * A fragment's view models come from its activity's factory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return appComponent.createFactory();
    }
}
