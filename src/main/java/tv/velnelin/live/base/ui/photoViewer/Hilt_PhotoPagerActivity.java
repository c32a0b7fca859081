package tv.velnelin.live.base.ui.photoViewer;

import P2.l_2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;

/**
 * Activity base that owns a lazily created component manager and a saved-state holder. The
 * holder's reference is dropped when the activity is destroyed.
 */
public abstract class Hilt_PhotoPagerActivity<VB extends b0.a_2,VM extends BaseViewModel>
        extends BaseActivity<VB,VM>
        implements R2.b_2
{
    /**
     * Volatile, so a manager assigned inside the lock is fully visible to threads that read it on
     * the unlocked fast path.
     */
    private volatile P2.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;
    private l_2 savedStateHandleHolder;

    public Hilt_PhotoPagerActivity()
    {
        _initHiltInternal();
    }

    private void _initHiltInternal()
    {
        // Registered in the constructor, so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this,1));
    }

    private void initSavedStateHandleHolder()
    {
        // When the application does not implement R2.b_2, the holder stays null, and onDestroy
        // allows for that.
        if (getApplication() instanceof R2.b_2) {
            this.savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Provides the component manager, creating it once under a lock.
     */
    public final P2.b_2 componentManager()
    {
        // Double-checked locking: at most one manager is ever created, and later calls skip the
        // lock.
        if (componentManager == null) {
            synchronized(componentManagerLock)
            {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Subclasses may override it.
     */
    public P2.b_2 createComponentManager()
    {
        return new P2.b_2(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return O2.a_2.a(this,super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        // The flag makes repeated calls no-ops, so the body runs at most once per instance.
        if (!injected) {
            injected = true;
            PhotoPagerComponent photoPagerComponent = ((PhotoPagerComponent) generatedComponent());
            PhotoPagerActivity photoPagerActivity = ((PhotoPagerActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        l_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the extras stored in onCreate, so the holder no longer references them after
            // destroy.
            savedStateHandleHolder.a = null;
        }
    }
}
