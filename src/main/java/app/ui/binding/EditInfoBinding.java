/*
 * Binds the views of one inflated layout to typed, final fields. The static inflate method
 * inflates the layout from its integer resource ID and hands the root to bind; bind can also be
 * called directly with a root that was already inflated. bind looks up each required child in a
 * fixed order and throws a NullPointerException naming the first missing ID. Only when every
 * lookup succeeds does it call the constructor, and getRoot then returns the root it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

/**
 * Holds nineteen child view references plus the root. bind also requires nine further views, which
 * it checks for presence but does not keep, so those can be reached only by looking them up on the
 * root again.
 */
public final class EditInfoBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and every child field
     * was found beneath it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Each child field is assigned once, in the constructor. When the object comes from bind, each
     * field is non-null and of its declared type: bind throws before construction if any lookup
     * returns null, and the generic assignment throws ClassCastException if the view found has a
     * different type.
     */
    public final ConstraintLayout inputRow;
    public final EditText inputEditText;
    public final ImageView closeIcon;
    public final BLTextView saveButton;
    public final MaterialToolbar toolbar;
    public final TextView subtitleLabel;
    public final TextView descriptionText;
    public final BLTextView toolbarCenterAction;
    public final TextImageView firstIconText;
    public final BLTextView confirmButton;
    public final TextView toolbarPreviousText;
    public final TextView toolbarRightTopText;
    public final TextView toolbarTextView;
    public final TextImageView secondIconText;
    public final TextView hintText;
    public final BLTextView submitButton;
    public final TextView countText;
    public final View horizontalDivider;
    public final View verticalDivider;

    /**
     * Stores the arguments as given, with no null or type checks. Those guarantees come only from
     * bind, so code that calls this constructor directly must pass views that already meet them.
     */
    public EditInfoBinding(ConstraintLayout rootLayout,
                           ConstraintLayout inputRow,
                           EditText inputEditText,
                           ImageView closeIcon,
                           BLTextView saveButton,
                           MaterialToolbar toolbar,
                           TextView subtitleLabel,
                           TextView descriptionText,
                           BLTextView toolbarCenterAction,
                           TextImageView firstIconText,
                           BLTextView confirmButton,
                           TextView toolbarPreviousText,
                           TextView toolbarRightTopText,
                           TextView toolbarTextView,
                           TextImageView secondIconText,
                           TextView hintText,
                           BLTextView submitButton,
                           TextView countText,
                           View horizontalDivider,
                           View verticalDivider) {
        this.rootLayout = rootLayout;
        this.inputRow = inputRow;
        this.inputEditText = inputEditText;
        this.closeIcon = closeIcon;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.subtitleLabel = subtitleLabel;
        this.descriptionText = descriptionText;
        this.toolbarCenterAction = toolbarCenterAction;
        this.firstIconText = firstIconText;
        this.confirmButton = confirmButton;
        this.toolbarPreviousText = toolbarPreviousText;
        this.toolbarRightTopText = toolbarRightTopText;
        this.toolbarTextView = toolbarTextView;
        this.secondIconText = secondIconText;
        this.hintText = hintText;
        this.submitButton = submitButton;
        this.countText = countText;
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root comes back unattached and
     * without LayoutParams built from its XML layout attributes; the caller must add getRoot() to
     * a hierarchy itself. Any exception from bind propagates unchanged.
     */
    public static EditInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131559065, null, false));
    }

    /**
     * Finds every required child through ViewBindings.findChildViewById, which searches the
     * children of rootView rather than rootView itself, so rootView must be the root of the
     * inflated layout. Each lookup runs only when the previous one returned non-null. The nesting
     * is the whole validation: reaching the innermost block means all twenty-eight lookups
     * succeeded.
     */
    public static EditInfoBinding bind(View rootView) {
        // Reassigned just before every lookup, so on any failure it still holds the ID whose
        // lookup returned null; the error path after the nesting reads it to name the missing
        // view.
        int id;

        id = 2131362232;
        // Only presence is required here: the cast result is compared with null and then
        // discarded. A view with this ID that is not a BLConstraintLayout throws
        // ClassCastException instead of taking the missing-view path.
        if ((BLConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
            id = 2131362233;
            // The generic result is cast to the variable's type on assignment, and the same rule
            // holds for every stored lookup. An absent view gives null and leads to the failure
            // path; a view of the wrong type throws ClassCastException at once.
            ConstraintLayout inputRow = ViewBindings.findChildViewById(rootView, id);
            if (inputRow != null) {
                id = 2131362218;
                if ((BLConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = 2131362421;
                    EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
                    if (inputEditText != null) {
                        id = 2131362803;
                        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                        if (closeIcon != null) {
                            id = 2131362862;
                            // Another presence-only check: if this ImageView is absent, bind
                            // throws even though no field exposes it.
                            if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                id = 2131363033;
                                BLTextView saveButton = ViewBindings.findChildViewById(rootView, id);
                                if (saveButton != null) {
                                    id = 2131363760;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = 2131363900;
                                        TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleLabel != null) {
                                            id = 2131363919;
                                            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                            if (descriptionText != null) {
                                                id = 2131363921;
                                                BLTextView toolbarCenterAction = ViewBindings.findChildViewById(rootView, id);
                                                if (toolbarCenterAction != null) {
                                                    id = 2131363925;
                                                    // Two presence-only TextView checks in a row; both
                                                    // views must exist before firstIconText is looked
                                                    // up.
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                        id = 2131363952;
                                                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                            id = 2131363954;
                                                            TextImageView firstIconText = ViewBindings.findChildViewById(rootView, id);
                                                            if (firstIconText != null) {
                                                                id = 2131363971;
                                                                BLTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
                                                                if (confirmButton != null) {
                                                                    id = 2131364048;
                                                                    // Like the earlier unkept lookups, this one gates
                                                                    // every later lookup. A layout without this view
                                                                    // makes bind throw even though no field refers to
                                                                    // it.
                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                        id = 2131364076;
                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                            id = 2131364092;
                                                                            TextView toolbarPreviousText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (toolbarPreviousText != null) {
                                                                                id = 2131364093;
                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                    id = 2131364096;
                                                                                    TextView toolbarRightTopText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (toolbarRightTopText != null) {
                                                                                        id = 2131364163;
                                                                                        TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbarTextView != null) {
                                                                                            id = 2131364164;
                                                                                            TextImageView secondIconText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (secondIconText != null) {
                                                                                                id = 2131364185;
                                                                                                TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (hintText != null) {
                                                                                                    id = 2131364430;
                                                                                                    BLTextView submitButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (submitButton != null) {
                                                                                                        id = 2131364461;
                                                                                                        // The last presence-only check; countText and both
                                                                                                        // dividers are looked up only after it passes.
                                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                            id = 2131364524;
                                                                                                            TextView countText = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (countText != null) {
                                                                                                                id = 2131364607;
                                                                                                                View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (horizontalDivider != null) {
                                                                                                                    id = 2131364612;
                                                                                                                    View verticalDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    // The final lookup. Passing it is the only route to
                                                                                                                    // construction; every other path falls through to
                                                                                                                    // the throw below.
                                                                                                                    if (verticalDivider != null) {
                                                                                                                        // The root is cast only here, after all children
                                                                                                                        // have been found. A rootView that is not a
                                                                                                                        // ConstraintLayout therefore fails with
                                                                                                                        // ClassCastException rather than the missing-view
                                                                                                                        // message, and only when every child exists.
                                                                                                                        return new EditInfoBinding((ConstraintLayout) rootView,
                                                                                                                                                   inputRow,
                                                                                                                                                   inputEditText,
                                                                                                                                                   closeIcon,
                                                                                                                                                   saveButton,
                                                                                                                                                   toolbar,
                                                                                                                                                   subtitleLabel,
                                                                                                                                                   descriptionText,
                                                                                                                                                   toolbarCenterAction,
                                                                                                                                                   firstIconText,
                                                                                                                                                   confirmButton,
                                                                                                                                                   toolbarPreviousText,
                                                                                                                                                   toolbarRightTopText,
                                                                                                                                                   toolbarTextView,
                                                                                                                                                   secondIconText,
                                                                                                                                                   hintText,
                                                                                                                                                   submitButton,
                                                                                                                                                   countText,
                                                                                                                                                   horizontalDivider,
                                                                                                                                                   verticalDivider);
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

        // Reached only when some lookup returned null. For example, if the first three lookups
        // succeed and the fourth, for inputEditText, returns null, id still holds that EditText's
        // ID, and getResourceName turns it into its full resource name. getResourceName throws
        // Resources.NotFoundException if the ID has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers get either a fully populated binding
        // or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Satisfies ViewBinding by returning the stored root: either the view inflate created or the
     * one passed to bind.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }}
