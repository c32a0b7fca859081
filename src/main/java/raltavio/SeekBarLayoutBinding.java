/*
 * Resolves the child views of the seekbar_layout layout into typed fields, stopping at the first
 * missing required id with a NullPointerException that names it. The root view is stored twice, as
 * both rootView and rootLayout. inflate creates the layout without a parent and binds it.
 */
package raltavio;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.seekbar.DiscreteSeekBar;

public final class SeekBarLayoutBinding implements ViewBinding {
    /**
     * Set to the same LinearLayout as rootView, since bind passes the root for both arguments.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout rootView;
    public final DiscreteSeekBar seekBar;
    public final ImageView icon;
    public final View divider;
    public final LinearLayout footer;
    public final RecyclerView list;
    public final TextView title;

    public SeekBarLayoutBinding(LinearLayout linearLayout, DiscreteSeekBar discreteSeekBar, LinearLayout linearLayout2, ImageView imageView, View view, LinearLayout linearLayout3, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.seekBar = discreteSeekBar;
        this.rootLayout = linearLayout2;
        this.icon = imageView;
        this.divider = view;
        this.footer = linearLayout3;
        this.list = recyclerView;
        this.title = textView;
    }

    /**
     * Looks up seek_bar, icon1, divider, footer, list and title in that order; i tracks the
     * current id so the exception names the first one that fails.
     */
    public static SeekBarLayoutBinding bind(View view) {
        View findChildViewById;
        int i = R.id.seek_bar;
        DiscreteSeekBar discreteSeekBar = (DiscreteSeekBar) ViewBindings.findChildViewById(view, i);
        if (discreteSeekBar != null) {
            // The root is cast only after seek_bar is found, so a missing seek_bar is reported
            // even when the root is not a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.icon1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            // The divider lookup and the update of i happen only when icon1 was found; if icon1 is
            // missing, i still names icon1, otherwise it names divider.
            if (imageView != null && (findChildViewById = ViewBindings.findChildViewById(view, (i = R.id.divider))) != null) {
                i = R.id.footer;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // linearLayout fills both the rootView and rootLayout parameters.
                            return new SeekBarLayoutBinding(linearLayout, discreteSeekBar, linearLayout, imageView, findChildViewById, linearLayout2, recyclerView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SeekBarLayoutBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.seekbar_layout, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
