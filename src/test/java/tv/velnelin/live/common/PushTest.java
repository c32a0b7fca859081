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
import org.robolectric.RuntimeEnvironment;
import server.standin.StandInServer;
import tv.velnelin.live.common.service.MyFirebaseMessagingService;
import tv.velnelin.live.common.ui.activity.NotificationActivity;
import tv.velnelin.live.main.MainShellTest;
import tv.velnelin.live.main.ui.activity.MainActivity;

/** Push notifications and the event reports they trigger, against the stand-in server. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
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
        // The app keeps its push repository in a static, built once at start: drop an earlier test's before the token
        // test's lazy application starts here (MMKV, which resetSession clears, is set up by that start).
        java.lang.reflect.Field repository = tv.velnelin.live.common.thirdpush.PushTokenManager.class.getDeclaredField("repository");
        repository.setAccessible(true);
        repository.set(null, null);
        RuntimeEnvironment.getApplication();
        new MainShellTest().resetSession();
    }

    /**
     * The push host hands a message carrying ext to the app's FCM service while the app is in the background;
     * the user (logged in by phone, asUser) taps the notification it posts. Returns the activity MainActivity then starts.
     */
    private static Intent tapNotification(String ext, boolean asUser) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = MainShellTest.startApp();
        if (asUser) tv.velnelin.live.StartTest.logInWithPhone(server);
        Robolectric.buildActivity(MainActivity.class, main).create();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        android.app.ActivityManager.RunningAppProcessInfo process = new android.app.ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED; // the user left the app
        shadowOf(app.getSystemService(android.app.ActivityManager.class)).setProcesses(java.util.List.of(process));
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "Luna is live").putExtra("gcm.notification.body", "Come and watch")
                .putExtra("ext", ext);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(message);
        java.util.List<android.app.Notification> shown =
                shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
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
        // A "host is live" push opens the player on its room, keeping the push id
        Intent watch = tapNotification("{\"link_type\":1,\"link\":200001,\"push_id\":77}", false);
        assertEquals("tv.velnelin.live.live.ui.activity.LiveWatchActivity", watch.getComponent().getClassName());
        assertEquals(200001, watch.getIntExtra("room_id", 0));
        assertEquals(77, watch.getIntExtra("push_id", 0));
    }

    @Test
    @org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
    public void tokenFromThePushHostReachesTheServer() throws Exception {
        // Firebase started with the app; the token the push host hands the FCM service is sent for the signed-in user.
        assertEquals(1, com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).size());
        Robolectric.buildActivity(MainActivity.class, MainShellTest.startApp()).create();
        int uid = MainShellTest.googleLogin("push-token-user").getUid();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");
        MainShellTest.waitFor(() -> {
            synchronized (server.state()) {
                return "fcm-token-1".equals(server.state().user(uid).fcmToken);
            }
        });
    }

    @Test
    @org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
    public void tokenRefreshWhileInTheBackgroundReachesTheServer() throws Exception {
        // The push host's new-token intent reaches the FCM service after the user left the app; the token is sent
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class, MainShellTest.startApp()).create();
        int uid = MainShellTest.googleLogin("push-token-user-2").getUid();
        android.app.ActivityManager.RunningAppProcessInfo process = new android.app.ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(android.app.ActivityManager.class)).setProcesses(java.util.List.of(process));
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-2"));
        MainShellTest.waitFor(() -> {
            synchronized (server.state()) {
                return "fcm-token-2".equals(server.state().user(uid).fcmToken);
            }
        });
    }

    @Test
    public void gameNotificationOpensTheLobbyAndReportsTheClick() throws Exception {
        // A game-centre push opens the game lobby (for a logged-in user) and reports the click to the event stats
        Intent games = tapNotification("{\"link_type\":3}", true);
        assertEquals("push", games.getStringExtra("game_event_from"));
        MainShellTest.waitFor(() -> server.calls().contains("POST /v1/event_stats/game"));
    }
}
