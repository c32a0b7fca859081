/*
 * Binds the password_text and password_view views of the live_fragment_type_header layout to typed
 * final fields. The inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be called directly on an existing root. bind looks up the two ids in order and throws a
 * NullPointerException naming the first id it cannot find, so a finished binding always holds both
 * views.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_type_header}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentTypeHeaderBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView passwordText;

    /**
     * Typed as the app's CustomPassWordView; the generic lookup result is assigned to this type,
     * so a view of another class under password_view makes bind throw ClassCastException.
     */
    public final tv.velnelin.live.common.ui.widget.CustomPassWordView passwordView;

    private LiveFragmentTypeHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView passwordText, tv.velnelin.live.common.ui.widget.CustomPassWordView passwordView) {
        this.rootView = rootView;
        this.passwordText = passwordText;
        this.passwordView = passwordView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentTypeHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root gets matching layout params, then attaches it only if
     * asked; a null parent with attachToParent true fails at addView.
     */
    public static LiveFragmentTypeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_type_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentTypeHeaderBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // password_text is checked first, so if both ids are absent the error names
            // password_text.
            id = R.id.password_text;
            android.widget.TextView passwordText = ViewBindings.findChildViewById(rootView, id);
            if (passwordText == null) {
                break missingId;
            }
            id = R.id.password_view;
            tv.velnelin.live.common.ui.widget.CustomPassWordView passwordView = ViewBindings.findChildViewById(rootView, id);
            if (passwordView == null) {
                break missingId;
            }
            // Reached only when both lookups return views; the root must be a ConstraintLayout or
            // the cast throws.
            return new LiveFragmentTypeHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, passwordText, passwordView);
        }
        // The id of the failed lookup becomes a full resource name such as
        // package:id/password_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
