/*
 * Wraps an inflated card-header layout and exposes its root, a text view and a BLTextView as typed
 * fields. inflate builds the view tree and hands it to bind, which looks up four required children
 * by id in a fixed order and either returns a filled binding or throws. getRoot returns the
 * constraint layout that bind received as its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardHeaderBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootLayout;

    @NonNull
    public final BLTextView actionButton;

    @NonNull
    public final TextView titleText;

    public CardHeaderBinding(@NonNull TextView titleText,
            @NonNull BLConstraintLayout rootLayout,
            @NonNull BLTextView actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree stays detached, so the caller must
        // add getRoot() to a hierarchy itself.
        View root = inflater.inflate(2131558844, null, false);
        return bind(root);
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and the block is left, id
        // still holds that view's id and the exception names the first missing view.
        int id;
        missingId: {
            id = 2131363999;
            // This view and the one at the tips lookup must exist for binding to succeed, but
            // neither is kept in a field.
            TextView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = 2131364024;
            BLTextView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = 2131364228;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = 2131364303;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The view found as type becomes titleText and shareIcon becomes actionButton; the
            // root cast throws ClassCastException if the inflated root is not a
            // BLConstraintLayout.
            return new CardHeaderBinding(type, (BLConstraintLayout) rootView, shareIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
