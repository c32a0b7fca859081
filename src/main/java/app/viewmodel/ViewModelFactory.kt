/*
 * Creates every requested ViewModel as a ComponentViewModel. It stores the request's
 * CreationExtras in a new SavedStateHandleHolder, gets an AppComponent from the application
 * context, and wraps that component's savedStateComponent in a ScopedComponent. The unchecked cast
 * ignores modelClass.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppComponent
import app.di.ScopedComponent
import dagger.hilt.android.internal.Contexts

class ViewModelFactory(val appContext: Context) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val savedStateHandleHolder = SavedStateHandleHolder()
        savedStateHandleHolder.extras = extras
        val entryPoint =
            I2.a_2.a(ServiceComponent::class.java, Contexts.getApplication(appContext.applicationContext)) as AppComponent
        val savedStateComponent = entryPoint.savedStateComponent
        return ComponentViewModel(
            ScopedComponent(savedStateComponent),
            savedStateHandleHolder
        ) as T
    }
}
