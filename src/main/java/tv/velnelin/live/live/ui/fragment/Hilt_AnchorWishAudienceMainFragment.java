/*
 * Gives a view-binding fragment Hilt injection. Attaching the fragment wraps the host context
 * once, reads the component from a FragmentComponentManager built on first use, and injects
 * exactly once. From then on, getContext and onGetLayoutInflater hand out the wrapped context, and
 * the default view-model factory is routed through Hilt's fragment factory. The three shared
 * pieces of state are the wrapper, the manager and the injected flag. Either onAttach or the first
 * getContext call that finds a host creates the wrapper.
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
 * AnchorWishAudienceMainFragment, so only that subclass works.
 */
public abstract class Hilt_AnchorWishAudienceMainFragment<VB extends ViewBinding, VM extends BaseViewModel>
   extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder
{
    /**
     * Null until the first attach or the first getContext with a host; after that the same wrapper
     * is returned every time.
     */
    private ContextWrapper componentContext;
    /**
     * Set once, together with the wrapper; true lets getContext keep returning the wrapper after
     * the host context is released.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so that the unlocked read in componentManager never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Stays true after the first inject, so the component is looked up once even though both
     * onAttach overloads call inject.
     */
    private boolean injected;

    public Hilt_AnchorWishAudienceMainFragment(int i)
    {
        // The int is passed through untouched to BaseFragment.
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * The null check makes this idempotent; getContext and both onAttach overloads rely on that
     * when they call it repeatedly.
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
     * Double-checked locking: at most one manager is built per instance, and once it is set, reads
     * skip the lock.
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
     * Called from componentManager at most once per instance, so an override sets the manager used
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
        // Returns null only when the host context is null and the flag is false, as for a fragment
        // that is not attached.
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
        // Hilt's fragment factory receives the base class factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if (this.injected == false)
        {
            // The flag is raised before the lookup, so a throwing cast is not retried by the other
            // attach overload.
            this.injected = true;
            // Fails with ClassCastException when the component lacks this injector interface.
            AnchorWishAudienceMainFragment_GeneratedInjector injector = (AnchorWishAudienceMainFragment_GeneratedInjector)this.generatedComponent();
            // Checks that this instance is an AnchorWishAudienceMainFragment; any other subclass
            // throws ClassCastException.
            AnchorWishAudienceMainFragment fragment = (AnchorWishAudienceMainFragment) this;
            // type and null checks only; nothing is injected here
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        // The base attach sets the host first, which the wrapper creation below depends on.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean check;
        // Example: the first attach to activity A passes with a null wrapper; a later attach of
        // the same instance to activity B fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity)
        {
            check = false;
        }
        else
        {
            check = true;
        }

        // checkState raises IllegalStateException carrying this message when check is false.
        Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        // Without the activity check, this path only runs the idempotent wrapper setup and inject.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get the fragment's wrapped context and,
        // through it, its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}//Hilt_AnchorWishAudienceMainFragment
