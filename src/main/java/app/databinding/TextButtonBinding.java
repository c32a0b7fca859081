/*
 * Binds the text_button layout. bind requires four child views but keeps only the text button,
 * while the hint, description and header texts must merely exist; the first missing one is named
 * in the thrown exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import app.R;

public final class TextButtonBinding implements ViewBinding {

    public TextButtonBinding (BLConstraintLayout root,
                               BLTextView textButton){
        this.root = root;
        this.textButton = textButton;
    }

    public final BLConstraintLayout root;

    public final BLTextView textButton;

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TextButtonBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so a failure at any of the four steps reports that view.
        int missingId = R.id.textButton;
        BLTextView textButton = ViewBindings.findChildViewById(rootView, R.id.textButton);
        if (textButton != null) {
            // This lookup and the next two only gate success; their views are dropped once found.
            missingId = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, R.id.hintText);
            if (hintText != null) {
                missingId = R.id.descText;
                TextView descText = ViewBindings.findChildViewById(rootView, R.id.descText);
                if (descText != null) {
                    missingId = R.id.headerText;
                    TextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);
                    if (headerText != null) {
                        // The root must be a BLConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new TextButtonBinding((BLConstraintLayout)rootView, textButton);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TextButtonBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent before binding, so the caller attaches the root.
        View view = inflater.inflate(R.layout.text_button, null, false);

        return TextButtonBinding.bind(view);
    }
}
