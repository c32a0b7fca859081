package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view-model component's type: Hilt's view-model component with the entry point through which
 * HiltViewModelFactory finds each view model's provider. AppSubcomponent is the concrete component.
 */
public abstract class LiveCenterDataFragmentComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
