/*
 * Follows Hilt's builder contract of activity(...) then build(). Each build() creates a new
 * AppComponentImpl from the application component and the activity-retained component given to the
 * constructor.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (AppComponentImpl) under one activity-retained component.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final AppComponent appComponent;
    private final ScopedComponent scopedComponent;
    private Activity activity;

    public ActivityComponentBuilderImpl(AppComponent appComponent, ScopedComponent scopedComponent) {
        this.appComponent = appComponent;
        this.scopedComponent = scopedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Returns this so the call can chain into build().
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new AppComponentImpl(appComponent, scopedComponent);
    }
}
