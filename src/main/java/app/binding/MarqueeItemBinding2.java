/*
 * Binds a marquee_item2 layout. It requires three children in order and keeps an icon and a
 * scrolling text view under a BLConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.base.ui.widget.MarqueeTextView;

public final class MarqueeItemBinding2 implements ViewBinding {
    public final BLConstraintLayout root;

    /**
     * Found under image_second during bind.
     */
    public final ImageView icon;

    public final MarqueeTextView marqueeText;

    public MarqueeItemBinding2(BLConstraintLayout root, ImageView icon, MarqueeTextView marqueeText) {
        this.root = root;
        this.icon = icon;
        this.marqueeText = marqueeText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static MarqueeItemBinding2 bind(View view) {
        int i = R.id.image_second;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_second);
        if (icon != null) {
            // marquee_indicator must be present or bind throws, but the binding keeps no reference
            // to it.
            i = R.id.marquee_indicator;
            ImageView indicator = (ImageView) ViewBindings.findChildViewById(view, R.id.marquee_indicator);
            if (indicator != null) {
                i = R.id.marquee_marquee_text;
                MarqueeTextView marqueeText = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.marquee_marquee_text);
                if (marqueeText != null) {
                    // The root cast requires the layout's top view to be a BLConstraintLayout.
                    return new MarqueeItemBinding2((BLConstraintLayout) view, icon, marqueeText);
                }
            }
        }
        // i names the first missing ID. For example, when image_second and marquee_indicator are
        // found but marquee_marquee_text is not, the message reports marquee_marquee_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MarqueeItemBinding2 inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.marquee_item2, null, false));
    }
}
