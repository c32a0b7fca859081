/*
 * Binds the header section layout. inflate() builds the view tree and always passes it through
 * bind(). bind() resolves eleven views by id: two Buttons, five TextViews, two ProgressBars and
 * two plain Views. It hands them with the root to the private constructor. The fields are public
 * and final, so callers can change widget state such as text, progress or listeners through them,
 * but cannot replace a view once bound.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_live_center_header_section: each view with an id, looked up once in bind().
 */
public final class MeActivityLiveCenterHeaderSectionBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot(), which returns it as a LinearLayout.
     */
    private final android.widget.LinearLayout rootView;

    /**
     * The reference is fixed after bind(), but the Button itself stays mutable, so listeners and
     * text are set through this field.
     */
    public final android.widget.Button rulesButton;
    public final android.widget.Button upgradeBenefitsButton;
    public final android.widget.TextView reportTimeText;
    public final android.widget.TextView currentLevelText;
    public final android.widget.TextView nextLevelText;
    public final android.widget.TextView coinsText;
    /**
     * The binding sets no max or progress on either bar; they hold whatever the layout gives them
     * until a caller changes them.
     */
    public final android.widget.ProgressBar coinsProgress;
    public final android.widget.TextView validDaysText;
    public final android.view.View salaryReachedView;
    public final android.widget.ProgressBar validDaysProgress;
    public final android.view.View levelCard;

    private MeActivityLiveCenterHeaderSectionBinding(android.widget.LinearLayout rootView, android.widget.Button rulesButton, android.widget.Button upgradeBenefitsButton, android.widget.TextView reportTimeText, android.widget.TextView currentLevelText, android.widget.TextView nextLevelText, android.widget.TextView coinsText, android.widget.ProgressBar coinsProgress, android.widget.TextView validDaysText, android.view.View salaryReachedView, android.widget.ProgressBar validDaysProgress, android.view.View levelCard) {
        this.rootView = rootView;
        this.rulesButton = rulesButton;
        this.upgradeBenefitsButton = upgradeBenefitsButton;
        this.reportTimeText = reportTimeText;
        this.currentLevelText = currentLevelText;
        this.nextLevelText = nextLevelText;
        this.coinsText = coinsText;
        this.coinsProgress = coinsProgress;
        this.validDaysText = validDaysText;
        this.salaryReachedView = salaryReachedView;
        this.validDaysProgress = validDaysProgress;
        this.levelCard = levelCard;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attach, so the caller must add getRoot() to a container itself.
     */
    public static MeActivityLiveCenterHeaderSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeActivityLiveCenterHeaderSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand, so the return is always this root and not
        // parent. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.me_activity_live_center_header_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static MeActivityLiveCenterHeaderSectionBinding bind(View rootView) {
        // findChildViewById is generic, so assigning its result to a Button inserts a cast. A view
        // with this id but another type throws ClassCastException here rather than the
        // NullPointerException below.
        android.widget.Button rulesButton = ViewBindings.findChildViewById(rootView, R.id.rulesButton);
        if (rulesButton == null) throw new NullPointerException("Missing required view with ID: rulesButton");
        android.widget.Button upgradeBenefitsButton = ViewBindings.findChildViewById(rootView, R.id.upgradeBenefitsButton);
        if (upgradeBenefitsButton == null) throw new NullPointerException("Missing required view with ID: upgradeBenefitsButton");
        android.widget.TextView reportTimeText = ViewBindings.findChildViewById(rootView, R.id.reportTimeText);
        if (reportTimeText == null) throw new NullPointerException("Missing required view with ID: reportTimeText");
        android.widget.TextView currentLevelText = ViewBindings.findChildViewById(rootView, R.id.currentLevelText);
        if (currentLevelText == null) throw new NullPointerException("Missing required view with ID: currentLevelText");
        android.widget.TextView nextLevelText = ViewBindings.findChildViewById(rootView, R.id.nextLevelText);
        if (nextLevelText == null) throw new NullPointerException("Missing required view with ID: nextLevelText");
        android.widget.TextView coinsText = ViewBindings.findChildViewById(rootView, R.id.coinsText);
        if (coinsText == null) throw new NullPointerException("Missing required view with ID: coinsText");
        // The same cast rule holds for ProgressBar. The checks stop at the first null, so a layout
        // missing several ids reports only the earliest one in this order.
        android.widget.ProgressBar coinsProgress = ViewBindings.findChildViewById(rootView, R.id.coinsProgress);
        if (coinsProgress == null) throw new NullPointerException("Missing required view with ID: coinsProgress");
        android.widget.TextView validDaysText = ViewBindings.findChildViewById(rootView, R.id.validDaysText);
        if (validDaysText == null) throw new NullPointerException("Missing required view with ID: validDaysText");
        // salaryReachedView and levelCard are typed as plain View, so their lookups never fail on
        // type, only on absence.
        android.view.View salaryReachedView = ViewBindings.findChildViewById(rootView, R.id.salaryReachedView);
        if (salaryReachedView == null) throw new NullPointerException("Missing required view with ID: salaryReachedView");
        android.widget.ProgressBar validDaysProgress = ViewBindings.findChildViewById(rootView, R.id.validDaysProgress);
        if (validDaysProgress == null) throw new NullPointerException("Missing required view with ID: validDaysProgress");
        android.view.View levelCard = ViewBindings.findChildViewById(rootView, R.id.levelCard);
        if (levelCard == null) throw new NullPointerException("Missing required view with ID: levelCard");
        // Arguments must follow the constructor's parameter order. Neighbouring TextViews share a
        // type, so swapping two of them would compile and silently bind the wrong views.
        return new MeActivityLiveCenterHeaderSectionBinding((android.widget.LinearLayout) rootView, rulesButton, upgradeBenefitsButton, reportTimeText, currentLevelText, nextLevelText, coinsText, coinsProgress, validDaysText, salaryReachedView, validDaysProgress, levelCard);
    }
}
