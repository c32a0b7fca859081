/*
 * Binds the manager bar layout: inflate builds the view tree, bind finds nine child views by id
 * and stores them in public final fields, and getRoot returns the ConstraintLayout root. bind
 * checks the views in a fixed order and stops at the first one it cannot find, turning that into a
 * NullPointerException that carries the resource name.
 * LiveFragmentAudiencePayRtcCallManagerBinding also binds this bar through bind, so a missing view
 * here makes that outer bind fail too.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_pay_rtc_call_manager_bar}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudiencePayRtcCallManagerBarBinding implements ViewBinding {

    /**
     * Root of the inflated bar, reachable only through getRoot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Each public view field is set once in the constructor and is non-null, because bind builds
     * an instance only after all nine lookups have succeeded.
     */
    public final android.widget.TextView actionText;

    public final tv.velnelin.live.common.ui.widget.UserAvatar anchorAvatar;

    public final android.widget.TextView countdownText;

    public final android.widget.TextView durationText;

    public final android.widget.TextView infoButton;

    public final android.widget.ProgressBar progressBar;

    public final tv.velnelin.live.common.ui.widget.UserAvatar selfAvatar;

    public final android.widget.TextView statusText;

    public final android.widget.TextView tvTurnCamera;

    /**
     * Private, so bind is the only way to build an instance and every view passed in has already
     * been checked.
     */
    private LiveFragmentAudiencePayRtcCallManagerBarBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionText, tv.velnelin.live.common.ui.widget.UserAvatar anchorAvatar, android.widget.TextView countdownText, android.widget.TextView durationText, android.widget.TextView infoButton, android.widget.ProgressBar progressBar, tv.velnelin.live.common.ui.widget.UserAvatar selfAvatar, android.widget.TextView statusText, android.widget.TextView tvTurnCamera) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.anchorAvatar = anchorAvatar;
        this.countdownText = countdownText;
        this.durationText = durationText;
        this.infoButton = infoButton;
        this.progressBar = progressBar;
        this.selfAvatar = selfAvatar;
        this.statusText = statusText;
        this.tvTurnCamera = tvTurnCamera;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudiencePayRtcCallManagerBarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no parent to resolve against; the
        // caller sets layout parameters when adding it.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudiencePayRtcCallManagerBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the bar's own root, not the parent;
        // attaching is done next.
        View root = inflater.inflate(R.layout.live_fragment_audience_pay_rtc_call_manager_bar, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudiencePayRtcCallManagerBarBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Labeled block: a failed lookup breaks out to the error path below, while a full run
        // returns from inside, so the code after the block runs only when a view is missing.
        missingId:
        {
            id = R.id.action_text;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when nothing matches.
            android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.anchor_avatar;
            // Example: if action_text is found but anchor_avatar is not, id still holds
            // R.id.anchor_avatar at the break, so the error names anchor_avatar and not a later
            // view.
            tv.velnelin.live.common.ui.widget.UserAvatar anchorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (anchorAvatar == null) {
                break missingId;
            }
            id = R.id.countdown_text;
            android.widget.TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }
            id = R.id.duration_text;
            android.widget.TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.info_button;
            android.widget.TextView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.self_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar selfAvatar = ViewBindings.findChildViewById(rootView, id);
            if (selfAvatar == null) {
                break missingId;
            }
            id = R.id.status_text;
            android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.tv_turn_camera;
            android.widget.TextView tvTurnCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvTurnCamera == null) {
                break missingId;
            }
            // The cast to ConstraintLayout runs only after all nine lookups pass; any other root
            // type throws ClassCastException.
            return new LiveFragmentAudiencePayRtcCallManagerBarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionText, anchorAvatar, countdownText, durationText, infoButton, progressBar, selfAvatar, statusText, tvTurnCamera);
        }
        // getResourceName gives the full name in package:type/entry form, which the message below
        // reports.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException with the missing id's name, not null fields left
        // for callers to trip over later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
