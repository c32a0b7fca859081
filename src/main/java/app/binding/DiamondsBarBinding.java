/*
 * Binds a layout with a ConstraintLayout root holding one divide-bar view; inflate() inflates it
 * without a parent and bind() requires the bar, throwing a NullPointerException that names its
 * resource if the bar is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.velnelin.live.live.ui.view.DiamondsPoolDivideBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiamondsBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DiamondsPoolDivideBar divideBar;

    public DiamondsBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull DiamondsPoolDivideBar divideBar) {
        this.rootView = rootView;
        this.divideBar = divideBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DiamondsBarBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558705, null, false));
    }

    @NonNull
    public static DiamondsBarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = 2131362367;
            DiamondsPoolDivideBar divideBar = (DiamondsPoolDivideBar) ViewBindings.findChildViewById(rootView, 2131362367);
            if (divideBar == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a layout with a root of another
            // type passes the lookup and then fails here with a ClassCastException instead of the
            // missing-view message.
            return new DiamondsBarBinding((ConstraintLayout) rootView, divideBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
