/*
 * Gives typed access to the seven views of the anchor call layout: two frames, two images, a list,
 * a state container and a title. bind resolves them strictly in the order frameBottom, frameTop,
 * imageA, imageB, recyclerView, stateLayout, textTitle. It stops at the first one not found, so
 * the error always names the earliest missing id in that order. Only after all seven are found is
 * the root cast and the constructor run; inflate loads the layout and defers to bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_anchor_rtc_call}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAnchorRtcCallBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout frameBottom;

    public final android.widget.FrameLayout frameTop;

    public final android.widget.ImageView imageA;

    public final android.widget.ImageView imageB;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * If the view under state_layout is of another class, the assignment in bind throws
     * ClassCastException rather than the missing-view error.
     */
    public final com.drake.statelayout.StateLayout stateLayout;

    public final android.widget.TextView textTitle;

    private LiveFragmentAnchorRtcCallBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout frameBottom, android.widget.FrameLayout frameTop, android.widget.ImageView imageA, android.widget.ImageView imageB, androidx.recyclerview.widget.RecyclerView recyclerView, com.drake.statelayout.StateLayout stateLayout, android.widget.TextView textTitle) {
        this.rootView = rootView;
        this.frameBottom = frameBottom;
        this.frameTop = frameTop;
        this.imageA = imageA;
        this.imageB = imageB;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.textTitle = textTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAnchorRtcCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAnchorRtcCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates R.layout.live_fragment_anchor_rtc_call; bind then fails on the first of
        // the seven ids that layout lacks.
        View root = inflater.inflate(R.layout.live_fragment_anchor_rtc_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAnchorRtcCallBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Example: if only image_b is missing, the first three lookups succeed, id is left at
            // R.id.image_b, and the thrown message names image_b.
            id = R.id.frame_bottom;
            android.widget.FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
            if (frameBottom == null) {
                break missingId;
            }
            id = R.id.frame_top;
            android.widget.FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
            if (frameTop == null) {
                break missingId;
            }
            id = R.id.image_a;
            android.widget.ImageView imageA = ViewBindings.findChildViewById(rootView, id);
            if (imageA == null) {
                break missingId;
            }
            id = R.id.image_b;
            android.widget.ImageView imageB = ViewBindings.findChildViewById(rootView, id);
            if (imageB == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state_layout;
            com.drake.statelayout.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.text_title;
            android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            // Arguments must stay in the constructor's parameter order; swapping two views of the
            // same type, such as frameBottom and frameTop, would compile and bind them to the
            // wrong fields.
            return new LiveFragmentAnchorRtcCallBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, frameBottom, frameTop, imageA, imageB, recyclerView, stateLayout, textTitle);
        }
        // Reached only through a break, so id holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
