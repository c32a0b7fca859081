/*
 * Turns the live_fragment_send_red_envelopse_list layout into a binding for a ConstraintLayout
 * root holding a send TextView, a conditions-setting ConstraintLayout, two ImageViews, a
 * ProgressBar, two RadioGroups, a RecyclerView and a tip TextView. inflate builds the view tree
 * and hands its root to bind. bind resolves nine ids one after another and calls the private
 * constructor only when all nine are found, so every public field of a returned binding is
 * non-null. At the first failed lookup, bind stops and throws NullPointerException naming that id.
 * Callers reach the tree only through getRoot and the final fields.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_send_red_envelopse_list}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentSendRedEnvelopseListBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnSend;

    public final androidx.constraintlayout.widget.ConstraintLayout clConditionsSetting;

    public final android.widget.ImageView imageView;

    public final android.widget.ProgressBar progress;

    /**
     * radioGroup and typeGroup are distinct RadioGroups, so each keeps its own single checked
     * button independently of the other.
     */
    public final android.widget.RadioGroup radioGroup;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.ImageView secondImage;

    public final android.widget.TextView tvTip;

    public final android.widget.RadioGroup typeGroup;

    /**
     * Private, so instances come only from bind, which has already confirmed that all nine views
     * exist.
     */
    private LiveFragmentSendRedEnvelopseListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnSend, androidx.constraintlayout.widget.ConstraintLayout clConditionsSetting, android.widget.ImageView imageView, android.widget.ProgressBar progress, android.widget.RadioGroup radioGroup, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView secondImage, android.widget.TextView tvTip, android.widget.RadioGroup typeGroup) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.clConditionsSetting = clConditionsSetting;
        this.imageView = imageView;
        this.progress = progress;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.secondImage = secondImage;
        this.tvTip = tvTip;
        this.typeGroup = typeGroup;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentSendRedEnvelopseListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are left unresolved until the
        // caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentSendRedEnvelopseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is the layout's ConstraintLayout and not the parent. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.live_fragment_send_red_envelopse_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentSendRedEnvelopseListBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // The lookups run in field declaration order, from btn_send through type_group. If the
        // first eight views exist and type_group does not, id ends as R.id.type_group, break
        // leaves the block and the message names type_group.
        missingId:
        {
            id = R.id.btn_send;
            android.widget.TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.cl_conditions_setting;
            androidx.constraintlayout.widget.ConstraintLayout clConditionsSetting = ViewBindings.findChildViewById(rootView, id);
            if (clConditionsSetting == null) {
                break missingId;
            }
            id = R.id.image_view;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.progress;
            android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.radio_group;
            android.widget.RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.second_image;
            android.widget.ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.tv_tip;
            android.widget.TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }
            id = R.id.type_group;
            android.widget.RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
            if (typeGroup == null) {
                break missingId;
            }
            // The root is cast only here, after all nine lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            return new LiveFragmentSendRedEnvelopseListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnSend, clConditionsSetting, imageView, progress, radioGroup, recyclerView, secondImage, tvTip, typeGroup);
        }
        // Runs only after a break; id still holds the failing lookup's id, and getResourceName
        // turns it into a readable package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
