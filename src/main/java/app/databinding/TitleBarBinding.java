/*
 * Binds a title bar whose root is a BLConstraintLayout and exposes its single required text view.
 * inflate builds it without a parent, and bind throws naming the text view's ID if that view is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class TitleBarBinding implements ViewBinding {
    public final BLConstraintLayout rootView;
    public final TextView titleText;

    public TitleBarBinding(BLConstraintLayout bLConstraintLayout, TextView textView) {
        this.rootView = bLConstraintLayout;
        this.titleText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TitleBarBinding bind(View view) {
        // With only one lookup, no ID variable is kept; the same literal is reused in the error
        // message below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364463);
        if (textView != null) {
            return new TitleBarBinding((BLConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364463)));
    }

    public static TitleBarBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131558493, null, false));
    }
}
