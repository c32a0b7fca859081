/*
 * Wraps the live_fragment_diamond_box layout: its ConstraintLayout root plus two image views, two
 * text views and a Lottie animation view, each in a public final field. inflate builds the view
 * tree and passes its root to bind, which fetches the five views by id and builds the binding only
 * when all exist. Absence of any of them ends in a NullPointerException that names the id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_diamond_box}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentDiamondBoxBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView buttonText;

    public final android.widget.ImageView imageOne;

    public final android.widget.ImageView imageTwo;

    /**
     * LottieAnimationView comes from the Lottie library; the view under lottie_tip must be of that
     * class for bind's cast to succeed.
     */
    public final com.airbnb.lottie.LottieAnimationView lottieTip;

    public final android.widget.TextView text;

    /**
     * Private; reached only from bind, after every argument has been checked non-null.
     */
    private LiveFragmentDiamondBoxBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView buttonText, android.widget.ImageView imageOne, android.widget.ImageView imageTwo, com.airbnb.lottie.LottieAnimationView lottieTip, android.widget.TextView text) {
        this.rootView = rootView;
        this.buttonText = buttonText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.lottieTip = lottieTip;
        this.text = text;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentDiamondBoxBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller receives a detached tree.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentDiamondBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, so the inflater returns the layout
        // root and not parent; attaching, if requested, is done by addView next.
        View root = inflater.inflate(R.layout.live_fragment_diamond_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentDiamondBoxBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.button_text;
            android.widget.TextView buttonText = ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }
            id = R.id.image_one;
            android.widget.ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = R.id.image_two;
            android.widget.ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }
            id = R.id.lottie_tip;
            // The generic lookup inserts a cast to LottieAnimationView; a different view class
            // under lottie_tip throws ClassCastException rather than breaking out.
            com.airbnb.lottie.LottieAnimationView lottieTip = ViewBindings.findChildViewById(rootView, id);
            if (lottieTip == null) {
                break missingId;
            }
            id = R.id.text;
            android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new LiveFragmentDiamondBoxBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, buttonText, imageOne, imageTwo, lottieTip, text);
        }
        // Only reached after a break; id then holds the id that came back null, e.g. image_two
        // when button_text and image_one exist but image_two does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
