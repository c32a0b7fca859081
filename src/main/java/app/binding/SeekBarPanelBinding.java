/*
 * Gives typed access to a control panel with an icon, a list and three seek bars under a
 * BLConstraintLayout root. bind searches ten children in a fixed order and requires every one of
 * them, then keeps six references, including the root, on the instance. inflate creates a detached
 * tree and delegates to bind, so both entry points apply the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class SeekBarPanelBinding implements ViewBinding {

    public final BLConstraintLayout rootView;

    /**
     * Holds the second of the two icon lookups in bind, not the first.
     */
    public final ImageView iconImage;
    public final RecyclerView listView;
    /**
     * The three bars share the SeekBar type, so which bar lands in which field depends only on
     * argument order in bind's constructor call.
     */
    public final SeekBar volumeBar;
    public final SeekBar brightnessBar;
    public final SeekBar speedBar;

    public SeekBarPanelBinding(
            BLConstraintLayout rootView,
            ImageView iconImage,
            RecyclerView listView,
            SeekBar volumeBar,
            SeekBar brightnessBar,
            SeekBar speedBar) {

        this.rootView = rootView;
        this.iconImage = iconImage;
        this.listView = listView;
        this.volumeBar = volumeBar;
        this.brightnessBar = brightnessBar;
        this.speedBar = speedBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SeekBarPanelBinding inflate(LayoutInflater inflater) {
        // Returns an unattached tree; the caller is responsible for placing getRoot() in a parent.
        return SeekBarPanelBinding.bind(
                inflater.inflate(2131558906, null, false));
    }

    public static SeekBarPanelBinding bind(View view) {

        int id;
        // Before each search id gets that child's ID, so when any of the ten lookups returns null
        // the break leaves id on it and the remaining ones are skipped; e.g. a missing speed bar
        // stops the search before the three percentage texts are looked up.
        missingId: {
            id = 2131362717;
            ImageView iconImage1 = ViewBindings.findChildViewById(view, id);
            if (iconImage1 == null) {
                break missingId;
            }

            id = 2131362718;
            ImageView iconImage2 = ViewBindings.findChildViewById(view, id);
            if (iconImage2 == null) {
                break missingId;
            }

            id = 2131363477;
            RecyclerView listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131363574;
            SeekBar volumeBar = ViewBindings.findChildViewById(view, id);
            if (volumeBar == null) {
                break missingId;
            }

            id = 2131363575;
            SeekBar brightnessBar = ViewBindings.findChildViewById(view, id);
            if (brightnessBar == null) {
                break missingId;
            }

            id = 2131363576;
            SeekBar speedBar = ViewBindings.findChildViewById(view, id);
            if (speedBar == null) {
                break missingId;
            }

            // These text views are required too: a null here throws just like a missing seek bar.
            id = 2131363794;
            TextView speedPercentText = ViewBindings.findChildViewById(view, id);
            if (speedPercentText == null) {
                break missingId;
            }

            id = 2131363799;
            TextView musicPercentText = ViewBindings.findChildViewById(view, id);
            if (musicPercentText == null) {
                break missingId;
            }

            id = 2131363840;
            TextView voicePercentText = ViewBindings.findChildViewById(view, id);
            if (voicePercentText == null) {
                break missingId;
            }

            id = 2131363883;
            TextView infoText = ViewBindings.findChildViewById(view, id);
            if (infoText == null) {
                break missingId;
            }

            // The cast needs the root to be a BLConstraintLayout, otherwise ClassCastException is
            // thrown.
            return new SeekBarPanelBinding((BLConstraintLayout) view, iconImage2, listView, volumeBar,
                    brightnessBar, speedBar);
        }
        // getResourceName turns the stored ID into its package, type and entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
