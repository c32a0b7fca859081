/*
 * Binds the beauty control dialog: inflate builds the tree, and bind finds one
 * com.faceunity.nama.control.FaceBeautyControlView under the root and exposes it as beautyView. If
 * that view is missing, bind throws a NullPointerException naming beauty_view. A root that is not
 * a ConstraintLayout throws ClassCastException instead.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_beauty_control_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentBeautyControlDialogBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Non-null after bind, which returns only once this view is found.
     */
    public final com.faceunity.nama.control.FaceBeautyControlView beautyView;

    private LiveFragmentBeautyControlDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.faceunity.nama.control.FaceBeautyControlView beautyView) {
        this.rootView = rootView;
        this.beautyView = beautyView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentBeautyControlDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against one.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentBeautyControlDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the dialog's own root; the optional attach
        // follows.
        View root = inflater.inflate(R.layout.live_fragment_beauty_control_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentBeautyControlDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Labeled block with a single lookup, so the only id the error can name is beauty_view.
        missingId:
        {
            id = R.id.beauty_view;
            // The generic return is cast to FaceBeautyControlView on assignment; a view of another
            // type under beauty_view throws ClassCastException here.
            com.faceunity.nama.control.FaceBeautyControlView beautyView = ViewBindings.findChildViewById(rootView, id);
            if (beautyView == null) {
                break missingId;
            }
            // The cast of the root happens only after the lookup succeeds.
            return new LiveFragmentBeautyControlDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, beautyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the full resource name of beauty_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
