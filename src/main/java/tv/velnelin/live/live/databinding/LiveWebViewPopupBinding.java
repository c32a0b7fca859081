/*
 * Binds the web view popup's ProgressBar and a FrameLayout named webContainer under a
 * ConstraintLayout root. Both inflate overloads hand the new root to bind. bind checks
 * progress_bar before web_container and throws naming whichever of them is missing first.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_web_view_popup}: the views the code reads, each looked up once by id.
 */
public final class LiveWebViewPopupBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ProgressBar progressBar;

    /**
     * A FrameLayout found by id web_container; the binding holds only the container, not anything
     * placed inside it later.
     */
    public final android.widget.FrameLayout webContainer;

    private LiveWebViewPopupBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ProgressBar progressBar, android.widget.FrameLayout webContainer) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webContainer = webContainer;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach: the root gets no LayoutParams from the inflater.
     */
    public static LiveWebViewPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false keeps the return value this layout's own root. addView runs only when
     * attachToParent is true, and then needs a non-null parent.
     */
    public static LiveWebViewPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_web_view_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveWebViewPopupBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.progress_bar;
            // Searches only the views under rootView, so the same progress_bar id in other layouts
            // is not matched.
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.web_container;
            android.widget.FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }
            // Both lookups passed; the root must be a ConstraintLayout for this cast.
            return new LiveWebViewPopupBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, progressBar, webContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
