/*
 * Binds the rtc_connect_manage layout: a RecyclerView, a SwitchCompat, a StateLayout and a
 * TextView under a ConstraintLayout root. inflate creates the views and passes the root to bind,
 * which finds each child by id in order and returns a binding only when all four exist; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code rtc_connect_manage}: the views the code reads, each looked up once by id.
 */
public final class RtcConnectManageBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    /**
     * A SwitchCompat, so the view under rtc_switch must be that class or a subclass of it for bind
     * to succeed.
     */
    public final androidx.appcompat.widget.SwitchCompat rtcSwitch;

    /**
     * Typed as the StateLayout widget from com.drake.statelayout; bind casts the view under
     * state_layout to it.
     */
    public final com.drake.statelayout.StateLayout stateLayout;

    public final android.widget.TextView tvRtcState;

    private RtcConnectManageBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerview, androidx.appcompat.widget.SwitchCompat rtcSwitch, com.drake.statelayout.StateLayout stateLayout, android.widget.TextView tvRtcState) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.rtcSwitch = rtcSwitch;
        this.stateLayout = stateLayout;
        this.tvRtcState = tvRtcState;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent: the root is built without layout params from a container and is not attached
     * anywhere.
     */
    public static RtcConnectManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RtcConnectManageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rtc_connect_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is recyclerview, rtc_switch, state_layout, tv_rtc_state; with rtc_switch and
     * tv_rtc_state both absent, the message names rtc_switch, because its break skips the rest.
     */
    public static RtcConnectManageBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.recyclerview;
            androidx.recyclerview.widget.RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            id = R.id.rtc_switch;
            androidx.appcompat.widget.SwitchCompat rtcSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rtcSwitch == null) {
                break missingId;
            }
            id = R.id.state_layout;
            com.drake.statelayout.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.tv_rtc_state;
            android.widget.TextView tvRtcState = ViewBindings.findChildViewById(rootView, id);
            if (tvRtcState == null) {
                break missingId;
            }
            // Every field is non-null here; the cast requires the layout's root to be a
            // ConstraintLayout.
            return new RtcConnectManageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerview, rtcSwitch, stateLayout, tvRtcState);
        }
        // The full resource name, with package, type and entry, goes into the message instead of
        // the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
