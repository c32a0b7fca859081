package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for an icon with two text lines. Every looked-up child is stored.
 */
public final class ItemInfoBinding implements ViewBinding {
    public final ImageView iconImage;

    public ItemInfoBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.iconImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Checks the icon, then titleText (2131364140), then subtitleText (2131364142). The first
     * missing one is named in the exception.
     */
    public static ItemInfoBinding bind(View view) {
        // Stays as the reported ID when the icon is missing, since that branch has no else.
        int i2 = 2131362834;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362834);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364140);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364142);
                if (textView2 != null) {
                    // The root is cast after all lookups succeed, so a root of another type throws
                    // ClassCastException.
                    return new ItemInfoBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
                i2 = 2131364142;
            } else {
                i2 = 2131364140;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ItemInfoBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131559094, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public final ConstraintLayout root;

    public final TextView subtitleText;

    public final TextView titleText;
}
