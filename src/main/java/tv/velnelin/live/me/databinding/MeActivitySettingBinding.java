/*
 * Maps an inflated me_activity_setting tree onto ten typed child references: a toolbar, seven
 * ConstraintLayouts, one TextView and a BLTextView. inflate creates the tree from the layout and
 * passes it to bind. bind searches each id in a fixed order and breaks out on the first one not
 * found. That id is then turned into a NullPointerException message, so a constructed binding has
 * every field set. The root must be a ConstraintLayout.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_setting. Settings hub.
 */
public final class MeActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout constraintLayoutBindPhone;

  @NonNull
  public final ConstraintLayout layoutAccountSecurity;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutBlackList;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final ConstraintLayout layoutCheckUpdate;

  /**
   * The only plain TextView among the fields; it uses the same R.id.price_text that holds a
   * ConstraintLayout in the person-info binding, so the type depends on which layout was inflated.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout layoutAboutUs;

  /**
   * BLTextView comes from the com.noober.background library; the view under btn_logout must be of
   * that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView btnLogout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private MeActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout constraintLayoutBindPhone, @NonNull ConstraintLayout layoutAccountSecurity, @NonNull ConstraintLayout layoutLanguage, @NonNull ConstraintLayout layoutBlackList, @NonNull ConstraintLayout layoutFeedback, @NonNull ConstraintLayout layoutCheckUpdate, @NonNull TextView priceText, @NonNull ConstraintLayout layoutAboutUs, @NonNull BLTextView btnLogout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.constraintLayoutBindPhone = constraintLayoutBindPhone;
    this.layoutAccountSecurity = layoutAccountSecurity;
    this.layoutLanguage = layoutLanguage;
    this.layoutBlackList = layoutBlackList;
    this.layoutFeedback = layoutFeedback;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.priceText = priceText;
    this.layoutAboutUs = layoutAboutUs;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the root receive LayoutParams from it, while attaching stays manual and
    // is controlled by attachToParent.
    View root = inflater.inflate(R.layout.me_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the id being tried; after a break it still holds the one that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checks run in field order. Example: if both layout_language and btn_logout are absent, the
      // message names only layout_language, because the break happens at the first.
      id = R.id.constraint_layout_bind_phone;
      ConstraintLayout constraintLayoutBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBindPhone == null) {
        break missingId;
      }

      id = R.id.layout_account_security;
      ConstraintLayout layoutAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountSecurity == null) {
        break missingId;
      }

      id = R.id.layout_language;
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_black_list;
      ConstraintLayout layoutBlackList = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackList == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      ConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_check_update;
      ConstraintLayout layoutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.layout_about_us;
      ConstraintLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      BLTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      return new MeActivitySettingBinding((ConstraintLayout) rootView, toolbar, constraintLayoutBindPhone, layoutAccountSecurity, layoutLanguage, layoutBlackList, layoutFeedback, layoutCheckUpdate, priceText, layoutAboutUs, btnLogout);
    }
    // getResourceName resolves the numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
