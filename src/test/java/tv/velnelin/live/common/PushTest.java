package tv.velnelin.live.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.standin.StandInServer;
import tv.velnelin.live.common.ui.activity.NotificationActivity;
import tv.velnelin.live.main.MainShellTest;
import tv.velnelin.live.main.ui.activity.MainActivity;

/** Push notifications (A7) and the event reports they trigger (A10), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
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

    /** Taps a notification carrying ext while the app runs (for a user logged in by phone, asUser); returns the activity MainActivity then starts. */
    private static Intent tapNotification(String ext, boolean asUser) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = MainShellTest.startApp();
        if (asUser) tv.velnelin.live.StartTest.logInWithPhone(server);
        Robolectric.buildActivity(MainActivity.class, main).create();
        Intent tap = new Intent(app, NotificationActivity.class).setAction("notification_jumped").putExtra("ext", ext);
        Robolectric.buildActivity(NotificationActivity.class, tap).create();
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, toMain).create();
        Intent[] next = new Intent[1];
        MainShellTest.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void liveNotificationOpensTheRoom() throws Exception {
        // A7: a "host is live" push opens the player on its room, keeping the push id
        Intent watch = tapNotification("{\"link_type\":1,\"link\":200001,\"push_id\":77}", false);
        assertEquals("tv.velnelin.live.live.ui.activity.LiveWatchActivity", watch.getComponent().getClassName());
        assertEquals(200001, watch.getIntExtra("room_id", 0));
        assertEquals(77, watch.getIntExtra("push_id", 0));
    }

    @Test
    public void gameNotificationOpensTheLobbyAndReportsTheClick() throws Exception {
        // A10: a game-centre push opens the game lobby (for a logged-in user) and reports the click to the event stats
        Intent games = tapNotification("{\"link_type\":3}", true);
        assertEquals("push", games.getStringExtra("game_event_from"));
        MainShellTest.waitFor(() -> server.calls().contains("POST /v1/event_stats/game"));
    }
}
