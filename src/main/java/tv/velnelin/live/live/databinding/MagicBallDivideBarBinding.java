/*
 * Builds the marquee_view RecyclerView and its ConstraintLayout root into one object, either by
 * inflating magic_ball_divide_bar or by wrapping a root that was already inflated. Both inflate
 * overloads end in bind, so every instance holds views that were actually found, and its fields
 * never change after construction.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code magic_ball_divide_bar}: the views the code reads, each looked up once by id.
 */
public final class MagicBallDivideBarBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView marqueeView;

    /**
     * Private, so bind is the only caller, and it passes marqueeView only after checking that it
     * is not null.
     */
    private MagicBallDivideBarBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView marqueeView) {
        this.rootView = rootView;
        this.marqueeView = marqueeView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static MagicBallDivideBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater call always gets attachToRoot false; a non-null parent still supplies the
     * root's layout params, and addView then appends the root. Passing true with a null parent
     * throws NullPointerException at addView.
     */
    public static MagicBallDivideBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.magic_ball_divide_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MagicBallDivideBarBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.marquee_view;
            androidx.recyclerview.widget.RecyclerView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }
            return new MagicBallDivideBarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, marqueeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
