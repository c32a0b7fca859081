/*
 * Turns the live_fragment_timing_chest_result layout into a binding for a ConstraintLayout root
 * holding three ImageViews, a PlayGameCountdownButton and three TextViews. bind looks up the seven
 * ids one at a time and calls the private constructor only after all seven are found, so a
 * returned binding has no null field. At the first absent view, bind throws NullPointerException
 * naming its id. Both inflate overloads go through bind, so the same checks hold whether the
 * caller inflates or binds an existing tree.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_timing_chest_result}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentTimingChestResultBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView imageCenter;

    public final android.widget.ImageView imageLeft;

    public final android.widget.ImageView imageRight;

    /**
     * playButton keeps its own view class rather than a framework type, so callers use that
     * class's methods on it without a cast.
     */
    public final tv.velnelin.live.live.ui.view.PlayGameCountdownButton playButton;

    public final android.widget.TextView textImage;

    public final android.widget.TextView textTitle;

    public final android.widget.TextView textValue;

    /**
     * Private, so all seven views reach the constructor only after bind has checked each one.
     */
    private LiveFragmentTimingChestResultBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView imageCenter, android.widget.ImageView imageLeft, android.widget.ImageView imageRight, tv.velnelin.live.live.ui.view.PlayGameCountdownButton playButton, android.widget.TextView textImage, android.widget.TextView textTitle, android.widget.TextView textValue) {
        this.rootView = rootView;
        this.imageCenter = imageCenter;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.playButton = playButton;
        this.textImage = textImage;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentTimingChestResultBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not resolved until the caller
        // adds the root somewhere.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentTimingChestResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is the layout root that bind expects; addView attaches
        // it on request and fails on a null parent.
        View root = inflater.inflate(R.layout.live_fragment_timing_chest_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentTimingChestResultBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Lookups follow field order: image_center, image_left, image_right, play_button,
        // text_image, text_title, text_value. If the three images exist but play_button does not,
        // id is R.id.play_button when the break happens and the four remaining ids are never
        // searched.
        missingId:
        {
            id = R.id.image_center;
            android.widget.ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
            if (imageCenter == null) {
                break missingId;
            }
            id = R.id.image_left;
            android.widget.ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }
            id = R.id.image_right;
            android.widget.ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }
            id = R.id.play_button;
            tv.velnelin.live.live.ui.view.PlayGameCountdownButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.text_image;
            android.widget.TextView textImage = ViewBindings.findChildViewById(rootView, id);
            if (textImage == null) {
                break missingId;
            }
            id = R.id.text_title;
            android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.text_value;
            android.widget.TextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }
            // Reached only when every lookup succeeds; the ConstraintLayout cast comes last, so a
            // root of the wrong type throws ClassCastException instead of the missing-view error.
            return new LiveFragmentTimingChestResultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imageCenter, imageLeft, imageRight, playButton, textImage, textTitle, textValue);
        }
        // getResourceName turns the stored id into its package:id/entry name, so the message
        // points at the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
