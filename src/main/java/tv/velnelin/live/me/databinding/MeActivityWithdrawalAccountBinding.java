/*
 * Gives typed access to six child views of the withdrawal-account layout under a ConstraintLayout
 * root. inflate creates the tree, optionally attaching it to a parent, and passes it to bind. bind
 * looks up each view by id in field order and builds the instance only if all six are present;
 * otherwise it throws a NullPointerException naming the first missing id. Instances hold only
 * these final references and share no state.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_withdrawal_account. Payout account: method step and information step.
 */
public final class MeActivityWithdrawalAccountBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and is exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BLTextView backButton;

  @NonNull
  public final BLTextView nextButton;

  /**
   * Only the reference is held. Nothing here sets an adapter, so the pager shows no pages until a
   * caller gives it one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private MeActivityWithdrawalAccountBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView tabText, @NonNull TextView titleText, @NonNull BLTextView backButton, @NonNull BLTextView nextButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabText = tabText;
    this.titleText = titleText;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails in parent.addView. Inflation itself never
   * attaches, so bind always receives the inflated root and not the parent.
   */
  @NonNull
  public static MeActivityWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_activity_withdrawal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityWithdrawalAccountBinding bind(@NonNull View rootView) {
    // Holds the last id tried. After a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.back_button;
      BLTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      BLTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The final lookup; a null here still ends in the same error path as the earlier ones.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new MeActivityWithdrawalAccountBinding((ConstraintLayout) rootView, toolbar, tabText, titleText, backButton, nextButton, viewPager);
    }
    // Turns the id into its package:id/name string for the message. For example, a missing
    // view_pager gives a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
