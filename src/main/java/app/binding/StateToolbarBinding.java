/*
 * Binds a BLConstraintLayout screen with a toolbar, a StateLayout, an inner ConstraintLayout,
 * image icons and title text views. bind looks up thirteen children in one nested chain; seven
 * become fields, and six, one image view and five text views, are checked for presence only. The
 * first lookup that returns null stops the chain, and the id last assigned names the missing view
 * in the NullPointerException. inflate creates the layout without a parent and feeds its root to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;

public final class StateToolbarBinding implements ViewBinding {

    public final BLConstraintLayout rootView;

    /**
     * An inner ConstraintLayout below the root, separate from rootView.
     */
    public final ConstraintLayout container;

    public final BLImageView iconStart;

    public final BLImageView iconMiddle;

    public final BLImageView iconEnd;

    public final StateLayout stateLayout;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public StateToolbarBinding(@NonNull BLConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull BLImageView iconStart, @NonNull BLImageView iconMiddle, @NonNull BLImageView iconEnd, @NonNull StateLayout stateLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.iconStart = iconStart;
        this.iconMiddle = iconMiddle;
        this.iconEnd = iconEnd;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static StateToolbarBinding bind(@NonNull View rootView) {

        int id;

        id = 2131362281;

        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);

        if (container != null) {

            id = 2131362741;

            BLImageView iconStart = ViewBindings.findChildViewById(rootView, id);

            if (iconStart != null) {

                // The three icon ids are consecutive; the first two become iconStart and
                // iconMiddle, and the third is only checked.
                id = 2131362742;

                BLImageView iconMiddle = ViewBindings.findChildViewById(rootView, id);

                if (iconMiddle != null) {

                    id = 2131362743;

                    // Required for the bind to succeed but not kept; the binding has no field for
                    // it.
                    BLImageView iconMiddleMargin = ViewBindings.findChildViewById(rootView, id);

                    if (iconMiddleMargin != null) {

                        id = 2131362765;

                        BLImageView iconEnd = ViewBindings.findChildViewById(rootView, id);

                        if (iconEnd != null) {

                            id = 2131363665;

                            // Reached only after all four image views were found, since each
                            // lookup runs only when every earlier one succeeded.
                            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);

                            if (stateLayout != null) {

                                id = 2131363760;

                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);

                                if (toolbar != null) {

                                    id = 2131363897;

                                    // These four text views are each required in turn and none is
                                    // stored; only the later titleText becomes a field.
                                    TextView titleCenter = ViewBindings.findChildViewById(rootView, id);

                                    if (titleCenter != null) {

                                        id = 2131363898;

                                        TextView titleEnd = ViewBindings.findChildViewById(rootView, id);

                                        if (titleEnd != null) {

                                            id = 2131363899;

                                            TextView titleMiddle = ViewBindings.findChildViewById(rootView, id);

                                            if (titleMiddle != null) {

                                                id = 2131363944;

                                                TextView titleStart = ViewBindings.findChildViewById(rootView, id);

                                                if (titleStart != null) {

                                                    id = 2131364455;

                                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);

                                                    if (titleText != null) {

                                                        id = 2131364456;

                                                        // Last check in the chain; if it passes, all
                                                        // thirteen children exist.
                                                        TextView titleTextMargin = ViewBindings.findChildViewById(rootView, id);

                                                        if (titleTextMargin != null) {

                                                            // The checked-only locals are dropped here; argument
                                                            // order must follow the constructor's eight
                                                            // parameters.
                                                            return new StateToolbarBinding((BLConstraintLayout) rootView, container, iconStart, iconMiddle, iconEnd, stateLayout, toolbar, titleText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if the toolbar is missing, id holds 2131363760 and the message shows its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static StateToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, so the caller attaches it.
        return bind(inflater.inflate(2131558800, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the BLConstraintLayout cast in bind, as the View the ViewBinding interface
        // requires.
        return rootView;
    }
}
