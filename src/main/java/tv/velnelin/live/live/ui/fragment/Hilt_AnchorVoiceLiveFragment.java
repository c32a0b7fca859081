/*
 * Connects a view-binding fragment to Hilt injection. When the fragment attaches, it wraps the
 * host context a single time, obtains the component from a FragmentComponentManager that is
 * created on first use, and performs inject once. After that, getContext and onGetLayoutInflater
 * return the wrapped context rather than the raw host, and default view models are built through
 * Hilt's fragment factory. All of these methods share three pieces of state: the wrapper, the
 * manager and the injected flag. The wrapper comes from onAttach, or from the first getContext
 * call made while a host exists.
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
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import tv.velnelin.live.base.ui.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Generic over the binding and view-model types of BaseAnchorLiveRoomFragment; inject casts this
 * to AnchorVoiceLiveFragment, so only that subclass passes.
 */
public abstract class Hilt_AnchorVoiceLiveFragment<VB extends ViewBinding, VM extends BaseViewModel>
   extends BaseAnchorLiveRoomFragment<VB, VM> implements GeneratedComponentManagerHolder
{
    private ContextWrapper componentContext;
    /**
     * Captured when the wrapper is built; if true, getContext returns the wrapper even after the
     * host context has become null.
     */
    private boolean disableGetContextFix;
    /**
     * Marked volatile so that a thread seeing a non-null value outside the lock also sees the
     * manager fully built.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor for creating the manager; it is final, so every thread locks the same
     * object.
     */
    private final Object componentManagerLock;
    /**
     * Stops a second onAttach overload call from repeating the component lookup.
     */
    private boolean injected;

    public Hilt_AnchorVoiceLiveFragment(int i)
    {
        // The int goes unchanged to the base constructor before the lock and flag are set.
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper from the raw host context on the first call only and reads the
     * context-fix setting at the same time.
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
     * Double-checked lazy creation: the fast path skips locking, and the locked re-check keeps the
     * manager to a single instance.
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
     * componentManager reaches this at most once, so an override picks the manager for the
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
        // The null branch applies only when the host context is gone and the flag is false; every
        // other call returns the cached wrapper.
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
        // Hilt's factory is given the base class factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if (this.injected == false)
        {
            // Marked done before the lookup, so an exception below is not retried on a later
            // attach.
            this.injected = true;
            // A component that lacks this injector interface raises ClassCastException here.
            AnchorVoiceLiveFragment_GeneratedInjector injector = (AnchorVoiceLiveFragment_GeneratedInjector)this.generatedComponent();
            AnchorVoiceLiveFragment fragment = (AnchorVoiceLiveFragment) this;
            // type and null checks only; nothing is injected here
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        // The base attach must come first, because the wrapper built below reads
        // super.getContext().
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean check;
        // If a wrapper exists and resolves to a different activity than the one passed in, the
        // check fails; with no wrapper yet, it passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity)
        {
            check = false;
        }
        else
        {
            check = true;
        }

        // Throws IllegalStateException with this message when the same instance is attached to a
        // new activity.
        Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        // The Context overload has no activity comparison; wrapper creation and inject both run at
        // most once.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper around the inflater, so views inflated for this fragment see
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}//Hilt_AnchorVoiceLiveFragment
