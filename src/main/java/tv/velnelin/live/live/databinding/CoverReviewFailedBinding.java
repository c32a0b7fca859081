/*
 * Turns an inflated layout into one object whose fields point at its root and two text views, so
 * callers skip repeated id lookups. The inflate overloads build the view tree and pass it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind resolves both children before it
 * constructs anything, so an instance never holds a null view, and nothing changes after
 * construction.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code cover_review_failed}: the views the code reads, each looked up once by id.
 */
public final class CoverReviewFailedBinding implements ViewBinding {

    /**
     * Private and reachable through getRoot. bind casts the view it is given to ConstraintLayout,
     * so a root of any other class ends in ClassCastException instead of an instance.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView closeButton;

    public final android.widget.TextView reasonText;

    private CoverReviewFailedBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView closeButton, android.widget.TextView reasonText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.reasonText = reasonText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static CoverReviewFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so layout parameters can be read from it, and
     * attaching happens afterwards through addView. Passing attachToParent true with a null parent
     * therefore throws NullPointerException at addView.
     */
    public static CoverReviewFailedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cover_review_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CoverReviewFailedBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.close_button;
            android.widget.TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.reason_text;
            android.widget.TextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }
            return new CoverReviewFailedBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, closeButton, reasonText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
