/*
 * Binds a progress row holding two images, a progress bar and two texts. bind casts the root first
 * and then requires five children in a fixed order; every found view goes straight into the field
 * of the same name, and the first missing one throws with its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressItemBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootLayout;

    @NonNull
    public final ImageView header;

    @NonNull
    public final ImageView more;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    public ProgressItemBinding(@NonNull BLConstraintLayout rootLayout,
            @NonNull ImageView header,
            @NonNull ImageView more,
            @NonNull ProgressBar progressBar,
            @NonNull TextView title,
            @NonNull TextView type) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.more = more;
        this.progressBar = progressBar;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131558847, null, false);
        return bind(root);
    }

    @NonNull
    public static ProgressItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of the wrong class throws ClassCastException
        // even when every child exists.
        BLConstraintLayout rootLayout = (BLConstraintLayout) rootView;
        int id;
        missingId: {
            id = 2131362786;
            ImageView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = 2131362834;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = 2131363444;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            // The switch to nested checks keeps the same failure behaviour, because id is still
            // set before each lookup.
            if (progressBar != null) {
                id = 2131364142;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = 2131364344;
                    TextView type = ViewBindings.findChildViewById(rootView, id);
                    if (type != null) {
                        // All five children are stored; none of the lookups here is presence-only.
                        return new ProgressItemBinding(rootLayout, header, more, progressBar, title, type);
                    }
                }
            }
        }
        // For example, if header is present and more is missing, id holds the second lookup's id
        // and the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
