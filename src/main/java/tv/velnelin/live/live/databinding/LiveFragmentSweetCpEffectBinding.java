/*
 * Turns the live_fragment_sweet_cp_effect layout into a binding whose root is a FrameLayout
 * holding a single EvaAnimViewV3. bind looks up that one id and either returns the binding or
 * throws NullPointerException naming it.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_sweet_cp_effect}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentSweetCpEffectBinding implements ViewBinding {

    private final android.widget.FrameLayout rootView;

    public final com.yy.yyeva.view.EvaAnimViewV3 evaAnimView;

    /**
     * Private, so instances exist only after bind has found the animation view.
     */
    private LiveFragmentSweetCpEffectBinding(android.widget.FrameLayout rootView, com.yy.yyeva.view.EvaAnimViewV3 evaAnimView) {
        this.rootView = rootView;
        this.evaAnimView = evaAnimView;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentSweetCpEffectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentSweetCpEffectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives the FrameLayout root itself; attaching is left
        // to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.live_fragment_sweet_cp_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentSweetCpEffectBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // With one lookup there is one way to fail: a missing eva_anim_view breaks out with id
        // equal to R.id.eva_anim_view.
        missingId:
        {
            id = R.id.eva_anim_view;
            com.yy.yyeva.view.EvaAnimViewV3 evaAnimView = ViewBindings.findChildViewById(rootView, id);
            if (evaAnimView == null) {
                break missingId;
            }
            // The root is cast to FrameLayout rather than ConstraintLayout, so only a FrameLayout
            // root passes; any other type throws ClassCastException.
            return new LiveFragmentSweetCpEffectBinding((android.widget.FrameLayout) rootView, evaAnimView);
        }
        // Only eva_anim_view can be named here, as its full package:id/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
