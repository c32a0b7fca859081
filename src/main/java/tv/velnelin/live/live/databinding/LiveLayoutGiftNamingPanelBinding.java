/*
 * Binds the gift naming panel under a ConstraintLayout root: three ImageViews (avatar, icon,
 * label), a plain View with id mask_view and a name TextView. Callers get a binding only through
 * inflate or bind. bind resolves the five ids in the order written and raises an error naming the
 * first that is absent, so a returned instance always has every field set.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_layout_gift_naming_panel}: the views the code reads, each looked up once by id.
 */
public final class LiveLayoutGiftNamingPanelBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView avatarImage;

    public final android.widget.ImageView iconImage;

    public final android.widget.ImageView labelImage;

    /**
     * Typed as plain View, so any view class with id mask_view satisfies the lookup; callers get
     * only View methods without a cast.
     */
    public final android.view.View maskView;

    public final android.widget.TextView nameText;

    private LiveLayoutGiftNamingPanelBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView avatarImage, android.widget.ImageView iconImage, android.widget.ImageView labelImage, android.view.View maskView, android.widget.TextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.labelImage = labelImage;
        this.maskView = maskView;
        this.nameText = nameText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and does not attach; the root then carries no
     * LayoutParams until some container adds it.
     */
    public static LiveLayoutGiftNamingPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false makes LayoutInflater return the panel's root rather than parent;
     * attaching is done by hand so bind still receives that root. A true flag with a null parent
     * throws.
     */
    public static LiveLayoutGiftNamingPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_layout_gift_naming_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveLayoutGiftNamingPanelBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar_image;
            // Only descendants of rootView are searched, so a view with id avatar_image elsewhere
            // in the window is ignored.
            android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.icon_image;
            android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.label_image;
            android.widget.ImageView labelImage = ViewBindings.findChildViewById(rootView, id);
            if (labelImage == null) {
                break missingId;
            }
            id = R.id.mask_view;
            android.view.View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LiveLayoutGiftNamingPanelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarImage, iconImage, labelImage, maskView, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
