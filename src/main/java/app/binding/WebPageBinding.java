/*
 * Holds a ProgressBar and a WebView from a layout rooted at a ConstraintLayout. inflate creates
 * the tree detached and passes it to bind, which requires the progress bar first and then the web
 * view, throwing with the first missing ID. The binding only stores the two views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebPageBinding implements ViewBinding {

    public final ProgressBar progressBar;

    public final WebView webView;

    public final ConstraintLayout rootView;

    public WebPageBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ProgressBar progressBar,
            @NonNull final WebView webView
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    @NonNull
    public static WebPageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // The tree has no parent and is not attached, so the caller adds getRoot() to a hierarchy.
        final View inflate = layoutInflater.inflate(2131558949, null, false);
        return bind(inflate);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull final View view) {
        // If the progress bar is missing, the web view is never looked up and the error names the
        // progress bar's ID.
        int id = 2131363444;
        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363444);
        if (progressBar != null) {
            id = 2131364644;
            final WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131364644);
            if (webView != null) {
                // Both children were found; the root must be a ConstraintLayout for this cast to
                // succeed.
                return new WebPageBinding((ConstraintLayout) view, progressBar, webView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
