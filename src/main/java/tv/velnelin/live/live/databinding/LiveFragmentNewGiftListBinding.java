/*
 * Binds a layout whose ConstraintLayout root holds two Lottie animation views, a PageRefreshLayout
 * and a RecyclerView. Both inflate overloads end in bind. bind finds the four views in the order
 * animation_view, lottie_gift, page_refresh_layout, rv_gift and throws a NullPointerException
 * naming the first id it cannot find.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_new_gift_list}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentNewGiftListBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Shares the id animation_view with LiveFragmentLuckyBagOpenBinding. R.id constants are
     * app-wide, but each lookup is scoped to its own root, so the two bindings do not see each
     * other's views.
     */
    public final com.airbnb.lottie.LottieAnimationView animationView;

    public final com.airbnb.lottie.LottieAnimationView lottieGift;

    public final com.drake.brv.PageRefreshLayout pageRefreshLayout;

    /**
     * Found by searching the whole tree under rootView rather than through pageRefreshLayout, so
     * it resolves whether or not it sits inside that layout's subtree.
     */
    public final androidx.recyclerview.widget.RecyclerView rvGift;

    private LiveFragmentNewGiftListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView animationView, com.airbnb.lottie.LottieAnimationView lottieGift, com.drake.brv.PageRefreshLayout pageRefreshLayout, androidx.recyclerview.widget.RecyclerView rvGift) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.lottieGift = lottieGift;
        this.pageRefreshLayout = pageRefreshLayout;
        this.rvGift = rvGift;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentNewGiftListBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent; the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentNewGiftListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_new_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentNewGiftListBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.animation_view;
            com.airbnb.lottie.LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.lottie_gift;
            com.airbnb.lottie.LottieAnimationView lottieGift = ViewBindings.findChildViewById(rootView, id);
            if (lottieGift == null) {
                break missingId;
            }
            id = R.id.page_refresh_layout;
            // The cast is to the PageRefreshLayout class from com.drake.brv, so a view of any
            // other class under this id throws ClassCastException.
            com.drake.brv.PageRefreshLayout pageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (pageRefreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_gift;
            androidx.recyclerview.widget.RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
            if (rvGift == null) {
                break missingId;
            }
            return new LiveFragmentNewGiftListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, animationView, lottieGift, pageRefreshLayout, rvGift);
        }
        // Runs only after a break; at that point id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
