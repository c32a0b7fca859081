/*
 * Binds the LinearLayout root of common_fragment_user_upgrade_dialog to a message text view and an
 * action button, each found once. Both inflate overloads finish in bind, which checks messageText,
 * then actionButton, and throws for the first absent one, so a returned binding always carries
 * both views.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_user_upgrade_dialog}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentUserUpgradeDialogBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView messageText;

    public final android.widget.Button actionButton;

    private CommonFragmentUserUpgradeDialogBinding(android.widget.LinearLayout rootView, android.widget.TextView messageText, android.widget.Button actionButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no container, the root layout params from the
     * XML are dropped and the view stays detached.
     */
    public static CommonFragmentUserUpgradeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonFragmentUserUpgradeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_fragment_user_upgrade_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a layout whose button has a different id still yields messageText, then breaks with
     * id set to R.id.actionButton, so the exception reports actionButton and no binding is built.
     */
    public static CommonFragmentUserUpgradeDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.messageText;
            android.widget.TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.actionButton;
            android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new CommonFragmentUserUpgradeDialogBinding((android.widget.LinearLayout) rootView, messageText, actionButton);
        }
        // getResourceName converts the saved int id into its package:id/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
