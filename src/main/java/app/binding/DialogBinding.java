/*
 * Binds a dialog layout rooted at a BLConstraintLayout and keeps a button and three text views.
 * bind() looks up seven children in a fixed order and requires all of them, but only four reach
 * the constructor; the image view, the plain view and one text view are checked for presence and
 * then dropped. The first missing child stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    public DialogBinding(@NonNull BLConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // the caller must attach; layout params declared on that root are not resolved against any
        // parent.
        return bind(inflater.inflate(2131558814, null, false));
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = 2131362050;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362050);
            if (button == null) {
                break missingId;
            }

            id = 2131362918;
            BLImageView leftView = (BLImageView) ViewBindings.findChildViewById(rootView, 2131362918);
            if (leftView == null) {
                break missingId;
            }

            id = 2131363753;
            BLView placeholderText = (BLView) ViewBindings.findChildViewById(rootView, 2131363753);
            if (placeholderText == null) {
                break missingId;
            }

            id = 2131364165;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364165);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364455;
            // This view becomes the subtitleText field, while the next lookup is only verified;
            // the constructor takes its views by position, so reordering arguments would silently
            // swap fields.
            TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, 2131364455);
            if (typeText == null) {
                break missingId;
            }

            id = 2131364456;
            TextView typeTextS = (TextView) ViewBindings.findChildViewById(rootView, 2131364456);
            if (typeTextS == null) {
                break missingId;
            }

            id = 2131364504;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, 2131364504);
            if (countText == null) {
                break missingId;
            }

            return new DialogBinding((BLConstraintLayout) rootView, button, titleText, typeText,
                    countText);
        }
        // getResourceName maps the numeric id to its package:type/name form, so the message reads
        // as a resource name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
