/*
 * Binds the play_game_notice layout: a ConstraintLayout root holding one PlayGameNoticeView, found
 * once by id and exposed as gameNoticeView.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code play_game_notice}: the views the code reads, each looked up once by id.
 */
public final class PlayGameNoticeBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final tv.velnelin.live.live.ui.view.PlayGameNoticeView gameNoticeView;

    private PlayGameNoticeBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.live.ui.view.PlayGameNoticeView gameNoticeView) {
        this.rootView = rootView;
        this.gameNoticeView = gameNoticeView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlayGameNoticeBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    public static PlayGameNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent still supplies layout params; it is added by
        // hand only when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.play_game_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayGameNoticeBinding bind(View rootView) {
        int id;
        // Labeled block: a missing view breaks out to the shared error below instead of returning.
        missingId:
        {
            id = R.id.game_notice_view;
            tv.velnelin.live.live.ui.view.PlayGameNoticeView gameNoticeView = ViewBindings.findChildViewById(rootView, id);
            if (gameNoticeView == null) {
                break missingId;
            }
            // The cast fails if the layout's root is not a ConstraintLayout.
            return new PlayGameNoticeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, gameNoticeView);
        }
        // Resolves the id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
