/*
 * Binds a layout rooted at a ConstraintLayout with a ProgressBar and a FrameLayout container.
 * bind() finds the progress bar first and then the container, throwing a NullPointerException that
 * names whichever is missing first; both are stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout container;

    public LoadingBinding2(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so getRoot() must be attached by the caller.
        return bind(inflater.inflate(2131558960, null, false));
    }

    @NonNull
    public static LoadingBinding2 bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = 2131363444;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131363444);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when the progress bar was found; if both are missing, the exception
            // names the progress bar, since id is set to it before the first break.
            id = 2131364645;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131364645);
            if (container == null) {
                break missingId;
            }

            return new LoadingBinding2((ConstraintLayout) rootView, progressBar, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
