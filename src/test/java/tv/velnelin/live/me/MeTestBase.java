package tv.velnelin.live.me;

import com.google.gson.Gson;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.standin.State;
import server.standin.StandInServer;
import server.standin.Views;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;

/** The app's router and startup providers as in StartTest, the API stand-in, and a logged-in user per test. */
public abstract class MeTestBase {
    protected static StandInServer server;
    protected State.User me;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() {
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // TheRouter keeps the first test's application in a static field: give it this test's one
        com.therouter.InnerTheRouterContentProviderKt.setContext(RuntimeEnvironment.getApplication());
        // the device is online (Robolectric's default network has no INTERNET capability)
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        synchronized (server.state()) {
            me = server.state().newUser("Tester", 1);
            server.state().login(me, "test-device", 1);
        }
        // what the app does with a login answer (LoginRepository.saveUserInstance)
        UserSession.INSTANCE.saveUser(new Gson().fromJson(Views.user(server.state(), me), User.class));
    }

    /** Scrolls the screen until the view is in sight, as a user's swipe does on a page longer than the window. */
    protected static void scrollTo(android.view.View view) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The main screen, once its socket has logged in with this test's user (it takes the user's own messages). */
    protected static tv.velnelin.live.main.ui.activity.MainActivity mainWithSocket() throws InterruptedException {
        long joins = server.calls().stream().filter(c -> c.startsWith("WS join")).count();
        tv.velnelin.live.main.ui.activity.MainActivity main = Robolectric.buildActivity(tv.velnelin.live.main.ui.activity.MainActivity.class).setup().get();
        tv.velnelin.live.StartTest.waitFor(() -> server.calls().stream().filter(c -> c.startsWith("WS join")).count() > joins);
        return main;
    }
}
