/*
 * Binds the LinearLayout root of common_fragment_user_freeze_dialog to its single text view,
 * textButton. inflate creates the tree, and bind looks the child up once, returning a binding or
 * throwing when it is missing.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_user_freeze_dialog}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentUserFreezeDialogBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView textButton;

    private CommonFragmentUserFreezeDialogBinding(android.widget.LinearLayout rootView, android.widget.TextView textButton) {
        this.rootView = rootView;
        this.textButton = textButton;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentUserFreezeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is this layout's root rather than parent,
     * then adds it to parent only when asked. attachToParent true with a null parent fails at
     * addView.
     */
    public static CommonFragmentUserFreezeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_fragment_user_freeze_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup, the labeled block has a single failure exit: a null textButton breaks out
     * and the exception names R.id.textButton. A found one leads to the cast of rootView to
     * LinearLayout.
     */
    public static CommonFragmentUserFreezeDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.textButton;
            android.widget.TextView textButton = ViewBindings.findChildViewById(rootView, id);
            if (textButton == null) {
                break missingId;
            }
            return new CommonFragmentUserFreezeDialogBinding((android.widget.LinearLayout) rootView, textButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
