/*
 * Binds an item layout rooted at a ConstraintLayout, exposing an image view, a text-image view and
 * two text views. inflate() inflates without a parent and passes the root to bind(). bind() finds
 * the four children in a fixed order and, if any is missing, throws a NullPointerException naming
 * the first one not found. Every child it checks is stored, in lookup order, in the matching
 * constructor argument.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.velnelin.live.common.ui.widget.TextImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextImageView textImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TextImageView textImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textImage = textImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558884, null, false));
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before searching, so a break leaves id pointing at the failing lookup;
        // for example, if the image and text-image views exist but the first text view does not,
        // the message names that text view's id and the fourth lookup never runs.
        missingId: {
            id = 2131362887;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362887);
            if (imageView == null) {
                break missingId;
            }

            id = 2131364068;
            TextImageView textImage = (TextImageView) ViewBindings.findChildViewById(rootView, 2131364068);
            if (textImage == null) {
                break missingId;
            }

            id = 2131364260;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364260);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364276;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364276);
            if (subtitleText == null) {
                break missingId;
            }

            // The root cast happens only after all four children are found, so a wrong root type
            // shows up as a ClassCastException rather than the missing-view message.
            return new ItemTextBinding((ConstraintLayout) rootView, imageView, textImage, titleText,
                    subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
