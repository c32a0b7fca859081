/*
 * Wires a fragment into Hilt dependency injection. On attach it wraps the host context once, looks
 * up the component through a lazily built FragmentComponentManager, and runs inject a single time.
 * getContext and onGetLayoutInflater then hand out that wrapped context instead of the raw host
 * context, and view-model creation goes through Hilt's fragment factory. The wrapper, the manager
 * and the injected flag are the state shared by these methods. The wrapper is created either in
 * onAttach or on the first getContext call that finds a host.
 */
package tv.velnelin.live.live.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.FragmentContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Abstract, so only a subclass is instantiated; inject casts this to AnchorUserInfoFragment, so
 * any other subclass throws ClassCastException there.
 */
public abstract class Hilt_AnchorUserInfoFragment
   extends BaseUserInfoFragment implements GeneratedComponentManagerHolder
{
    /**
     * Host context wrapped for the component, built once and then reused; it stays null until
     * attach or the first getContext call with a host.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with the wrapper; when true, getContext keeps returning the wrapper even after
     * the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the double-checked lock in componentManager publishes a fully constructed
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Both onAttach overloads call inject, so this flag keeps the component lookup to one run per
     * instance.
     */
    private boolean injected;

    public Hilt_AnchorUserInfoFragment()
    {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call builds the wrapper; later calls keep it, and a change of host is caught
     * by the check in onAttach(Activity).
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
     * The unlocked read skips the lock once the manager is set, and the re-check inside the lock
     * stops two threads from each creating one.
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
     * componentManager calls this at most once per instance, so overriding it decides which
     * manager every later lookup uses.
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
        // No host and a false flag gives null, as for a detached fragment; otherwise the wrapper
        // is built if needed and returned.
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
        // The base class factory is passed to Hilt's fragment factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if (this.injected == false)
        {
            // The flag is set before the lookup, so a lookup that throws is not tried again on the
            // next attach.
            this.injected = true;
            // Throws ClassCastException if the component does not implement this fragment's
            // injector interface.
            AnchorUserInfoFragment_GeneratedInjector injector = (AnchorUserInfoFragment_GeneratedInjector)this.generatedComponent();
            AnchorUserInfoFragment fragment = (AnchorUserInfoFragment) this;
            // type and null checks only; nothing is injected here
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        // Runs the base attach first so that super.getContext() is non-null when the wrapper is
        // built below.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean check;
        // A first attach (wrapper still null) or a reattach to the same activity passes; a wrapper
        // left from a different activity fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity)
        {
            check = false;
        }
        else
        {
            check = true;
        }

        // checkState throws IllegalStateException with this message when check is false.
        Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        // This overload skips the activity check and only builds the wrapper and injects, both of
        // which run once at most.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the fragment's wrapper, so views inflated here reach the
        // fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
