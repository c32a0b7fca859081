/*
 * Binds five views of a block: an avatar, a level text, a rate text, and a progress bar with its
 * text. The block can be inflated on its own, and LiveFragmentGameListBinding also calls bind on
 * the included view it finds, so these checks then run inside that outer bind. Lookups go in a
 * fixed order and stop at the first absent id, which the thrown NullPointerException names.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_game_list_layout}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGameListLayoutBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView addRateText;

    public final android.widget.ImageView avatar;

    public final android.widget.TextView levelText;

    /**
     * A ProgressBar found by progress_bar; the same id name appears in
     * LiveFragmentGalleryGiftRankingDetailsBinding, but each lookup is scoped to its own root.
     */
    public final android.widget.ProgressBar progressBar;

    public final android.widget.TextView progressText;

    private LiveFragmentGameListLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView addRateText, android.widget.ImageView avatar, android.widget.TextView levelText, android.widget.ProgressBar progressBar, android.widget.TextView progressText) {
        this.rootView = rootView;
        this.addRateText = addRateText;
        this.avatar = avatar;
        this.levelText = levelText;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentGameListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentGameListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_game_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; when LiveFragmentGameListBinding calls this, it is the
     * view found by included_layout.
     */
    public static LiveFragmentGameListLayoutBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in this order; if avatar and level_text are both absent, the break comes
            // with id set to avatar, so the message names only that one.
            id = R.id.add_rate_text;
            android.widget.TextView addRateText = ViewBindings.findChildViewById(rootView, id);
            if (addRateText == null) {
                break missingId;
            }
            id = R.id.avatar;
            android.widget.ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.level_text;
            android.widget.TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.progress_text;
            android.widget.TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            // Reached only after all five lookups returned non-null.
            return new LiveFragmentGameListLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, addRateText, avatar, levelText, progressBar, progressText);
        }
        // The value left in id is turned into a full resource name for the message, such as
        // package:id/progress_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
