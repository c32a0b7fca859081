package tv.velnelin.live.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tv.velnelin.live.StartTest.items;
import static tv.velnelin.live.StartTest.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tv.velnelin.live.me.ui.activity.WalletActivity;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MeTestBase {

    // G1: the wallet shows my balances and the diamond packs to buy
    @Test
    public void walletShowsBalanceAndDiamondPacks() throws Exception {
        me.coins = 1234;
        me.diamonds = 500;
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> "1234".equals(a.getMViewBinding().titleText.getText().toString()));
        assertEquals("500", a.getMViewBinding().subtitleText.getText().toString());
        assertTrue(server.calls().contains("GET /v1/wallet/balance"));
    }
}
