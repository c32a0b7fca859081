/*
 * Binds a seat layout whose views come in numbered groups of three: Lottie animations, ImageViews,
 * BLImageViews, TextImageViews, UserLevelTextViews, TextViews and UserAvatars. inflate creates the
 * layout with no parent and calls bind. bind resolves thirty-three child ids in a fixed order and
 * stops at the first one that is not found. Twenty-seven of those views become public final fields
 * next to the root. The other six, three ConstraintLayouts and three FrameLayouts, are only
 * checked for presence. The root itself must be a ConstraintLayout, and it is cast only after
 * every lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLImageView;

import tv.velnelin.live.common.ui.widget.TextImageView;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

public final class LiveSeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The three animations are the first three lookups in bind, so a layout missing any of them is
   * reported before any other view is checked.
   */
  @NonNull
  public final LottieAnimationView animation1;

  @NonNull
  public final LottieAnimationView animation2;

  @NonNull
  public final LottieAnimationView animation3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * The three BLImageViews sit between the two ImageView groups, in the field list, the
   * constructor and the lookup order alike.
   */
  @NonNull
  public final BLImageView blImage1;

  @NonNull
  public final BLImageView blImage2;

  @NonNull
  public final BLImageView blImage3;

  /**
   * Second group of three ImageViews. bind looks them up after the BLImageViews, not next to
   * image1 to image3.
   */
  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final TextImageView textImage1;

  @NonNull
  public final TextImageView textImage2;

  @NonNull
  public final TextImageView textImage3;

  /**
   * The three UserLevelTextViews come right after the TextImageViews in every list here, and just
   * before the six plain TextViews.
   */
  @NonNull
  public final UserLevelTextView levelText1;

  @NonNull
  public final UserLevelTextView levelText2;

  @NonNull
  public final UserLevelTextView levelText3;

  /**
   * The six TextViews come in two groups of three, text1 to text3 and text4 to text6, and bind
   * looks them up in that order.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * The avatars are the last three lookups. bind reaches them only when all thirty earlier views
   * have been found.
   */
  @NonNull
  public final UserAvatar avatar1;

  @NonNull
  public final UserAvatar avatar2;

  @NonNull
  public final UserAvatar avatar3;

  /**
   * Takes twenty-eight views. Many neighbouring parameters share a type: three
   * LottieAnimationViews, the ImageView groups on either side of the BLImageViews, and six
   * TextViews. A swapped argument therefore still compiles, so this order must match the single
   * call in bind.
   */
  public LiveSeatBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView animation1, @NonNull LottieAnimationView animation2,
      @NonNull LottieAnimationView animation3, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull BLImageView blImage1,
      @NonNull BLImageView blImage2, @NonNull BLImageView blImage3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull TextImageView textImage1,
      @NonNull TextImageView textImage2, @NonNull TextImageView textImage3,
      @NonNull UserLevelTextView levelText1, @NonNull UserLevelTextView levelText2,
      @NonNull UserLevelTextView levelText3, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull UserAvatar avatar1, @NonNull UserAvatar avatar2,
      @NonNull UserAvatar avatar3) {
    // Each parameter is stored once into the field of the same name. Nothing here checks for null;
    // bind supplies only views it has already found.
    this.root = root;
    this.animation1 = animation1;
    this.animation2 = animation2;
    this.animation3 = animation3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.blImage1 = blImage1;
    this.blImage2 = blImage2;
    this.blImage3 = blImage3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.textImage1 = textImage1;
    this.textImage2 = textImage2;
    this.textImage3 = textImage3;
    this.levelText1 = levelText1;
    this.levelText2 = levelText2;
    this.levelText3 = levelText3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LiveSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout comes back detached from any parent. The caller must attach getRoot() before the
    // seat is shown.
    return bind(inflater.inflate(2131558552, null, false));
  }

  @NonNull
  public static LiveSeatBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131361811;
      // findChildViewById returns null when no view has this id. It is generic, so a view with the
      // id but of another class throws ClassCastException on assignment instead.
      LottieAnimationView animation1 = ViewBindings.findChildViewById(rootView, id);
      if (animation1 == null) {
        break missingId;
      }

      id = 2131361812;
      LottieAnimationView animation2 = ViewBindings.findChildViewById(rootView, id);
      if (animation2 == null) {
        break missingId;
      }

      id = 2131361813;
      LottieAnimationView animation3 = ViewBindings.findChildViewById(rootView, id);
      if (animation3 == null) {
        break missingId;
      }

      // These three ConstraintLayouts and the next three FrameLayouts are looked up only so that
      // bind fails when they are absent; none of the six reaches the constructor.
      id = 2131362137;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = 2131362138;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131362139;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = 2131362515;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = 2131362516;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = 2131362517;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      // From here on every view found is kept, in the same order as the constructor's parameters.
      id = 2131362756;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131362757;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131362758;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131362953;
      BLImageView blImage1 = ViewBindings.findChildViewById(rootView, id);
      if (blImage1 == null) {
        break missingId;
      }

      id = 2131362954;
      BLImageView blImage2 = ViewBindings.findChildViewById(rootView, id);
      if (blImage2 == null) {
        break missingId;
      }

      id = 2131362955;
      BLImageView blImage3 = ViewBindings.findChildViewById(rootView, id);
      if (blImage3 == null) {
        break missingId;
      }

      // This second ImageView group is resolved only after all three BLImageViews have been found.
      id = 2131362977;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = 2131362978;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = 2131362979;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = 2131364065;
      TextImageView textImage1 = ViewBindings.findChildViewById(rootView, id);
      if (textImage1 == null) {
        break missingId;
      }

      id = 2131364066;
      TextImageView textImage2 = ViewBindings.findChildViewById(rootView, id);
      if (textImage2 == null) {
        break missingId;
      }

      id = 2131364067;
      TextImageView textImage3 = ViewBindings.findChildViewById(rootView, id);
      if (textImage3 == null) {
        break missingId;
      }

      id = 2131364212;
      UserLevelTextView levelText1 = ViewBindings.findChildViewById(rootView, id);
      if (levelText1 == null) {
        break missingId;
      }

      id = 2131364213;
      UserLevelTextView levelText2 = ViewBindings.findChildViewById(rootView, id);
      if (levelText2 == null) {
        break missingId;
      }

      id = 2131364214;
      UserLevelTextView levelText3 = ViewBindings.findChildViewById(rootView, id);
      if (levelText3 == null) {
        break missingId;
      }

      // text1 to text3 are checked before the text4 to text6 group. If one view from each group is
      // missing, the first group's id is the one reported.
      id = 2131364262;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131364263;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131364264;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131364279;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131364280;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131364281;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131364574;
      UserAvatar avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = 2131364575;
      UserAvatar avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = 2131364576;
      UserAvatar avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      // The arguments follow the lookup order with the six container views left out, which is also
      // the constructor's parameter order.
      return new LiveSeatBinding((ConstraintLayout) rootView, animation1, animation2, animation3,
          image1, image2, image3, blImage1, blImage2, blImage3, image4, image5, image6,
          textImage1, textImage2, textImage3, levelText1, levelText2, levelText3, text1, text2,
          text3, text4, text5, text6, avatar1, avatar2, avatar3);
    }
    // id still holds the last value assigned before the break. For example, if avatar1 was found
    // but avatar2 was not, the message names avatar2's id. If that id has no resource entry,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
