/*
 * Binds a panel whose root is a FrameLayout holding several ConstraintLayout sections, a
 * RearrangingGridLayout and a set of text views. bind looks up twenty-two children in order and
 * throws for the first one missing. Only eleven of them, plus the root, become fields; the other
 * eleven are checked for presence and then dropped. inflate feeds a freshly inflated tree into
 * bind, and the constructor just stores whatever references it is given. The layout therefore must
 * contain more views than the binding exposes for bind to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.RearrangingGridLayout;

/**
 * 文件功能说明：
 * 核心实现：绑定字段：root, layoutTopBar, layoutBottomBar, gridRearranging, tvTitleLeft, tvTitleRight, tvMessageTag, tvCountOne, tvCountTwo, tvCountThree, tvCountFour, tvCountFive。
 */
public final class LiveRoomPanelBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, unlike the ConstraintLayout roots of the other bindings, so
   * bind casts to FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final ConstraintLayout layoutBottomBar;

  @NonNull
  public final RearrangingGridLayout gridRearranging;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final BLTextView tvMessageTag;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvCountTwo;

  @NonNull
  public final TextView tvCountThree;

  @NonNull
  public final TextView tvCountFour;

  @NonNull
  public final TextView tvCountFive;

  /**
   * Argument order matches the field order. The constructor does no lookups or checks, so views
   * passed in from a different tree are not caught.
   */
  public LiveRoomPanelBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout layoutTopBar, @NonNull ConstraintLayout layoutBottomBar,
      @NonNull RearrangingGridLayout gridRearranging, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight, @NonNull BLTextView tvMessageTag,
      @NonNull TextView tvCountOne, @NonNull TextView tvCountTwo, @NonNull TextView tvCountThree,
      @NonNull TextView tvCountFour, @NonNull TextView tvCountFive) {
    this.root = root;
    this.layoutTopBar = layoutTopBar;
    this.layoutBottomBar = layoutBottomBar;
    this.gridRearranging = gridRearranging;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvMessageTag = tvMessageTag;
    this.tvCountOne = tvCountOne;
    this.tvCountTwo = tvCountTwo;
    this.tvCountThree = tvCountThree;
    this.tvCountFour = tvCountFour;
    this.tvCountFive = tvCountFive;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so container layout params are not applied until
    // the caller adds the root.
    return bind(inflater.inflate(2131559131, null, false));
  }

  @NonNull
  public static LiveRoomPanelBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时按资源名抛出异常
    int id;
    // Each lookup that returns null breaks out with id holding its id. For example, if
    // layout1Panel is present but layout2Panel is absent, the checks stop at the second lookup and
    // the exception names layout2Panel's id, whatever else is missing after it.
    missingId: {
      id = 2131362122;
      // Required but not stored. This lookup, like the others whose results are not passed to the
      // constructor, only makes bind fail when the view is absent.
      ConstraintLayout layout1Panel = ViewBindings.findChildViewById(rootView, id);
      if (layout1Panel == null) {
        break missingId;
      }

      id = 2131362123;
      ConstraintLayout layout2Panel = ViewBindings.findChildViewById(rootView, id);
      if (layout2Panel == null) {
        break missingId;
      }

      id = 2131362159;
      ConstraintLayout layout3Panel = ViewBindings.findChildViewById(rootView, id);
      if (layout3Panel == null) {
        break missingId;
      }

      id = 2131362160;
      // Kept as a field, unlike the three lookups before it and layout6Panel and layout8Panel
      // after it.
      ConstraintLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = 2131362162;
      ConstraintLayout layout6Panel = ViewBindings.findChildViewById(rootView, id);
      if (layout6Panel == null) {
        break missingId;
      }

      id = 2131362163;
      ConstraintLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = 2131362165;
      ConstraintLayout layout8Panel = ViewBindings.findChildViewById(rootView, id);
      if (layout8Panel == null) {
        break missingId;
      }

      id = 2131362607;
      // A view with this id that is not a RearrangingGridLayout throws ClassCastException at this
      // assignment instead of breaking out.
      RearrangingGridLayout gridRearranging = ViewBindings.findChildViewById(rootView, id);
      if (gridRearranging == null) {
        break missingId;
      }

      id = 2131364002;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = 2131364003;
      // Declared as a TextView named iv3; only its presence is checked.
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = 2131364007;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = 2131364008;
      // tvMenuAction is required here but not stored.
      TextView tvMenuAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuAction == null) {
        break missingId;
      }

      id = 2131364055;
      BLTextView tvMessageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTag == null) {
        break missingId;
      }

      id = 2131364468;
      TextView tvCountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOne == null) {
        break missingId;
      }

      id = 2131364469;
      // Each tvUnit lookup follows its tvCount partner and must be present like it, but none of
      // the four is kept as a field.
      TextView tvUnitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitOne == null) {
        break missingId;
      }

      id = 2131364473;
      TextView tvCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTwo == null) {
        break missingId;
      }

      id = 2131364474;
      TextView tvUnitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTwo == null) {
        break missingId;
      }

      id = 2131364498;
      TextView tvCountThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCountThree == null) {
        break missingId;
      }

      id = 2131364499;
      TextView tvUnitThree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitThree == null) {
        break missingId;
      }

      id = 2131364501;
      TextView tvCountFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFour == null) {
        break missingId;
      }

      id = 2131364502;
      TextView tvUnitFour = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitFour == null) {
        break missingId;
      }

      id = 2131364513;
      // tvCountFive has no tvUnit lookup after it and is the last check before construction.
      TextView tvCountFive = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFive == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException.
      return new LiveRoomPanelBinding((FrameLayout) rootView, layoutTopBar, layoutBottomBar,
          gridRearranging, tvTitleLeft, tvTitleRight, tvMessageTag, tvCountOne, tvCountTwo,
          tvCountThree, tvCountFour, tvCountFive);
    }
    // getResourceName turns the failed id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
