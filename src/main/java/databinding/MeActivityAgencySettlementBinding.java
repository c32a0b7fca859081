/*
 * Binds an inflated layout to public fields: inflate builds the view tree with no parent, and bind
 * looks up twenty-one child views by id, one after another, before any binding object exists. Ten
 * of those views and the root become final fields. The other eleven are only checked for presence.
 * The first id that cannot be found stops the lookups, and bind throws with that id's resource
 * name, so a binding is never built from a partial view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class MeActivityAgencySettlementBinding implements ViewBinding {
    /**
     * The inflated root itself, which getRoot returns. Every other field is a view found below it.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final TextView tvApplyStatus;
    public final BLTextView actionButton;
    public final TextView labelText;
    public final TextView valueText;
    public final BLTextView saveButton;
    public final TextView hintText;
    public final BLTextView cancelButton;
    public final TextView footerText;
    public final BLTextView confirmButton;
    /**
     * Only stores the views. bind is the path that checks they exist and passes them in this
     * order.
     */
    public MeActivityAgencySettlementBinding(ConstraintLayout rootLayout, MaterialToolbar toolbar,
                                TextView tvApplyStatus, BLTextView actionButton, TextView labelText,
                                TextView valueText, BLTextView saveButton, TextView hintText,
                                BLTextView cancelButton, TextView footerText,
                                BLTextView confirmButton) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tvApplyStatus = tvApplyStatus;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.saveButton = saveButton;
        this.hintText = hintText;
        this.cancelButton = cancelButton;
        this.footerText = footerText;
        this.confirmButton = confirmButton;
    }
    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return rootLayout;
    }
    @androidx.annotation.NonNull
    public static MeActivityAgencySettlementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is attached nowhere, and its layout_
        // attributes are not applied because no parent supplies LayoutParams.
        return bind(inflater.inflate(2131559033, null, false));
    }
    @androidx.annotation.NonNull
    public static MeActivityAgencySettlementBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the id that
        // failed, so the code after the block can name it.
        missingId: {
            id = 2131362237;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is cast to the declared type, so a view of another class throws
            // ClassCastException. This view is only checked; the binding keeps no field for it.
            BLConstraintLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
            if (controllerLayout == null) {
                break missingId;
            }
            id = 2131362850;
            ImageView imgPedestal = ViewBindings.findChildViewById(rootView, id);
            if (imgPedestal == null) {
                break missingId;
            }
            id = 2131363760;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = 2131363931;
            TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyStatus == null) {
                break missingId;
            }
            id = 2131363932;
            BLTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = 2131363966;
            // Like controllerLayout and imgPedestal, this view must exist for bind to succeed, yet
            // the binding stores nothing for it.
            TextView tv700 = ViewBindings.findChildViewById(rootView, id);
            if (tv700 == null) {
                break missingId;
            }
            id = 2131364018;
            TextView tv800 = ViewBindings.findChildViewById(rootView, id);
            if (tv800 == null) {
                break missingId;
            }
            id = 2131364021;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = 2131364083;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = 2131364084;
            BLTextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = 2131364177;
            TextView tvActivityAccentWidget = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityAccentWidget == null) {
                break missingId;
            }
            id = 2131364323;
            TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityType == null) {
                break missingId;
            }
            id = 2131364340;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }
            id = 2131364368;
            TextView tvField = ViewBindings.findChildViewById(rootView, id);
            if (tvField == null) {
                break missingId;
            }
            id = 2131364447;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = 2131364448;
            BLTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // The lookups do not run in ascending id order, and whichever fails first decides the
            // name in the error. Example: if saveButton and footerText are both absent, id stops
            // at saveButton's id and only that one is reported.
            id = 2131363893;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = 2131363894;
            BLTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = 2131364608;
            // The three BLView lookups are presence checks as well, with no field kept.
            BLView viewAccentColor = ViewBindings.findChildViewById(rootView, id);
            if (viewAccentColor == null) {
                break missingId;
            }
            id = 2131364615;
            BLView viewPrimaryColor = ViewBindings.findChildViewById(rootView, id);
            if (viewPrimaryColor == null) {
                break missingId;
            }
            id = 2131364621;
            BLView viewWidgetColor = ViewBindings.findChildViewById(rootView, id);
            if (viewWidgetColor == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or a subclass of it, or this cast throws
            // ClassCastException. The arguments follow the constructor's parameter order.
            return new MeActivityAgencySettlementBinding((ConstraintLayout) rootView, toolbar, tvApplyStatus,
                    actionButton, labelText, valueText, saveButton, hintText, cancelButton,
                    footerText, confirmButton);
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
