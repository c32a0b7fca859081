/*
 * Acts as a no-argument Kotlin function that returns an object built by a static
 * RecommendAnchorActivity method, chosen by the selector fixed at construction.
 */
package tv.velnelin.live.login.ui.recommend.activity;

public final class RecommendAnchorProvider implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final RecommendAnchorActivity activity;

   public RecommendAnchorProvider(RecommendAnchorActivity activity, int selector) {
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Selector 0 returns what createGridLayoutManager gives; any other value, such as 1, returns
      // what createItemDecoration gives.
      switch (this.selector) {
         case 0:
            return RecommendAnchorActivity.createGridLayoutManager(this.activity);
         default:
            return RecommendAnchorActivity.createItemDecoration(this.activity);
      }
   }
}
