/*
 * Binds live_item_gift_task_edit: a ConstraintLayout root holding a plain View named divider, an
 * ImageView and two TextViews. All creation runs through bind, which checks the four ids in order
 * and throws on the first absent, so every field of a returned instance is non-null.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_gift_task_edit}: the views the code reads, each looked up once by id.
 */
public final class LiveItemGiftTaskEditBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as plain View, so the id may sit on any view class without the assignment in bind
     * failing.
     */
    public final android.view.View divider;

    public final android.widget.ImageView imageOne;

    public final android.widget.TextView text;

    public final android.widget.TextView textImage;

    /**
     * Private; bind supplies the arguments in lookup order.
     */
    private LiveItemGiftTaskEditBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View divider, android.widget.ImageView imageOne, android.widget.TextView text, android.widget.TextView textImage) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageOne = imageOne;
        this.text = text;
        this.textImage = textImage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemGiftTaskEditBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach; nothing is added to a container.
        return inflate(inflater, null, false);
    }

    public static LiveItemGiftTaskEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so that inflate returns the layout root. The add below runs only
        // when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.live_item_gift_task_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemGiftTaskEditBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // The order is divider, image_one, text, text_image; each null skips the rest.
            id = R.id.divider;
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.image_one;
            android.widget.ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = R.id.text;
            android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.text_image;
            android.widget.TextView textImage = ViewBindings.findChildViewById(rootView, id);
            if (textImage == null) {
                break missingId;
            }
            return new LiveItemGiftTaskEditBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, divider, imageOne, text, textImage);
        }
        // For example, with divider and image_one present but text absent, id stops at R.id.text,
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
