package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code vip_join}: the views the code reads, each looked up once by id.
 */
public final class VipJoinBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout container;

    public final android.widget.TextView nameText;

    public final com.opensource.svgaplayer.SVGAImageView svgaView;

    public final tv.velnelin.live.common.ui.widget.UserAvatar userAvatar;

    private VipJoinBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout container, android.widget.TextView nameText, com.opensource.svgaplayer.SVGAImageView svgaView, tv.velnelin.live.common.ui.widget.UserAvatar userAvatar) {
        this.rootView = rootView;
        this.container = container;
        this.nameText = nameText;
        this.svgaView = svgaView;
        this.userAvatar = userAvatar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static VipJoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipJoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipJoinBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.container;
            android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.svga_view;
            com.opensource.svgaplayer.SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }
            id = R.id.user_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }
            return new VipJoinBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container, nameText, svgaView, userAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
