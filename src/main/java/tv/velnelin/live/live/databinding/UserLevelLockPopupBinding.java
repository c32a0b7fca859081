package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code user_level_lock_popup}: the views the code reads, each looked up once by id.
 */
public final class UserLevelLockPopupBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView closeButton;

    public final android.widget.TextView levelText;

    public final android.widget.TextView tipsText;

    public final android.widget.TextView walletButton;

    private UserLevelLockPopupBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView closeButton, android.widget.TextView levelText, android.widget.TextView tipsText, android.widget.TextView walletButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.levelText = levelText;
        this.tipsText = tipsText;
        this.walletButton = walletButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserLevelLockPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserLevelLockPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_level_lock_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserLevelLockPopupBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.close_button;
            android.widget.TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.level_text;
            android.widget.TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }
            id = R.id.tips_text;
            android.widget.TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }
            id = R.id.wallet_button;
            android.widget.TextView walletButton = ViewBindings.findChildViewById(rootView, id);
            if (walletButton == null) {
                break missingId;
            }
            return new UserLevelLockPopupBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, closeButton, levelText, tipsText, walletButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
