/*
 * Binds the live_fragment_receive_red_envelope_result_dialog layout to eight children: five
 * TextViews and three ImageViews. bind resolves them in a fixed order: btn_details, btn_ok,
 * iv_close, iv_diamond, iv_status, tv_diamonds, tv_failed_tips and tv_title. It builds the binding
 * only once all eight are non-null. Both inflate overloads end in bind, and getRoot returns the
 * same ConstraintLayout that bind received.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_receive_red_envelope_result_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentReceiveRedEnvelopeResultDialogBinding implements ViewBinding {

    /**
     * This is set once in the constructor and never reassigned, so a binding instance is tied to
     * exactly one inflated view tree.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnDetails;

    public final android.widget.TextView btnOk;

    public final android.widget.ImageView ivClose;

    public final android.widget.ImageView ivDiamond;

    public final android.widget.ImageView ivStatus;

    public final android.widget.TextView tvDiamonds;

    public final android.widget.TextView tvFailedTips;

    public final android.widget.TextView tvTitle;

    /**
     * The eight view parameters come in the same order as bind's lookups. Five share the TextView
     * type and three share ImageView, so the compiler cannot catch a reordering within either
     * group.
     */
    private LiveFragmentReceiveRedEnvelopeResultDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnDetails, android.widget.TextView btnOk, android.widget.ImageView ivClose, android.widget.ImageView ivDiamond, android.widget.ImageView ivStatus, android.widget.TextView tvDiamonds, android.widget.TextView tvFailedTips, android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.btnDetails = btnDetails;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.ivDiamond = ivDiamond;
        this.ivStatus = ivStatus;
        this.tvDiamonds = tvDiamonds;
        this.tvFailedTips = tvFailedTips;
        this.tvTitle = tvTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is the form with no parent. attachToParent is false, so parent.addView is skipped and
     * the null parent is never dereferenced.
     */
    public static LiveFragmentReceiveRedEnvelopeResultDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentReceiveRedEnvelopeResultDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_receive_red_envelope_result_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentReceiveRedEnvelopeResultDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Example: suppose btn_details through iv_status are present but tv_diamonds is absent.
        // Five lookups succeed, the sixth fails, and the message names tv_diamonds; tv_failed_tips
        // and tv_title are never searched.
        missingId:
        {
            id = R.id.btn_details;
            android.widget.TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }
            id = R.id.btn_ok;
            android.widget.TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.iv_close;
            android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_diamond;
            android.widget.ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }
            id = R.id.iv_status;
            android.widget.ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }
            id = R.id.tv_diamonds;
            android.widget.TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamonds == null) {
                break missingId;
            }
            id = R.id.tv_failed_tips;
            android.widget.TextView tvFailedTips = ViewBindings.findChildViewById(rootView, id);
            if (tvFailedTips == null) {
                break missingId;
            }
            id = R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // This is reached only when every lookup succeeded. The cast to ConstraintLayout can
            // still throw ClassCastException for a root of another type.
            return new LiveFragmentReceiveRedEnvelopeResultDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnDetails, btnOk, ivClose, ivDiamond, ivStatus, tvDiamonds, tvFailedTips, tvTitle);
        }
        // getResourceName turns the int id into its full resource name for the message. The
        // exception type is NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
