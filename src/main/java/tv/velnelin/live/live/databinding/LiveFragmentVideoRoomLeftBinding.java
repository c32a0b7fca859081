/*
 * Binds the ic_live_pause and tv_pause_tip views of the live_fragment_video_room_left layout to
 * final fields. bind is reached from the inflate overloads or directly, including from
 * LiveFragmentVideoRoomBinding.bind, which passes the root of its include_left include. A missing
 * id ends bind with a NullPointerException naming it.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_video_room_left}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentVideoRoomLeftBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Held as a plain View, so any view class under ic_live_pause passes the lookup; only its
     * absence fails.
     */
    public final android.view.View icLivePause;

    public final android.widget.TextView tvPauseTip;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private LiveFragmentVideoRoomLeftBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View icLivePause, android.widget.TextView tvPauseTip) {
        this.rootView = rootView;
        this.icLivePause = icLivePause;
        this.tvPauseTip = tvPauseTip;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentVideoRoomLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is used for layout params; addView attaches the root only when attachToParent is
     * true, and then parent must be non-null.
     */
    public static LiveFragmentVideoRoomLeftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_video_room_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentVideoRoomLeftBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // ic_live_pause is checked first, so if both ids are absent the error names
            // ic_live_pause.
            id = R.id.ic_live_pause;
            android.view.View icLivePause = ViewBindings.findChildViewById(rootView, id);
            if (icLivePause == null) {
                break missingId;
            }
            id = R.id.tv_pause_tip;
            android.widget.TextView tvPauseTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPauseTip == null) {
                break missingId;
            }
            // The root cast is the last step that can fail; as the include_left root it must be a
            // ConstraintLayout.
            return new LiveFragmentVideoRoomLeftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, icLivePause, tvPauseTip);
        }
        // The message carries the full resource name of the failed id, in the form
        // package:id/tv_pause_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
