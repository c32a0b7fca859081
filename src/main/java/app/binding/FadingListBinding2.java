/*
 * Binds a layout holding a fading message list and a send text view, giving typed access to both.
 * inflate builds a detached tree and passes it to bind, which looks up both children in order and
 * throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.live.ui.view.LiveFadingRecyclerView;

public final class FadingListBinding2 implements ViewBinding {

    /**
     * Top view of the tree, taken by casting the view passed to bind.
     */
    public final ConstraintLayout rootView;

    public final LiveFadingRecyclerView messageList;
    public final BLTextView sendText;

    public FadingListBinding2(
            ConstraintLayout rootView,
            LiveFadingRecyclerView messageList,
            BLTextView sendText) {

        this.rootView = rootView;
        this.messageList = messageList;
        this.sendText = sendText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FadingListBinding2 inflate(LayoutInflater inflater) {
        return FadingListBinding2.bind(
                inflater.inflate(2131558905, null, false));
    }

    public static FadingListBinding2 bind(View view) {

        int id;
        // id is set before each lookup so that breaking out leaves it pointing at the missing
        // child, which the exception after the block turns into a readable resource name.
        missingId: {
            id = 2131363568;
            LiveFadingRecyclerView messageList = ViewBindings.findChildViewById(view, id);
            if (messageList == null) {
                break missingId;
            }

            id = 2131364494;
            BLTextView sendText = ViewBindings.findChildViewById(view, id);
            if (sendText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            return new FadingListBinding2((ConstraintLayout) view, messageList, sendText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
