package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (ScopedComponent) for one activity. Nothing in that
 * component reads the SavedStateHandle, so the holder is only kept.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;
    private SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ScopedComponent(appComponent);
    }
}
