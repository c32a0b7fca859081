/*
 * Binds the follow-guide layout, a root ConstraintLayout with a follow button text, an avatar
 * image and a name text. inflate creates the tree and calls bind. bind requires all three children
 * and throws NullPointerException naming the first missing one. The binding only holds these final
 * references.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_guide_follow}: the views the code reads, each looked up once by id.
 */
public final class LiveGuideFollowBinding implements ViewBinding {

    /**
     * Backing field for getRoot; bind fills it by casting rootView to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * btnFollow is typed as TextView, so the lookup needs a TextView or a subclass of it under
     * btn_follow, or the assignment throws ClassCastException.
     */
    public final android.widget.TextView btnFollow;

    public final android.widget.ImageView ivAvatar;

    public final android.widget.TextView tvName;

    private LiveGuideFollowBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnFollow, android.widget.ImageView ivAvatar, android.widget.TextView tvName) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent, so nothing is attached and no parent layout parameters
     * apply.
     */
    public static LiveGuideFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached and then adds the root by hand when asked; attachToParent true
     * with a null parent fails at addView.
     */
    public static LiveGuideFollowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_guide_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks go btn_follow, iv_avatar, tv_name; if only tv_name is absent, the two earlier
     * views are found and dropped, and the error names id/tv_name.
     */
    public static LiveGuideFollowBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_follow;
            android.widget.TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            android.widget.ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            return new LiveGuideFollowBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnFollow, ivAvatar, tvName);
        }
        // Builds the message from the resource name of id; nothing here runs when all three
        // lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
