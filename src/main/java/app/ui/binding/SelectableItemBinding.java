/*
 * Binds a selectable list item layout into typed fields for its container, check icon, check box,
 * nested RecyclerView, action button and label. inflate creates the view tree unattached and
 * delegates to bind. bind resolves six required children one after another and returns a binding
 * only when every one is found. The first missing child stops the lookups and becomes a
 * NullPointerException that names its resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class SelectableItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final BLConstraintLayout itemLayout;
    public final BLImageView checkIcon;
    public final CheckBox checkBox;
    public final RecyclerView listView;
    public final BLTextView actionButton;
    public final TextView labelText;
    public SelectableItemBinding(ConstraintLayout rootLayout, BLConstraintLayout itemLayout,
                                 BLImageView checkIcon, CheckBox checkBox, RecyclerView listView,
                                 BLTextView actionButton, TextView labelText) {
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.checkIcon = checkIcon;
        this.checkBox = checkBox;
        this.listView = listView;
        this.actionButton = actionButton;
        this.labelText = labelText;
    }
    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return rootLayout;
    }
    @androidx.annotation.NonNull
    public static SelectableItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the root detached, so layout parameters from a
        // parent are not applied until the caller adds it to a container.
        return bind(inflater.inflate(2131559089, null, false));
    }
    @androidx.annotation.NonNull
    public static SelectableItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and each one overwrites id just before it runs. If
        // itemLayout is found but checkIcon is not, the break leaves id at checkIcon's ID, so only
        // that first missing view is reported and later ones are never searched.
        missingId: {
            id = 2131362125;
            BLConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }
            id = 2131362923;
            BLImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }
            id = 2131363471;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = 2131363501;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = 2131363980;
            BLTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = 2131364260;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The root view is cast to ConstraintLayout; a layout whose root is another type fails
            // here with ClassCastException.
            return new SelectableItemBinding((ConstraintLayout) rootView, itemLayout, checkIcon,
                    checkBox, listView, actionButton, labelText);
        }
        // getResourceName turns the numeric ID into its resource name, which makes the exception
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
