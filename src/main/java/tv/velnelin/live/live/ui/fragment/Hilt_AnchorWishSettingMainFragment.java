/*
 * Makes a view-binding fragment injectable by Hilt. When it attaches, the host context is wrapped
 * once, the component is obtained from a FragmentComponentManager created on demand, and inject
 * runs a single time. getContext and onGetLayoutInflater then return the wrapped context, and view
 * models are created through Hilt's fragment factory. These methods share three pieces of state:
 * the wrapper, the manager and the injected flag. The wrapper is first built in onAttach, or by
 * whichever getContext call first finds a host.
 */
package tv.velnelin.live.live.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import tv.velnelin.live.base.ui.BaseFragment;
import app.fragment.FragmentContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import tv.velnelin.live.base.ui.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Generic over BaseFragment's binding and view-model types; inject casts this to
 * AnchorWishSettingMainFragment, so only that subclass passes.
 */
public abstract class Hilt_AnchorWishSettingMainFragment<VB extends ViewBinding, VM extends BaseViewModel>
   extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder
{
    /**
     * Wrapped host context, created once; it stays null until attach or a getContext call with a
     * host.
     */
    private ContextWrapper componentContext;
    /**
     * Captured with the wrapper; when true, getContext keeps returning the wrapper after the host
     * context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so that the double-checked creation publishes a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Ensures the component lookup in inject happens once, whichever attach overload calls it
     * first.
     */
    private boolean injected;

    public Hilt_AnchorWishSettingMainFragment(int i)
    {
        // Hands the int straight to BaseFragment's constructor.
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call wraps the host context; a later host change is caught by the activity
     * check in onAttach(Activity), not here.
     */
    private void initializeComponentContext()
    {
        if (this.componentContext == null)
        {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * The unlocked check avoids locking once the manager exists, and the locked check ensures it
     * is built only once.
     */
    public final FragmentComponentManager componentManager()
    {
        if (this.componentManager == null)
            synchronized (this.componentManagerLock)
            {
                if (this.componentManager == null)
                {
                    this.componentManager = this.createComponentManager();
                }
            }
        return this.componentManager;
    }

    public GeneratedComponentManager componentManagerHolder()
    {
        return this.componentManager();
    }

    /**
     * Runs at most once per instance via componentManager, so its result is the manager for the
     * fragment's whole life.
     */
    public FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    @Override // componentholder.ComponentManagerHolder
    public final Object generatedComponent()
    {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext()
    {
        // Host gone and flag false gives null; in every other case the wrapper is built if needed
        // and returned.
        if (super.getContext() == null && this.disableGetContextFix == false)
        {
            return null;
        }
        else
        {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's fragment factory delegates to the base class factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if (this.injected == false)
        {
            // Flagging before the lookup means a cast failure is not retried on the next attach.
            this.injected = true;
            // Throws ClassCastException if the component does not implement this injector type.
            AnchorWishSettingMainFragment_GeneratedInjector injector = (AnchorWishSettingMainFragment_GeneratedInjector)this.generatedComponent();
            AnchorWishSettingMainFragment fragment = (AnchorWishSettingMainFragment) this;
            // type and null checks only; nothing is injected here
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        // The base attach must precede wrapper creation, which reads super.getContext().
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean check;
        // A stored wrapper that points to a different activity makes check false; with no wrapper,
        // or with the same activity, check is true.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity)
        {
            check = false;
        }
        else
        {
            check = true;
        }

        // IllegalStateException with this message is thrown when check is false.
        Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        // Skips the activity comparison; the wrapper setup and inject below each run at most once.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater clone uses the fragment's wrapper, so inflated views can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}//Hilt_AnchorWishSettingMainFragment
