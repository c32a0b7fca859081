/*
 * Binds the about screen's layout to typed view fields. inflate inflates the layout and passes its
 * root to bind, which looks up each required child by id and builds the binding. getRoot then
 * returns the root bind was given. A missing child makes bind throw instead of returning a partial
 * binding.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class MeActivityAboutUsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public MeActivityAboutUsBinding(ConstraintLayout rootLayout, ImageView imageStart,
                               ImageView imageEnd, MaterialToolbar toolbar, TextView titleText,
                               TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return rootLayout;
    }
    @androidx.annotation.NonNull
    public static MeActivityAboutUsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the view is not attached; the
        // caller places getRoot() itself.
        return bind(inflater.inflate(2131559031, null, false));
    }
    @androidx.annotation.NonNull
    public static MeActivityAboutUsBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the id of the lookup under way, so after a break it names the view that was not
        // found.
        int id;
        // The lookups run in order, and the first one that returns null breaks out of the block;
        // any later views are not searched.
        missingId: {
            id = 2131362730;
            ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
            if (imageStart == null) {
                break missingId;
            }
            id = 2131362731;
            ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
            if (imageEnd == null) {
                break missingId;
            }
            id = 2131363750;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131363760;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = 2131363853;
            TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
            if (titleText1 == null) {
                break missingId;
            }
            id = 2131363878;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout whose root has another type fails
            // here with a ClassCastException.
            return new MeActivityAboutUsBinding((ConstraintLayout) rootView, imageStart, imageEnd,
                    toolbar, titleText1, subtitleText);
        }
        // Only reached through break missingId; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
