package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code view_gift_user_naming}: the views the code reads, each looked up once by id.
 */
public final class ViewGiftUserNamingBinding implements ViewBinding {

    private final View rootView;

    public final androidx.constraintlayout.widget.ConstraintLayout clUser;

    public final android.widget.ImageView ivUserAvatar;

    public final android.widget.TextView tvOweGiftCount;

    public final android.widget.TextView tvUserName;

    private ViewGiftUserNamingBinding(View rootView, androidx.constraintlayout.widget.ConstraintLayout clUser, android.widget.ImageView ivUserAvatar, android.widget.TextView tvOweGiftCount, android.widget.TextView tvUserName) {
        this.rootView = rootView;
        this.clUser = clUser;
        this.ivUserAvatar = ivUserAvatar;
        this.tvOweGiftCount = tvOweGiftCount;
        this.tvUserName = tvUserName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to parent, which becomes the root. */
    public static ViewGiftUserNamingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_gift_user_naming, parent);
        return bind(parent);
    }

    public static ViewGiftUserNamingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.cl_user;
            androidx.constraintlayout.widget.ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
            if (clUser == null) {
                break missingId;
            }
            id = R.id.iv_user_avatar;
            android.widget.ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }
            id = R.id.tv_owe_gift_count;
            android.widget.TextView tvOweGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOweGiftCount == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            android.widget.TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            return new ViewGiftUserNamingBinding(rootView, clUser, ivUserAvatar, tvOweGiftCount, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
