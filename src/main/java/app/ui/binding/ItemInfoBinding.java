/*
 * Binds a small item layout made of an icon and two text lines. bind requires all three views in
 * the order icon, title, subtitle and throws a NullPointerException naming the first one missing.
 * inflate creates the layout without a parent and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInfoBinding implements ViewBinding {
    public final ImageView iconImage;

    public ItemInfoBinding(ConstraintLayout root, ImageView iconImage, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItemInfoBinding bind(View view) {
        // Holds the icon's ID because the outer if has no else branch, so a missing icon is
        // reported from this initial value.
        int id = 2131362834;
        ImageView iconImage = ViewBindings.findChildViewById(view, 2131362834);
        if (iconImage != null) {
            TextView titleText = ViewBindings.findChildViewById(view, 2131364140);
            if (titleText != null) {
                TextView subtitleText = ViewBindings.findChildViewById(view, 2131364142);
                if (subtitleText != null) {
                    return new ItemInfoBinding((ConstraintLayout) view, iconImage, titleText, subtitleText);
                }
                id = 2131364142;
            } else {
                id = 2131364140;
            }
        }
        // getResourceName turns the recorded ID into a readable resource name. For example, a
        // missing subtitle is reported by the name of 2131364142.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemInfoBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131559094, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * These fields are declared after the methods but are still set once in the constructor. root
     * is the view passed to bind.
     */
    public final ConstraintLayout root;

    public final TextView subtitleText;

    public final TextView titleText;
}
