/*
 * Binds a row layout with a styled header and left and right texts. bind checks five children in
 * order and requires every one, then keeps the header, left and right views on the instance;
 * inflate builds a detached tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class InfoRowBinding implements ViewBinding {

    /**
     * Cast from the view handed to bind, so the row's root must be a BLConstraintLayout.
     */
    public final BLConstraintLayout rootView;

    public final BLTextView headerText;
    public final TextView leftText;
    public final TextView rightText;

    public InfoRowBinding(
            BLConstraintLayout rootView,
            BLTextView headerText,
            TextView leftText,
            TextView rightText) {

        this.rootView = rootView;
        this.headerText = headerText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InfoRowBinding inflate(LayoutInflater inflater) {
        // The null parent means the caller must attach getRoot() to a container itself.
        return InfoRowBinding.bind(inflater.inflate(2131558839, null, false));
    }

    public static InfoRowBinding bind(View view) {

        int id;
        // Lookups run in a fixed order and the first null ends the search; id names that view when
        // the exception below is built, e.g. a missing rightText is reported only after the four
        // earlier lookups succeed.
        missingId: {
            id = 2131362040;
            BLTextView headerText = ViewBindings.findChildViewById(view, id);
            if (headerText == null) {
                break missingId;
            }

            id = 2131364023;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364026;
            TextView leftText = ViewBindings.findChildViewById(view, id);
            if (leftText == null) {
                break missingId;
            }

            id = 2131364463;
            TextView timeText = ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131364517;
            TextView rightText = ViewBindings.findChildViewById(view, id);
            if (rightText == null) {
                break missingId;
            }

            // Only reached when all five lookups returned non-null.
            return new InfoRowBinding((BLConstraintLayout) view, headerText, leftText, rightText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
