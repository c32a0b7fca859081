package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code view_diamond_box}: the views the code reads, each looked up once by id.
 */
public final class ViewDiamondBoxBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.airbnb.lottie.LottieAnimationView diamondBoxLottie;

    public final android.widget.ImageView ivDiamondBoxOpen;

    public final android.widget.TextView tvDiamondBoxStatus;

    private ViewDiamondBoxBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView diamondBoxLottie, android.widget.ImageView ivDiamondBoxOpen, android.widget.TextView tvDiamondBoxStatus) {
        this.rootView = rootView;
        this.diamondBoxLottie = diamondBoxLottie;
        this.ivDiamondBoxOpen = ivDiamondBoxOpen;
        this.tvDiamondBoxStatus = tvDiamondBoxStatus;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewDiamondBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDiamondBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_diamond_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDiamondBoxBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.diamond_box_lottie;
            com.airbnb.lottie.LottieAnimationView diamondBoxLottie = ViewBindings.findChildViewById(rootView, id);
            if (diamondBoxLottie == null) {
                break missingId;
            }
            id = R.id.iv_diamond_box_open;
            android.widget.ImageView ivDiamondBoxOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamondBoxOpen == null) {
                break missingId;
            }
            id = R.id.tv_diamond_box_status;
            android.widget.TextView tvDiamondBoxStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondBoxStatus == null) {
                break missingId;
            }
            return new ViewDiamondBoxBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, diamondBoxLottie, ivDiamondBoxOpen, tvDiamondBoxStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
