/*
 * Binds a layout whose ConstraintLayout root holds two BLTextViews. bind looks up the title and
 * then the subtitle among the root's children; inflate creates the layout and passes it to bind.
 * If either child is absent, a NullPointerException names the resource of the first one not found.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.R;

public final class DualTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BLTextView subtitleText;
    public final BLTextView titleText;

    public DualTextBinding(ConstraintLayout constraintLayout, BLTextView bLTextView, BLTextView bLTextView2) {
        this.root = constraintLayout;
        this.titleText = bLTextView;
        this.subtitleText = bLTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * id is advanced just before each lookup, so the error names the first missing view. The root
     * is cast to ConstraintLayout, so a root of any other type throws ClassCastException.
     */
    public static DualTextBinding bind(View view) {
        int id = R.id.title_text;
        BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, R.id.title_text);
        if (bLTextView != null) {
            id = R.id.subtitle_text;
            BLTextView bLTextView2 = (BLTextView) ViewBindings.findChildViewById(view, R.id.subtitle_text);
            if (bLTextView2 != null) {
                return new DualTextBinding((ConstraintLayout) view, bLTextView, bLTextView2);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflated with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    public static DualTextBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dual_text, null, false));
    }
}
