/*
 * Binds the room overlay layout, whose one required child is a MarqueeView with id marquee, under
 * a ConstraintLayout root. inflate creates the view tree and bind resolves the marquee, returning
 * a binding or throwing when it is absent.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_room_overlay_layout}: the room's top overlay with the
 * notice marquee.
 */
public final class LiveRoomOverlayLayoutBinding implements ViewBinding {

    /**
     * Held as the short ConstraintLayout type from the import; getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;

    public final tv.velnelin.live.base.view.marqueeview.MarqueeView marquee;

    private LiveRoomOverlayLayoutBinding(ConstraintLayout rootView, tv.velnelin.live.base.view.marqueeview.MarqueeView marquee) {
        this.rootView = rootView;
        this.marquee = marquee;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveRoomOverlayLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the result is the overlay's root. With attachToParent true,
     * parent must be non-null for addView.
     */
    public static LiveRoomOverlayLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_room_overlay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveRoomOverlayLayoutBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.marquee;
            // The found view is cast to MarqueeView on assignment, so a view of a different class
            // with id marquee throws ClassCastException.
            tv.velnelin.live.base.view.marqueeview.MarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
            if (marquee == null) {
                break missingId;
            }
            return new LiveRoomOverlayLayoutBinding((ConstraintLayout) rootView, marquee);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With one lookup, id is always R.id.marquee when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
