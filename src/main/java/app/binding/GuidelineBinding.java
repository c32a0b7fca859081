/*
 * Binds a ConstraintLayout that holds two BLView children and a Guideline. inflate creates the
 * layout detached and passes it to bind, which looks the three children up by id, stops and throws
 * at the first one missing, and otherwise returns a binding whose getRoot is the same
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidelineBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final BLView topView;

    public final Guideline guideline;

    public final BLView bottomView;

    public GuidelineBinding(@NonNull ConstraintLayout rootView, @NonNull BLView topView, @NonNull Guideline guideline, @NonNull BLView bottomView) {
        this.rootView = rootView;
        this.topView = topView;
        this.guideline = guideline;
        this.bottomView = bottomView;
    }

    @NonNull
    public static GuidelineBinding bind(@NonNull View rootView) {

        int id;

        id = 2131362484;

        BLView topView = ViewBindings.findChildViewById(rootView, id);

        if (topView != null) {

            id = 2131363448;

            // A Guideline is a ConstraintLayout helper view, so it is found by id like the others
            // even though it draws nothing.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);

            if (guideline != null) {

                id = 2131363597;

                BLView bottomView = ViewBindings.findChildViewById(rootView, id);

                if (bottomView != null) {

                    return new GuidelineBinding((ConstraintLayout) rootView, topView, guideline, bottomView);
                }
            }
        }

        // The message carries the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static GuidelineBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558943, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
