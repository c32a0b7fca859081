/*
 * Binds the upgrade-benefits layout: a LinearLayout root holding a close button, current and next
 * level texts, a coin-progress text, a progress bar, profit-rate and salary texts, and a
 * RecyclerView. inflate creates the tree and passes it to bind, which finds the ten views one by
 * one and either returns a binding holding all of them or throws. Its errors carry a fixed short
 * name string, not a resource name looked up at runtime.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.live_center_upgrade_benefits: each view with an id, looked up once in bind().
 */
public final class LiveCenterUpgradeBenefitsBinding implements ViewBinding {
    /**
     * The root passed to bind and returned by getRoot; the cast in bind requires it to be a
     * LinearLayout.
     */
    private final android.widget.LinearLayout rootView;

    public final android.widget.Button closeButton;
    public final android.widget.TextView currentLevelText;
    public final android.widget.TextView nextLevelText;
    public final android.widget.TextView coinsProgressText;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView currentProfitRateText;
    public final android.widget.TextView nextProfitRateText;
    public final android.widget.TextView currentSalaryText;
    public final android.widget.TextView nextSalaryText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Parameter order follows field order. Several neighbours are TextViews, so swapping two of
     * them still compiles and binds the wrong text.
     */
    private LiveCenterUpgradeBenefitsBinding(android.widget.LinearLayout rootView, android.widget.Button closeButton, android.widget.TextView currentLevelText, android.widget.TextView nextLevelText, android.widget.TextView coinsProgressText, android.widget.ProgressBar progressBar, android.widget.TextView currentProfitRateText, android.widget.TextView nextProfitRateText, android.widget.TextView currentSalaryText, android.widget.TextView nextSalaryText, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.currentLevelText = currentLevelText;
        this.nextLevelText = nextLevelText;
        this.coinsProgressText = coinsProgressText;
        this.progressBar = progressBar;
        this.currentProfitRateText = currentProfitRateText;
        this.nextProfitRateText = nextProfitRateText;
        this.currentSalaryText = currentSalaryText;
        this.nextSalaryText = nextSalaryText;
        this.recyclerView = recyclerView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static LiveCenterUpgradeBenefitsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params and stays detached until
        // the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static LiveCenterUpgradeBenefitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater only reads parent's layout
        // params and the addView below does the attaching. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.live_center_upgrade_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static LiveCenterUpgradeBenefitsBinding bind(View rootView) {
        // Lookups run in declaration order and stop at the first null. When several views are
        // absent, only the first is reported, e.g. closeButton before recyclerView.
        android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        // The message text is a fixed string, so renaming an id in the layout also needs this text
        // changed to keep the error accurate.
        if (closeButton == null) throw new NullPointerException("Missing required view with ID: closeButton");
        android.widget.TextView currentLevelText = ViewBindings.findChildViewById(rootView, R.id.currentLevelText);
        if (currentLevelText == null) throw new NullPointerException("Missing required view with ID: currentLevelText");
        android.widget.TextView nextLevelText = ViewBindings.findChildViewById(rootView, R.id.nextLevelText);
        if (nextLevelText == null) throw new NullPointerException("Missing required view with ID: nextLevelText");
        android.widget.TextView coinsProgressText = ViewBindings.findChildViewById(rootView, R.id.coinsProgressText);
        if (coinsProgressText == null) throw new NullPointerException("Missing required view with ID: coinsProgressText");
        android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar == null) throw new NullPointerException("Missing required view with ID: progressBar");
        android.widget.TextView currentProfitRateText = ViewBindings.findChildViewById(rootView, R.id.currentProfitRateText);
        if (currentProfitRateText == null) throw new NullPointerException("Missing required view with ID: currentProfitRateText");
        android.widget.TextView nextProfitRateText = ViewBindings.findChildViewById(rootView, R.id.nextProfitRateText);
        if (nextProfitRateText == null) throw new NullPointerException("Missing required view with ID: nextProfitRateText");
        android.widget.TextView currentSalaryText = ViewBindings.findChildViewById(rootView, R.id.currentSalaryText);
        if (currentSalaryText == null) throw new NullPointerException("Missing required view with ID: currentSalaryText");
        android.widget.TextView nextSalaryText = ViewBindings.findChildViewById(rootView, R.id.nextSalaryText);
        if (nextSalaryText == null) throw new NullPointerException("Missing required view with ID: nextSalaryText");
        // findChildViewById's generic result is checked against the declared type, so an id on a
        // view that is not a RecyclerView fails here with a ClassCastException.
        androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: recyclerView");
        // Reached only after all ten lookups succeed, so every field of the new binding is
        // non-null.
        return new LiveCenterUpgradeBenefitsBinding((android.widget.LinearLayout) rootView, closeButton, currentLevelText, nextLevelText, coinsProgressText, progressBar, currentProfitRateText, nextProfitRateText, currentSalaryText, nextSalaryText, recyclerView);
    }
}
