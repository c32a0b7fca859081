/*
 * Gives typed access to the RTP screen's root CoordinatorLayout and seventeen required descendant
 * views through final fields. Both inflate overloads funnel into bind. bind searches for the views
 * one at a time in declaration order, from coordinator down to listView, and builds an instance
 * only when every one is present. A single missing id ends the search there and raises a
 * NullPointerException naming it. A layout edit that drops or renames any of these ids therefore
 * fails on first inflation instead of leaving a null field.
 */
package tv.velnelin.live.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.statelayout.StateLayout;
import tv.velnelin.live.R;

/**
 * Views of R.layout.home_activity_game_rtp (GameRtpActivity): the featured game (cover, icon, name, heat, RTP, hot and cold switch, play button, online avatars) and the RTP table with its two sort switches.
 */
public final class HomeActivityGameRtpBinding implements ViewBinding {
  /**
   * The inflated root handed back by getRoot; distinct from the coordinator field below.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A CoordinatorLayout nested beneath the root. findChildViewById searches only inside the root's
   * children, so this can never be the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as TextView, not ImageView, so only TextView methods, such as text or compound
   * drawables, are available on it.
   */
  @NonNull
  public final TextView badgeImage;

  /**
   * Also a TextView; the field's type, not its name, decides what can be set on it.
   */
  @NonNull
  public final TextView avatarImage;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView titleText;

  /**
   * One of two RecyclerViews here; each shows rows only once the caller gives it a layout manager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView secondListView;

  /**
   * firstRadio and secondRadio are plain TextViews, not RadioButtons, so nothing in the views
   * keeps them mutually exclusive. Any selected state has to be tracked by the caller.
   */
  @NonNull
  public final TextView firstRadio;

  @NonNull
  public final TextView secondRadio;

  @NonNull
  public final RecyclerView listView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeActivityGameRtpBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinator, @NonNull Toolbar toolbar, @NonNull StateLayout stateLayout, @NonNull LinearLayout containerLayout, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView titleLabel, @NonNull TextView subtitleLabel, @NonNull TextView statusText, @NonNull TextView badgeImage, @NonNull TextView avatarImage, @NonNull TextView counterText, @NonNull TextView titleText, @NonNull RecyclerView secondListView, @NonNull TextView firstRadio, @NonNull TextView secondRadio, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.stateLayout = stateLayout;
    this.containerLayout = containerLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.statusText = statusText;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.counterText = counterText;
    this.titleText = titleText;
    this.secondListView = secondListView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.listView = listView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityGameRtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root's XML layout_ attributes are dropped until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityGameRtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so parent only supplies layout params. The manual addView below
    // then does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_game_rtp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityGameRtpBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // id tracks the view being searched. Breaking out leaves it on the failed lookup: if toolbar
    // is found but stateLayout is not, id is R.id.state_layout when control reaches the throw.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.badge_image;
      TextView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      TextView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_list_view;
      RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);
      if (secondListView == null) {
        break missingId;
      }

      id = R.id.first_radio;
      TextView firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.second_radio;
      TextView secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new HomeActivityGameRtpBinding((CoordinatorLayout) rootView, coordinator, toolbar, stateLayout, containerLayout, leftIcon, rightIcon, titleLabel, subtitleLabel, statusText, badgeImage, avatarImage, counterText, titleText, secondListView, firstRadio, secondRadio, listView);
    }
    // Converts the numeric id into its readable resource name, such as one ending in id/list_view,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
