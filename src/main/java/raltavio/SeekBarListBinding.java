/*
 * Resolves the view_seekbar_list layout into typed fields: the root plus its required list and
 * list_seek_bar children. A missing child stops bind with a NullPointerException naming that id,
 * and inflate builds the layout without a parent before binding.
 */
package raltavio;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.seekbar.DiscreteSeekBar;

public final class SeekBarListBinding implements ViewBinding {
    /**
     * Same LinearLayout as rootLayout; bind passes the root for both.
     */
    public final LinearLayout content;
    public final RecyclerView list;
    public final LinearLayout rootLayout;
    public final DiscreteSeekBar seekBar;

    public SeekBarListBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, DiscreteSeekBar discreteSeekBar) {
        this.rootLayout = linearLayout;
        this.content = linearLayout2;
        this.list = recyclerView;
        this.seekBar = discreteSeekBar;
    }

    public static SeekBarListBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The seek bar is looked up by list_seek_bar, not seek_bar as in the other layouts.
            i = R.id.list_seek_bar;
            DiscreteSeekBar discreteSeekBar = (DiscreteSeekBar) ViewBindings.findChildViewById(view, i);
            if (discreteSeekBar != null) {
                return new SeekBarListBinding(linearLayout, linearLayout, recyclerView, discreteSeekBar);
            }
        }
        // i holds list or list_seek_bar, whichever lookup failed, so the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SeekBarListBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.view_seekbar_list, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }
}
