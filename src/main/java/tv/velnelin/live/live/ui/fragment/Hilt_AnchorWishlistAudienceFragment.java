/*
 * Sets up Hilt injection for a view-binding fragment. Attaching wraps the host context once, pulls
 * the component from a FragmentComponentManager that is built lazily, and injects a single time.
 * getContext and onGetLayoutInflater then return the wrapped context, and default view models are
 * produced through Hilt's fragment factory. The wrapper, the manager and the injected flag are the
 * state these methods share. The wrapper is created in onAttach, or in getContext when that is
 * called first while a host exists.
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
 * AnchorWishlistAudienceFragment, so only that subclass passes.
 */
public abstract class Hilt_AnchorWishlistAudienceFragment<VB extends ViewBinding, VM extends BaseViewModel>
   extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder
{
    /**
     * Lazily built from the host context and reused for the fragment's life; null before attach or
     * before a getContext call with a host.
     */
    private ContextWrapper componentContext;
    /**
     * Read alongside the wrapper; true keeps getContext returning the wrapper after
     * super.getContext() becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so that readers outside the lock see either null or a complete manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Keeps inject's lookup to one run, although each attach overload calls inject.
     */
    private boolean injected;

    public Hilt_AnchorWishlistAudienceFragment(int i)
    {
        // The int is forwarded unchanged to BaseFragment.
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Idempotent because of the null check, so repeated calls from getContext and onAttach keep
     * the first wrapper.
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
     * Lazy double-checked creation; concurrent first callers all receive the same manager.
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
     * Invoked at most once per instance by componentManager; an override selects the manager used
     * from then on.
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
        // Returns null only when there is no host and the flag is false; otherwise it returns the
        // wrapper, building it if needed.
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
        // The base class factory becomes the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if (this.injected == false)
        {
            // Raised before the lookup, so a failing cast is not attempted again on a later
            // attach.
            this.injected = true;
            // ClassCastException if the component is not this fragment's injector interface.
            AnchorWishlistAudienceFragment_GeneratedInjector injector = (AnchorWishlistAudienceFragment_GeneratedInjector)this.generatedComponent();
            AnchorWishlistAudienceFragment fragment = (AnchorWishlistAudienceFragment) this;
            // type and null checks only; nothing is injected here
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        // The base attach goes first so that the host context is set before the wrapper is built.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean check;
        // Fails only when a wrapper from an earlier attach resolves to an activity other than the
        // one passed in.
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
        // No activity check on this overload; only the one-time wrapper and inject steps run.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater works on the fragment's wrapper, giving inflated views access to
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}//Hilt_AnchorWishlistAudienceFragment
