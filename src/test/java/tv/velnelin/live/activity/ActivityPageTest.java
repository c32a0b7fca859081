package tv.velnelin.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.velnelin.live.StartTest.waitFor;

import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import com.therouter.TheRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tv.velnelin.live.activity.ui.fragment.ActivityFragment;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.me.MeTestBase;

/** The events page: the route's fragment placed in the main screen, as an optional main tab would be. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class ActivityPageTest extends MeTestBase {

    @Test
    public void eventsPageRechargeActionOpensTheWallet() throws Exception {
        // The events page's recharge action (its script calls the app's bridge) opens the wallet
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = TheRouter.build("/module_activity/ActivityFragment").createFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = ((ActivityFragment) page).getMViewBinding().webView;
        tv.velnelin.live.common.interfaces.WebViewJavascriptInterface bridge = (tv.velnelin.live.common.interfaces.WebViewJavascriptInterface)
                shadowOf(web).getJavascriptInterface("VELNELIN_ANDROID_INTERACTION");
        bridge.doAction("fcharge");
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tv.velnelin.live.me.ui.activity.WalletActivity", next.getComponent().getClassName());
    }

    @Test
    public void eventsPageLoadsTheServersEventUrl() throws Exception {
        // The events page asks the server for the events address and shows it in its web view;
        // the page's invite action (its script calls the app's bridge) opens the invite page
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = TheRouter.build("/module_activity/ActivityFragment").createFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ActivityFragment events = (ActivityFragment) page;
        WebView web = events.getMViewBinding().webView;
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(config.ApiConfig.baseUrl + "/static/activity/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(server.calls().contains("GET /v1/activity/menu"));
        tv.velnelin.live.common.interfaces.WebViewJavascriptInterface bridge = (tv.velnelin.live.common.interfaces.WebViewJavascriptInterface)
                shadowOf(web).getJavascriptInterface("VELNELIN_ANDROID_INTERACTION");
        bridge.doAction("{\"method\":\"invite\",\"params\":\"{\\\"invite_type\\\":2}\"}");
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("InviteFriendsFragment") != null);

        // a link to another site opens in the browser, away from the bridge; one on the page's host loads here
        String eventsUrl = config.ApiConfig.baseUrl + "/static/activity/index.html";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page");
        assertEquals(eventsUrl, shadowOf(web).getLastLoadedUrl());
        android.content.Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://other.example/page", browse.getDataString());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, config.ApiConfig.baseUrl + "/static/activity/rules.html");
        assertEquals(config.ApiConfig.baseUrl + "/static/activity/rules.html", shadowOf(web).getLastLoadedUrl());
    }
}
