package tv.velnelin.live.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tv.velnelin.live.StartTest.waitFor;
import static tv.velnelin.live.StartTest.tap;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import tv.velnelin.live.me.ui.activity.BackpackActivity;
import tv.velnelin.live.me.ui.activity.StoreActivity;
import tv.velnelin.live.me.ui.fragment.BackpackFragment;

/** The store and the backpack. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class StoreTest extends MeTestBase {

    // buying the value pack in the store costs its price on the server and puts its items in my backpack; with
    // too few coins the low-balance dialog offers "Recharge"
    @Test
    public void storeBuysValuePack() throws Exception {
        me.coins = 100;
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class).setup().get();
        View pack = a.getMViewBinding().storeValuePackage;
        waitFor(() -> pack.getVisibility() == View.VISIBLE);
        // the store opens with its value pack folded under the toolbar: the user pulls the page down to it
        a.getMViewBinding().appBarLayout.setExpanded(true, false);
        tap(pack.findViewById(tv.velnelin.live.R.id.backButton));
        tap(ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        tv.velnelin.live.live.LiveWatchTest.rechargeOfferReadsOneWord();
        me.coins = 1000;
        tap(pack.findViewById(tv.velnelin.live.R.id.backButton));
        tap(ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        waitFor(() -> server.calls().contains("POST /v1/market/buy_package"));
        waitFor(() -> me.coins == 400);
    }

    // the backpack shows the frame I own; selecting it and tapping "use" wears it on the server
    @Test
    public void backpackShowsItemAndUsesIt() throws Exception {
        server.state().giveItem(me, 101, 3, "Golden Frame", 1);
        BackpackActivity a = Robolectric.buildActivity(BackpackActivity.class).setup().get();
        BackpackFragment[] f = new BackpackFragment[1];
        waitFor(() -> {
            // the list loads 800 ms after its page opens: the clock moves
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (BackpackFragment b : tv.velnelin.live.home.HomeTest.fragments(a.getSupportFragmentManager(), BackpackFragment.class)) {
                if (b.packageType == 3 && b.getView() != null && ((BaseQuickAdapter<?, ?>) b.getMViewBinding().recyclerView.getAdapter()).getData().size() == 1) f[0] = b;
            }
            return f[0] != null;
        });
        RecyclerView list = f[0].getMViewBinding().recyclerView;
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(a.getString(tv.velnelin.live.me.R.string.me_load), f[0].getMViewBinding().tvUse.getText().toString());
        tap(f[0].getMViewBinding().tvUse);
        waitFor(() -> server.calls().contains("POST /v1/user/package/use"));
        assertTrue(me.backpack.get(101).using);
        // the list reloads with the frame worn (a reload still on its way would land in the next test's app, whose
        // client would then send the key that this app's client wrapped)
        waitFor(() -> ((BaseQuickAdapter<tv.velnelin.live.me.bean.BackpackInfo, ?>) list.getAdapter()).getData().stream()
                .anyMatch(i -> i.getPro_id() == 101 && i.getUsing() == 1));
    }

    // a backpack of more frames than a page holds (25, pages of 20), scrolled to its end: wearing a frame of the first
    // page reloads the list with that frame worn and no frame shown twice
    @Test
    public void backpackOfTwoPagesWearsAFrame() throws Exception {
        for (int i = 0; i < 25; i++) server.state().giveItem(me, 1000 + i, 3, "Frame " + i, 1);
        BackpackActivity a = Robolectric.buildActivity(BackpackActivity.class).setup().get();
        BackpackFragment[] f = new BackpackFragment[1];
        waitFor(() -> {
            // the list loads 800 ms after its page opens: the clock moves
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (BackpackFragment b : tv.velnelin.live.home.HomeTest.fragments(a.getSupportFragmentManager(), BackpackFragment.class)) {
                if (b.packageType == 3 && b.getView() != null && ((BaseQuickAdapter<?, ?>) b.getMViewBinding().recyclerView.getAdapter()).getData().size() == 20) f[0] = b;
            }
            return f[0] != null;
        });
        RecyclerView list = f[0].getMViewBinding().recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 25;
        });
        tap(list.findViewHolderForAdapterPosition(18).itemView);
        tap(f[0].getMViewBinding().tvUse);
        java.util.List<tv.velnelin.live.me.bean.BackpackInfo> items =
                ((BaseQuickAdapter<tv.velnelin.live.me.bean.BackpackInfo, ?>) list.getAdapter()).getData();
        waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return items.stream().anyMatch(i -> i.getPro_id() == 1018 && i.getUsing() == 1);
        });
        assertTrue(me.backpack.get(1018).using);
        assertEquals(items.size(), items.stream().map(tv.velnelin.live.me.bean.BackpackInfo::getPro_id).distinct().count());
    }

    // a product's "buy" in the store opens its options: the server's periods of that product are listed; the
    // longest is bought
    @Test
    public void storeProductOpensItsOptions() throws Exception {
        me.coins = 100000;
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView[] products = {null};
        waitFor(() -> {
            for (tv.velnelin.live.me.ui.fragment.StoreCategoryFragment f : tv.velnelin.live.home.HomeTest.fragments(
                    a.getSupportFragmentManager(), tv.velnelin.live.me.ui.fragment.StoreCategoryFragment.class)) {
                if (f.isResumed() && f.getView() != null) products[0] = f.getMViewBinding().recyclerview;
            }
            return products[0] != null && products[0].getChildCount() > 0;
        });
        a.getMViewBinding().appBarLayout.setExpanded(false, false); // the user's swipe up folds the header over the products
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tv.velnelin.live.StartTest.tap(products[0].getChildAt(0).findViewById(tv.velnelin.live.R.id.status_text));
        androidx.fragment.app.Fragment[] options = {null};
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : tv.velnelin.live.home.HomeTest.fragments(a.getSupportFragmentManager(),
                    tv.velnelin.live.me.ui.fragment.StoreProductSpecificationDialogFragment.class)) options[0] = f;
            return options[0] != null && options[0].getView() != null
                    && tv.velnelin.live.StartTest.items(options[0].requireView().findViewById(tv.velnelin.live.R.id.recyclerview)) == 3;
        });
        assertTrue(server.calls().contains("POST /v1/market/spec"));
        // the longest period (the last option) is picked and bought
        RecyclerView rows = options[0].requireView().findViewById(tv.velnelin.live.R.id.recyclerview);
        waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null);
        long coins = me.coins;
        tap(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(tv.velnelin.live.R.id.action_button));
        tap(((tv.velnelin.live.me.ui.fragment.StoreProductSpecificationDialogFragment) options[0]).getMViewBinding().actionButton);
        tap(ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        waitFor(() -> server.calls().contains("POST /v1/market/buy"));
        waitFor(() -> me.coins < coins);
    }
}
