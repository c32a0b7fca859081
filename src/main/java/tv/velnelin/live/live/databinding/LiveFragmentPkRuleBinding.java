/*
 * Wraps the PK rule layout, a toolbar and a WebView under a ConstraintLayout root. bind finds
 * toolbar, then web_view, and builds the instance only when both exist. Otherwise it throws a
 * NullPointerException that names the first one missing.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_rule}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkRuleBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The platform WebView. It is set only after a successful lookup, so it is never null on a
     * constructed instance.
     */
    public final android.webkit.WebView webView;

    private LiveFragmentPkRuleBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.Toolbar toolbar, android.webkit.WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentPkRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only. Attaching happens by addView so bind sees this
     * layout's root, and a null parent with attachToParent true fails there.
     */
    public static LiveFragmentPkRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentPkRuleBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only if toolbar was found. A layout lacking both views reports toolbar.
            id = R.id.web_view;
            android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // Casting the root requires a ConstraintLayout at the layout's top.
            return new LiveFragmentPkRuleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
