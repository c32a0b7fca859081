/*
 * Dispatches a view click to one of two static RecommendAnchorActivity handlers, picked by the
 * selector fixed at construction, so one class serves two buttons.
 */
package tv.velnelin.live.login.ui.recommend.activity;

import android.view.View;

public final class RecommendAnchorClickListener implements View.OnClickListener {
   public final int selector;
   public final RecommendAnchorActivity activity;

   public RecommendAnchorClickListener(RecommendAnchorActivity activity, int selector) {
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Selector 0 goes to onSubmitClick; every other value, for example 1, falls to
      // navigateToMain.
      switch (this.selector) {
         case 0:
            RecommendAnchorActivity.onSubmitClick(this.activity, view);
            break;
         default:
            RecommendAnchorActivity.navigateToMain(this.activity, view);
      }

   }
}
