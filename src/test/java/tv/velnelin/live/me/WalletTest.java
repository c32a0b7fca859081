package tv.velnelin.live.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tv.velnelin.live.StartTest.items;
import static tv.velnelin.live.StartTest.waitFor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tv.velnelin.live.common.billing.GooglePayManager;
import tv.velnelin.live.me.ui.activity.WalletActivity;
import tv.velnelin.live.me.ui.activity.WalletRecordActivity;
import tv.velnelin.live.me.ui.fragment.RechargeFragment;
import tv.velnelin.live.me.ui.fragment.WalletPayListFragment;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MeTestBase {

    /** What Google Play answers to the product query for the wallet's SKUs (no Play store under Robolectric). */
    private static void playAnswers(String... skus) throws ReflectiveOperationException {
        Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
        details.setAccessible(true);
        List<ProductDetails> list = new ArrayList<>();
        for (String sku : skus) {
            list.add(details.newInstance("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"title\":\"" + sku
                    + "\",\"name\":\"" + sku + "\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":990000,"
                    + "\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$0.99\"}}"));
        }
        GooglePayManager.INSTANCE.onProductDetailsResult(BillingResult.newBuilder().setResponseCode(0).build(), list);
    }

    // G1: the wallet shows my balances and the diamond packs to buy
    @Test
    public void walletShowsBalanceAndDiamondPacks() throws Exception {
        me.coins = 1234;
        me.diamonds = 500;
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> "1234".equals(a.getMViewBinding().titleText.getText().toString()));
        assertEquals("500", a.getMViewBinding().subtitleText.getText().toString());
        assertTrue(server.calls().contains("GET /v1/wallet/balance"));
        // the pay list asks Play for the prices of the server's packs; once Play answers it shows them
        WalletPayListFragment list = (WalletPayListFragment) a.getSupportFragmentManager()
                .findFragmentById(tv.velnelin.live.me.R.id.fragment_container_list);
        try {
            playAnswers("coins_60", "coins_300", "coins_980");
            // the Google pay group and its three packs
            waitFor(() -> items(list.requireView()) == 4);
            assertEquals("$0.99", ((tv.velnelin.live.me.bean.WalletItemNode) list.walletAdapter.getData().get(1)).getItemPrice());
        } finally {
            GooglePayManager.INSTANCE.getProductDetailsMap().setValue(null);
        }
    }

    // G3: the wallet records list my recharges from the server
    @Test
    public void walletRecordsListRecharges() throws Exception {
        server.state().txn(me.id, "deposit", "Top up", 300, 0, 1);
        server.state().txn(me.id, "deposit", "Top up", 60, 0, 1);
        WalletRecordActivity a = Robolectric.buildActivity(WalletRecordActivity.class).setup().get();
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                // two rows (the adapter's data; the list also shows a load-more footer)
                if (f instanceof RechargeFragment && f.getView() != null && ((BaseQuickAdapter<?, ?>) ((RechargeFragment) f)
                        .getMViewBinding().recyclerView.getAdapter()).getData().size() == 2) return true;
            }
            return false;
        });
        assertTrue(server.calls().contains("POST /v1/wallet/billing/deposit"));
    }
}
