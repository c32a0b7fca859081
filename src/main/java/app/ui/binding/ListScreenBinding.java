/*
 * Binds a ConstraintLayout-rooted screen to sixteen typed fields: a centre container, a card, an
 * image, a list, a toolbar and eleven text views. inflate creates the tree detached and passes it
 * to bind. bind checks 22 child ids in a fixed order, every one of which must be present. Only
 * when all succeed does bind cast the root and call the constructor. Otherwise the first absent id
 * is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView itemEndingList;

  /**
   * mtTab is found under the same id value that the other screens here bind as toolbar or
   * mtToolbar.
   */
  @NonNull
  public final MaterialToolbar mtTab;

  /**
   * Most of the following fields are plain TextView. Each is tied to its view only by which local
   * bind passes in that position.
   */
  @NonNull
  public final TextView noEndBiddingYunfei;

  @NonNull
  public final TextView noEndBiddingYunfeiValue;

  @NonNull
  public final TextView noEndCounterText;

  @NonNull
  public final TextView noEndPrice;

  @NonNull
  public final TextView noEndStock;

  @NonNull
  public final TextView noEndTitle;

  @NonNull
  public final TextView noEndYuanjia;

  @NonNull
  public final TextView pmsShortcutBarCustomTabText1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Eleven TextView parameters sit side by side, so the compiler cannot catch two of them being
   * swapped in a call. Order must match the field list exactly.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull CardView cv1, @NonNull ImageView image,
      @NonNull RecyclerView itemEndingList, @NonNull MaterialToolbar mtTab,
      @NonNull TextView noEndBiddingYunfei, @NonNull TextView noEndBiddingYunfeiValue,
      @NonNull TextView noEndCounterText, @NonNull TextView noEndPrice,
      @NonNull TextView noEndStock, @NonNull TextView noEndTitle, @NonNull TextView noEndYuanjia,
      @NonNull TextView pmsShortcutBarCustomTabText1, @NonNull TextView tv,
      @NonNull TextView tvCode, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.cv1 = cv1;
    this.image = image;
    this.itemEndingList = itemEndingList;
    this.mtTab = mtTab;
    this.noEndBiddingYunfei = noEndBiddingYunfei;
    this.noEndBiddingYunfeiValue = noEndBiddingYunfeiValue;
    this.noEndCounterText = noEndCounterText;
    this.noEndPrice = noEndPrice;
    this.noEndStock = noEndStock;
    this.noEndTitle = noEndTitle;
    this.noEndYuanjia = noEndYuanjia;
    this.pmsShortcutBarCustomTabText1 = pmsShortcutBarCustomTabText1;
    this.tv = tv;
    this.tvCode = tvCode;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree returned is detached, and the caller attaches getRoot() to a container.
    return bind(inflater.inflate(2131559054, null, false));
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id and breaks out to the error below.
    int id;
    // The first failure wins. If both the cv1 id and the tvGoodsTitle id are absent, the message
    // names the cv1 id because it is checked earlier.
    missingId: {
      id = 2131362211;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = 2131362491;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = 2131362713;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363479;
      // A RecyclerView is required here. bind only finds it, and setting an adapter or layout
      // manager is left to callers.
      RecyclerView itemEndingList = ViewBindings.findChildViewById(rootView, id);
      if (itemEndingList == null) {
        break missingId;
      }

      id = 2131363583;
      NestedScrollView llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = 2131363750;
      TextView noEndBiddingCount = ViewBindings.findChildViewById(rootView, id);
      if (noEndBiddingCount == null) {
        break missingId;
      }

      id = 2131363760;
      // findChildViewById is generic, so a view of another class under this id fails the implicit
      // cast with ClassCastException.
      MaterialToolbar mtTab = ViewBindings.findChildViewById(rootView, id);
      if (mtTab == null) {
        break missingId;
      }

      id = 2131363790;
      TextView noEndBiddingYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (noEndBiddingYuanjia == null) {
        break missingId;
      }

      id = 2131363947;
      TextView noEndBiddingYuanjiaValue = ViewBindings.findChildViewById(rootView, id);
      if (noEndBiddingYuanjiaValue == null) {
        break missingId;
      }

      id = 2131363948;
      TextView noEndBiddingYunfei = ViewBindings.findChildViewById(rootView, id);
      if (noEndBiddingYunfei == null) {
        break missingId;
      }

      // This id value is the one HomeScreenBinding binds as tvCreateTime.
      id = 2131363796;
      TextView noEndBiddingYunfeiValue = ViewBindings.findChildViewById(rootView, id);
      if (noEndBiddingYunfeiValue == null) {
        break missingId;
      }

      id = 2131363975;
      TextView noEndCounterText = ViewBindings.findChildViewById(rootView, id);
      if (noEndCounterText == null) {
        break missingId;
      }

      id = 2131363797;
      TextView noEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (noEndPrice == null) {
        break missingId;
      }

      id = 2131364015;
      TextView noEndStock = ViewBindings.findChildViewById(rootView, id);
      if (noEndStock == null) {
        break missingId;
      }

      id = 2131363807;
      TextView noEndTimer = ViewBindings.findChildViewById(rootView, id);
      if (noEndTimer == null) {
        break missingId;
      }

      id = 2131364133;
      TextView noEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (noEndTitle == null) {
        break missingId;
      }

      id = 2131363826;
      TextView noEndYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (noEndYuanjia == null) {
        break missingId;
      }

      id = 2131363833;
      TextView pmsShortcutBarCustomTabText0 = ViewBindings.findChildViewById(rootView, id);
      if (pmsShortcutBarCustomTabText0 == null) {
        break missingId;
      }

      // This id value is the one ItemLabelBinding binds as aloneTopicItem1.
      id = 2131364260;
      TextView pmsShortcutBarCustomTabText1 = ViewBindings.findChildViewById(rootView, id);
      if (pmsShortcutBarCustomTabText1 == null) {
        break missingId;
      }

      id = 2131363842;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // tvCode uses the id value that HomeScreenBinding binds as tvShareFollow.
      id = 2131363860;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = 2131363861;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The root cast happens only after all 22 lookups. A root of the wrong class surfaces as
      // ClassCastException, not as a missing view.
      return new ListScreenBinding((ConstraintLayout) rootView, clCenter, cv1, image, itemEndingList,
          mtTab, noEndBiddingYunfei, noEndBiddingYunfeiValue, noEndCounterText, noEndPrice,
          noEndStock, noEndTitle, noEndYuanjia, pmsShortcutBarCustomTabText1, tv, tvCode,
          tvGoodsTitle);
    }
    // getResourceName converts the id left by the failed lookup into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
