/*
 * Binds a layout with an image, a RecyclerView, a StateLayout and an included block that has its
 * own binding, LiveFragmentGameListLayoutBinding. bind finds the included view by id and hands it
 * to that binding's bind before looking up the list and the state layout. Any id not found, here
 * or inside the included block, ends in a NullPointerException naming that id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_game_list}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGameListBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView imageView;

    /**
     * Nested binding over the view found by included_layout; its five children are reached through
     * it, such as includedLayout.progressBar.
     */
    public final LiveFragmentGameListLayoutBinding includedLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.drake.statelayout.StateLayout stateLayout;

    private LiveFragmentGameListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView imageView, LiveFragmentGameListLayoutBinding includedLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.drake.statelayout.StateLayout stateLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentGameListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentGameListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; the cast happens only after every lookup, including the
     * nested one, has passed.
     */
    public static LiveFragmentGameListBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.image_view;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.included_layout;
            View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includedLayoutView == null) {
                break missingId;
            }
            // Runs before the recycler_view and state_layout checks, so an absent child of the
            // included block, for example progress_text, is reported ahead of any problem further
            // down. The included view must be a ConstraintLayout for the nested cast to succeed.
            LiveFragmentGameListLayoutBinding includedLayout = LiveFragmentGameListLayoutBinding.bind(includedLayoutView);
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Checked last; if only state_layout is missing, the message names it once the three
            // earlier lookups have passed.
            id = R.id.state_layout;
            com.drake.statelayout.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            return new LiveFragmentGameListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imageView, includedLayout, recyclerView, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
