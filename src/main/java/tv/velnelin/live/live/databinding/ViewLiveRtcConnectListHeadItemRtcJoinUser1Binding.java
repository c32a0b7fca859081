package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code view_live_rtc_connect_list_head_item_rtc_join_user1}: the views the code reads, each looked up once by id.
 */
public final class ViewLiveRtcConnectListHeadItemRtcJoinUser1Binding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView tvUserId;

    private ViewLiveRtcConnectListHeadItemRtcJoinUser1Binding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvUserId) {
        this.rootView = rootView;
        this.tvUserId = tvUserId;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewLiveRtcConnectListHeadItemRtcJoinUser1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLiveRtcConnectListHeadItemRtcJoinUser1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_live_rtc_connect_list_head_item_rtc_join_user1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLiveRtcConnectListHeadItemRtcJoinUser1Binding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.tv_user_id;
            android.widget.TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }
            return new ViewLiveRtcConnectListHeadItemRtcJoinUser1Binding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvUserId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
