/*
 * Gives typed access to six views of the common_fragment_open_reward layout, among them a
 * LottieAnimationView. The inflate overloads build the tree and call bind. bind looks up lottie,
 * closeBtn, doConfirmReward, confirmBtn, tvList and giftIcon in that order, stops at the first one
 * missing, and otherwise passes all six to the private constructor.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_open_reward}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentOpenRewardBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final com.airbnb.lottie.LottieAnimationView lottie;

    public final android.widget.Button closeBtn;

    /**
     * Held as plain View, so bind accepts any widget type under this id.
     */
    public final android.view.View doConfirmReward;

    /**
     * Typed as TextView, while closeBtn above is a Button; code that uses the two must not assume
     * the same class.
     */
    public final android.widget.TextView confirmBtn;

    public final android.widget.TextView tvList;

    public final android.widget.ImageView giftIcon;

    private CommonFragmentOpenRewardBinding(android.widget.LinearLayout rootView, com.airbnb.lottie.LottieAnimationView lottie, android.widget.Button closeBtn, android.view.View doConfirmReward, android.widget.TextView confirmBtn, android.widget.TextView tvList, android.widget.ImageView giftIcon) {
        this.rootView = rootView;
        this.lottie = lottie;
        this.closeBtn = closeBtn;
        this.doConfirmReward = doConfirmReward;
        this.confirmBtn = confirmBtn;
        this.tvList = tvList;
        this.giftIcon = giftIcon;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentOpenRewardBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the view is detached and its layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static CommonFragmentOpenRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind; the addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.common_fragment_open_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentOpenRewardBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.lottie;
            // The generic lookup is cast at this assignment, so a view of the wrong class under
            // this id throws ClassCastException here instead of taking the null path.
            com.airbnb.lottie.LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }
            id = R.id.closeBtn;
            android.widget.Button closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }
            id = R.id.doConfirmReward;
            android.view.View doConfirmReward = ViewBindings.findChildViewById(rootView, id);
            if (doConfirmReward == null) {
                break missingId;
            }
            id = R.id.confirmBtn;
            android.widget.TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }
            id = R.id.tvList;
            android.widget.TextView tvList = ViewBindings.findChildViewById(rootView, id);
            if (tvList == null) {
                break missingId;
            }
            id = R.id.giftIcon;
            android.widget.ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }
            // The LinearLayout cast is the last check and runs only when all six views were found.
            return new CommonFragmentOpenRewardBinding((android.widget.LinearLayout) rootView, lottie, closeBtn, doConfirmReward, confirmBtn, tvList, giftIcon);
        }
        // Example: if only giftIcon is missing, all five earlier lookups pass, id holds
        // R.id.giftIcon, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
