/*
 * Follows Hilt's builder contract of fragment(...) then build(). Each build() returns a new
 * SubcomponentBuilder over the activity component passed to the constructor, so every fragment
 * component made here hangs off that one activity component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component (SubcomponentBuilder) under one activity component.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final AppComponentImpl activityComponent;
    private Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        // Returning this lets the call chain into build().
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new SubcomponentBuilder(activityComponent);
    }
}
