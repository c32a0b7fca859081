/*
 * Binds the recycler layout, whose root is a BLLinearLayout holding one required RecyclerView;
 * inflate builds it without a parent, and bind throws, naming the id, if the list is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;

import app.R;

public final class RecyclerBinding implements ViewBinding {

    public  RecyclerBinding (BLLinearLayout root,
                              RecyclerView recyclerView){
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public final BLLinearLayout root;

    public final RecyclerView recyclerView;

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            // Casting the root throws ClassCastException if the layout root is not a
            // BLLinearLayout.
            return new RecyclerBinding((BLLinearLayout)rootView, recyclerView);
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        // There is no parent or attach, so the caller must add the root to a container.
        View view = inflater.inflate(R.layout.recycler, null, false);
        return RecyclerBinding.bind(view);
    }

}
