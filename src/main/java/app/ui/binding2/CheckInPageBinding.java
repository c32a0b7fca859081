/*
 * Gives typed access to a scrolling layout whose root is a NestedScrollView, including two
 * sub-bindings for included sections. inflate creates a detached tree and hands it to bind. bind
 * checks every required child id in a fixed order and binds the two included sections through
 * their own bind methods as it reaches them. It returns the holder only when nothing is missing;
 * otherwise it throws naming the first missing id. Each call to bind builds a new, independent
 * holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.activity.ui.view.CheckInListView;

public final class CheckInPageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BLTextView submitButton;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final CheckInListView checkInList;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final ConstraintLayout fourthRow;

  /**
   * Binding for the included section found at 2131362667, built by CheckInDayBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final CheckInDayBinding dayBinding;

  /**
   * Binding for the included section found at 2131362672, built by CheckInSummaryBinding.bind.
   */
  @NonNull
  public final CheckInSummaryBinding summaryBinding;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  public CheckInPageBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView submitButton, @NonNull SwitchCompat toggle,
      @NonNull CheckInListView checkInList, @NonNull RecyclerView dayList,
      @NonNull ConstraintLayout firstRow, @NonNull ConstraintLayout secondRow,
      @NonNull ConstraintLayout thirdRow, @NonNull ConstraintLayout fourthRow,
      @NonNull CheckInDayBinding dayBinding, @NonNull CheckInSummaryBinding summaryBinding,
      @NonNull RecyclerView rewardList, @NonNull TextView dateText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.toggle = toggle;
    this.checkInList = checkInList;
    this.dayList = dayList;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.dayBinding = dayBinding;
    this.summaryBinding = summaryBinding;
    this.rewardList = rewardList;
    this.dateText = dateText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the caller must attach getRoot() to a container;
    // bind then validates it.
    return bind(inflater.inflate(2131558456, null, false));
  }

  @NonNull
  public static CheckInPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks here with id unchanged. The exception
    // therefore always names the earliest missing view in this order, even if later ones are
    // missing too.
    missingId: {
      id = 2131362022;
      BLTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362009;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = 2131362097;
      CheckInListView checkInList = ViewBindings.findChildViewById(rootView, id);
      if (checkInList == null) {
        break missingId;
      }

      id = 2131362205;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = 2131362239;
      ConstraintLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131362240;
      ConstraintLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131362242;
      ConstraintLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // topContainer is required to exist; a null here aborts the bind like any other lookup.
      id = 2131362282;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The view found at 2131362283 is what the constructor stores in the fourthRow field.
      id = 2131362283;
      ConstraintLayout tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      // The included section's root is fetched as a plain View and checked for null before its own
      // binding is built.
      id = 2131362667;
      View dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }
      // CheckInDayBinding.bind runs at once on the found view, so any exception it raises
      // propagates from here before the remaining lookups run.
      CheckInDayBinding binding_dayContainer = CheckInDayBinding.bind(dayContainer);

      // The summary section follows the same two steps: a null check first, then
      // CheckInSummaryBinding.bind on the found view.
      id = 2131362672;
      View summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      CheckInSummaryBinding binding_summaryLayout = CheckInSummaryBinding.bind(summaryLayout);

      id = 2131363501;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      // summaryTitle is required like the rest; if it is missing, the bind fails at this point.
      id = 2131363993;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = 2131363994;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = 2131363997;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // tvTwo is the last lookup, so it is reported only when every earlier view was found.
      id = 2131364446;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after all lookups and both sub-bindings succeed; a
      // root of another type throws ClassCastException here.
      return new CheckInPageBinding((NestedScrollView) rootView, submitButton, toggle,
          checkInList, dayList, firstRow, secondRow, thirdRow, tvFour, binding_dayContainer,
          binding_summaryLayout, rewardList, tvDate, tvTotal);
    }
    // This is reached only through a break. The raw integer id becomes a package:type/entry name,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
