/*
 * Keeps the root of live_fragment_live_setup_header and the single CustomPassWordView inside it
 * with id back_bar. The setup binding builds this object from its include_header view after the
 * footer has been bound, so a missing back_bar stops that outer bind with the exception thrown
 * here.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_live_setup_header}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentLiveSetupHeaderBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final tv.velnelin.live.common.ui.widget.CustomPassWordView backBar;

    private LiveFragmentLiveSetupHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.CustomPassWordView backBar) {
        this.rootView = rootView;
        this.backBar = backBar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentLiveSetupHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching with addView after inflating keeps the inflated root as the value passed to bind;
     * parent must be non-null when attachToParent is true.
     */
    public static LiveFragmentLiveSetupHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_live_setup_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentLiveSetupHeaderBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.back_bar;
            // Only the root's descendants are searched, so a back_bar id on the root itself is not
            // found and bind throws.
            tv.velnelin.live.common.ui.widget.CustomPassWordView backBar = ViewBindings.findChildViewById(rootView, id);
            if (backBar == null) {
                break missingId;
            }
            // Reached only once back_bar exists; the root must be a ConstraintLayout or the cast
            // throws ClassCastException.
            return new LiveFragmentLiveSetupHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, backBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
