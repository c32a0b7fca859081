/*
 * Binds the app version update layout to typed fields. inflate turns the layout resource into a
 * view tree and passes it to bind, which looks up the cancel and update BLTextView buttons, the
 * icon and the title and content text views by ID. bind fails fast with a NullPointerException
 * naming the first ID it cannot find, so a layout that lacks a required view breaks at bind time
 * rather than later on a null field. getRoot returns the BLConstraintLayout at the top of the
 * layout.
 */
package tv.velnelin.live.appupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.R;

public final class UpdateFragmentAppVersionUpdateBinding implements ViewBinding {

    private final BLConstraintLayout rootView;

    public final BLTextView btnCancel;

    public final BLTextView btnUpdate;

    public final ImageView ivIcon;

    public final TextView tvContent;

    public final TextView tvTitle;

    private UpdateFragmentAppVersionUpdateBinding(BLConstraintLayout rootView, BLTextView btnCancel, BLTextView btnUpdate, ImageView ivIcon, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static UpdateFragmentAppVersionUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateFragmentAppVersionUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so the root handed to
        // bind is the layout's own root and never the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.update_fragment_app_version_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpdateFragmentAppVersionUpdateBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so after a break the code below the
        // block knows which view was missing. The order of the checks decides which ID is reported
        // when several views are absent.
        missingId:
        {
            id = R.id.btn_cancel;
            BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_update;
            BLTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the layout's root view to be a BLConstraintLayout, or it throws
            // ClassCastException.
            return new UpdateFragmentAppVersionUpdateBinding((BLConstraintLayout) rootView, btnCancel,
                    btnUpdate, ivIcon, tvContent, tvTitle);
        }
        // getResourceName turns the numeric ID into its resource name, so the error message shows
        // a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
