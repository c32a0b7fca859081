/*
 * Inflates or wraps the voice-room layout and exposes its root plus three required views as final
 * fields, so callers read them directly instead of searching by id. Both inflate overloads end in
 * bind. bind looks up each view in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. After construction the binding holds no other state and its
 * fields never change.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_voice_room}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentVoiceRoomBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of any
     * other class fails with ClassCastException after all lookups succeed.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout interactionContainer;

    public final androidx.recyclerview.widget.RecyclerView list;

    public final android.view.View overlay;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only once every view
     * has been found non-null.
     */
    private LiveFragmentVoiceRoomBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout interactionContainer, androidx.recyclerview.widget.RecyclerView list, android.view.View overlay) {
        this.rootView = rootView;
        this.interactionContainer = interactionContainer;
        this.list = list;
        this.overlay = overlay;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has nothing to build layout parameters from and the
     * root's own layout_ attributes are dropped; the view comes back unattached.
     */
    public static LiveFragmentVoiceRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, and parent only supplies layout parameters; adding by hand
     * afterwards means attachToParent true with a null parent throws NullPointerException.
     */
    public static LiveFragmentVoiceRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_voice_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentVoiceRoomBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.interaction_container;
            android.widget.FrameLayout interactionContainer = ViewBindings.findChildViewById(rootView, id);
            if (interactionContainer == null) {
                break missingId;
            }
            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.overlay;
            android.view.View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            return new LiveFragmentVoiceRoomBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, interactionContainer, list, overlay);
        }
        // getResourceName gives the package:type/entry form, so a layout without the list view
        // yields a message ending in id/list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
