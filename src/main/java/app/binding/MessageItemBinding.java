/*
 * Binds a message row: bind requires an image child and a text child, keeps only the text as
 * messageText beside the root, and throws if either one is missing.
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

public final class MessageItemBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootLayout;

    @NonNull
    public final TextView messageText;

    public MessageItemBinding(@NonNull BLConstraintLayout rootLayout,
            @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131558845, null, false);
        return bind(root);
    }

    @NonNull
    public static MessageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362856;
            // The image is searched first and checked for presence only; no field holds it.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = 2131364023;
                TextView time = ViewBindings.findChildViewById(rootView, id);
                if (time != null) {
                    // The view found as time becomes messageText; the cast throws
                    // ClassCastException if the root is not a BLConstraintLayout.
                    return new MessageItemBinding((BLConstraintLayout) rootView, time);
                }
            }
        }
        // If the image is missing, id still holds the image's id, so the message names it even
        // though the text view was never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
