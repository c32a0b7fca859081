package tv.velnelin.live.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.standin.StandInServer;
import tv.velnelin.live.common.interfaces.WebViewJavascriptInterface;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.common.ui.activity.WebViewActivity;
import tv.velnelin.live.main.MainShellTest;

/** The in-app browser opened by route with url and title, and the bridge its H5 pages call. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class WebViewActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void reset() throws Exception {
        new MainShellTest().resetSession();
    }

    @Test
    public void eventPageLoadsAndItsBridgeOpensARoom() throws Exception {
        // An event page opens with its title; the page asks for the user and sends them into a room
        MainShellTest.startApp();
        Application app = RuntimeEnvironment.getApplication();
        String url = server.baseUrl() + "/h5/event";
        Intent open = new Intent(app, WebViewActivity.class)
                .putExtra("webview_url", url).putExtra("webview_title", "Weekly event");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertEquals("Weekly event", ((TextView) page.findViewById(tv.velnelin.live.R.id.tv_title)).getText().toString());
        // a page that did not fail offers no retry
        assertTrue(!page.findViewById(tv.velnelin.live.R.id.btn_reload).isShown());
        WebView web = (WebView) ((ViewGroup) page.findViewById(tv.velnelin.live.R.id.web_container)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        WebViewJavascriptInterface bridge =
                (WebViewJavascriptInterface) shadowOf(web).getJavascriptInterface("VELNELIN_ANDROID_INTERACTION");
        JSONObject user = new JSONObject(bridge.doAction("getUserData"));
        assertEquals(UserSession.getCurrentUser().getUid(), user.getInt("userId"));
        bridge.doAction("{\"method\":\"goto_live\",\"params\":\"200001\"}");
        Intent watch = shadowOf(app).getNextStartedActivity();
        assertEquals("tv.velnelin.live.live.ui.activity.LiveWatchActivity", watch.getComponent().getClassName());
        assertEquals(200001, watch.getIntExtra("room_id", 0));

        // a link on the page's host loads in place; another site opens in the browser, away from the bridge
        assertTrue(!page.webViewClientHandleUrl(web, server.baseUrl() + "/h5/rules"));
        assertTrue(page.webViewClientHandleUrl(web, "https://other.example/page"));
        assertEquals("https://other.example/page", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void payCallbackPageClosesTheBrowser() {
        // The page of the pay callback closes the browser instead of loading
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("webview_url", server.baseUrl() + "/h5/pay");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertTrue(page.webViewClientHandleUrl(null, server.baseUrl() + "/events/payment/pay_callback?order=1"));
        assertTrue(page.isFinishing());
    }
}
