/*
 * Ties the LinearLayout root of common_fragment_setup_admin to a FragmentContainerView and to a
 * search area made of a FrameLayout, an EditText and an ImageView. Creation always goes through
 * bind, which checks the four views in a fixed order. It either builds the binding with all of
 * them or throws for the first one it cannot find, so every field of a returned instance is set.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_setup_admin}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentSetupAdminBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final androidx.fragment.app.FragmentContainerView container;

    public final android.widget.FrameLayout searchContainer;

    public final android.widget.EditText searchEditText;

    public final android.widget.ImageView clearIcon;

    private CommonFragmentSetupAdminBinding(android.widget.LinearLayout rootView, androidx.fragment.app.FragmentContainerView container, android.widget.FrameLayout searchContainer, android.widget.EditText searchEditText, android.widget.ImageView clearIcon) {
        this.rootView = rootView;
        this.container = container;
        this.searchContainer = searchContainer;
        this.searchEditText = searchEditText;
        this.clearIcon = clearIcon;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentSetupAdminBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false and adding the root by hand means the inflater returns
     * this layout's root rather than parent, and that root is what bind needs. With attachToParent
     * true, a null parent throws at addView.
     */
    public static CommonFragmentSetupAdminBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_fragment_setup_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if container, searchContainer and searchEditText are found but clearIcon is not,
     * the block breaks with id equal to R.id.clearIcon and the exception names clearIcon. The
     * lookups search the descendants of rootView, not rootView itself.
     */
    public static CommonFragmentSetupAdminBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.container;
            androidx.fragment.app.FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.searchContainer;
            android.widget.FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.searchEditText;
            android.widget.EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.clearIcon;
            android.widget.ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }
            return new CommonFragmentSetupAdminBinding((android.widget.LinearLayout) rootView, container, searchContainer, searchEditText, clearIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
