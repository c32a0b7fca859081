package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_diamond_rank_toolbar}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudienceDiamondRankToolbarBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView rankLabel;

    private LiveFragmentAudienceDiamondRankToolbarBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView rankLabel) {
        this.rootView = rootView;
        this.rankLabel = rankLabel;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudienceDiamondRankToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudienceDiamondRankToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_audience_diamond_rank_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudienceDiamondRankToolbarBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.rank_label;
            android.widget.TextView rankLabel = ViewBindings.findChildViewById(rootView, id);
            if (rankLabel == null) {
                break missingId;
            }
            return new LiveFragmentAudienceDiamondRankToolbarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rankLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
