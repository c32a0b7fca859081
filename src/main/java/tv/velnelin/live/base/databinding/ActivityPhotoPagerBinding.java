/*
 * Binds the photo pager screen's root LinearLayout, its Banner and its save button, each found by
 * id once in bind. Both inflate overloads end in bind, which throws with the first id not found
 * instead of returning a partial binding.
 */
package tv.velnelin.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.youth.banner.Banner;
import tv.velnelin.live.base.R;

/**
 * View binding of the layout {@code activity_photo_pager}: the views the code reads, each looked up once by id.
 */
public final class ActivityPhotoPagerBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final Banner banner;

    public final android.widget.Button saveButton;

    /**
     * Private; only bind constructs it, after both lookups have succeeded.
     */
    private ActivityPhotoPagerBinding(android.widget.LinearLayout rootView, Banner banner, android.widget.Button saveButton) {
        this.rootView = rootView;
        this.banner = banner;
        this.saveButton = saveButton;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPhotoPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhotoPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent used only for layout params. attachToParent true then
        // adds the root and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_photo_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPhotoPagerBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.saveButton;
            android.widget.Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, because the layout's root is cast to one.
            return new ActivityPhotoPagerBinding((android.widget.LinearLayout) rootView, banner, saveButton);
        }
        // Runs only after a break: for example, id is R.id.saveButton when the banner was found
        // but the button was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
