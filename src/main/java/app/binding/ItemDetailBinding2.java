/*
 * Gives typed access to an item detail layout with a cover image, an avatar, a list, a styled
 * action text and two plain texts. inflate creates a detached tree and hands it to bind. bind
 * looks up six children in order and builds the binding only if each is present and of the
 * expected type. The fields then point into the tree whose top view getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class ItemDetailBinding2 implements ViewBinding {

    /**
     * The ConstraintLayout cast in bind puts this type requirement on the layout's root element.
     */
    public final ConstraintLayout rootView;

    public final ImageView coverImage;
    public final ImageView avatarImage;
    /**
     * A RecyclerView found by ID; no adapter is attached in this class.
     */
    public final RecyclerView listView;
    public final BLTextView actionText;
    public final TextView timeText;
    public final TextView countText;

    public ItemDetailBinding2(
            ConstraintLayout rootView,
            ImageView coverImage,
            ImageView avatarImage,
            RecyclerView listView,
            BLTextView actionText,
            TextView timeText,
            TextView countText) {

        this.rootView = rootView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.listView = listView;
        this.actionText = actionText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemDetailBinding2 inflate(LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false returns the inflated root itself rather
        // than a parent.
        return ItemDetailBinding2.bind(
                inflater.inflate(2131558773, null, false));
    }

    public static ItemDetailBinding2 bind(View view) {

        int id;
        // Each failed lookup breaks with id set to that view's ID; e.g. a missing actionText
        // leaves id at its ID, skips the time and count lookups, and the message names that
        // resource.
        missingId: {
            id = 2131362776;
            ImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131362966;
            ImageView avatarImage = ViewBindings.findChildViewById(view, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131363501;
            RecyclerView listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131364169;
            BLTextView actionText = ViewBindings.findChildViewById(view, id);
            if (actionText == null) {
                break missingId;
            }

            // Lookups need not follow numeric ID order; this one follows a larger ID, and only the
            // order in code decides which missing view is reported first.
            id = 2131363859;
            TextView timeText = ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131364461;
            TextView countText = ViewBindings.findChildViewById(view, id);
            if (countText == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order, since several
            // parameters share a type and a swap would still compile.
            return new ItemDetailBinding2((ConstraintLayout) view, coverImage, avatarImage, listView,
                    actionText, timeText, countText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
