/*
 * Binds a footer made of a title text and an included result section, whose binding is built
 * inside bind. It is reached either by inflating its own layout or through the contribution rank
 * layout binding, which calls bind on the included footer root.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_contribution_rank_layout_footer}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkContributionRankLayoutFooterBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Wraps the included result root; the result section's nine views are read through it.
     */
    public final LiveFragmentPkContributionRankResultBinding resultBinding;

    public final android.widget.TextView titleText;

    private LiveFragmentPkContributionRankLayoutFooterBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, LiveFragmentPkContributionRankResultBinding resultBinding, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.resultBinding = resultBinding;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentPkContributionRankLayoutFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly.
     */
    public static LiveFragmentPkContributionRankLayoutFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_contribution_rank_layout_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * result_binding is checked first and its nested bind runs next, so a missing view inside the
     * result section is reported before title_text is looked up.
     */
    public static LiveFragmentPkContributionRankLayoutFooterBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.result_binding;
            View resultBindingView = ViewBindings.findChildViewById(rootView, id);
            if (resultBindingView == null) {
                break missingId;
            }
            // Throws NullPointerException naming the result layout's missing id, or
            // ClassCastException if that included root is not a ConstraintLayout.
            LiveFragmentPkContributionRankResultBinding resultBinding = LiveFragmentPkContributionRankResultBinding.bind(resultBindingView);
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only after the nested result binding and the title text both resolved.
            return new LiveFragmentPkContributionRankLayoutFooterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, resultBinding, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
