package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.base.ui.widget.MarqueeTextView;

/**
 * Holds the views of marquee_item2. The root must be a BLConstraintLayout, or the cast in bind
 * throws ClassCastException.
 */
public final class MarqueeItemBinding2 implements ViewBinding {
    public final BLConstraintLayout root;

    public final ImageView icon;

    public final MarqueeTextView marqueeText;

    public MarqueeItemBinding2(BLConstraintLayout bLConstraintLayout, ImageView imageView, MarqueeTextView marqueeTextView) {
        this.root = bLConstraintLayout;
        this.icon = imageView;
        this.marqueeText = marqueeTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * icon is taken from image_second. marquee_indicator must exist but is not kept. i tracks the
     * ID currently being looked up, so the exception names the first child that is missing.
     */
    public static MarqueeItemBinding2 bind(View view) {
        int i = R.id.image_second;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_second);
        if (imageView != null) {
            i = R.id.marquee_indicator;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.marquee_indicator);
            if (imageView2 != null) {
                i = R.id.marquee_marquee_text;
                MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.marquee_marquee_text);
                if (marqueeTextView != null) {
                    return new MarqueeItemBinding2((BLConstraintLayout) view, imageView, marqueeTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MarqueeItemBinding2 inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.marquee_item2, null, false));
    }
}
