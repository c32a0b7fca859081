/*
 * Binds the lottery-win layout, giving typed access to a nested ConstraintLayout, an image and
 * four text views. Callers either inflate, which creates the tree and then calls bind, or call
 * bind on a tree they already have. bind is all-or-nothing: all six views must be present or it
 * throws NullPointerException naming the first one absent. No state is kept beyond the final view
 * references.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_watch_lottery_win}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentWatchLotteryWinBinding implements ViewBinding {

    /**
     * Root view returned by getRoot, distinct from constraint1mDiamonds, which is a nested
     * ConstraintLayout found by id.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A second ConstraintLayout inside the root, found by id like the other children rather than
     * taken from the root cast.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraint1mDiamonds;

    public final android.widget.ImageView image;

    public final android.widget.TextView text1;

    public final android.widget.TextView text2;

    public final android.widget.TextView text3;

    public final android.widget.TextView tvYouReceived;

    /**
     * Stores the views exactly as bind found them; it does no checks of its own and relies on bind
     * passing non-null values.
     */
    private LiveFragmentWatchLotteryWinBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout constraint1mDiamonds, android.widget.ImageView image, android.widget.TextView text1, android.widget.TextView text2, android.widget.TextView text3, android.widget.TextView tvYouReceived) {
        this.rootView = rootView;
        this.constraint1mDiamonds = constraint1mDiamonds;
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tvYouReceived = tvYouReceived;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, giving a detached tree whose root layout_
     * attributes are not applied.
     */
    public static LiveFragmentWatchLotteryWinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only for layout parameters during inflation; attachment happens by hand
     * afterwards and needs a non-null parent when attachToParent is true.
     */
    public static LiveFragmentWatchLotteryWinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_watch_lottery_win, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups in a fixed order stop at the first null. If text2 were absent, image and text1
     * would already be found but discarded, and the error would name id/text2.
     */
    public static LiveFragmentWatchLotteryWinBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.constraint1m_diamonds;
            androidx.constraintlayout.widget.ConstraintLayout constraint1mDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (constraint1mDiamonds == null) {
                break missingId;
            }
            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.text1;
            android.widget.TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.text2;
            android.widget.TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.text3;
            android.widget.TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }
            id = R.id.tv_you_received;
            android.widget.TextView tvYouReceived = ViewBindings.findChildViewById(rootView, id);
            if (tvYouReceived == null) {
                break missingId;
            }
            // The root cast comes last, so a missing child is reported before a root of the wrong
            // class.
            return new LiveFragmentWatchLotteryWinBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, constraint1mDiamonds, image, text1, text2, text3, tvYouReceived);
        }
        // The resource name comes from rootView's own Resources, so it resolves against the same
        // package that supplied the ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
