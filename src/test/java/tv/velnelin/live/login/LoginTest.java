package tv.velnelin.live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.NetworkModule;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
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
import org.robolectric.shadows.ShadowToast;
import server.standin.StandInServer;
import server.standin.State;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.home.HomeTest;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.login.net.LoginApiService;
import tv.velnelin.live.login.repo.LoginRemoteDataSource;
import tv.velnelin.live.login.repo.LoginRepository;
import tv.velnelin.live.login.ui.login.activity.ChangePhoneActivity;
import tv.velnelin.live.login.ui.recommend.activity.RecommendAnchorActivity;
import tv.velnelin.live.main.ui.activity.MainActivity;

/** Login and registration (jobs B1 to B10) against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static StandInServer server;
    private ActivityController<?> screen;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A guest login against the stand-in, the user stored as the app's repositories store it. */
    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // TheRouter keeps the first test's application in a static field: give it this test's one
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        Request request = new Request.Builder().url(config.ApiConfig.baseUrl + "/v1/user/guest/login")
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8"))).build();
        // through the app's own client (its DI graph), so that its encryption key is the one the server learns
        okhttp3.OkHttpClient client = ((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) app).generatedComponent()).okHttpClientProvider.get();
        try (Response response = client.newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            UserSession.INSTANCE.saveUser(new Gson().fromJson(data, User.class));
        }
    }

    @After
    public void leave() {
        if (screen != null) screen.pause().stop().destroy();
        UserSession.logout();
    }

    private static State.User me() {
        return server.state().user(UserSession.getCurrentUser().getUid());
    }

    @Test
    public void suggestedHostsAreFollowedAndTheMainScreenOpens() throws Exception {
        // B9: suggested hosts after sign-up: all are ticked; "next" follows them and opens the main screen
        ActivityController<RecommendAnchorActivity> c = Robolectric.buildActivity(RecommendAnchorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendAnchorActivity.class)).setup();
        screen = c;
        RecommendAnchorActivity activity = c.get();
        int hosts = server.state().liveRooms().size();
        // the hosts and the footer
        try {
            StartTest.waitFor(() -> StartTest.items(activity.getWindow().getDecorView()) == hosts + 1);
        } catch (AssertionError e) {
            throw new AssertionError(StartTest.items(activity.getWindow().getDecorView()) + " " + hosts + " " + server.calls());
        }
        activity.findViewById(tv.velnelin.live.login.R.id.next_button).performClick();
        Intent[] next = new Intent[1];
        StartTest.waitFor(() -> (next[0] = HomeTest.started(activity)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        synchronized (server.state()) {
            assertEquals(hosts, server.state().followsOf(me().id).size());
        }
    }

    @Test
    public void phoneIsBoundWithTheSmsCode() throws Exception {
        // B8: bind a phone: send the SMS code, type it in, submit; the account now has the phone
        ActivityController<ChangePhoneActivity> c = Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class)).setup();
        screen = c;
        ChangePhoneActivity activity = c.get();
        ((EditText) activity.findViewById(tv.velnelin.live.login.R.id.phone_edit_text)).setText("5550101");
        activity.findViewById(tv.velnelin.live.login.R.id.send_code_button).performClick();
        String[] code = new String[1];
        StartTest.waitFor(() -> {
            synchronized (server.state()) {
                server.state().smsCodes.forEach((k, v) -> { if (k.contains("5550101")) code[0] = v; });
            }
            return code[0] != null;
        });
        ((EditText) activity.findViewById(tv.velnelin.live.login.R.id.ver_code_edit_text)).setText(code[0]);
        activity.findViewById(tv.velnelin.live.login.R.id.submit_button).performClick();
        StartTest.waitFor(activity::isFinishing);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertEquals("5550101", me().phone);
    }

    @Test
    public void wrongSmsCodeIsShownAndNothingIsBound() throws Exception {
        // B8 (error path): a wrong code brings the server's message and leaves the account unbound
        ActivityController<ChangePhoneActivity> c = Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class)).setup();
        screen = c;
        ChangePhoneActivity activity = c.get();
        ((EditText) activity.findViewById(tv.velnelin.live.login.R.id.phone_edit_text)).setText("5550102");
        ((EditText) activity.findViewById(tv.velnelin.live.login.R.id.ver_code_edit_text)).setText("000000");
        activity.findViewById(tv.velnelin.live.login.R.id.submit_button).performClick();
        try {
        StartTest.waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(ShadowToast.getTextOfLatestToast() + " " + server.calls());
        }
        assertTrue(!activity.isFinishing() && me().phone == null);
    }

    @Test
    public void firebaseTokenLogsInOnlyAfterSignUp() throws Exception {
        // B10: Firebase ID-token login: unknown token is refused; after sign-up the same token logs in
        // the repository as the app's DI graph builds it
        app.di.AppComponent graph = (app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) RuntimeEnvironment.getApplication()).generatedComponent();
        LoginRepository repo = new LoginRepository(new LoginRemoteDataSource((LoginApiService) graph.loginApiServiceProvider.get()));
        Object refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> repo.firebaseAuthLogin("fb-token-1", k));
        assertTrue(String.valueOf(refused), refused instanceof result.Result.Error);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> repo.firebaseAuthRegister("fb-token-1", null, "secret1", 1, k));
        int signedUp = UserSession.getCurrentUser().getUid();
        UserSession.logout();
        Object ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> repo.firebaseAuthLogin("fb-token-1", k));
        assertTrue(String.valueOf(ok), ok instanceof result.Result.Success);
        assertEquals(signedUp, UserSession.getCurrentUser().getUid());
        assertEquals("fb-token-1", server.state().user(signedUp).oauth.get("firebase"));
    }
}
