/*
 * Resolves the child views of the full_panel layout into typed fields so callers avoid repeated id
 * lookups. bind looks up required ids in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names that id's resource. Four checkbox ids (btnClose,
 * btnClose2, check_item_color, check_item_cut) are only checked for presence and not kept in
 * fields. inflate creates the layout without a parent and then runs bind on it.
 */
package raltavio;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.checkbox.CheckBoxCompat;
import com.faceunity.nama.checkbox.CheckGroup;
import com.faceunity.nama.seekbar.DiscreteSeekBar;
import com.faceunity.nama.widget.TouchStateImageView;

/**
 * All fields are final and set only through the constructor, so a binding never changes after bind
 * returns.
 */
public final class FullPanelBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final CheckGroup checkGroup;
    public final DiscreteSeekBar seekBar;
    public final LinearLayout container;
    /**
     * Filled from the view with id icon1.
     */
    public final ImageView icon;
    /**
     * Filled from the view with id icon2.
     */
    public final TouchStateImageView touchIcon;
    public final View divider;
    /**
     * Filled from the view with id btnStar.
     */
    public final Button button;
    /**
     * Filled from the view with id btnReset.
     */
    public final ImageView badge;
    public final LinearLayout footer;
    public final LinearLayout header;
    public final RecyclerView list;
    public final TextView title;

    /**
     * Arguments are positional and several share a type (four LinearLayouts, two ImageViews), so
     * swapping two of them still compiles but binds the wrong views; keep this order in step with
     * the call in bind.
     */
    public FullPanelBinding(LinearLayout linearLayout, CheckGroup checkGroup, DiscreteSeekBar discreteSeekBar, LinearLayout linearLayout2, ImageView imageView, TouchStateImageView touchStateImageView, View view, Button button, ImageView imageView2, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.checkGroup = checkGroup;
        this.seekBar = discreteSeekBar;
        this.container = linearLayout2;
        this.icon = imageView;
        this.touchIcon = touchStateImageView;
        this.divider = view;
        this.button = button;
        this.badge = imageView2;
        this.footer = linearLayout3;
        this.header = linearLayout4;
        this.list = recyclerView;
        this.title = textView;
    }

    /**
     * Every lookup below must return non-null for a binding to be built; the checks run in order
     * and stop at the first failure.
     */
    public static FullPanelBinding bind(View view) {
        // i always holds the id of the lookup in progress, so when a check fails, i still names
        // that view for the exception at the end; e.g. if check_group is absent, the message names
        // the check_group resource.
        int i = R.id.btnClose;
        // Checked only for presence; the cast means a view of a different class under this id
        // fails with ClassCastException rather than the missing-view exception.
        if (((CheckBoxCompat) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.btnClose2;
            if (((CheckBoxCompat) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.check_group;
                CheckGroup checkGroup = (CheckGroup) ViewBindings.findChildViewById(view, i);
                if (checkGroup != null) {
                    i = R.id.check_item_color;
                    if (((CheckBoxCompat) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.check_item_cut;
                        if (((CheckBoxCompat) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.seek_bar;
                            DiscreteSeekBar seekBar = (DiscreteSeekBar) ViewBindings.findChildViewById(view, i);
                            if (seekBar != null) {
                                i = R.id.container;
                                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (container != null) {
                                    i = R.id.icon1;
                                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (image != null) {
                                        i = R.id.icon2;
                                        TouchStateImageView touchIcon = (TouchStateImageView) ViewBindings.findChildViewById(view, i);
                                        if (touchIcon != null) {
                                            i = R.id.divider;
                                            View divider = ViewBindings.findChildViewById(view, i);
                                            if (divider != null) {
                                                i = R.id.btnStar;
                                                Button star = (Button) ViewBindings.findChildViewById(view, i);
                                                if (star != null) {
                                                    i = R.id.btnReset;
                                                    ImageView resetIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (resetIcon != null) {
                                                        i = R.id.footer;
                                                        LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (footer != null) {
                                                            i = R.id.header;
                                                            LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (header != null) {
                                                                i = R.id.list;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                if (recyclerView != null) {
                                                                    i = R.id.title;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView != null) {
                                                                        // The root itself must be a LinearLayout, or this
                                                                        // cast throws even after every child was found.
                                                                        return new FullPanelBinding((LinearLayout) view, checkGroup, seekBar,
                                                                                container, image, touchIcon, divider, star,
                                                                                resetIcon, footer, header, recyclerView, textView);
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
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent and attachToRoot false, the tree comes back detached, so the caller must
     * add getRoot() to a container.
     */
    public static FullPanelBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.full_panel, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
