/*
 * Gives AnchorOnlineUserDialogFragment, a bottom sheet, what Hilt needs from a fragment: a lazily
 * built FragmentComponentManager, a context wrapper made on first attach or first getContext, and
 * a view model factory that lets Hilt build view models. Both onAttach overloads build the wrapper
 * before calling inject. onGetLayoutInflater rebinds the inflater to a wrapper, so views inflated
 * for the sheet carry this fragment. Only the manager is guarded by a lock; the wrapper and the
 * flags are plain fields.
 */
package tv.velnelin.live.live.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment;
import app.fragment.FragmentContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of AnchorOnlineUserDialogFragment. It supplies the component, a wrapped context and a
 * Hilt-aware view model factory, each made once per instance.
 */
public abstract class Hilt_AnchorOnlineUserDialogFragment
   extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder
{
    /**
     * Built once from the host context and never reset, so every later attach reuses it.
     */
    private ContextWrapper componentContext;
    /**
     * Stays false until the wrapper is built; getContext reads it to decide whether a missing host
     * context yields null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile, so a thread that reads it outside the lock sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set by inject; no code shown here reads it.
     */
    private boolean injected;

    public Hilt_AnchorOnlineUserDialogFragment()
    {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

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
     * Double-checked creation. The unlocked check keeps repeat calls cheap, and the second check
     * under the lock stops two threads that both saw null from each building a manager.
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
     * Public and not final, so a subclass can supply a different manager; componentManager calls
     * it at most once per instance.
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

    /**
     * With no host context and the flag still false, this returns null, which is the case before
     * the first attach. Otherwise it builds the wrapper if needed and returns it.
     */
    @Override
    public Context getContext()
    {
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
        // Hilt's factory builds the view models it knows and passes every other request to the
        // base fragment's own factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        // The sheet has no injected fields, so attaching only marks it injected.
        this.injected = true;
    }

    /**
     * Overload taking an Activity. It fails when a wrapper already exists for a different
     * activity, because the wrapper is never rebuilt and would keep pointing at the old one.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean check;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity)
        {
            check = false;
        }
        else
        {
            check = true;
        }

        Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater, not only the host context, lets views inflated for this sheet
        // find the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}//Hilt_AnchorOnlineUserDialogFragment
