/*
 * Keeps eight views of an inflated live_fragment_live_watch_password tree, including a
 * CustomPassWordView, as final fields. Inflating or passing an existing root both lead to bind.
 * bind looks up each id under the root in turn and either returns a complete object or throws
 * naming the first id it could not find.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_live_watch_password}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentLiveWatchPasswordBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView avatar;

    public final android.widget.TextView confirmButton;

    public final android.widget.ImageView firstIcon;

    public final android.widget.TextView hintText;

    public final android.widget.ImageView ivFollow;

    public final android.widget.TextView nameText;

    /**
     * Typed as CustomPassWordView, so the view with id password_view must be of that class or the
     * assignment in bind throws ClassCastException.
     */
    public final tv.velnelin.live.common.ui.widget.CustomPassWordView passwordView;

    public final android.widget.ImageView secondIcon;

    /**
     * Only bind calls this, and only once every view has been found, so no field is null.
     */
    private LiveFragmentLiveWatchPasswordBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView avatar, android.widget.TextView confirmButton, android.widget.ImageView firstIcon, android.widget.TextView hintText, android.widget.ImageView ivFollow, android.widget.TextView nameText, tv.velnelin.live.common.ui.widget.CustomPassWordView passwordView, android.widget.ImageView secondIcon) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.confirmButton = confirmButton;
        this.firstIcon = firstIcon;
        this.hintText = hintText;
        this.ivFollow = ivFollow;
        this.nameText = nameText;
        this.passwordView = passwordView;
        this.secondIcon = secondIcon;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is returned unattached, and with no parent its layout attributes for a container
     * are ignored.
     */
    public static LiveFragmentLiveWatchPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching afterwards with addView, rather than through inflate, keeps the new root as the
     * value handed to bind; parent must be non-null when attachToParent is true.
     */
    public static LiveFragmentLiveWatchPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_live_watch_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order avatar, confirm_button, first_icon, hint_text, iv_follow,
     * name_text, password_view, second_icon. For example, a root lacking both hint_text and
     * second_icon reports hint_text. The root's own id is never matched.
     */
    public static LiveFragmentLiveWatchPasswordBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar;
            android.widget.ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            android.widget.TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.first_icon;
            android.widget.ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }
            id = R.id.hint_text;
            android.widget.TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.iv_follow;
            android.widget.ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.password_view;
            // The search covers only the root's subtree, so password_view must be a descendant of
            // the root and not the root itself.
            tv.velnelin.live.common.ui.widget.CustomPassWordView passwordView = ViewBindings.findChildViewById(rootView, id);
            if (passwordView == null) {
                break missingId;
            }
            id = R.id.second_icon;
            android.widget.ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }
            // The cast to ConstraintLayout throws ClassCastException for any other root type, even
            // after all eight lookups have succeeded.
            return new LiveFragmentLiveWatchPasswordBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, confirmButton, firstIcon, hintText, ivFollow, nameText, passwordView, secondIcon);
        }
        // The name comes from the id of the last lookup attempted, which is the one that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
