/*
 * Binds a panel of two plain View dividers and three TextViews under a BLConstraintLayout root.
 * bind checks the five ids in a fixed order and stops at the first one not found, so nothing is
 * constructed unless every lookup succeeds. inflate is the detached-inflation shortcut that feeds
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class InfoPanelBinding3 implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    public InfoPanelBinding3(@NonNull BLConstraintLayout rootView, @NonNull View topDivider,
            @NonNull View bottomDivider, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding over a root with no parent; attaching it to a container is left to the
        // caller.
        return bind(inflater.inflate(2131558703, null, false));
    }

    @NonNull
    public static InfoPanelBinding3 bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131362382;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = 2131362383;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = 2131363987;
            // A view of a class other than TextView under this id fails with ClassCastException at
            // this assignment, not with the missing-view exception.
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131364257;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131364285;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a BLConstraintLayout; any other
            // type throws ClassCastException here.
            return new InfoPanelBinding3((BLConstraintLayout) rootView, topDivider, bottomDivider, labelOne, labelTwo,
                    labelThree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
