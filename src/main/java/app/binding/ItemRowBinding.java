/*
 * Binds a row layout with a ConstraintLayout root, an icon and two TextViews. bind checks the
 * three children in order, throws a NullPointerException naming the first missing one, and
 * otherwise returns a binding whose fields are all non-null.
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

public final class ItemRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent to supply LayoutParams, the root's layout_*
        // attributes are dropped.
        return bind(inflater.inflate(2131558974, null, false));
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362745;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131364346;
            // A TextView subclass also fits this type; a non-TextView with the id throws
            // ClassCastException here.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364348;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Casting fails with ClassCastException when the root is not a ConstraintLayout, after
            // all children were already found.
            return new ItemRowBinding((ConstraintLayout) rootView, icon, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
