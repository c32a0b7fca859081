/*
 * Wraps an inflated live_fragment_gift_task_rule tree, which must contain a toolbar under a
 * ConstraintLayout root. Each inflate path hands its root to bind, the only place instances are
 * built, so toolbar is never null in a returned binding.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_gift_task_rule}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGiftTaskRuleBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    private LiveFragmentGiftTaskRuleBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    public static LiveFragmentGiftTaskRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach false, then adds the root itself when attachToParent is true;
     * that case needs a non-null parent.
     */
    public static LiveFragmentGiftTaskRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_gift_task_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentGiftTaskRuleBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // With only one lookup, the error path here can only name the toolbar id.
        missingId:
        {
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new LiveFragmentGiftTaskRuleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar);
        }
        // getResourceName gives the package:type/entry form of the id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
