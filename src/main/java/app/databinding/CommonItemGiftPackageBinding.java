/*
 * Wraps one inflated gift row view. bind finds the icon and the two text views by id in nested
 * checks and builds the binding, whose root getRoot then exposes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.R;

/**
 * Views of R.layout.common_item_gift_package, one novice gift: its icon, the count (subtitleText)
 * and the label (titleText).
 */
public final class CommonItemGiftPackageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The constructor is public, so a caller that already holds the four views can build a binding
     * without any lookup or check.
     */
    public CommonItemGiftPackageBinding(LinearLayout root, ImageView icon, TextView subtitleText, TextView titleText) {
        this.root = root;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * id is reassigned before each lookup, so a failed check throws a NullPointerException naming
     * the first missing view. The view must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static CommonItemGiftPackageBinding bind(View view) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    return new CommonItemGiftPackageBinding((LinearLayout) view, icon, subtitleText, titleText);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
