/*
 * Exposes four container-and-text pairs of one inflated stats row as typed fields: fans, follows,
 * balance and income, each a LinearLayout with its TextView. inflate hands the new root to bind.
 * bind finds the eight children in a fixed order and throws on the first missing one, so a binding
 * never holds a null view.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_person_info_user_stats. Fans, follows and, on the own profile, balance and income.
 */
public final class MePersonInfoUserStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container and its TextView are separate fields, so a caller can hide the whole block or
   * attach listeners to it independently of setting the number it shows.
   */
  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final LinearLayout llFollows;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final TextView tvIncome;

  private MePersonInfoUserStatsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFans, @NonNull TextView tvFans, @NonNull LinearLayout llFollows, @NonNull TextView tvFollows, @NonNull LinearLayout llBalance, @NonNull TextView tvBalance, @NonNull LinearLayout llIncome, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.llFans = llFans;
    this.tvFans = tvFans;
    this.llFollows = llFollows;
    this.tvFollows = tvFollows;
    this.llBalance = llBalance;
    this.tvBalance = tvBalance;
    this.llIncome = llIncome;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout instead of View, narrowing the return type of ViewBinding.getRoot so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static MePersonInfoUserStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MePersonInfoUserStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value the new root rather than parent, and the attach step below does
    // the same job by hand.
    View root = inflater.inflate(R.layout.me_person_info_user_stats, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MePersonInfoUserStatsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The containers and texts are checked in interleaved order. Example: if both tv_fans and
      // ll_balance are absent, the exception names tv_fans.
      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.ll_follows;
      LinearLayout llFollows = ViewBindings.findChildViewById(rootView, id);
      if (llFollows == null) {
        break missingId;
      }

      id = R.id.tv_follows;
      TextView tvFollows = ViewBindings.findChildViewById(rootView, id);
      if (tvFollows == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // This runs only when all eight views were found, and the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new MePersonInfoUserStatsBinding((LinearLayout) rootView, llFans, tvFans, llFollows, tvFollows, llBalance, tvBalance, llIncome, tvIncome);
    }
    // getResourceName gives the id's package:type/name text for the message, and it throws
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
