/*
 * Wraps an inflated live_fragment_introduction tree with typed handles to three TextViews and a
 * CheckBox under a ConstraintLayout root. inflate hands the root to bind, the only constructor
 * caller, which checks the four ids in a fixed order and throws at the first absent one, so a
 * returned binding has every field set.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_introduction}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentIntroductionBinding implements ViewBinding {

    /**
     * Cast from the view given to bind; a root of another type makes bind throw
     * ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView actionText;

    public final android.widget.TextView inputText;

    public final android.widget.TextView modeText;

    public final android.widget.CheckBox toggle;

    private LiveFragmentIntroductionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionText, android.widget.TextView inputText, android.widget.TextView modeText, android.widget.CheckBox toggle) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.inputText = inputText;
        this.modeText = modeText;
        this.toggle = toggle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is left detached.
     */
    public static LiveFragmentIntroductionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always done with attach false; the explicit addView happens only when
     * attachToParent is true and then needs a non-null parent.
     */
    public static LiveFragmentIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentIntroductionBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Lookup order is action_text, input_text, mode_text, toggle. Example: if mode_text and
        // toggle are both absent, two lookups succeed and the error names mode_text.
        missingId:
        {
            id = R.id.action_text;
            android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.input_text;
            android.widget.TextView inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }
            id = R.id.mode_text;
            android.widget.TextView modeText = ViewBindings.findChildViewById(rootView, id);
            if (modeText == null) {
                break missingId;
            }
            id = R.id.toggle;
            android.widget.CheckBox toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            return new LiveFragmentIntroductionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionText, inputText, modeText, toggle);
        }
        // Resolves id to its package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
