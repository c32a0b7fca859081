/*
 * Gives typed access to a RecyclerView and four TextViews of the
 * common_fragment_lottery_lucky_number_layout_last_lottery_result layout. It is used standalone
 * through inflate, or, as CommonFragmentLotteryLuckyNumberBinding does, through bind on an already
 * inflated included view. Either way, bind checks rvRewards, tvTitle, tvNumber, tvPool and
 * tvRewardUsers in order.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_lottery_lucky_number_layout_last_lottery_result}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentLotteryLuckyNumberLayoutLastLotteryResultBinding implements ViewBinding {

    /**
     * The view passed to bind becomes this root, so an included view must be a LinearLayout.
     */
    private final android.widget.LinearLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView rvRewards;

    public final android.widget.TextView tvTitle;

    public final android.widget.TextView tvNumber;

    public final android.widget.TextView tvPool;

    public final android.widget.TextView tvRewardUsers;

    private CommonFragmentLotteryLuckyNumberLayoutLastLotteryResultBinding(android.widget.LinearLayout rootView, androidx.recyclerview.widget.RecyclerView rvRewards, android.widget.TextView tvTitle, android.widget.TextView tvNumber, android.widget.TextView tvPool, android.widget.TextView tvRewardUsers) {
        this.rootView = rootView;
        this.rvRewards = rvRewards;
        this.tvTitle = tvTitle;
        this.tvNumber = tvNumber;
        this.tvPool = tvPool;
        this.tvRewardUsers = tvRewardUsers;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentLotteryLuckyNumberLayoutLastLotteryResultBinding inflate(LayoutInflater inflater) {
        // No parent: the view is returned detached with its layout_ attributes unapplied.
        return inflate(inflater, null, false);
    }

    public static CommonFragmentLotteryLuckyNumberLayoutLastLotteryResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, then added by hand; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.common_fragment_lottery_lucky_number_layout_last_lottery_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Called directly by CommonFragmentLotteryLuckyNumberBinding.bind. An exception thrown here
     * propagates through that caller, so neither binding is built.
     */
    public static CommonFragmentLotteryLuckyNumberLayoutLastLotteryResultBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.rvRewards;
            // The search covers only the subtree below rootView, so when called with the included
            // view, ids elsewhere in the outer layout are not seen.
            androidx.recyclerview.widget.RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
            if (rvRewards == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvNumber;
            android.widget.TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tvPool;
            android.widget.TextView tvPool = ViewBindings.findChildViewById(rootView, id);
            if (tvPool == null) {
                break missingId;
            }
            id = R.id.tvRewardUsers;
            android.widget.TextView tvRewardUsers = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardUsers == null) {
                break missingId;
            }
            // The cast runs after all five lookups, so a root of another class fails with
            // ClassCastException instead.
            return new CommonFragmentLotteryLuckyNumberLayoutLastLotteryResultBinding((android.widget.LinearLayout) rootView, rvRewards, tvTitle, tvNumber, tvPool, tvRewardUsers);
        }
        // Example: if only tvRewardUsers is missing, the first four lookups pass and the message
        // names tvRewardUsers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
