/*
 * Exposes the root and nine required views of the live_fragment_diamond_box_result layout: a
 * ConstraintLayout Group, one image view and seven text views. inflate creates the tree, attaching
 * it to a parent only on request, and passes the root to bind. bind looks up each id in a fixed
 * order and returns an instance only after all nine are found; otherwise it throws, so no instance
 * has a null field.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_diamond_box_result}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentDiamondBoxResultBinding implements ViewBinding {

    /**
     * Private; getRoot is its only reader, and it is the argument to bind cast to
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Group is ConstraintLayout's helper that applies its visibility to the views it references;
     * bind requires it under the id group like any other view.
     */
    public final androidx.constraintlayout.widget.Group group;

    public final android.widget.ImageView imageOne;

    public final android.widget.TextView textFive;

    public final android.widget.TextView textFour;

    public final android.widget.TextView textImage;

    public final android.widget.TextView textOne;

    public final android.widget.TextView textSix;

    public final android.widget.TextView textThree;

    public final android.widget.TextView textTwo;

    /**
     * Private, so only bind creates instances; values are stored as given with no further checks.
     */
    private LiveFragmentDiamondBoxResultBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.Group group, android.widget.ImageView imageOne, android.widget.TextView textFive, android.widget.TextView textFour, android.widget.TextView textImage, android.widget.TextView textOne, android.widget.TextView textSix, android.widget.TextView textThree, android.widget.TextView textTwo) {
        this.rootView = rootView;
        this.group = group;
        this.imageOne = imageOne;
        this.textFive = textFive;
        this.textFour = textFour;
        this.textImage = textImage;
        this.textOne = textOne;
        this.textSix = textSix;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentDiamondBoxResultBinding inflate(LayoutInflater inflater) {
        // Detached inflate: null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentDiamondBoxResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; with attachToParent
        // true, addView attaches it, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.live_fragment_diamond_box_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentDiamondBoxResultBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.group;
            androidx.constraintlayout.widget.Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.image_one;
            android.widget.ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            // The text lookups run five, four, image, one, six, three, two, not by number; if
            // text_one and text_five are both absent, text_five is checked first and named in the
            // message.
            id = R.id.text_five;
            android.widget.TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }
            id = R.id.text_four;
            android.widget.TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }
            id = R.id.text_image;
            android.widget.TextView textImage = ViewBindings.findChildViewById(rootView, id);
            if (textImage == null) {
                break missingId;
            }
            id = R.id.text_one;
            android.widget.TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }
            id = R.id.text_six;
            android.widget.TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }
            id = R.id.text_three;
            android.widget.TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }
            id = R.id.text_two;
            android.widget.TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }
            // Reached only with all nine views non-null; throws ClassCastException if the layout's
            // root is not a ConstraintLayout.
            return new LiveFragmentDiamondBoxResultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, group, imageOne, textFive, textFour, textImage, textOne, textSix, textThree, textTwo);
        }
        // getResourceName expands the int id, so a missing text_six yields a message ending in
        // ':id/text_six'; the exception is unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
