package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code top_up_tips_popup}: the views the code reads, each looked up once by id.
 */
public final class TopUpTipsPopupBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnInvite;

    public final android.widget.TextView btnTopUp;

    public final android.widget.Chronometer chronometer;

    public final androidx.constraintlayout.widget.ConstraintLayout clTimer;

    public final android.widget.ImageView ivClose;

    public final android.widget.TextView tvTips;

    private TopUpTipsPopupBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnInvite, android.widget.TextView btnTopUp, android.widget.Chronometer chronometer, androidx.constraintlayout.widget.ConstraintLayout clTimer, android.widget.ImageView ivClose, android.widget.TextView tvTips) {
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.btnTopUp = btnTopUp;
        this.chronometer = chronometer;
        this.clTimer = clTimer;
        this.ivClose = ivClose;
        this.tvTips = tvTips;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static TopUpTipsPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TopUpTipsPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.top_up_tips_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopUpTipsPopupBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_invite;
            android.widget.TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }
            id = R.id.btn_top_up;
            android.widget.TextView btnTopUp = ViewBindings.findChildViewById(rootView, id);
            if (btnTopUp == null) {
                break missingId;
            }
            id = R.id.chronometer;
            android.widget.Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }
            id = R.id.cl_timer;
            androidx.constraintlayout.widget.ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
            if (clTimer == null) {
                break missingId;
            }
            id = R.id.iv_close;
            android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            android.widget.TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }
            return new TopUpTipsPopupBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnInvite, btnTopUp, chronometer, clTimer, ivClose, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
