/*
 * Gives typed handles to the two image views, image1 and image2, of the
 * live_fragment_diamond_rain_coming layout, beside its ConstraintLayout root. Both inflate
 * overloads end in bind, and bind can also wrap a tree built elsewhere. bind builds an instance
 * only when both ids are found; otherwise it throws, naming the missing one.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_diamond_rain_coming}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentDiamondRainComingBinding implements ViewBinding {

    /**
     * Private and returned by getRoot; holds bind's argument after the cast to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView image1;

    public final android.widget.ImageView image2;

    private LiveFragmentDiamondRainComingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView image1, android.widget.ImageView image2) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentDiamondRainComingBinding inflate(LayoutInflater inflater) {
        // Detached inflate: null parent, attachToParent false.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentDiamondRainComingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is the layout root; addView does any attaching
        // and fails with NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.live_fragment_diamond_rain_coming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentDiamondRainComingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.image1;
            // The generic lookup casts to ImageView; another view class under image1 throws
            // ClassCastException instead of reaching the null check.
            android.widget.ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }
            id = R.id.image2;
            android.widget.ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }
            return new LiveFragmentDiamondRainComingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, image1, image2);
        }
        // With image1 absent, image2 is never looked up and the message ends in ':id/image1'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
