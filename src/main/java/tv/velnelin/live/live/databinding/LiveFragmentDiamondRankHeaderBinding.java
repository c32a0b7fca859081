package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_diamond_rank_header}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentDiamondRankHeaderBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView genderImage;

    public final android.widget.ImageView rankImage;

    public final android.widget.TextView rankView;

    private LiveFragmentDiamondRankHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView genderImage, android.widget.ImageView rankImage, android.widget.TextView rankView) {
        this.rootView = rootView;
        this.genderImage = genderImage;
        this.rankImage = rankImage;
        this.rankView = rankView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentDiamondRankHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentDiamondRankHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_diamond_rank_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentDiamondRankHeaderBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.gender_image;
            android.widget.ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
            if (genderImage == null) {
                break missingId;
            }
            id = R.id.rank_image;
            android.widget.ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
            if (rankImage == null) {
                break missingId;
            }
            id = R.id.rank_view;
            android.widget.TextView rankView = ViewBindings.findChildViewById(rootView, id);
            if (rankView == null) {
                break missingId;
            }
            return new LiveFragmentDiamondRankHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, genderImage, rankImage, rankView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
