/*
 * Binds the webview popup's FrameLayout container and platform ProgressBar under a
 * ConstraintLayout root. Both inflate overloads pass the new root to bind. bind finds container
 * first, then progress_bar, and throws naming the first absent id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_popup_webview}: the views the code reads, each looked up once by id.
 */
public final class LivePopupWebviewBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout container;

    /**
     * A platform ProgressBar; the layout element with id progress_bar here must be that class or a
     * subclass.
     */
    public final android.widget.ProgressBar progressBar;

    private LivePopupWebviewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout container, android.widget.ProgressBar progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LivePopupWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating detached keeps the popup's root as the return value. attachToParent true then adds
     * it to parent, which must not be null.
     */
    public static LivePopupWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_popup_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LivePopupWebviewBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.container;
            // Searched only under rootView, so container ids used by other layouts do not
            // interfere.
            android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // ClassCastException if the root is not a ConstraintLayout.
            return new LivePopupWebviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If both views are missing, the message names container, the first lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
