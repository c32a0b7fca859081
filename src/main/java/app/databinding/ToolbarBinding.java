/*
 * Binds the toolbar layout, keeping its BLConstraintLayout root, the toolbar and a title text;
 * inflate builds it without a parent, and bind throws, naming the id, when either child is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;

import app.R;

@SuppressWarnings("unused")
public final class ToolbarBinding implements ViewBinding {

    public final BLConstraintLayout root;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    public static ToolbarBinding bind(View rootView) {
        // Starts at the toolbar id and moves to the header id only once the toolbar is found, so
        // each throw below names the view that was absent.
        int missingId = R.id.toolbar;

        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

        if(toolbar != null){
            missingId = R.id.headerText;
            // The title field binds the view with id headerText.
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.headerText);

            if(titleText != null){
                return new ToolbarBinding((BLConstraintLayout) rootView, toolbar, titleText);
            }
            // Reached when the toolbar exists but the header text does not.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static ToolbarBinding inflate(LayoutInflater inflater){
        View root = inflater.inflate(R.layout.toolbar, null, false);

        return  ToolbarBinding.bind(root);
    }

    public ToolbarBinding(BLConstraintLayout root, MaterialToolbar toolbar, TextView titleText){
        this.root = root;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
