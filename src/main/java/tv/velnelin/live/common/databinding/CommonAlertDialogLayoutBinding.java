/*
 * Binds the alert dialog layout to typed fields. inflate turns the layout into views, and bind
 * finds text2, text1 and badgeText under the root in that order, throwing on the first that is
 * missing. Instances cannot be built other than through bind.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_alert_dialog_layout}: the views the code reads, each looked up once by id.
 */
public final class CommonAlertDialogLayoutBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView text2;

    public final android.widget.TextView text1;

    public final android.widget.TextView badgeText;

    /**
     * Takes views that bind has already checked, so none of the three TextViews can be null here,
     * and the final fields never change afterwards.
     */
    private CommonAlertDialogLayoutBinding(android.widget.LinearLayout rootView, android.widget.TextView text2, android.widget.TextView text1, android.widget.TextView badgeText) {
        this.rootView = rootView;
        this.text2 = text2;
        this.text1 = text1;
        this.badgeText = badgeText;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonAlertDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used to build the root's LayoutParams even when attachToParent is false. When it
     * is true, parent must not be null, and the root is added before bind checks its children.
     */
    public static CommonAlertDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_alert_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonAlertDialogLayoutBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.text2;
            android.widget.TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.text1;
            android.widget.TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.badgeText;
            android.widget.TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }
            // Throws ClassCastException here if the layout's root is not a LinearLayout, after all
            // three lookups succeeded.
            return new CommonAlertDialogLayoutBinding((android.widget.LinearLayout) rootView, text2, text1, badgeText);
        }
        // getResourceName yields the full package:type/entry name of the id that was being looked
        // up when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
