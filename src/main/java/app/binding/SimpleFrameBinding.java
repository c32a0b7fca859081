/*
 * Wraps a layout whose root is a FrameLayout with no child lookups: inflate builds it detached,
 * and bind only checks for null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public SimpleFrameBinding(@NonNull FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static SimpleFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558810, null, false));
    }

    @NonNull
    public static SimpleFrameBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what keeps rootFrame non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SimpleFrameBinding((FrameLayout) rootView);
    }
}
