/*
 * Wraps the watch-lottery layout and hands back its root plus an action text, an avatar and a
 * list. inflate builds the view tree and always delegates to bind. bind checks each id in order
 * and either returns a binding or throws NullPointerException naming the first id missing. The
 * fields are final and set only by the private constructor, so a binding cannot be half-filled.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_watch_lottery}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentWatchLotteryBinding implements ViewBinding {

    /**
     * The ConstraintLayout that getRoot returns; it is the cast of the view passed to bind, not a
     * child looked up by id.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView actionText;

    /**
     * The lookup's generic result is cast to UserAvatar where it is assigned, so a view of another
     * class under this id throws ClassCastException rather than reading as missing.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    public final androidx.recyclerview.widget.RecyclerView lotteryView;

    private LiveFragmentWatchLotteryBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionText, tv.velnelin.live.common.ui.widget.UserAvatar avatar, androidx.recyclerview.widget.RecyclerView lotteryView) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.avatar = avatar;
        this.lotteryView = lotteryView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: nothing is attached and no parent layout parameters are applied to
     * the root.
     */
    public static LiveFragmentWatchLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and attaches afterwards if asked, so bind always receives
     * the layout's own root and never the parent.
     */
    public static LiveFragmentWatchLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_watch_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups run in field order; for example, if lottery_view is absent, action_text
     * and avatar are found first, then the break leaves id at R.id.lottery_view.
     */
    public static LiveFragmentWatchLotteryBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.action_text;
            android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.lottery_view;
            androidx.recyclerview.widget.RecyclerView lotteryView = ViewBindings.findChildViewById(rootView, id);
            if (lotteryView == null) {
                break missingId;
            }
            return new LiveFragmentWatchLotteryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionText, avatar, lotteryView);
        }
        // Turns the numeric id into its resource name for the message; it runs only when a lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
