/*
 * Binds eight views from the gift task edit layout, among them an EditText, a ConstraintLayout
 * Group and a Toolbar. Both inflate overloads inflate the layout and end in bind, which looks the
 * views up in alphabetical order of id and throws a NullPointerException naming the first one
 * missing. Only when all eight are found does bind call the private constructor, so every field of
 * a returned instance is non-null and fixed. The binding only finds views; listeners, text and
 * visibility are set by the code that holds it.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_gift_task_edit}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGiftTaskEditBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView emptyGiftHint;

    public final android.widget.ImageView giftImage;

    public final android.widget.TextView giftNameText;

    /**
     * The only EditText in the binding, so it is the one field here that holds text the user can
     * type.
     */
    public final android.widget.EditText nameEditText;

    /**
     * Typed as TextView, so any click handling has to be attached by the caller through a listener
     * on this view.
     */
    public final android.widget.TextView saveButton;

    public final android.widget.TextView selectGiftButton;

    /**
     * A ConstraintLayout Group, not a container. Setting its visibility applies to every view it
     * references in the same ConstraintLayout, so those views cannot be shown or hidden one by one
     * without conflicting with the group.
     */
    public final androidx.constraintlayout.widget.Group selectedGiftGroup;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameters follow bind's lookup order, with rootView first. Adding a view to the layout
     * means adding a field, a parameter and a lookup, and keeping the call in bind in the same
     * order.
     */
    private LiveFragmentGiftTaskEditBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView emptyGiftHint, android.widget.ImageView giftImage, android.widget.TextView giftNameText, android.widget.EditText nameEditText, android.widget.TextView saveButton, android.widget.TextView selectGiftButton, androidx.constraintlayout.widget.Group selectedGiftGroup, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyGiftHint = emptyGiftHint;
        this.giftImage = giftImage;
        this.giftNameText = giftNameText;
        this.nameEditText = nameEditText;
        this.saveButton = saveButton;
        this.selectGiftButton = selectGiftButton;
        this.selectedGiftGroup = selectedGiftGroup;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached.
     */
    public static LiveFragmentGiftTaskEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentGiftTaskEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, since attach is false; the root is added to it
        // afterwards when attachToParent is true. That call requires a non-null parent.
        View root = inflater.inflate(R.layout.live_fragment_gift_task_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from empty_gift_hint to toolbar. For example, if gift_name_text and save_button
     * are both absent, the block is left with id set to R.id.gift_name_text, save_button is never
     * checked, and the exception names gift_name_text.
     */
    public static LiveFragmentGiftTaskEditBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.empty_gift_hint;
            android.widget.TextView emptyGiftHint = ViewBindings.findChildViewById(rootView, id);
            if (emptyGiftHint == null) {
                break missingId;
            }
            id = R.id.gift_image;
            android.widget.ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }
            id = R.id.gift_name_text;
            android.widget.TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
            if (giftNameText == null) {
                break missingId;
            }
            id = R.id.name_edit_text;
            android.widget.EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }
            id = R.id.save_button;
            android.widget.TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.select_gift_button;
            android.widget.TextView selectGiftButton = ViewBindings.findChildViewById(rootView, id);
            if (selectGiftButton == null) {
                break missingId;
            }
            id = R.id.selected_gift_group;
            androidx.constraintlayout.widget.Group selectedGiftGroup = ViewBindings.findChildViewById(rootView, id);
            if (selectedGiftGroup == null) {
                break missingId;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after all eight lookups passed. The cast of rootView happens here, so a
            // root that is not a ConstraintLayout fails with ClassCastException.
            return new LiveFragmentGiftTaskEditBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, emptyGiftHint, giftImage, giftNameText, nameEditText, saveButton, selectGiftButton, selectedGiftGroup, toolbar);
        }
        // getResourceName turns the kept int id into a full name, such as
        // package:id/gift_name_text in the example above, and that name ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
