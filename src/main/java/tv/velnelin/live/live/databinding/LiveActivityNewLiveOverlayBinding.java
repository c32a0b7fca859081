/*
 * Binds the live_activity_new_live_overlay layout: its ConstraintLayout root and one required
 * child, clear_screen. It is used both on its own through inflate and from
 * LiveActivityNewLiveBinding.bind, which passes the overlay view found in the parent layout. A
 * missing clear_screen throws NullPointerException with that id's resource name.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_activity_new_live_overlay}: the views the code reads, each looked up once by id.
 */
public final class LiveActivityNewLiveOverlayBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout here, while the parent layout's field of the same id name is a
     * ClearScreenLayout; the two are separate views in separate layouts.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clearScreen;

    private LiveActivityNewLiveOverlayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout clearScreen) {
        this.rootView = rootView;
        this.clearScreen = clearScreen;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveActivityNewLiveOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveActivityNewLiveOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_activity_new_live_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also reached from LiveActivityNewLiveBinding.bind with the overlay view, so an error raised
     * here can surface while the whole activity layout is being bound.
     */
    public static LiveActivityNewLiveOverlayBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.clear_screen;
            androidx.constraintlayout.widget.ConstraintLayout clearScreen = ViewBindings.findChildViewById(rootView, id);
            if (clearScreen == null) {
                break missingId;
            }
            // The cast requires the overlay root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new LiveActivityNewLiveOverlayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clearScreen);
        }
        // With one lookup, this line can only name clear_screen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
