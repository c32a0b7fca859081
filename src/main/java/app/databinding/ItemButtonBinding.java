/*
 * Binds the item_button layout. inflate creates it without a parent and hands it to bind, which
 * requires seven child views in a fixed order and reports the first missing one by resource name.
 * Six of them end up in final fields; the background image is checked but not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.R;

public final class ItemButtonBinding implements ViewBinding {

    /**
     * Argument order differs from field order below; bind passes badge before icon and count
     * before title, matching this signature.
     */
    public ItemButtonBinding (ConstraintLayout root,
                               MaterialButton actionButton,
                               ImageView badgeImage,
                               ImageView iconImage,
                               TextView countText,
                               TextView titleText,
                               TextView subtitleText){
        this.root = root;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public final ConstraintLayout root;

    public final MaterialButton actionButton;

    public final ImageView badgeImage;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemButtonBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the thrown message names the view whose lookup just
        // returned null.
        int missingId;
        missingId = R.id.actionButton;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
        if (actionButton != null) {
            // The layout must contain this view or bind fails, yet the view is not passed to the
            // constructor.
            missingId = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, R.id.backgroundImage);
            if (backgroundImage != null) {
                missingId = R.id.badgeImage;
                ImageView badgeImage = ViewBindings.findChildViewById(rootView, R.id.badgeImage);
                if (badgeImage != null) {
                    missingId = R.id.iconImage;
                    ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
                    if (iconImage != null) {
                        missingId = R.id.countText;
                        TextView countText = ViewBindings.findChildViewById(rootView, R.id.countText);
                        if (countText != null) {
                            missingId = R.id.titleText;
                            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
                            if (titleText != null) {
                                // The subtitle field is bound to the view with id headerText.
                                missingId = R.id.headerText;
                                TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.headerText);
                                if (subtitleText != null) {
                                    // The root cast assumes the layout root is a ConstraintLayout;
                                    // any other type throws ClassCastException here.
                                    return new ItemButtonBinding((ConstraintLayout)rootView, actionButton, badgeImage, iconImage, countText, titleText, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached after a null lookup; getResourceName turns the saved id into its full name
        // for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemButtonBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the root; bind may throw if the layout
        // lacks a required view.
        View view = inflater.inflate(R.layout.item_button, null, false);

        return ItemButtonBinding.bind(view);
    }
}
