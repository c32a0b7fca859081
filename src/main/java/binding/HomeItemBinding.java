/*
 * Binds one page of the game banner. inflate creates the page, and bind looks up seven required
 * children by id in declaration order: the cover, tag and icon images, the name, heat and RTP
 * texts, and the avatar list. The shared id variable records which lookup is running, so the first
 * absent view ends bind with its resource name. The finished object only holds these references.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of one page of the game banner on the Discovery page (GameBannerAdapter): cover, tag, icon, name, heat, RTP and the players' avatars.
 */
public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView rtpView;

  @NonNull
  public final RecyclerView rvAvatars;

  private HomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover, @NonNull ImageView ivTag, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvHot, @NonNull TextView rtpView, @NonNull RecyclerView rvAvatars) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvHot = tvHot;
    this.rtpView = rtpView;
    this.rvAvatars = rvAvatars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. Use the three-argument form
    // when the page goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout inflated is home_item_game_banner, matching the ids looked up below. The parent
    // only supplies LayoutParams; attaching happens in the next step.
    View root = inflater.inflate(R.layout.home_item_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        // Leaves the labelled block with id still set to R.id.iv_cover. The later lookups are
        // skipped, so only the first missing view is reported.
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.rtp_view;
      TextView rtpView = ViewBindings.findChildViewById(rootView, id);
      if (rtpView == null) {
        break missingId;
      }

      id = R.id.rv_avatars;
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded, so every public field is
      // non-null. The cast requires the layout root to be a ConstraintLayout.
      return new HomeItemBinding((ConstraintLayout) rootView, ivCover, ivTag, ivIcon, tvName, tvHot, rtpView, rvAvatars);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tv_hot is reported by that name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
