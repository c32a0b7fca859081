package tv.velnelin.live.live.host;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.standin.StandInServer;
import server.standin.State;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.im.ui.activity.ImMessagePushEditActivity;
import tv.velnelin.live.im.ui.activity.ImMessagePutActivity;
import tv.velnelin.live.me.R;
import tv.velnelin.live.me.ui.activity.LiveCenterActivity;
import tv.velnelin.live.me.ui.activity.LiveDataActivity;

/** The host's own screens (jobs E12, E13, E16): host center, live data, auto-greetings, as a logged-in host. */
@RunWith(RobolectricTestRunner.class)
public class HostCenterTest {
    private static StandInServer server;
    private State.User host;
    private ActivityController<? extends Activity> screen;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() throws Exception {
        com.therouter.InnerTheRouterContentProviderKt.setContext(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        host = GoLiveTest.logInAsHost(server);
        synchronized (server.state()) {
            host.diamonds = 1234;
        }
    }

    @After
    public void leave() {
        if (screen != null) screen.pause().stop().destroy();
        UserSession.logout();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hostCenterShowsTheServersLevelAndCoins() throws Exception {
        // E12: host center -> level card from the server (level D -> C, the host's coins toward the next level)
        screen = Robolectric.buildActivity(LiveCenterActivity.class).setup();
        Activity center = screen.get();
        StartTest.waitFor(() -> text(center, R.id.currentLevelText).equals("D"));
        assertEquals("C", text(center, R.id.nextLevelText));
        assertEquals("1234/100000", text(center, R.id.coinsText));
    }

    @Test
    public void liveDataShowsTheServersStats() throws Exception {
        // E13: live data (day tab) -> stats from the server (coins earned)
        screen = Robolectric.buildActivity(LiveDataActivity.class).setup();
        Activity data = screen.get();
        StartTest.waitFor(() -> data.findViewById(R.id.coinsText) != null && !text(data, R.id.coinsText).isEmpty());
        assertEquals("Coins: 1.2 k", text(data, R.id.coinsText));
    }

    @Test
    public void autoGreetingIsPublishedAndListed() throws Exception {
        // E16: new greeting -> publish: the server holds it, and the greetings list shows it
        ActivityController<ImMessagePushEditActivity> edit = Robolectric.buildActivity(ImMessagePushEditActivity.class).setup();
        ((TextView) edit.get().findViewById(tv.velnelin.live.im.R.id.et_introduce)).setText("Hi, welcome to my room!");
        edit.get().findViewById(tv.velnelin.live.im.R.id.btn_release).performClick();
        StartTest.waitFor(() -> server.calls().contains("POST /v1/user/intro"));
        StartTest.waitFor(edit.get()::isFinishing);
        edit.pause().stop().destroy();

        screen = Robolectric.buildActivity(ImMessagePutActivity.class).setup();
        Activity list = screen.get();
        StartTest.waitFor(() -> StartTest.items(list.findViewById(tv.velnelin.live.im.R.id.recycler_view)) == 1);
        assertEquals("(1/" , text(list, tv.velnelin.live.im.R.id.tv_count).substring(0, 3));
    }
}
