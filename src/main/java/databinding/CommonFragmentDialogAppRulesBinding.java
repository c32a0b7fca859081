/*
 * Binds a LinearLayout root holding a fragment container and a close button. Both inflate paths
 * end in bind, which looks up fl_content and then btnClose and throws on the first one that is
 * absent. The layout must declare the container as a FragmentContainerView for the lookup to
 * type-check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of the layout {@code common_fragment_dialog_app_rules}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentDialogAppRulesBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final androidx.fragment.app.FragmentContainerView fl_content;

    public final android.widget.Button btnClose;

    private CommonFragmentDialogAppRulesBinding(android.widget.LinearLayout rootView, androidx.fragment.app.FragmentContainerView fl_content, android.widget.Button btnClose) {
        this.rootView = rootView;
        this.fl_content = fl_content;
        this.btnClose = btnClose;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentDialogAppRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonFragmentDialogAppRulesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches separately, so bind receives the layout root. Passing
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.common_fragment_dialog_app_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentDialogAppRulesBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.fl_content;
            // A view with this id that is not a FragmentContainerView fails at this assignment
            // with ClassCastException, not as a missing id.
            androidx.fragment.app.FragmentContainerView fl_content = ViewBindings.findChildViewById(rootView, id);
            if (fl_content == null) {
                break missingId;
            }
            id = R.id.btnClose;
            android.widget.Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            return new CommonFragmentDialogAppRulesBinding((android.widget.LinearLayout) rootView, fl_content, btnClose);
        }
        // For example, with fl_content present but btnClose missing, id is R.id.btnClose and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
