/*
 * Binds the LinearLayout root of common_lottery_ball_layout to fourteen fields: text views, image
 * views, two buttons, a RecyclerView, a FrameLayout and one nested binding for an included layout.
 * bind walks the ids in a fixed order. For the included layout, it finds that layout's root view
 * and hands it to the nested binding's own bind, so this object is built only after that inner
 * binding exists. Any lookup that fails stops the walk and throws, so every view field of a
 * returned instance is non-null.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_lottery_ball_layout}: the views the code reads, each looked up once by id.
 */
public final class CommonLotteryBallLayoutBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView tvNumber;

    public final android.widget.ImageView ivBg;

    public final android.widget.ImageView ivTag;

    public final android.widget.TextView tvCount;

    public final android.widget.TextView tvLevel;

    public final android.widget.TextView tvRewards;

    public final android.widget.Button btnClose;

    public final androidx.recyclerview.widget.RecyclerView rvNumbers;

    /**
     * Binding of the included layout; its own fields are resolved by
     * CommonLotteryBallLayoutLayoutLastLotteryResultBinding.bind, not by this class.
     */
    public final CommonLotteryBallLayoutLayoutLastLotteryResultBinding layoutLastLotteryResult;

    public final android.widget.TextView tvTitle;

    public final android.widget.FrameLayout layoutNumbers;

    public final android.widget.TextView tvSubTitle;

    public final android.widget.TextView tvMsg;

    public final android.widget.Button btnAction;

    private CommonLotteryBallLayoutBinding(android.widget.LinearLayout rootView, android.widget.TextView tvNumber, android.widget.ImageView ivBg, android.widget.ImageView ivTag, android.widget.TextView tvCount, android.widget.TextView tvLevel, android.widget.TextView tvRewards, android.widget.Button btnClose, androidx.recyclerview.widget.RecyclerView rvNumbers, CommonLotteryBallLayoutLayoutLastLotteryResultBinding layoutLastLotteryResult, android.widget.TextView tvTitle, android.widget.FrameLayout layoutNumbers, android.widget.TextView tvSubTitle, android.widget.TextView tvMsg, android.widget.Button btnAction) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
        this.ivBg = ivBg;
        this.ivTag = ivTag;
        this.tvCount = tvCount;
        this.tvLevel = tvLevel;
        this.tvRewards = tvRewards;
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

    /**
     * Detached inflate with no parent, so the root layout params from the XML are not applied.
     */
    public static CommonLotteryBallLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the view passed to bind is this layout's root. parent is used only for
     * layout params, and for addView when attachToParent is true, which then needs a non-null
     * parent.
     */
    public static CommonLotteryBallLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_lottery_ball_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with every view present but tvMsg, the walk passes the included layout and the
     * nested bind, then breaks at tvMsg, and the message names tvMsg. tvNumber is checked first,
     * so a root with no children reports tvNumber.
     */
    public static CommonLotteryBallLayoutBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.tvNumber;
            android.widget.TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.ivBg;
            android.widget.ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.ivTag;
            android.widget.ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }
            id = R.id.tvCount;
            android.widget.TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tvLevel;
            android.widget.TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }
            id = R.id.tvRewards;
            android.widget.TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
            if (tvRewards == null) {
                break missingId;
            }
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
            // For the included layout the plain View is fetched first; a null here reports
            // layoutLastLotteryResult, while checks inside that layout are left to the nested
            // bind.
            id = R.id.layoutLastLotteryResult;
            View layoutLastLotteryResultView = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastLotteryResultView == null) {
                break missingId;
            }
            // Anything the nested bind throws is not caught here and reaches the caller as is,
            // before tvTitle and the later views are searched.
            CommonLotteryBallLayoutLayoutLastLotteryResultBinding layoutLastLotteryResult = CommonLotteryBallLayoutLayoutLastLotteryResultBinding.bind(layoutLastLotteryResultView);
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
            // Reached only once all fourteen lookups are non-null and the nested binding is built.
            // rootView is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new CommonLotteryBallLayoutBinding((android.widget.LinearLayout) rootView, tvNumber, ivBg, ivTag, tvCount, tvLevel, tvRewards, btnClose, rvNumbers, layoutLastLotteryResult, tvTitle, layoutNumbers, tvSubTitle, tvMsg, btnAction);
        }
        // Reached only through a break; when all views exist, the return above ends the method, so
        // this code never runs on success.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
