/*
 * Binds a search bar layout that is inflated straight into a parent the caller supplies. inflate
 * adds the layout's views to that parent and then runs bind on the parent, so the root held by the
 * binding is the parent rather than a view from the layout. bind requires an edit text, an icon
 * and two text views, and throws naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;

public final class SearchBarBinding2 implements ViewBinding {
    /**
     * Kept as a plain View because bind stores whatever it was given, which for inflate is the
     * caller's parent group.
     */
    public final View rootView;
    public final BLEditText editText;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public SearchBarBinding2(View rootView, BLEditText editText, ImageView iconImage, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.editText = editText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SearchBarBinding2 bind(View view) {
        // i tracks the literal ID of each lookup so the final message names the one that returned
        // null.
        int i = 2131362450;
        BLEditText editText = (BLEditText) ViewBindings.findChildViewById(view, 2131362450);
        if (editText != null) {
            i = 2131362803;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362803);
            if (iconImage != null) {
                i = 2131364091;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131364091);
                if (titleText != null) {
                    i = 2131364463;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131364463);
                    if (subtitleText != null) {
                        return new SearchBarBinding2(view, editText, iconImage, titleText, subtitleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchBarBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // This two-argument inflate attaches the inflated views to viewGroup, which is why the
            // children are then searched for beneath viewGroup.
            layoutInflater.inflate(2131558558, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected with a NullPointerException whose message is parent, because
        // the views need a container to be added to.
        throw new NullPointerException("parent");
    }
}
