/*
 * Binds a layout whose root is a StateLayout containing a Banner, a gift area made of one
 * BLConstraintLayout and three ConstraintLayout columns, a MarqueeView and four RecyclerViews.
 * inflate inflates the layout without a parent and passes the root to bind. bind searches the
 * root's children for each id in a fixed order and builds the binding only when every lookup
 * succeeds. rootView and stateLayout end up as the same object, so either field can drive the
 * StateLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.noober.background.view.BLConstraintLayout;
import com.youth.banner.Banner;

import tv.velnelin.live.base.view.marqueeview.MarqueeView;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final StateLayout rootView;

  @NonNull
  public final Banner hlBanner;

  @NonNull
  public final BLConstraintLayout hlGameGiftBase;

  @NonNull
  public final ConstraintLayout hlGameGiftColumn1;

  @NonNull
  public final ConstraintLayout hlGameGiftColumn2;

  @NonNull
  public final ConstraintLayout hlGameGiftColumn3;

  @NonNull
  public final MarqueeView hlMarquee;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the same cast root as rootView, not from a child lookup, so both fields refer to one
   * view.
   */
  @NonNull
  public final StateLayout stateLayout;

  public HomeBinding(@NonNull StateLayout rootView, @NonNull Banner hlBanner,
      @NonNull BLConstraintLayout hlGameGiftBase,
      @NonNull ConstraintLayout hlGameGiftColumn1, @NonNull ConstraintLayout hlGameGiftColumn2,
      @NonNull ConstraintLayout hlGameGiftColumn3, @NonNull MarqueeView hlMarquee,
      @NonNull RecyclerView recyclerOne, @NonNull RecyclerView recyclerThree,
      @NonNull RecyclerView recyclerTwo, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.hlBanner = hlBanner;
    this.hlGameGiftBase = hlGameGiftBase;
    this.hlGameGiftColumn1 = hlGameGiftColumn1;
    this.hlGameGiftColumn2 = hlGameGiftColumn2;
    this.hlGameGiftColumn3 = hlGameGiftColumn3;
    this.hlMarquee = hlMarquee;
    this.recyclerOne = recyclerOne;
    this.recyclerThree = recyclerThree;
    this.recyclerTwo = recyclerTwo;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup jumps past the return to the error code below, with id left
    // at the failing id. Only the first missing view in this order is reported, even if several
    // are absent.
    missingId: {
      id = 2131361945;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, so a
      // root carrying this id would still count as missing.
      Banner hlBanner = ViewBindings.findChildViewById(rootView, id);
      if (hlBanner == null) {
        break missingId;
      }

      id = 2131362250;
      BLConstraintLayout hlGameGiftBase = ViewBindings.findChildViewById(rootView, id);
      if (hlGameGiftBase == null) {
        break missingId;
      }

      id = 2131362263;
      ConstraintLayout hlGameGiftColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (hlGameGiftColumn1 == null) {
        break missingId;
      }

      id = 2131362273;
      ConstraintLayout hlGameGiftColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (hlGameGiftColumn2 == null) {
        break missingId;
      }

      id = 2131362276;
      ConstraintLayout hlGameGiftColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (hlGameGiftColumn3 == null) {
        break missingId;
      }

      id = 2131363195;
      MarqueeView hlMarquee = ViewBindings.findChildViewById(rootView, id);
      if (hlMarquee == null) {
        break missingId;
      }

      id = 2131363492;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = 2131363493;
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = 2131363494;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = 2131363495;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a StateLayout throws
      // ClassCastException only after the ten views above have all been found. If one of those is
      // missing, the missing-view error is thrown first.
      StateLayout stateLayout = (StateLayout) rootView;

      // These four TextViews are required too: a layout lacking any of them makes bind throw.
      id = 2131363920;
      TextView txvGameLive = ViewBindings.findChildViewById(rootView, id);
      if (txvGameLive == null) {
        break missingId;
      }

      id = 2131364240;
      TextView txvGiftTop = ViewBindings.findChildViewById(rootView, id);
      if (txvGiftTop == null) {
        break missingId;
      }

      id = 2131364320;
      TextView txvSearchGameTree = ViewBindings.findChildViewById(rootView, id);
      if (txvSearchGameTree == null) {
        break missingId;
      }

      id = 2131364361;
      TextView txvTitleSquare = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleSquare == null) {
        break missingId;
      }

      // Casting rootView again here cannot fail, since the same cast already succeeded above.
      return new HomeBinding((StateLayout) rootView, hlBanner, hlGameGiftBase, hlGameGiftColumn1,
          hlGameGiftColumn2, hlGameGiftColumn3, hlMarquee, recyclerOne, recyclerThree, recyclerTwo,
          recyclerView, stateLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // NullPointerException reports a layout that doesn't match this binding, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller must add getRoot() to a container before it can
    // show.
    return bind(inflater.inflate(2131558616, null, false));
  }
}
