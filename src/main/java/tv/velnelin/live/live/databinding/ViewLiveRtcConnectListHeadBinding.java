package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code view_live_rtc_connect_list_head}: the views the code reads, each looked up once by id.
 */
public final class ViewLiveRtcConnectListHeadBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final ItemRtcJoinUserBinding itemRtcJoinUser1;

    public final ItemRtcJoinUserBinding itemRtcJoinUser2;

    public final android.widget.LinearLayout llRtcJoined;

    public final android.widget.TextView tvOnTheCall;

    public final android.widget.TextView tvWaitingList;

    private ViewLiveRtcConnectListHeadBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ItemRtcJoinUserBinding itemRtcJoinUser1, ItemRtcJoinUserBinding itemRtcJoinUser2, android.widget.LinearLayout llRtcJoined, android.widget.TextView tvOnTheCall, android.widget.TextView tvWaitingList) {
        this.rootView = rootView;
        this.itemRtcJoinUser1 = itemRtcJoinUser1;
        this.itemRtcJoinUser2 = itemRtcJoinUser2;
        this.llRtcJoined = llRtcJoined;
        this.tvOnTheCall = tvOnTheCall;
        this.tvWaitingList = tvWaitingList;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewLiveRtcConnectListHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLiveRtcConnectListHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_live_rtc_connect_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLiveRtcConnectListHeadBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.item_rtc_join_user1;
            View itemRtcJoinUser1View = ViewBindings.findChildViewById(rootView, id);
            if (itemRtcJoinUser1View == null) {
                break missingId;
            }
            ItemRtcJoinUserBinding itemRtcJoinUser1 = ItemRtcJoinUserBinding.bind(itemRtcJoinUser1View);
            id = R.id.item_rtc_join_user2;
            View itemRtcJoinUser2View = ViewBindings.findChildViewById(rootView, id);
            if (itemRtcJoinUser2View == null) {
                break missingId;
            }
            ItemRtcJoinUserBinding itemRtcJoinUser2 = ItemRtcJoinUserBinding.bind(itemRtcJoinUser2View);
            id = R.id.ll_rtc_joined;
            android.widget.LinearLayout llRtcJoined = ViewBindings.findChildViewById(rootView, id);
            if (llRtcJoined == null) {
                break missingId;
            }
            id = R.id.tv_on_the_call;
            android.widget.TextView tvOnTheCall = ViewBindings.findChildViewById(rootView, id);
            if (tvOnTheCall == null) {
                break missingId;
            }
            id = R.id.tv_waiting_list;
            android.widget.TextView tvWaitingList = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitingList == null) {
                break missingId;
            }
            return new ViewLiveRtcConnectListHeadBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, itemRtcJoinUser1, itemRtcJoinUser2, llRtcJoined, tvOnTheCall, tvWaitingList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
