/*
 * Adds Hilt injection to a bottom-sheet dialog fragment. During attach it wraps the host context
 * once, fetches the component from a FragmentComponentManager that is built lazily, and injects a
 * single time. From then on, getContext and onGetLayoutInflater expose the wrapped context, and
 * default view models come from Hilt's fragment factory. The wrapper, the manager and the injected
 * flag form the state shared across these methods. The wrapper is first created in onAttach, or in
 * getContext if that is called while a host exists.
 */
package tv.velnelin.live.live.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment;
import app.fragment.FragmentContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Extends BaseBottomSheetDialogFragment; inject casts this to AnchorWishAudienceDialogFragment, so
 * no other subclass gets past that line.
 */
public abstract class Hilt_AnchorWishAudienceDialogFragment
   extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder
{
    /**
     * Wrapped host context, built on first need and kept for the fragment's life; null before
     * attach or before a getContext call with a host.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext returns the cached wrapper even after super.getContext() is null.
     */
    private boolean disableGetContextFix;
    /**
     * volatile publication for the double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject against running its lookup twice, since both attach overloads call it.
     */
    private boolean injected;

    public Hilt_AnchorWishAudienceDialogFragment()
    {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Later calls do nothing once a wrapper exists, so the first host context stays the one
     * wrapped.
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
     * The manager is created under the lock only if the second null check still holds, so
     * concurrent callers share one instance.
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
     * Reached at most once per instance through componentManager; the manager it returns serves
     * every later component request.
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
        // With the host gone and the flag false, getContext returns null; otherwise it returns the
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
        // Wraps the base class factory as the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if (this.injected == false)
        {
            // Setting the flag first means a failure in the cast below is not repeated by a later
            // attach.
            this.injected = true;
            // ClassCastException if the component is not this fragment's injector type.
            AnchorWishAudienceDialogFragment_GeneratedInjector injector = (AnchorWishAudienceDialogFragment_GeneratedInjector)this.generatedComponent();
            AnchorWishAudienceDialogFragment fragment = (AnchorWishAudienceDialogFragment) this;
            // type and null checks only; nothing is injected here
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        // Calls the base attach before the check so that the host context exists for the wrapper.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean check;
        // The check fails only for an existing wrapper whose activity differs from the incoming
        // one; a first attach always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity)
        {
            check = false;
        }
        else
        {
            check = true;
        }

        // IllegalStateException with this message when check is false.
        Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        // No activity comparison on this path; only the one-time wrapper creation and inject run.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The wrapper put around the inflater gives views inflated for this dialog a context
        // linked to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}//Hilt_AnchorWishAudienceDialogFragment
