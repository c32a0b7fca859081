/*
 * Wraps a banner-and-list layout so callers get its carousel, group, refresh container and
 * recycler as typed fields instead of repeated lookups. Callers either inflate a fresh layout
 * through inflate, which hands the new tree to bind, or call bind directly on an existing tree.
 * bind resolves each required child in a fixed order and builds the binding only when all of them
 * are present. Once built, the fields are final and point into the same view tree that getRoot
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.youth.banner.Banner;

public final class BannerListBinding implements ViewBinding {

    /**
     * Root of the tree; bind obtains it by casting the view it was given, so the layout's top
     * element must be a BLConstraintLayout.
     */
    public final BLConstraintLayout rootView;

    public final Banner banner;
    public final Group group;
    public final PageRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public BannerListBinding(
            BLConstraintLayout rootView,
            Banner banner,
            Group group,
            PageRefreshLayout refreshLayout,
            RecyclerView recyclerView) {

        this.rootView = rootView;
        this.banner = banner;
        this.group = group;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the result is detached and the caller
     * must add getRoot() to a container itself.
     */
    public static BannerListBinding inflate(LayoutInflater inflater) {
        return BannerListBinding.bind(
                inflater.inflate(2131558721, null, false));
    }

    public static BannerListBinding bind(View view) {

        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // naming the view that was not found; e.g. if the refresh layout lookup returns null, id
        // still holds that ID, the recycler is never searched, and the exception message reports
        // the refresh layout's resource name.
        missingId: {
            id = 2131361945;
            Banner banner = ViewBindings.findChildViewById(view, id);
            if (banner == null) {
                break missingId;
            }

            id = 2131361947;
            Group group = ViewBindings.findChildViewById(view, id);
            if (group == null) {
                break missingId;
            }

            id = 2131362773;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131363505;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131363563;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is a different type.
            return new BannerListBinding((BLConstraintLayout) view, banner, group, refreshLayout,
                    recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
