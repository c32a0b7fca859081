/*
 * Inflates one layout resource detached and turns it into a holder of typed view references.
 * inflate hands the new root straight to bind, which looks up each required child by ID in
 * ascending ID order and leaves at the first one absent. If all are found, bind casts the root to
 * ConstraintLayout and passes it with the kept views to the constructor. Every field is final and
 * assigned once, so an instance keeps pointing at views of the one tree it was built from. A
 * missing child surfaces as a NullPointerException naming that child's resource, never as a null
 * field.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * Binding keeping fourteen child views and the root. bind requires twenty-one children, and seven
 * of them are checked without being stored.
 */
public final class MeActivityAgencySettlementInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree: the same object bind received, cast to ConstraintLayout. getRoot
     * returns it, and every other field holds a view found beneath it.
     */
    public final ConstraintLayout rootLayout;
    public final CardView cardTop;
    public final CardView cardBottom;
    public final BLConstraintLayout formLayout;
    public final BLEditText nameInput;
    public final BLEditText emailInput;
    /**
     * The three avatar fields are filled from IDs 2131362770, 2131362795 and 2131362829 in that
     * order. Which image on screen each one is depends on the layout, not on these names.
     */
    public final ImageView avatarLeft;
    public final ImageView avatarCenter;
    public final ImageView avatarRight;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView hintText;
    public final BLTextView submitButton;
    /**
     * Copies each argument into its field with no null or type checks. bind only calls it after
     * every lookup succeeded, but because it is public a caller can build an instance from any
     * views, including ones outside the root.
     */
    public MeActivityAgencySettlementInfoBinding(ConstraintLayout rootLayout, CardView cardTop, CardView cardBottom,
                           BLConstraintLayout formLayout, BLEditText nameInput,
                           BLEditText emailInput, ImageView avatarLeft,
                           ImageView avatarCenter, ImageView avatarRight, MaterialToolbar toolbar,
                           TextView titleText, TextView subtitleText, TextView captionText,
                           TextView hintText, BLTextView submitButton) {
        this.rootLayout = rootLayout;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.avatarLeft = avatarLeft;
        this.avatarCenter = avatarCenter;
        this.avatarRight = avatarRight;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.submitButton = submitButton;
    }
    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return rootLayout;
    }
    /**
     * With a null parent, LayoutInflater ignores the layout_ attributes on the XML root, so the
     * returned root has no LayoutParams until its caller adds it to a container. Any exception
     * from bind propagates out of this call unchanged.
     */
    @androidx.annotation.NonNull
    public static MeActivityAgencySettlementInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root.
        return bind(inflater.inflate(2131559034, null, false));
    }
    /**
     * Only one missing ID is ever reported. Example: with 2131362431 and 2131364129 both absent,
     * the search breaks at the emailInput lookup and the message names the resource of 2131362431,
     * while hintText is never searched. The root itself is never searched; it is only cast once
     * all lookups pass.
     */
    @androidx.annotation.NonNull
    public static MeActivityAgencySettlementInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        // Needs no initial value. The first statement in the labeled block assigns it and every
        // break follows an assignment, so Java treats it as set where the exception is built.
        int id;
        // id is set before each search, so after a break it names the first missing view.
        missingId: {
            id = 2131362067;
            CardView cardTop = ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) {
                break missingId;
            }
            id = 2131362068;
            CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
            if (cardBottom == null) {
                break missingId;
            }
            id = 2131362291;
            BLConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }
            id = 2131362411;
            // The lookup casts without checking. If this ID belongs to a view of another class,
            // the assignment throws ClassCastException rather than the NullPointerException below.
            BLEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = 2131362431;
            BLEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = 2131362770;
            ImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
            if (avatarLeft == null) {
                break missingId;
            }
            id = 2131362795;
            ImageView avatarCenter = ViewBindings.findChildViewById(rootView, id);
            if (avatarCenter == null) {
                break missingId;
            }
            id = 2131362829;
            ImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
            if (avatarRight == null) {
                break missingId;
            }
            id = 2131363760;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = 2131363931;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131363946;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131363965;
            // labelText is checked but not kept, and there is no field for it.
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // titleText, subtitleText, captionText and hintText are kept, while labelText, found
            // between them, is dropped. Keeping it means adding a field, a constructor parameter
            // and an argument at the matching position.
            id = 2131364037;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = 2131364129;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = 2131364430;
            BLTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = 2131364537;
            // The six TextViews from here to the end only need to exist; none of them is stored.
            TextView tvHeaderInput = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderInput == null) {
                break missingId;
            }
            id = 2131364538;
            TextView tvHeaderOption = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderOption == null) {
                break missingId;
            }
            id = 2131364539;
            TextView tvHeaderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderStatus == null) {
                break missingId;
            }
            id = 2131364540;
            TextView tvPrivateChatInput = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateChatInput == null) {
                break missingId;
            }
            id = 2131364541;
            TextView tvPrivateChatOption = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateChatOption == null) {
                break missingId;
            }
            id = 2131364542;
            TextView tvPrivateChatStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateChatStatus == null) {
                break missingId;
            }
            // Argument order must match the constructor. Several parameters share the ImageView,
            // TextView and BLEditText types, so a swap compiles and binds the wrong view.
            return new MeActivityAgencySettlementInfoBinding((ConstraintLayout) rootView, cardTop, cardBottom, formLayout,
                    nameInput, emailInput, avatarLeft, avatarCenter, avatarRight, toolbar,
                    titleText, subtitleText, captionText, hintText, submitButton);
        }
        // Reached only through a break, with id holding the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName on the previous line returns the package:type/entry form, so the message
        // is the prefix followed by that name. If the ID had no name in the resources, that call
        // would throw Resources.NotFoundException and this line would not run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
