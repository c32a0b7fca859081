/*
 * Gives typed access to an information panel made of two styled text views and three plain text
 * views under a ConstraintLayout root. inflate produces a detached tree and forwards it to bind.
 * bind resolves the five children in declaration order and stops at the first missing one. The
 * resulting instance holds final references into that tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class InfoPanelBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * The title and subtitle are typed as BLTextView, so a lookup that finds a different view type
     * under either ID fails with ClassCastException at the assignment in bind.
     */
    public final BLTextView titleText;
    public final BLTextView subtitleText;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView countText;

    public InfoPanelBinding2(
            ConstraintLayout rootView,
            BLTextView titleText,
            BLTextView subtitleText,
            TextView nameText,
            TextView timeText,
            TextView countText) {

        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InfoPanelBinding2 inflate(LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false returns the inflated root itself,
        // unattached, for bind to cast.
        return InfoPanelBinding2.bind(
                inflater.inflate(2131558976, null, false));
    }

    public static InfoPanelBinding2 bind(View view) {

        int id;
        // Breaking out keeps id at the last attempted lookup; e.g. if nameText is missing, id
        // holds its ID, the message names that resource, and timeText and countText are never
        // searched.
        missingId: {
            id = 2131363987;
            BLTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364010;
            BLTextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131364302;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131364304;
            TextView timeText = ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131364463;
            TextView countText = ViewBindings.findChildViewById(view, id);
            if (countText == null) {
                break missingId;
            }

            // All five children were found; the root cast must also hold or ClassCastException is
            // thrown.
            return new InfoPanelBinding2((ConstraintLayout) view, titleText, subtitleText, nameText,
                    timeText, countText);
        }
        // getResourceName itself throws Resources.NotFoundException if the ID is unknown to the
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
