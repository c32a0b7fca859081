/*
 * Binds a detail row whose ConstraintLayout root holds a BLConstraintLayout container, an icon,
 * two TextViews and a BLTextView, all required. bind searches them in a fixed order, stops at the
 * first missing one and throws a NullPointerException naming it. Otherwise every found view is
 * passed to the constructor, so each field of the binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BLConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final BLTextView actionText;

    public ItemDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLConstraintLayout container, @NonNull ImageView icon,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull BLTextView actionText) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558902, null, false));
    }

    @NonNull
    public static ItemDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362125;
            // The search covers all descendants of rootView, so this container may sit at any
            // depth, and views nested inside it are still found by the later lookups.
            BLConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131362786;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131364429;
            // Local names differ from the fields: label becomes titleText and sub becomes
            // subtitleText in the constructor call.
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = 2131364463;
            TextView sub = ViewBindings.findChildViewById(rootView, id);
            if (sub == null) {
                break missingId;
            }

            id = 2131364506;
            // tvEdit is passed to the constructor as actionText.
            BLTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            return new ItemDetailBinding((ConstraintLayout) rootView, container, icon, label, sub,
                    tvEdit);
        }
        // id here is the last value assigned before the break, e.g. 2131364506 when only the
        // action view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
