/*
 * Holds typed references to the in-app browser's views so screen code can reach them without
 * findViewById. inflate turns the layout into a view tree and passes it to bind. bind walks eight
 * ids in a fixed order, from title_bar to btn_reload, and stops at the first one not found among
 * the root's descendants, throwing an exception that names it. A successful bind yields an object
 * whose fields are all non-null and final.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_activity_web_view} (the in-app browser): a title bar with back button and
 * title, a load progress bar, a pull-to-refresh layout around the container the WebView is added
 * to, and an error view with a reload button.
 */
public final class CommonActivityWebViewBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * titleBar and layoutError are typed as plain View, so only View methods such as visibility or
     * click listeners are available on them without a cast.
     */
    public final android.view.View titleBar;

    public final android.widget.ImageView ivBack;

    public final android.widget.TextView tvTitle;

    public final android.widget.ProgressBar progressBar;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public final android.widget.FrameLayout webContainer;

    public final android.view.View layoutError;

    public final android.widget.TextView btnReload;

    /**
     * Private; only bind constructs it, and only after each of the eight lookups has succeeded.
     */
    private CommonActivityWebViewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View titleBar, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.ProgressBar progressBar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.FrameLayout webContainer, android.view.View layoutError, android.widget.TextView btnReload) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.webContainer = webContainer;
        this.layoutError = layoutError;
        this.btnReload = btnReload;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent drops the root's own layout_ attributes, since there is no parent
     * to build LayoutParams from; the caller attaches the returned root itself.
     */
    public static CommonActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching lets parent build the root's LayoutParams, and
     * the addView step attaches it only on request. attachToParent true needs a non-null parent,
     * and a later bind failure leaves the root already added to parent.
     */
    public static CommonActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonActivityWebViewBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Example: if refresh_layout is absent, the lookups of title_bar through progress_bar
        // succeed and id is set to R.id.refresh_layout. The break then skips the remaining
        // lookups, and the message reads "Missing required view with ID: " followed by that id's
        // resource name.
        missingId:
        {
            id = R.id.title_bar;
            android.view.View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.iv_back;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.web_container;
            android.widget.FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }
            id = R.id.layout_error;
            android.view.View layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            id = R.id.btn_reload;
            android.widget.TextView btnReload = ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; another root type throws ClassCastException
            // here even when every child was found.
            return new CommonActivityWebViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleBar, ivBack, tvTitle, progressBar, refreshLayout, webContainer, layoutError, btnReload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
