/*
 * Binds the search_bar layout. bind looks up the edit text, its container and the clear icon in
 * that order, stops at the first one missing and throws with its resource name; inflate builds the
 * layout without a parent first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;

import app.R;

public final class SearchBarBinding implements ViewBinding {

    /**
     * Does no lookups or checks itself; bind is the path that ensures every view passed in is
     * non-null.
     */
    public SearchBarBinding (ConstraintLayout root,
                              BLEditText searchEditText,
                              FrameLayout searchContainer,
                              ImageView clearIcon){
        this.root = root;
        this.searchEditText = searchEditText;
        this.searchContainer = searchContainer;
        this.clearIcon = clearIcon;
    }

    public final ConstraintLayout root;

    public final BLEditText searchEditText;

    public final FrameLayout searchContainer;

    public final ImageView clearIcon;

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when the nested checks fall through, it still holds the
        // id of the view not found.
        int missingId;
        missingId = R.id.searchEditText;
        BLEditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.searchEditText);
        if (searchEditText != null) {
            missingId = R.id.searchContainer;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, R.id.searchContainer);
            if (searchContainer != null) {
                missingId = R.id.clearIcon;
                ImageView clearIcon = ViewBindings.findChildViewById(rootView, R.id.clearIcon);
                if (clearIcon != null) {
                    // The root cast expects a ConstraintLayout and throws ClassCastException for
                    // anything else.
                    return new SearchBarBinding((ConstraintLayout)rootView, searchEditText, searchContainer, clearIcon);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SearchBarBinding inflate(LayoutInflater inflater) {
        // Parentless inflation, so the caller attaches the returned root.
        View view = inflater.inflate(R.layout.search_bar, null, false);

        return SearchBarBinding.bind(view);
    }

}
