/*
 * Binds a card layout with a ConstraintLayout root and a required image, label and BLView divider,
 * plus three optional public fields. bind checks the required three in order and throws a
 * NullPointerException naming the first absent one. After constructing the binding it fills the
 * optional fields, which remain null when their views are missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

public final class ItemCardBinding implements ViewBinding {

  /**
   * Optional: assigned in bind without a null check.
   */
  public android.widget.ImageView ivLottery;

  public android.widget.TextView tvLotteryName;

  /**
   * Typed as plain View, so any view with that id fits.
   */
  public android.view.View viewShadow;
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final BLView divider;

    public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView label, @NonNull BLView divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558901, null, false));
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id changes before each search so the throw below names the view that failed; e.g. if
            // 2131364236 is absent, the icon has passed and the label lookup breaks with id still
            // 2131364236.
            id = 2131362885;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131364236;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = 2131364622;
            BLView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            ItemCardBinding binding = new ItemCardBinding((ConstraintLayout) rootView, icon, label, divider);
            // No presence check here: absent views give null fields, not an exception.
            binding.ivLottery = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.iv_lottery);
            binding.tvLotteryName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.tv_lottery_name);
            binding.viewShadow = (android.view.View) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.view_shadow);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
