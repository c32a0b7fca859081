/*
 * Binds the live_fragment_select_wish_gift layout to nine children: a FrameLayout, a RecyclerView,
 * a Toolbar and six TextViews. bind resolves them in this order: cover_view, panel_layout,
 * rv_gift, tab_five, tab_four, tab_three, tab_two, toolbar and tv_confirm. It stops at the first
 * id with no matching view and throws with its resource name. Only when all nine are present does
 * it cast the root to ConstraintLayout and construct the binding, so every public field of an
 * instance is non-null. Both inflate overloads funnel into bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_select_wish_gift}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentSelectWishGiftBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout coverView;

    /**
     * panel_layout is declared and looked up as a TextView.
     */
    public final android.widget.TextView panelLayout;

    public final androidx.recyclerview.widget.RecyclerView rvGift;

    /**
     * There are four tab fields, tabTwo through tabFive, all TextViews. bind searches them from
     * tab_five down to tab_two.
     */
    public final android.widget.TextView tabFive;

    public final android.widget.TextView tabFour;

    public final android.widget.TextView tabThree;

    public final android.widget.TextView tabTwo;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final android.widget.TextView tvConfirm;

    /**
     * There are nine view parameters, and six are TextViews. The argument order must follow bind's
     * lookup order exactly, or views land in the wrong fields without a compile error.
     */
    private LiveFragmentSelectWishGiftBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout coverView, android.widget.TextView panelLayout, androidx.recyclerview.widget.RecyclerView rvGift, android.widget.TextView tabFive, android.widget.TextView tabFour, android.widget.TextView tabThree, android.widget.TextView tabTwo, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvConfirm) {
        this.rootView = rootView;
        this.coverView = coverView;
        this.panelLayout = panelLayout;
        this.rvGift = rvGift;
        this.tabFive = tabFive;
        this.tabFour = tabFour;
        this.tabThree = tabThree;
        this.tabTwo = tabTwo;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentSelectWishGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation, the optional attach and binding happen in that order. With attachToParent true,
     * the root is already in parent when a missing view makes bind throw.
     */
    public static LiveFragmentSelectWishGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_select_wish_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentSelectWishGiftBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.cover_view;
            android.widget.FrameLayout coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }
            id = R.id.panel_layout;
            android.widget.TextView panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }
            id = R.id.rv_gift;
            androidx.recyclerview.widget.RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
            if (rvGift == null) {
                break missingId;
            }
            // Example: if tab_five and tab_four exist but tab_three does not, id is R.id.tab_three
            // at the break, and tab_two, toolbar and tv_confirm are never searched.
            id = R.id.tab_five;
            android.widget.TextView tabFive = ViewBindings.findChildViewById(rootView, id);
            if (tabFive == null) {
                break missingId;
            }
            id = R.id.tab_four;
            android.widget.TextView tabFour = ViewBindings.findChildViewById(rootView, id);
            if (tabFour == null) {
                break missingId;
            }
            id = R.id.tab_three;
            android.widget.TextView tabThree = ViewBindings.findChildViewById(rootView, id);
            if (tabThree == null) {
                break missingId;
            }
            id = R.id.tab_two;
            android.widget.TextView tabTwo = ViewBindings.findChildViewById(rootView, id);
            if (tabTwo == null) {
                break missingId;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This is the last lookup. Reaching the return below requires tv_confirm and all eight
            // earlier views to be present.
            id = R.id.tv_confirm;
            android.widget.TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            return new LiveFragmentSelectWishGiftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, coverView, panelLayout, rvGift, tabFive, tabFour, tabThree, tabTwo, toolbar, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
