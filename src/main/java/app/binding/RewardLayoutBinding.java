/*
 * Wraps a layout whose root is a RewardLayout. bind casts the root itself, so rootView and
 * rewardLayout are the same object, and no child lookups take place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.zhangyf.gift.RewardLayout;

import androidx.viewbinding.ViewBinding;

public final class RewardLayoutBinding implements ViewBinding {
  @NonNull
  public final RewardLayout rootView;

  @NonNull
  public final RewardLayout rewardLayout;

  public RewardLayoutBinding(@NonNull RewardLayout rootView,
      @NonNull RewardLayout rewardLayout) {
    this.rootView = rootView;
    this.rewardLayout = rewardLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558927, null, false));
  }

  @NonNull
  public static RewardLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root of another type fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RewardLayout rewardLayout = (RewardLayout) rootView;

    return new RewardLayoutBinding((RewardLayout) rootView, rewardLayout);
  }
}
