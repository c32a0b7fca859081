/*
 * Binds the top ConstraintLayout of the layout to two child views found by id: a view held only as
 * View under models, and a RecyclerView under rv_recommend. inflate creates the tree and passes it
 * to bind. bind requires both ids and otherwise throws naming the first one absent.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_recommend_pk_recyclerview}: the views the code reads, each looked up once by id.
 */
public final class LiveItemRecommendPkRecyclerviewBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts whatever class of view has the id models. Callers
     * get only the View API unless they cast.
     */
    public final android.view.View models;

    /**
     * Handed out as found. The binding sets no adapter or layout manager on it.
     */
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;

    private LiveItemRecommendPkRecyclerviewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View models, androidx.recyclerview.widget.RecyclerView rvRecommend) {
        this.rootView = rootView;
        this.models = models;
        this.rvRecommend = rvRecommend;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemRecommendPkRecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView, not by the inflater, so the returned view is the layout root.
     * A true attachToParent with a null parent fails at addView.
     */
    public static LiveItemRecommendPkRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_recommend_pk_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemRecommendPkRecyclerviewBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.models;
            android.view.View models = ViewBindings.findChildViewById(rootView, id);
            if (models == null) {
                break missingId;
            }
            // Checked only after models was found. If models is missing, this id is never tried
            // and the error names models.
            id = R.id.rv_recommend;
            androidx.recyclerview.widget.RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommend == null) {
                break missingId;
            }
            // Both views were found. The cast fails with ClassCastException only if the root is
            // not a ConstraintLayout.
            return new LiveItemRecommendPkRecyclerviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, models, rvRecommend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
