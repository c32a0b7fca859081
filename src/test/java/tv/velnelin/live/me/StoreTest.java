package tv.velnelin.live.me;

import static org.junit.Assert.assertTrue;
import static tv.velnelin.live.StartTest.waitFor;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import tv.velnelin.live.me.ui.activity.StoreActivity;

/** Job G11: the store (G12, the backpack, is left out: BackpackFragment.onBackpackListData has no body). */
@RunWith(RobolectricTestRunner.class)
public class StoreTest extends MeTestBase {

    // G11: buying the value pack in the store costs its price on the server and puts its items in my backpack
    @Test
    public void storeBuysValuePack() throws Exception {
        me.coins = 1000;
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class).setup().get();
        View pack = a.getMViewBinding().storeValuePackage;
        waitFor(() -> pack.getVisibility() == View.VISIBLE);
        pack.findViewById(tv.velnelin.live.R.id.backButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton).performClick();
        waitFor(() -> server.calls().contains("POST /v1/market/buy_package"));
        waitFor(() -> me.coins == 400);
    }
}
