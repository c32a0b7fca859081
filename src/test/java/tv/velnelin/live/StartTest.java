package tv.velnelin.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.standin.StandInServer;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.main.ui.activity.SplashActivity;

/**
 * The program's start as Android runs it: the application from the manifest, the splash screen
 * against the API stand-in (app init, then a guest login on a first start), then the main screen with its tabs.
 */
@RunWith(AppTestRunner.class)
public class StartTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the app's calls run on OkHttp threads). */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1500 && !met; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /**
     * Taps a tab of the main screen's bottom navigation once the navigation has selected its first tab: it does so when its
     * icons have loaded, and a tab tapped before is then left for Home.
     */
    public static void tapTab(tv.velnelin.live.main.ui.activity.MainActivity activity, int tab) throws Exception {
        java.lang.reflect.Field scope = tv.velnelin.live.main.ui.view.CustomBottomNavigationView.class.getDeclaredField("viewScope");
        scope.setAccessible(true);
        kotlinx.coroutines.Job setup = (kotlinx.coroutines.Job) ((kotlinx.coroutines.CoroutineScope) scope.get(
                activity.getMViewBinding().bottomNavigation)).getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        waitFor(() -> !setup.getChildren().iterator().hasNext());
        tap(activity.getMViewBinding().bottomNavigation.getItemView(tab));
    }

    /** Taps a view as a user does: it is shown, laid out with a size and inside the drawn window. */
    public static void tap(android.view.View view) {
        ShadowLooper.idleMainLooper();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view + " is outside the drawn window", view.getGlobalVisibleRect(new android.graphics.Rect()));
        view.performClick();
    }

    /**
     * A user with a phone account logs in as the phone-login screen does (POST /v1/user/login with the password, through
     * the app's own client), and is stored as the login repository stores it. A guest (token role 2) is not logged in
     * for the app: what needs a logged-in user opens the login sheet. The device's one phone account is made on first use.
     */
    public static tv.velnelin.live.common.bean.User logInWithPhone(StandInServer server) throws Exception {
        String phone = "5550100";
        synchronized (server.state()) {
            if (server.state().userByPhone(1, phone) == null) {
                server.standin.State.User u = server.state().newUser("Viewer", 1);
                u.name = "Viewer" + u.id;
                u.phone = phone;
                u.phoneCountryCode = 1;
                u.password = "secret1";
            }
        }
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("phone_country_code", 1);
        body.addProperty("login_type", 1);
        body.addProperty("password", "secret1");
        okhttp3.OkHttpClient client = ((app.di.AppComponent) ((VelneLinApp) RuntimeEnvironment.getApplication())
                .generatedComponent()).okHttpClientProvider.get();
        okhttp3.Request request = new okhttp3.Request.Builder().url(config.ApiConfig.baseUrl + "/v1/user/login")
                .post(okhttp3.RequestBody.create(body.toString(), okhttp3.MediaType.get("application/json; charset=utf-8"))).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("data");
            tv.velnelin.live.common.bean.User user = new com.google.gson.Gson().fromJson(data, tv.velnelin.live.common.bean.User.class);
            tv.velnelin.live.common.repo.UserSession.INSTANCE.saveUser(user);
            return user;
        }
    }

    public static int items(android.view.View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        int n = 0;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) n += items(group.getChildAt(i));
        }
        return n;
    }

    /** The texts a screen shows, in layout order: what the start prints of each screen. */
    static String shown(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != android.view.View.VISIBLE) return "";
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.append(" | ").append(((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(shown(group.getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void splashLogsInAsGuestAndOpensTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(VelneLinApp.class, app.getClass());
        // TheRouter keeps the first test's application in a static: the splash must start the main screen on this one
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);

        // the device is online (Robolectric's default network has no INTERNET capability)
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        System.out.println("Splash shows:" + shown(splash.get().getWindow().getDecorView()));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(server.calls().toString(), server.calls().contains("POST /v1/user/guest/login"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        assertNotNull(main.get().findViewById(android.R.id.content));
        // the home tab lists the rooms that the stand-in serves
        java.util.List<String> rooms = new java.util.ArrayList<>();
        synchronized (server.state()) {
            for (server.standin.State.Room r : server.state().liveRooms()) rooms.add(r.title);
        }
        waitFor(() -> rooms.stream().anyMatch(shown(main.get().getWindow().getDecorView())::contains));
        System.out.println("Main screen shows:" + shown(main.get().getWindow().getDecorView()));
        System.out.println("API calls: " + server.calls());
    }

    @Test
    public void splashOfALoggedInUserOpensTheMainScreenAndCloses() throws Exception {
        // A start with a user logged in opens the main screen straight away; the splash closes, so back does not return to it
        Application app = RuntimeEnvironment.getApplication();
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        logInWithPhone(server);
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
            ShadowLooper.idleMainLooper();
            assertTrue(splash.get().isFinishing());
        } finally {
            tv.velnelin.live.common.repo.UserSession.logout();
        }
    }

    @Test
    public void appInitPreloadsTheListedEffectsInTheBackground() throws Exception {
        // After app init, each effect mp4 the init lists (preloadMp4) is downloaded by DownloadWorker into the app's effect cache
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager keeps an earlier test's instance (its application, its process check) in a static field: start this app's own,
        // in the app's main process (Robolectric names no process: WorkManager would take it for a secondary one and run nothing)
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field wm = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            wm.setAccessible(true);
            wm.set(null, null);
        }
        org.robolectric.shadows.ShadowApplication.setProcessName(app.getPackageName());
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> server.calls().contains("POST /v1/app/init") || server.calls().contains("GET /v1/app/init"));
        java.util.List<java.io.File> files = new java.util.ArrayList<>();
        for (String name : new String[]{"entry_1.mp4", "gift_6.mp4"}) {
            String key = tv.velnelin.live.common.manager.EvaCache.INSTANCE.buildCacheKey(server.baseUrl() + "/static/effect/" + name);
            files.add(new java.io.File(app.getCacheDir(), "eva/" + key + ".mp4"));
        }
        waitFor(() -> files.stream().allMatch(f -> f.isFile() && f.length() > 0));
        assertTrue(server.calls().toString(), server.calls().contains("GET /static/effect/entry_1.mp4")
                && server.calls().contains("GET /static/effect/gift_6.mp4"));
        splash.pause().stop().destroy();
    }

    @Test
    public void firstCallsSideBySideAreAllSignedWithOneKey() throws Exception {
        // A started app's first calls go out together (each screen loads several lists at once): the server takes
        // each of them, and the calls after, as signed with the key their X-Encrypt-Key wraps
        okhttp3.OkHttpClient client = ((app.di.AppComponent) ((VelneLinApp) RuntimeEnvironment.getApplication())
                .generatedComponent()).okHttpClientProvider.get();
        int calls = 16;
        java.util.concurrent.CyclicBarrier start = new java.util.concurrent.CyclicBarrier(calls);
        java.util.concurrent.ExecutorService threads = java.util.concurrent.Executors.newFixedThreadPool(calls);
        java.util.List<java.util.concurrent.Future<Integer>> codes = new java.util.ArrayList<>();
        java.util.concurrent.Callable<Integer> version = () -> {
            okhttp3.Request request = new okhttp3.Request.Builder().url(config.ApiConfig.baseUrl + "/v1/app/version").build();
            try (okhttp3.Response response = client.newCall(request).execute()) {
                return response.code();
            }
        };
        for (int i = 0; i < calls; i++) {
            codes.add(threads.submit(() -> {
                start.await();
                return version.call();
            }));
        }
        for (java.util.concurrent.Future<Integer> code : codes) {
            assertEquals(200, (int) code.get());
        }
        threads.shutdown();
        assertEquals(200, (int) version.call());
    }
}
