/*
 * Wraps the root of a confirmation dialog layout and four of its child views: two FrameLayouts, a
 * TextView and a CheckBox. Either inflate overload builds the view tree and passes its root to
 * bind. bind does every lookup and the cast to ConstraintLayout, and it can also be called alone
 * on a tree that was inflated elsewhere.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_anchor_turn_off_audio_confirm_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkAnchorTurnOffAudioConfirmDialogBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
     * contract to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout firstTextView;

    public final android.widget.TextView labelText;

    public final android.widget.CheckBox radioButton;

    public final android.widget.FrameLayout secondTextView;

    private LiveFragmentPkAnchorTurnOffAudioConfirmDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout firstTextView, android.widget.TextView labelText, android.widget.CheckBox radioButton, android.widget.FrameLayout secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.labelText = labelText;
        this.radioButton = radioButton;
        this.secondTextView = secondTextView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's own layout_ attributes are not resolved against any
     * container, and the view is left detached for the caller to add.
     */
    public static LiveFragmentPkAnchorTurnOffAudioConfirmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentPkAnchorTurnOffAudioConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false so that inflate returns the layout's own root rather
        // than the parent, which is the view bind needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.live_fragment_pk_anchor_turn_off_audio_confirm_dialog, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException when any of the four views is absent, and with
     * ClassCastException when the root is not a ConstraintLayout.
     */
    public static LiveFragmentPkAnchorTurnOffAudioConfirmDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.first_text_view;
            android.widget.FrameLayout firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }
            id = R.id.label_text;
            android.widget.TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.radio_button;
            android.widget.CheckBox radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.second_text_view;
            android.widget.FrameLayout secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }
            return new LiveFragmentPkAnchorTurnOffAudioConfirmDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstTextView, labelText, radioButton, secondTextView);
        }
        // getResourceName yields a name of the form package:id/label_text, so if label_text and
        // radio_button are both absent, the message names label_text alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
