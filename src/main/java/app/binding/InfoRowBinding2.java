/*
 * Binds a row made of one divider View and two TextViews under a BLConstraintLayout root. bind
 * looks up the three ids in order and gives up at the first missing one, turning its id into a
 * resource name for the exception; inflate creates the detached tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class InfoRowBinding2 implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    /**
     * Declared as View, so the lookup for it never fails on type, only on absence.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public InfoRowBinding2(@NonNull BLConstraintLayout rootView, @NonNull View dividerView,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558702, null, false));
    }

    @NonNull
    public static InfoRowBinding2 bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131362381;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = 2131363930;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // The same id is used for InfoPanelBinding3.labelOne, so both layouts declare a
            // TextView under the same id name.
            id = 2131363987;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new InfoRowBinding2((BLConstraintLayout) rootView, dividerView, firstText, secondText);
        }
        // Reached only through a break, when id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
