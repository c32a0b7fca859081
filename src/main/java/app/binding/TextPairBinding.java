/*
 * Binds a layout with two styled texts and two further required texts, exposing the two styled
 * ones. bind looks up all four in order and throws naming the first missing one; inflate builds a
 * detached tree and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class TextPairBinding implements ViewBinding {

    public final BLConstraintLayout rootView;

    /**
     * firstText and secondText share a type, so which view lands in which field depends only on
     * argument order in bind.
     */
    public final BLTextView firstText;
    public final BLTextView secondText;

    public TextPairBinding(
            BLConstraintLayout rootView,
            BLTextView firstText,
            BLTextView secondText) {

        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TextPairBinding inflate(LayoutInflater inflater) {
        // Inflation without a parent returns the layout's own root, unattached, for bind to cast.
        return TextPairBinding.bind(inflater.inflate(2131558838, null, false));
    }

    public static TextPairBinding bind(View view) {

        int id;
        // A null lookup breaks out with id still holding its ID; e.g. if secondText is absent, the
        // later two searches never run and the message names secondText's resource.
        missingId: {
            id = 2131362012;
            BLTextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362019;
            BLTextView secondText = ViewBindings.findChildViewById(view, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131364023;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }

            id = 2131364463;
            TextView timeText = ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded; the cast requires a
            // BLConstraintLayout root.
            return new TextPairBinding((BLConstraintLayout) view, firstText, secondText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
