/*
 * Binds a settings panel layout rooted at a BLConstraintLayout, keeping a button, an inner panel,
 * two image views, a progress bar, a RecyclerView, two radio groups and a title text view. bind()
 * runs seventeen lookups in a fixed order and requires every one, but only nine of the found views
 * reach the constructor; a plain view, four radio buttons and three text views are checked and
 * then dropped. The first missing child ends the lookups and is reported by resource name in a
 * NullPointerException. Constructor arguments map to fields by position, and several local names
 * differ from the fields they fill.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSettingsBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * The inner panel found by the second lookup, distinct from the root even though both are
     * BLConstraintLayout instances.
     */
    @NonNull
    public final BLConstraintLayout panelLayout;

    /**
     * Filled from the local named secondImage in bind(), not from the view later stored in the
     * secondImage field.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup typeGroup;

    /**
     * Filled from the local verifyViewImage, the later of the two image lookups.
     */
    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView titleText;

    public RoomSettingsBinding(@NonNull BLConstraintLayout rootView,
            @NonNull MaterialButton button, @NonNull BLConstraintLayout panelLayout,
            @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull RadioGroup radioGroup,
            @NonNull RadioGroup typeGroup, @NonNull ImageView secondImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.panelLayout = panelLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.radioGroup = radioGroup;
        this.typeGroup = typeGroup;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558812, null, false));
    }

    @NonNull
    public static RoomSettingsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break reports the exact failing child; for example if
        // the first five lookups succeed and the first radio button is missing, the message names
        // that radio button and the eleven later lookups never run.
        missingId: {
            id = 2131362046;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362046);
            if (button == null) {
                break missingId;
            }

            id = 2131362124;
            BLConstraintLayout panelLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362124);
            if (panelLayout == null) {
                break missingId;
            }

            id = 2131362381;
            BLView placeholderText = (BLView) ViewBindings.findChildViewById(rootView, 2131362381);
            if (placeholderText == null) {
                break missingId;
            }

            id = 2131362941;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362941);
            if (secondImage == null) {
                break missingId;
            }

            id = 2131363442;
            ProgressBar secondProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131363442);
            if (secondProgress == null) {
                break missingId;
            }

            id = 2131363472;
            // The four radio buttons are required to exist but are not stored; callers must look
            // them up again by id from getRoot().
            BLRadioButton typeFirstRadio = (BLRadioButton) ViewBindings.findChildViewById(rootView, 2131363472);
            if (typeFirstRadio == null) {
                break missingId;
            }

            id = 2131363473;
            BLRadioButton typeSecondRadio = (BLRadioButton) ViewBindings.findChildViewById(rootView, 2131363473);
            if (typeSecondRadio == null) {
                break missingId;
            }

            id = 2131363474;
            BLRadioButton typeThirdRadio = (BLRadioButton) ViewBindings.findChildViewById(rootView, 2131363474);
            if (typeThirdRadio == null) {
                break missingId;
            }

            id = 2131363475;
            BLRadioButton typeFourRadio = (BLRadioButton) ViewBindings.findChildViewById(rootView, 2131363475);
            if (typeFourRadio == null) {
                break missingId;
            }

            id = 2131363500;
            RecyclerView verifyOneTimeRoomRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363500);
            if (verifyOneTimeRoomRecyclerView == null) {
                break missingId;
            }

            id = 2131363520;
            RadioGroup verifyRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, 2131363520);
            if (verifyRadioGroup == null) {
                break missingId;
            }

            id = 2131363521;
            RadioGroup verifyTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, 2131363521);
            if (verifyTypeGroup == null) {
                break missingId;
            }

            id = 2131364009;
            TextView verifyTypeText = (TextView) ViewBindings.findChildViewById(rootView, 2131364009);
            if (verifyTypeText == null) {
                break missingId;
            }

            id = 2131364075;
            TextView verifyView = (TextView) ViewBindings.findChildViewById(rootView, 2131364075);
            if (verifyView == null) {
                break missingId;
            }

            id = 2131364366;
            ImageView verifyViewImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131364366);
            if (verifyViewImage == null) {
                break missingId;
            }

            id = 2131364461;
            TextView verifyViewTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131364461);
            if (verifyViewTitle == null) {
                break missingId;
            }

            // Last required lookup; it is only checked, so a layout lacking it still fails bind()
            // even though no field holds it.
            id = 2131364463;
            BLTextView verifyViewView = (BLTextView) ViewBindings.findChildViewById(rootView, 2131364463);
            if (verifyViewView == null) {
                break missingId;
            }

            // Positional mapping: secondImage fills imageView, secondProgress fills progressBar,
            // the recycler fills recyclerView, verifyRadioGroup and verifyTypeGroup fill
            // radioGroup and typeGroup, verifyViewImage fills secondImage and verifyViewTitle
            // fills titleText.
            return new RoomSettingsBinding((BLConstraintLayout) rootView, button, panelLayout,
                    secondImage, secondProgress, verifyOneTimeRoomRecyclerView, verifyRadioGroup,
                    verifyTypeGroup, verifyViewImage, verifyViewTitle);
        }
        // id still holds the failed lookup's value here, and getResourceName turns it into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
