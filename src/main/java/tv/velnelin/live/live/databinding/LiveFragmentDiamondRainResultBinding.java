/*
 * Gives typed access to eight child views of one inflated layout, so callers need no findViewById
 * calls or casts of their own. Both inflate methods build the view tree and pass its root to bind.
 * bind looks the children up by id in a fixed order. It either returns a binding that holds them
 * or throws NullPointerException naming the first id it could not find. The fields are final and
 * set once, so a binding refers to the one tree it was made from.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_diamond_rain_result}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentDiamondRainResultBinding implements ViewBinding {

    /**
     * Root passed to bind and cast to ConstraintLayout there; getRoot returns it with that type,
     * so callers can add it to a container or set it as content.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView buttonOne;

    /**
     * Declared as plain View rather than a widget type, so callers get only View methods and must
     * cast for anything more; the same holds for buttonTwo.
     */
    public final android.view.View buttonThree;

    public final android.view.View buttonTwo;

    /**
     * A ConstraintLayout Group: setting its visibility sets the visibility of the views it
     * references, so one call can show or hide several views together.
     */
    public final androidx.constraintlayout.widget.Group group;

    public final android.widget.ImageView imageView;

    public final android.widget.TextView textImage;

    public final android.widget.TextView textView;

    public final android.widget.TextView titleText;

    /**
     * Private, so the one way to get an instance is bind, which passes in only lookups it has
     * checked to be non-null.
     */
    private LiveFragmentDiamondRainResultBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView buttonOne, android.view.View buttonThree, android.view.View buttonTwo, androidx.constraintlayout.widget.Group group, android.widget.ImageView imageView, android.widget.TextView textImage, android.widget.TextView textView, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.group = group;
        this.imageView = imageView;
        this.textImage = textImage;
        this.textView = textView;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentDiamondRainResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null or addView throws NullPointerException.
     * The inflater is called with attach false so that parent only supplies layout params to the
     * root; adding the root afterwards means bind works on the root itself rather than on parent.
     */
    public static LiveFragmentDiamondRainResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_diamond_rain_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentDiamondRainResultBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Ids are tried in this order; if button_three and text_view are both absent, the
            // break happens with id set to button_three, so only that one is reported.
            id = R.id.button_one;
            android.widget.TextView buttonOne = ViewBindings.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }
            id = R.id.button_three;
            android.view.View buttonThree = ViewBindings.findChildViewById(rootView, id);
            if (buttonThree == null) {
                break missingId;
            }
            id = R.id.button_two;
            android.view.View buttonTwo = ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }
            id = R.id.group;
            androidx.constraintlayout.widget.Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.image_view;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.text_image;
            android.widget.TextView textImage = ViewBindings.findChildViewById(rootView, id);
            if (textImage == null) {
                break missingId;
            }
            id = R.id.text_view;
            android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new LiveFragmentDiamondRainResultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, buttonOne, buttonThree, buttonTwo, group, imageView, textImage, textView, titleText);
        }
        // Turns the int id into its resource name, of the form package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
