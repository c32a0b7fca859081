/*
 * Binds a profile-style layout with an avatar, a toolbar and two BLTextViews to typed fields. bind
 * requires seven views in a fixed order but stores only four of them with the root. The first
 * missing ID is reported through a NullPointerException. inflate builds the layout without a
 * parent and passes it to bind, and getRoot returns the view bind received, cast to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ProfileBinding implements ViewBinding {
    public final BLImageView avatarImage;

    public final BLTextView nameText;

    public final MaterialToolbar toolbar;

    public final BLTextView statusButton;

    /**
     * The argument order is root, avatar, toolbar, name, status, which differs from the field
     * declaration order. No null checks are made here.
     */
    public ProfileBinding(ConstraintLayout root, BLImageView avatarImage, MaterialToolbar toolbar, BLTextView nameText, BLTextView statusButton) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.statusButton = statusButton;
    }

    public static ProfileBinding bind(View view) {
        // Starts as the avatar's ID because the outermost if has no else branch.
        int id = 2131362750;
        BLImageView avatarImage = ViewBindings.findChildViewById(view, 2131362750);
        if (avatarImage != null) {
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, 2131363760);
            if (toolbar != null) {
                // Required for bind to succeed but not stored. A missing view here is reported as
                // 2131363945.
                TextView textView = ViewBindings.findChildViewById(view, 2131363945);
                if (textView != null) {
                    BLTextView nameText = ViewBindings.findChildViewById(view, 2131363987);
                    if (nameText != null) {
                        BLTextView statusButton = ViewBindings.findChildViewById(view, 2131364059);
                        if (statusButton != null) {
                            // Required but not stored, like the view after it. A layout lacking
                            // either one makes bind throw with that view's ID.
                            TextView textView2 = ViewBindings.findChildViewById(view, 2131364322);
                            if (textView2 != null) {
                                TextView textView3 = ViewBindings.findChildViewById(view, 2131364383);
                                if (textView3 != null) {
                                    // Reached only when all seven lookups succeeded. Casting view
                                    // to ConstraintLayout throws ClassCastException if the bound
                                    // root is another type.
                                    return new ProfileBinding((ConstraintLayout) view, avatarImage, toolbar, nameText, statusButton);
                                }
                                id = 2131364383;
                            } else {
                                id = 2131364322;
                            }
                        } else {
                            id = 2131364059;
                        }
                    } else {
                        id = 2131363987;
                    }
                } else {
                    id = 2131363945;
                }
            } else {
                id = 2131363760;
            }
        }
        // The single failure exit. For example, a missing statusButton leaves id at 2131364059,
        // which is named here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ProfileBinding inflate(LayoutInflater layoutInflater) {
        // Inflates unattached, so the caller must add getRoot() to a hierarchy.
        return bind(layoutInflater.inflate(2131559038, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The view passed to bind, set once by the constructor.
     */
    public final ConstraintLayout root;
}
