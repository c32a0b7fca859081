/*
 * Adds Hilt dependency-injection plumbing on top of BaseFragment for WithdrawalRecordFragment. It
 * provides a lazily built component manager, a context wrapper that carries the component, and a
 * one-time inject step. Attaching to a host first builds the wrapped context and then injects.
 * Both getContext and the layout inflater hand out the wrapped context, so views and lookups made
 * from this fragment resolve through the Hilt component. The default ViewModel factory is routed
 * through Hilt as well.
 */
package tv.velnelin.live.me.ui.fragment;

public abstract class Hilt_WithdrawalRecordFragment<VB extends androidx.viewbinding.ViewBinding, VM extends tv.velnelin.live.base.ui.BaseViewModel> extends tv.velnelin.live.base.ui.BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once, from the host context, on the first attach or getContext call, and reused after
     * that.
     */
    private android.content.ContextWrapper componentContext;

    /**
     * Read from the host context at the same moment the wrapper is built. When it is true,
     * getContext does not return null merely because the host context is null.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final java.lang.Object componentManagerLock = new java.lang.Object();

    /**
     * Makes inject run once, even when both onAttach overloads run for the same attach.
     */
    private boolean injected = false;

    public Hilt_WithdrawalRecordFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep both, so the
        // wrapper stays tied to the first host context.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = app.fragment.FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The outer check keeps later calls lock-free. The inner check, made under the lock, stops
        // two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Public and non-final so a subclass can supply its own manager. The locking in
     * componentManager means it is called at most once.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        // With no host context this returns null, unless the fix is disabled. In that case it
        // falls through and returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that ViewModels obtained through the default factory can be
        // created by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set first, so every later attach callback skips the body.
            injected = true;
            // The casts only check the types; the component declares nothing to inject.
            WithdrawalRecordComponent component = ((WithdrawalRecordComponent) this.generatedComponent());
            WithdrawalRecordFragment fragment = (WithdrawalRecordFragment) this;
        }
    }

    @java.lang.Override()
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Once the wrapper exists, the activity passed here must be the one the wrapper belongs
        // to. Reattaching to a different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState( componentContext == null ||
                dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @java.lang.Override()
    public void onAttach(@androidx.annotation.NonNull
    android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @java.lang.Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper, so views inflated for this fragment
        // see the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater,  this));
    }
}
