/*
 * Holds typed references to an icon ImageView and a BLTextView inside a BLConstraintLayout root.
 * inflate creates the tree detached and hands it to bind, which looks up both views in order and
 * builds the binding only when both exist; otherwise it throws naming the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final BLTextView labelText;

    public IconTextBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull BLTextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes get no LayoutParams here and
        // the caller attaches getRoot() itself.
        return bind(inflater.inflate(2131558811, null, false));
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131362770;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // Reached only after the icon was found, so when both views are absent the message
            // names the icon id.
            id = 2131364463;
            BLTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new IconTextBinding((BLConstraintLayout) rootView, iconImage, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
