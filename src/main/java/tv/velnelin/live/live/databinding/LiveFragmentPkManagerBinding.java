/*
 * Binds the PK manager layout: TextViews with ids btn_pk_history, btn_pk_invite and btn_pk_open, a
 * RecyclerView and a StateLayout, all below a ConstraintLayout root. Callers get an instance
 * either from inflate, which inflates the layout and forwards the root, or from bind on an already
 * inflated root. bind checks each id in field order and builds the object only when all five are
 * present. Otherwise it throws a NullPointerException naming the first absent one.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_manager}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkManagerBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The three btn_ fields are typed as TextView, so the layout may declare them as any TextView
     * subclass.
     */
    public final android.widget.TextView btnPkHistory;

    public final android.widget.TextView btnPkInvite;

    public final android.widget.TextView btnPkOpen;

    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    /**
     * Type from the statelayout library. Like every field here, it is set only after a successful
     * lookup.
     */
    public final com.drake.statelayout.StateLayout stateLayout;

    private LiveFragmentPkManagerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnPkHistory, android.widget.TextView btnPkInvite, android.widget.TextView btnPkOpen, androidx.recyclerview.widget.RecyclerView recyclerview, com.drake.statelayout.StateLayout stateLayout) {
        this.rootView = rootView;
        this.btnPkHistory = btnPkHistory;
        this.btnPkInvite = btnPkInvite;
        this.btnPkOpen = btnPkOpen;
        this.recyclerview = recyclerview;
        this.stateLayout = stateLayout;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentPkManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then adds the root by hand when asked, so bind
     * always receives this layout's root. attachToParent true needs a non-null parent.
     */
    public static LiveFragmentPkManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentPkManagerBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_pk_history;
            android.widget.TextView btnPkHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnPkHistory == null) {
                break missingId;
            }
            id = R.id.btn_pk_invite;
            android.widget.TextView btnPkInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnPkInvite == null) {
                break missingId;
            }
            id = R.id.btn_pk_open;
            android.widget.TextView btnPkOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnPkOpen == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            androidx.recyclerview.widget.RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            // If state_layout is the only missing id, all four earlier lookups succeed and the
            // message names state_layout. The earlier views are dropped, and bind changes none of
            // them.
            id = R.id.state_layout;
            com.drake.statelayout.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            return new LiveFragmentPkManagerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnPkHistory, btnPkInvite, btnPkOpen, recyclerview, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
