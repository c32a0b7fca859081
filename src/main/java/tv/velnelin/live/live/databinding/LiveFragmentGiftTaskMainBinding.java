/*
 * Turns an inflated live_fragment_gift_task_main view tree into typed references to five required
 * child views and its ConstraintLayout root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so a returned binding never holds a null view. If any id
 * is absent, bind stops at that id and throws instead of returning a partial binding.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_gift_task_main}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGiftTaskMainBinding implements ViewBinding {

    /**
     * Set once from the view passed to bind; bind casts that view to ConstraintLayout, so a root
     * of another type fails there with ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView addButton;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.ImageView ruleButton;

    public final com.drake.statelayout.StateLayout stateLayout;

    public final android.widget.TextView switchButton;

    private LiveFragmentGiftTaskMainBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView addButton, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView ruleButton, com.drake.statelayout.StateLayout stateLayout, android.widget.TextView switchButton) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.ruleButton = ruleButton;
        this.stateLayout = stateLayout;
        this.switchButton = switchButton;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout and returns the same root on
     * every call.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attach, so no parent layout params are applied to the
     * root.
     */
    public static LiveFragmentGiftTaskMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root by hand only when asked; attachToParent true with a null
     * parent throws at addView.
     */
    public static LiveFragmentGiftTaskMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_gift_task_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentGiftTaskMainBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Any missing view breaks out of this block to the error path; the return inside it is
        // reached only when all five lookups succeed. Example: with add_button found and
        // recycler_view absent, id is left as R.id.recycler_view and the last three ids are never
        // searched.
        missingId:
        {
            id = R.id.add_button;
            android.widget.TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rule_button;
            android.widget.ImageView ruleButton = ViewBindings.findChildViewById(rootView, id);
            if (ruleButton == null) {
                break missingId;
            }
            id = R.id.state_layout;
            com.drake.statelayout.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.switch_button;
            android.widget.TextView switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }
            return new LiveFragmentGiftTaskMainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, addButton, recyclerView, ruleButton, stateLayout, switchButton);
        }
        // Converts the int id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
