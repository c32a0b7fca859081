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

/**
 * Binding for a profile header with avatar, toolbar, name and status views.
 */
public final class ProfileBinding implements ViewBinding {
    public final BLImageView avatarImage;

    public final BLTextView nameText;

    public final MaterialToolbar toolbar;

    public final BLTextView statusButton;

    /**
     * nameText and statusButton are both BLTextView and are told apart only by position: nameText
     * comes first, statusButton second.
     */
    public ProfileBinding(ConstraintLayout constraintLayout, BLImageView bLImageView, MaterialToolbar materialToolbar, BLTextView bLTextView, BLTextView bLTextView2) {
        this.root = constraintLayout;
        this.avatarImage = bLImageView;
        this.toolbar = materialToolbar;
        this.nameText = bLTextView;
        this.statusButton = bLTextView2;
    }

    /**
     * Seven children are required and four are kept besides the root. The views at 2131363945,
     * 2131364322 and 2131364383 are checked for presence only.
     */
    public static ProfileBinding bind(View view) {
        // Preset for the first lookup, whose failure has no else branch.
        int i2 = 2131362750;
        BLImageView bLImageView = (BLImageView) ViewBindings.findChildViewById(view, 2131362750);
        if (bLImageView != null) {
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363760);
            if (materialToolbar != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363945);
                if (textView != null) {
                    // nameText comes from this BLTextView, not from the plain TextView looked up
                    // just before it.
                    BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, 2131363987);
                    if (bLTextView != null) {
                        BLTextView bLTextView2 = (BLTextView) ViewBindings.findChildViewById(view, 2131364059);
                        if (bLTextView2 != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364322);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364383);
                                if (textView3 != null) {
                                    return new ProfileBinding((ConstraintLayout) view, bLImageView, materialToolbar, bLTextView, bLTextView2);
                                }
                                i2 = 2131364383;
                            } else {
                                i2 = 2131364322;
                            }
                        } else {
                            i2 = 2131364059;
                        }
                    } else {
                        i2 = 2131363987;
                    }
                } else {
                    i2 = 2131363945;
                }
            } else {
                i2 = 2131363760;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ProfileBinding inflate(LayoutInflater layoutInflater) {
        // The root is returned detached, and the caller attaches it.
        return bind(layoutInflater.inflate(2131559038, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public final ConstraintLayout root;
}
