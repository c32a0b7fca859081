/*
 * Binds a layout holding a header, a frame and a RecyclerView, where the header is itself wrapped
 * in its own binding. bind finds the header view and hands it to
 * LiveFragmentDiamondRankHeaderBinding.bind, then finds the frame and the list. Any absent view
 * ends in a NullPointerException naming its id. Header children are reached through the nested
 * binding, as header.avatarView and so on, not through fields of this class.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_diamond_rank}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentDiamondRankBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Nested binding over the view found by the header id; its getRoot returns that view, not this
     * binding's root.
     */
    public final LiveFragmentDiamondRankHeaderBinding header;

    public final android.widget.FrameLayout itemDiamondShadowLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private LiveFragmentDiamondRankBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, LiveFragmentDiamondRankHeaderBinding header, android.widget.FrameLayout itemDiamondShadowLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.itemDiamondShadowLayout = itemDiamondShadowLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentDiamondRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentDiamondRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_diamond_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentDiamondRankBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Runs before the frame and list lookups, so a header missing one of its eight
            // children throws here, naming the inner id, and the later checks do not run. The
            // header view must also be a ConstraintLayout, because the nested bind casts it to
            // one.
            LiveFragmentDiamondRankHeaderBinding header = LiveFragmentDiamondRankHeaderBinding.bind(headerView);
            id = R.id.item_diamond_shadow_layout;
            android.widget.FrameLayout itemDiamondShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemDiamondShadowLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // All three lookups succeeded and the nested header binding was built, so no field is
            // null.
            return new LiveFragmentDiamondRankBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, header, itemDiamondShadowLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
