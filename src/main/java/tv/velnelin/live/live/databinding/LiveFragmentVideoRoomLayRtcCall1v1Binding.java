/*
 * Binds the ivAvatar, tvRtcApply and tvTime views of the live_fragment_video_room_lay_rtc_call1v1
 * layout to typed final fields. bind can be called on an inflated root or on the root of the
 * lay_rtc_call1v1 include found by LiveFragmentVideoRoomBinding.bind. It checks the three ids in
 * order and throws a NullPointerException naming the first one missing, so a finished binding
 * never holds null.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_video_room_lay_rtc_call1v1}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentVideoRoomLayRtcCall1v1Binding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as the app's UserAvatar; a view of another class under iv_avatar makes bind throw
     * ClassCastException.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar ivAvatar;

    public final android.widget.TextView tvRtcApply;

    public final android.widget.TextView tvTime;

    /**
     * Private; instances come only from bind, after every lookup has returned a view.
     */
    private LiveFragmentVideoRoomLayRtcCall1v1Binding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar ivAvatar, android.widget.TextView tvRtcApply, android.widget.TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvRtcApply = tvRtcApply;
        this.tvTime = tvTime;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentVideoRoomLayRtcCall1v1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent supplies layout params during inflation; attaching happens only through addView,
     * which needs a non-null parent when attachToParent is true.
     */
    public static LiveFragmentVideoRoomLayRtcCall1v1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_video_room_lay_rtc_call1v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentVideoRoomLayRtcCall1v1Binding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // If iv_avatar and tv_time are both absent, the lookup stops at iv_avatar and only
            // that id is reported.
            id = R.id.iv_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_rtc_apply;
            android.widget.TextView tvRtcApply = ViewBindings.findChildViewById(rootView, id);
            if (tvRtcApply == null) {
                break missingId;
            }
            id = R.id.tv_time;
            android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // When this layout is used as an include, the include's root must be a
            // ConstraintLayout or this cast throws and the outer bind stops.
            return new LiveFragmentVideoRoomLayRtcCall1v1Binding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivAvatar, tvRtcApply, tvTime);
        }
        // Builds the message from the failed id's full name, in the form package:id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
