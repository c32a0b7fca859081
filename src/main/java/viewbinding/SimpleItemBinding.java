/*
 * Binds an item layout: a ConstraintLayout root with an ImageView icon and a BLTextView label.
 * bind looks up item_icon and then text, and throws a NullPointerException naming the first one
 * missing. inflate creates the layout without a parent and binds it.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.R;

public final class SimpleItemBinding implements ViewBinding {
    public final ImageView icon;
    public final ConstraintLayout root;
    public final BLTextView text;

    public SimpleItemBinding(ConstraintLayout constraintLayout, ImageView imageView, BLTextView bLTextView) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.text = bLTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * id is updated before each lookup so the failure names the absent view. The icon field comes
     * from R.id.item_icon. A root of another type fails the ConstraintLayout cast.
     */
    public static SimpleItemBinding bind(View view) {
        int id = R.id.item_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.item_icon);
        if (imageView != null) {
            id = R.id.text;
            BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, R.id.text);
            if (bLTextView != null) {
                return new SimpleItemBinding((ConstraintLayout) view, imageView, bLTextView);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * No parent and no attaching, so the caller adds getRoot() to a container itself.
     */
    public static SimpleItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.simple_item, null, false));
    }
}
