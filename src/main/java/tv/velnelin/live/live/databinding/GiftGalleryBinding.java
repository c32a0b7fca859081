/*
 * Binds a layout holding a container, a paging refresh layout, two RecyclerViews and three text
 * views into one object with a public final field per view. The inflate overloads create the tree
 * and delegate to bind, and bind can also wrap a tree from another source. Both paths share the
 * same lookup and failure rules. An instance is created only by bind, and only when all seven
 * children exist.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code gift_gallery}: the views the code reads, each looked up once by id.
 */
public final class GiftGalleryBinding implements ViewBinding {

    /**
     * The top view, available through getRoot. The cast in bind requires it to be a
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.LinearLayout llContent;

    /**
     * Declared with the library's PageRefreshLayout type. The view under refresh_layout must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    public final com.drake.brv.PageRefreshLayout refreshLayout;

    public final androidx.recyclerview.widget.RecyclerView rvLitGifts;

    public final androidx.recyclerview.widget.RecyclerView rvUnlitGifts;

    public final android.widget.TextView tvCountdown;

    public final android.widget.TextView tvLitTitle;

    public final android.widget.TextView tvUnlitTitle;

    private GiftGalleryBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.LinearLayout llContent, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvLitGifts, androidx.recyclerview.widget.RecyclerView rvUnlitGifts, android.widget.TextView tvCountdown, android.widget.TextView tvLitTitle, android.widget.TextView tvUnlitTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.refreshLayout = refreshLayout;
        this.rvLitGifts = rvLitGifts;
        this.rvUnlitGifts = rvUnlitGifts;
        this.tvCountdown = tvCountdown;
        this.tvLitTitle = tvLitTitle;
        this.tvUnlitTitle = tvUnlitTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static GiftGalleryBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, which yields a
        // tree not attached to any container.
        return inflate(inflater, null, false);
    }

    public static GiftGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching. The root is added below only when
        // attachToParent is true, so with that flag set the parent must be non-null.
        View root = inflater.inflate(R.layout.gift_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftGalleryBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in field-name order. If ll_content and rv_lit_gifts are both absent, the
            // first break happens here and the message names ll_content.
            id = R.id.ll_content;
            android.widget.LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_lit_gifts;
            androidx.recyclerview.widget.RecyclerView rvLitGifts = ViewBindings.findChildViewById(rootView, id);
            if (rvLitGifts == null) {
                break missingId;
            }
            id = R.id.rv_unlit_gifts;
            androidx.recyclerview.widget.RecyclerView rvUnlitGifts = ViewBindings.findChildViewById(rootView, id);
            if (rvUnlitGifts == null) {
                break missingId;
            }
            id = R.id.tv_countdown;
            android.widget.TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }
            id = R.id.tv_lit_title;
            android.widget.TextView tvLitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLitTitle == null) {
                break missingId;
            }
            id = R.id.tv_unlit_title;
            android.widget.TextView tvUnlitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlitTitle == null) {
                break missingId;
            }
            // All seven lookups succeeded by this point. The cast of rootView is the last place
            // where bind can fail, with ClassCastException.
            return new GiftGalleryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, llContent, refreshLayout, rvLitGifts, rvUnlitGifts, tvCountdown, tvLitTitle, tvUnlitTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
