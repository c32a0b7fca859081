/*
 * Binds a screen layout with a fragment container, an icon and a centred-title toolbar under a
 * ConstraintLayout root. bind requires all three children, checked in order, and keeps the icon
 * and toolbar; inflate creates a detached tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.CenterTitleToolbar;

public final class ToolbarBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Found by the second lookup in bind, after the fragment container check.
     */
    public final ImageView iconImage;
    public final CenterTitleToolbar toolbar;

    public ToolbarBinding2(
            ConstraintLayout rootView,
            ImageView iconImage,
            CenterTitleToolbar toolbar) {

        this.rootView = rootView;
        this.iconImage = iconImage;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding2 inflate(LayoutInflater inflater) {
        // The null parent leaves the inflated tree unattached until the caller adds it.
        return ToolbarBinding2.bind(inflater.inflate(2131558722, null, false));
    }

    public static ToolbarBinding2 bind(View view) {

        int id;
        // The fragment container is checked first, so if it is missing the error names it and the
        // icon and toolbar are never searched.
        missingId: {
            id = 2131362569;
            FragmentContainerView fragment = ViewBindings.findChildViewById(view, id);
            if (fragment == null) {
                break missingId;
            }

            id = 2131362901;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131363760;
            CenterTitleToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, otherwise ClassCastException is thrown.
            return new ToolbarBinding2((ConstraintLayout) view, iconImage, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
