/*
 * Holds typed references to child views of an inflated layout, so callers reach them without their
 * own lookups. inflate builds the view tree from a layout resource and hands it to bind. bind
 * looks up each required child by id in a fixed order and throws on the first one it cannot find.
 * Only when every lookup succeeds does it call the constructor, with the root becoming rootLayout,
 * which getRoot returns.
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
import com.noober.background.view.BLTextView;

/**
 * Every field is final and set once in the constructor, so a binding refers to one view tree for
 * its whole life.
 */
public final class MeActivityAccountSecurityBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout constraintLayoutPassword;
    public final ConstraintLayout bodyLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView infoText;
    public final MaterialToolbar toolbar;
    public final BLTextView tvBindPhone;
    public final TextView priceText;
    public final TextView countText;
    public final TextView statusText;
    /**
     * Each parameter is stored in the field of the same name. bind passes the bound view itself as
     * rootLayout, so getRoot() returns exactly the view that was given to bind.
     */
    public MeActivityAccountSecurityBinding(ConstraintLayout rootLayout, ConstraintLayout constraintLayoutPassword,
                              ConstraintLayout bodyLayout, ImageView iconImage, TextView titleText,
                              TextView subtitleText, TextView infoText, MaterialToolbar toolbar,
                              BLTextView tvBindPhone, TextView priceText, TextView countText,
                              TextView statusText) {
        this.rootLayout = rootLayout;
        this.constraintLayoutPassword = constraintLayoutPassword;
        this.bodyLayout = bodyLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.toolbar = toolbar;
        this.tvBindPhone = tvBindPhone;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
    }
    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return rootLayout;
    }
    @androidx.annotation.NonNull
    public static MeActivityAccountSecurityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The first argument is a layout resource id. A null parent with attachToRoot false
        // creates a detached tree, so the caller must attach getRoot() itself, for example through
        // setContentView.
        return bind(inflater.inflate(2131559032, null, false));
    }
    @androidx.annotation.NonNull
    public static MeActivityAccountSecurityBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // break leaves this labelled block and skips the return, so control reaches the throw with
        // id still set to the lookup that failed. For example, if the first two lookups succeed
        // and the third returns null, id is 2131362225 when the message is built.
        missingId: {
            id = 2131362219;
            // findChildViewById returns null when no descendant of rootView has the id, and that
            // null is the only failure signal checked. The generic result is cast on assignment,
            // so a view of the wrong class throws ClassCastException here instead.
            ConstraintLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
            if (controllerLayout == null) {
                break missingId;
            }
            id = 2131362222;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }
            id = 2131362225;
            ConstraintLayout constraintLayoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutPassword == null) {
                break missingId;
            }
            id = 2131362226;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = 2131362760;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }
            id = 2131362761;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = 2131362821;
            ImageView imgBottomBadge = ViewBindings.findChildViewById(rootView, id);
            if (imgBottomBadge == null) {
                break missingId;
            }
            id = 2131362845;
            ImageView imgPedestal = ViewBindings.findChildViewById(rootView, id);
            if (imgPedestal == null) {
                break missingId;
            }
            id = 2131362911;
            ImageView imgSplit = ViewBindings.findChildViewById(rootView, id);
            if (imgSplit == null) {
                break missingId;
            }
            id = 2131362912;
            ImageView imgTopBadge = ViewBindings.findChildViewById(rootView, id);
            if (imgTopBadge == null) {
                break missingId;
            }
            id = 2131363034;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131363035;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131363036;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = 2131363760;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // When several children are absent, the order of these checks decides which id is
            // reported, not the numeric order of the ids; this one is checked before the smaller
            // 2131363813.
            id = 2131363972;
            BLTextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvBindPhone == null) {
                break missingId;
            }
            id = 2131363813;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = 2131364301;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = 2131364313;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            // The cast assumes the root of the bound tree is a ConstraintLayout. Any other root
            // type throws ClassCastException here, after all child checks have passed.
            return new MeActivityAccountSecurityBinding((ConstraintLayout) rootView, constraintLayoutPassword, bodyLayout,
                    iconImage, titleText, subtitleText, infoText, toolbar, tvBindPhone,
                    priceText, countText, statusText);
        }
        // getResourceName turns the integer id back into its package-qualified resource name, so
        // the message identifies the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
