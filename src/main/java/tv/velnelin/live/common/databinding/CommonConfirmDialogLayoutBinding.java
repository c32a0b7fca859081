/*
 * Binds the confirm dialog layout: two buttons, a secondary text and the content text. inflate
 * makes the view tree and passes it to bind, which checks the four ids in order (primaryButton,
 * secondaryButton, secondaryText, tvContent). It stops at the first absent one with a
 * NullPointerException naming it. getRoot returns the root already typed as LinearLayout, so
 * callers need no cast.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_confirm_dialog_layout}: the views the code reads, each looked up once by id.
 */
public final class CommonConfirmDialogLayoutBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final android.widget.Button primaryButton;

    public final android.widget.Button secondaryButton;

    public final android.widget.TextView secondaryText;

    public final android.widget.TextView tvContent;

    /**
     * Only bind calls this, so all fields are non-null and, being final, never change.
     */
    private CommonConfirmDialogLayoutBinding(android.widget.LinearLayout rootView, android.widget.Button primaryButton, android.widget.Button secondaryButton, android.widget.TextView secondaryText, android.widget.TextView tvContent) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.secondaryText = secondaryText;
        this.tvContent = tvContent;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root comes back unattached and without
     * LayoutParams from a parent.
     */
    public static CommonConfirmDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonConfirmDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_confirm_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonConfirmDialogLayoutBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // findChildViewById searches the root's descendants, so the button may sit at any
            // depth under the root.
            id = R.id.primaryButton;
            android.widget.Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            android.widget.Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.secondaryText;
            android.widget.TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.tvContent;
            android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException, after all four
            // lookups succeeded.
            return new CommonConfirmDialogLayoutBinding((android.widget.LinearLayout) rootView, primaryButton, secondaryButton, secondaryText, tvContent);
        }
        // Example: with primaryButton and secondaryButton present but secondaryText missing, id
        // holds R.id.secondaryText, so this yields that id's resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
