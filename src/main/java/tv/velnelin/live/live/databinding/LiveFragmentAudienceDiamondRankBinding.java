/*
 * Binds the audience diamond rank screen: a shadow FrameLayout, a RecyclerView list and an
 * included toolbar layout under a ConstraintLayout root. bind finds the first two directly, then
 * fetches the toolbar's root and wraps it in the toolbar's own binding. A single call therefore
 * yields typed access to the whole tree.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_diamond_rank}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudienceDiamondRankBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout itemDiamondShadowLayout;

    public final androidx.recyclerview.widget.RecyclerView listView;

    /**
     * Not a Toolbar widget but the binding of the included toolbar layout, reached as
     * toolbar.nameText and the like. The same R.id.toolbar names an actual Toolbar in the admin
     * layout.
     */
    public final LiveFragmentAudienceDiamondRankToolbarBinding toolbar;

    private LiveFragmentAudienceDiamondRankBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout itemDiamondShadowLayout, androidx.recyclerview.widget.RecyclerView listView, LiveFragmentAudienceDiamondRankToolbarBinding toolbar) {
        this.rootView = rootView;
        this.itemDiamondShadowLayout = itemDiamondShadowLayout;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudienceDiamondRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudienceDiamondRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_audience_diamond_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudienceDiamondRankBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.item_diamond_shadow_layout;
            android.widget.FrameLayout itemDiamondShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemDiamondShadowLayout == null) {
                break missingId;
            }
            id = R.id.list_view;
            androidx.recyclerview.widget.RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Fetched as a plain View since only its children are typed; a null here means the
            // include itself is absent.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // This is the last step before returning, so a failure here comes from the nested
            // bind. Its NullPointerException names a child of the toolbar layout rather than one
            // of this layout's ids.
            LiveFragmentAudienceDiamondRankToolbarBinding toolbar = LiveFragmentAudienceDiamondRankToolbarBinding.bind(toolbarView);
            return new LiveFragmentAudienceDiamondRankBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, itemDiamondShadowLayout, listView, toolbar);
        }
        // Reached when the shadow layout, the list or the toolbar root is missing. For example, a
        // missing list_view leaves id as R.id.list_view, and the toolbar is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
