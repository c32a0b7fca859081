/*
 * Binds a toolbar layout that exposes only its root; bind performs no child lookups, so it
 * succeeds for any non-null BLConstraintLayout passed to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarIncludeBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootLayout;

    public ToolbarIncludeBinding(@NonNull BLConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated detached and goes straight to bind, so the same root checks
        // apply.
        View root = inflater.inflate(2131558985, null, false);
        return bind(root);
    }

    @NonNull
    public static ToolbarIncludeBinding bind(@NonNull View rootView) {
        // The explicit check gives a null root a NullPointerException with the message rootView
        // before the cast runs; @NonNull alone does not stop null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        return new ToolbarIncludeBinding((BLConstraintLayout) rootView);
    }
}
