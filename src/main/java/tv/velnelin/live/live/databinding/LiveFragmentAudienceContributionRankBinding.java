/*
 * Binds the contribution rank layout, which includes a nested my-rank layout. bind finds the
 * shadow FrameLayout, then the included layout's root, which it passes to the nested binding's own
 * bind, and then the rank RecyclerView; each view must be present. The nested binding is built
 * inside this bind, so its fields are ready as soon as this one returns.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_contribution_rank}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudienceContributionRankBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout itemDiamondShadowLayout;

    /**
     * Holds a full binding of the included layout rather than a single view, so its children are
     * reached as layoutMyRank.tvRank and similar.
     */
    public final LiveFragmentAudienceContributionRankLayoutMyRankBinding layoutMyRank;

    public final androidx.recyclerview.widget.RecyclerView rvContributeRank;

    private LiveFragmentAudienceContributionRankBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout itemDiamondShadowLayout, LiveFragmentAudienceContributionRankLayoutMyRankBinding layoutMyRank, androidx.recyclerview.widget.RecyclerView rvContributeRank) {
        this.rootView = rootView;
        this.itemDiamondShadowLayout = itemDiamondShadowLayout;
        this.layoutMyRank = layoutMyRank;
        this.rvContributeRank = rvContributeRank;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudienceContributionRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudienceContributionRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_audience_contribution_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudienceContributionRankBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.item_diamond_shadow_layout;
            android.widget.FrameLayout itemDiamondShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemDiamondShadowLayout == null) {
                break missingId;
            }
            id = R.id.layout_my_rank;
            // The included layout's root is fetched as a plain View because its typed binding is
            // created from it in the next step.
            View layoutMyRankView = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyRankView == null) {
                break missingId;
            }
            // The nested bind runs before rv_contribute_rank is searched and throws its own
            // NullPointerException if any child of the included layout is missing, so that error
            // wins over a missing RecyclerView here. It also casts its root to ConstraintLayout.
            LiveFragmentAudienceContributionRankLayoutMyRankBinding layoutMyRank = LiveFragmentAudienceContributionRankLayoutMyRankBinding.bind(layoutMyRankView);
            id = R.id.rv_contribute_rank;
            androidx.recyclerview.widget.RecyclerView rvContributeRank = ViewBindings.findChildViewById(rootView, id);
            if (rvContributeRank == null) {
                break missingId;
            }
            return new LiveFragmentAudienceContributionRankBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, itemDiamondShadowLayout, layoutMyRank, rvContributeRank);
        }
        // Only breaks from this block reach here; failures inside the nested bind leave through
        // that method's own throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
