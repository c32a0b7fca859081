package tv.velnelin.live.me.ui.fragment;

/**
 * Hilt base for WithdrawalRecordFragment. inject() casts this to WithdrawalRecordFragment, so any
 * other subclass fails there on first attach.
 */
public abstract class Hilt_WithdrawalRecordFragment<VB extends b0.a_2, VM extends tv.velnelin.live.base.ui.BaseViewModel> extends tv.velnelin.live.base.ui.BaseFragment<VB, VM> implements R2.b_2 {
    private android.content.ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager.
     */
    private volatile P2.k_2 componentManager;

    private final java.lang.Object componentManagerLock = new java.lang.Object();

    private boolean injected = false;

    public Hilt_WithdrawalRecordFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Built only once. Later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks the activity.
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = app.fragment.FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final P2.k_2 componentManager() {
        // The unlocked first check skips the lock once the manager exists. The second check stops
        // two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public P2.k_2 createComponentManager() {
        return new P2.k_2(this);
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        // A detached fragment reports a null context instead of a wrapper, unless the fix is
        // disabled for this context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.HiltViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call this, so the flag makes it run only once.
        if (!injected) {
            injected = true;
            // The casts only check the types; the component declares nothing to inject.
            WithdrawalRecordComponent component = ((WithdrawalRecordComponent) this.generatedComponent());
            WithdrawalRecordFragment fragment = (WithdrawalRecordFragment) this;
        }
    }

    @java.lang.Override()
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // A repeat attach must be to the same activity as the first, since componentContext is
        // never rebuilt.
        R2.c_2.a( componentContext == null ||
                P2.k_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Views inflated by this fragment get a context that wraps the fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater,  this));
    }
}
