package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code view_live_rtc_connect_list_head_item_rtc_join_user2}: the views the code reads, each looked up once by id.
 */
public final class ViewLiveRtcConnectListHeadItemRtcJoinUser2Binding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private ViewLiveRtcConnectListHeadItemRtcJoinUser2Binding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewLiveRtcConnectListHeadItemRtcJoinUser2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLiveRtcConnectListHeadItemRtcJoinUser2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_live_rtc_connect_list_head_item_rtc_join_user2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLiveRtcConnectListHeadItemRtcJoinUser2Binding bind(View rootView) {
        return new ViewLiveRtcConnectListHeadItemRtcJoinUser2Binding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
