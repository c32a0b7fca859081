/*
 * Binds a BLConstraintLayout row with an icon and three text views, exposing each as a field. bind
 * walks five ids in order: the first, a BLConstraintLayout, is looked up only to require its
 * presence and is not stored, and the remaining four become the fields. A null at any step skips
 * the rest and throws with that step's id. inflate creates the layout with no parent before
 * binding it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoItemBinding implements ViewBinding {

    public final BLConstraintLayout rootView;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public InfoItemBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static InfoItemBinding bind(@NonNull View rootView) {

        int id;

        id = 2131362243;

        // This child is distinct from the root: it must exist below the root, and the binding
        // keeps the root, not this view.
        BLConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);

        if (contentLayout != null) {

            id = 2131362712;

            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);

            if (iconImage != null) {

                id = 2131363935;

                TextView titleText = ViewBindings.findChildViewById(rootView, id);

                if (titleText != null) {

                    id = 2131364026;

                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);

                    if (subtitleText != null) {

                        id = 2131364337;

                        TextView footerText = ViewBindings.findChildViewById(rootView, id);

                        if (footerText != null) {

                            // Argument order must match the constructor: icon, title, subtitle,
                            // footer.
                            return new InfoItemBinding((BLConstraintLayout) rootView, iconImage, titleText, subtitleText, footerText);
                        }
                    }
                }
            }
        }

        // For example, if the subtitle lookup fails, id still holds 2131364026 and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558691, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
