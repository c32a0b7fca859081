/*
 * Wraps the join-dialog layout so callers get its confirm and cancel buttons, content text and
 * frame as typed fields instead of repeated id lookups. Both inflate overloads lead to bind, which
 * checks each required view in a fixed order and builds the instance only when all four exist;
 * otherwise it throws, naming the first absent id. The fields are final and set once in the
 * private constructor, so a binding stays tied to the one view tree it was built from.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_anchor_join_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAnchorJoinDialogBinding implements ViewBinding {

    /**
     * The root handed to bind and exposed only through getRoot; it must be a ConstraintLayout, or
     * the cast in bind fails.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnCancel;

    public final android.widget.TextView btnConfirm;

    public final android.widget.FrameLayout rootLayout;

    public final android.widget.TextView tvContent;

    private LiveFragmentAnchorJoinDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, android.widget.FrameLayout rootLayout, android.widget.TextView tvContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAnchorJoinDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAnchorJoinDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done below by hand, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.live_fragment_anchor_join_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAnchorJoinDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_cancel;
            android.widget.TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            android.widget.TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.root_layout;
            android.widget.FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.tv_content;
            android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the cast comes after them, so a missing
            // view is reported before a wrong root type.
            return new LiveFragmentAnchorJoinDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnCancel, btnConfirm, rootLayout, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
