/*
 * Binds a row with a plain title text and a styled action text under a BLConstraintLayout root;
 * inflate builds a detached tree and bind resolves both children, throwing if either is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class TextRowBinding implements ViewBinding {

    public final BLConstraintLayout rootView;

    public final TextView titleText;
    public final BLTextView actionText;

    /**
     * Parameters take the title before the root, unlike the field order, so callers must pass
     * arguments in this sequence.
     */
    public TextRowBinding(
            TextView titleText,
            BLConstraintLayout rootView,
            BLTextView actionText) {

        this.rootView = rootView;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TextRowBinding inflate(LayoutInflater inflater) {
        int i = 2 << 0;
        // No parent is supplied, so the returned root is not attached anywhere.
        return TextRowBinding.bind(inflater.inflate(2131558774, null, false));
    }

    public static TextRowBinding bind(View view) {

        int id;
        // id is reassigned before each lookup so a break leaves it naming the view that was not
        // found.
        missingId: {
            id = 2131364023;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364455;
            BLTextView actionText = ViewBindings.findChildViewById(view, id);
            if (actionText == null) {
                break missingId;
            }

            // Matches the constructor's title, root, action order; the cast requires a
            // BLConstraintLayout root.
            return new TextRowBinding(titleText, (BLConstraintLayout) view, actionText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
