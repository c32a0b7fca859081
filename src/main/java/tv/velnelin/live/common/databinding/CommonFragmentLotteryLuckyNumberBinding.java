/*
 * Gives typed access to the views of the common_fragment_lottery_lucky_number layout, including a
 * nested binding for an included result layout. bind resolves each id in order. For
 * layoutLastLotteryResult it finds the included root and hands it to the bind of the nested class,
 * which runs its own lookups. A missing view at either level ends in a NullPointerException, so a
 * built instance holds no nulls.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_lottery_lucky_number}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentLotteryLuckyNumberBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final android.widget.Button btnClose;

    public final androidx.recyclerview.widget.RecyclerView rvNumbers;

    /**
     * Not a view but a second binding whose fields point into the included subtree; its root is
     * reached through its own getRoot.
     */
    public final CommonFragmentLotteryLuckyNumberLayoutLastLotteryResultBinding layoutLastLotteryResult;

    public final android.widget.TextView tvTitle;

    public final android.widget.FrameLayout layoutNumbers;

    public final android.widget.TextView tvSubTitle;

    public final android.widget.TextView tvMsg;

    public final android.widget.Button btnAction;

    private CommonFragmentLotteryLuckyNumberBinding(android.widget.LinearLayout rootView, android.widget.Button btnClose, androidx.recyclerview.widget.RecyclerView rvNumbers, CommonFragmentLotteryLuckyNumberLayoutLastLotteryResultBinding layoutLastLotteryResult, android.widget.TextView tvTitle, android.widget.FrameLayout layoutNumbers, android.widget.TextView tvSubTitle, android.widget.TextView tvMsg, android.widget.Button btnAction) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.rvNumbers = rvNumbers;
        this.layoutLastLotteryResult = layoutLastLotteryResult;
        this.tvTitle = tvTitle;
        this.layoutNumbers = layoutNumbers;
        this.tvSubTitle = tvSubTitle;
        this.tvMsg = tvMsg;
        this.btnAction = btnAction;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentLotteryLuckyNumberBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view comes back detached with its layout_ attributes
        // unapplied.
        return inflate(inflater, null, false);
    }

    public static CommonFragmentLotteryLuckyNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_fragment_lottery_lucky_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentLotteryLuckyNumberBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btnClose;
            android.widget.Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.rvNumbers;
            androidx.recyclerview.widget.RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
            if (rvNumbers == null) {
                break missingId;
            }
            id = R.id.layoutLastLotteryResult;
            // Looked up as plain View because only the nested bind needs its type, and that bind
            // requires the view to be a LinearLayout.
            View layoutLastLotteryResultView = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastLotteryResultView == null) {
                break missingId;
            }
            // A failure here throws from the nested bind and skips the missingId path of this
            // method. Its message therefore names an id inside the included layout, such as
            // tvPool, not layoutLastLotteryResult.
            CommonFragmentLotteryLuckyNumberLayoutLastLotteryResultBinding layoutLastLotteryResult = CommonFragmentLotteryLuckyNumberLayoutLastLotteryResultBinding.bind(layoutLastLotteryResultView);
            // R.id.tvTitle is also one of the nested ids. The search walks the children of
            // rootView in order and takes the first match, which may fall inside the included
            // layout, depending on child order.
            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.layoutNumbers;
            android.widget.FrameLayout layoutNumbers = ViewBindings.findChildViewById(rootView, id);
            if (layoutNumbers == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            android.widget.TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvMsg;
            android.widget.TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }
            id = R.id.btnAction;
            android.widget.Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            // Reached only when all eight lookups and the nested bind have succeeded.
            return new CommonFragmentLotteryLuckyNumberBinding((android.widget.LinearLayout) rootView, btnClose, rvNumbers, layoutLastLotteryResult, tvTitle, layoutNumbers, tvSubTitle, tvMsg, btnAction);
        }
        // id names the last lookup of this method that returned null; errors from the nested bind
        // never reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
