/*
 * Robolectric tests that drive the login module's screens against a StandInServer, which is
 * started once for the whole class. Before each test a guest is logged in through the app's own
 * OkHttp client and stored in UserSession. After each test the open screen is torn down and the
 * session is logged out. Tests tap views, poll with StartTest.waitFor until asynchronous work
 * lands, and then check two things: the screen the app started next (read through
 * HomeTest.started) and the server's State, which they read and change while holding
 * server.state() as a lock. When a wait fails, it is rethrown with the latest toast and
 * server.calls() so the failure shows what the app asked for.
 */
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
import tv.velnelin.live.login.ui.login.activity.OauthLoginActivity;
import tv.velnelin.live.login.ui.login.fragment.OauthLoginFragment;
import tv.velnelin.live.login.ui.login.activity.PhoneLoginActivity;
import tv.velnelin.live.login.ui.login.fragment.PhoneLoginFragment;
import tv.velnelin.live.login.ui.recommend.activity.RecommendAnchorActivity;
import tv.velnelin.live.main.ui.activity.MainActivity;

/** Login and registration against the API stand-in. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class LoginTest {
    /**
     * Shared by every test in the class and never reset here, so users, follows and SMS codes made
     * in one test remain visible to later ones; this is why most tests work on a phone number of
     * their own.
     */
    private static StandInServer server;
    /**
     * The activity controller the running test opened, kept so leave() can drive it through pause,
     * stop and destroy; it stays null in tests that open no screen, such as the Firebase test.
     */
    private ActivityController<?> screen;

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so the guest login in logIn() always has a server to reach.
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the last test; every per-test teardown in leave() has already happened
        // by then.
        server.stop();
    }

    /** A guest login against the stand-in, the user stored as the app's repositories store it. */
    @Before
    public void logIn() throws Exception {
        // Every test starts here, so the application is fetched fresh for each one rather than
        // cached in a static field.
        Application app = RuntimeEnvironment.getApplication();
        // Both content providers are set up by hand, because Robolectric does not run manifest
        // providers for a test the way a device does at launch.
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // TheRouter keeps the first test's application in a static field: give it this test's one
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        // Guest login takes an empty JSON object as its body; the base URL comes from the app's
        // own config, so the call reaches the same server the app's screens use.
        Request request = new Request.Builder().url(config.ApiConfig.baseUrl + "/v1/user/guest/login")
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8"))).build();
        // through the app's own client (its DI graph), so that its encryption key is the one the server learns
        okhttp3.OkHttpClient client = ((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) app).generatedComponent()).okHttpClientProvider.get();
        // try-with-resources closes the response and its body even when parsing below throws.
        try (Response response = client.newCall(request).execute()) {
            // Only the "data" object of the JSON envelope is mapped onto User; any other fields of
            // the reply are ignored.
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            // After this line every test begins with a logged-in guest, which me() and the uid
            // checks in the tests rely on.
            UserSession.INSTANCE.saveUser(new Gson().fromJson(data, User.class));
        }
    }

    @After
    public void leave() {
        // Walks the controller down its lifecycle in the platform's order, so the screen's own
        // teardown runs before the next test begins.
        if (screen != null) screen.pause().stop().destroy();
        // Clears the session so the next test's logIn() stores a fresh guest instead of finding
        // this test's user.
        UserSession.logout();
    }

    /**
     * Maps the app's current uid to the server's record of that user; it needs a user in
     * UserSession, because getCurrentUser() is dereferenced directly.
     */
    private static State.User me() {
        return server.state().user(UserSession.getCurrentUser().getUid());
    }

    @Test
    public void suggestedHostsAreFollowedAndTheMainScreenOpens() throws Exception {
        // suggested hosts after sign-up: all are ticked; after unticking one, "next" follows the others and opens the main screen
        ActivityController<RecommendAnchorActivity> c = Robolectric.buildActivity(RecommendAnchorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendAnchorActivity.class)).setup();
        screen = c;
        RecommendAnchorActivity activity = c.get();
        // The grid is expected to show one item per live room on the server plus a footer, so with
        // 5 rooms the wait looks for 6 items.
        int hosts = server.state().liveRooms().size();
        // the hosts and the footer
        try {
            StartTest.waitFor(() -> StartTest.items(activity.getWindow().getDecorView()) == hosts + 1);
        } catch (AssertionError e) {
            // On timeout, the error reports the item count, the expected room count and the server
            // calls so far.
            throw new AssertionError(StartTest.items(activity.getWindow().getDecorView()) + " " + hosts + " " + server.calls());
        }
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(tv.velnelin.live.login.R.id.recycler_view);
        // The first host's id is read before tapping, because the tap unticks that host and the
        // later assertions must show it was left out.
        int unticked = ((tv.velnelin.live.login.bean.RecommendAnchorInfo.RecommendAnchor)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0)).getUser_id();
        StartTest.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        StartTest.tap(activity.findViewById(tv.velnelin.live.login.R.id.next_button));
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda hand the started intent back out; the wait ends once
        // any activity start is recorded.
        StartTest.waitFor(() -> (next[0] = HomeTest.started(activity)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Reading under the state lock keeps both assertions on one consistent view of the
        // follows. With 5 rooms, 4 follows are expected, and none of them may be the unticked id.
        synchronized (server.state()) {
            assertEquals(hosts - 1, server.state().followsOf(me().id).size());
            assertTrue(!server.state().followsOf(me().id).contains(unticked));
        }
    }

    @Test
    public void phoneIsBoundWithTheSmsCode() throws Exception {
        // bind a phone: send the SMS code, type it in, submit; the account now has the phone
        ActivityController<ChangePhoneActivity> c = Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class)).setup();
        screen = c;
        ChangePhoneActivity activity = c.get();
        ((EditText) activity.findViewById(tv.velnelin.live.login.R.id.phone_edit_text)).setText("5550101");
        StartTest.tap(activity.findViewById(tv.velnelin.live.login.R.id.send_code_button));
        String[] code = new String[1];
        StartTest.waitFor(() -> {
            synchronized (server.state()) {
                // The code table is scanned for any key that contains the number, without building
                // the exact key; if several keys match, the last one visited wins. The lock guards
                // the table against server threads writing while it is read.
                server.state().smsCodes.forEach((k, v) -> { if (k.contains("5550101")) code[0] = v; });
            }
            return code[0] != null;
        });
        ((EditText) activity.findViewById(tv.velnelin.live.login.R.id.ver_code_edit_text)).setText(code[0]);
        StartTest.tap(activity.findViewById(tv.velnelin.live.login.R.id.submit_button));
        // Finishing the activity is the signal that the bind call returned; the toast is checked
        // only after that.
        StartTest.waitFor(activity::isFinishing);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // The phone is read from the server's record, not from the app, so the test proves the
        // binding reached the account.
        assertEquals("5550101", me().phone);
    }

    @Test
    public void wrongSmsCodeIsShownAndNothingIsBound() throws Exception {
        // error path: a wrong code brings the server's message and leaves the account unbound
        ActivityController<ChangePhoneActivity> c = Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class)).setup();
        screen = c;
        ChangePhoneActivity activity = c.get();
        ((EditText) activity.findViewById(tv.velnelin.live.login.R.id.phone_edit_text)).setText("5550102");
        ((EditText) activity.findViewById(tv.velnelin.live.login.R.id.ver_code_edit_text)).setText("000000");
        StartTest.tap(activity.findViewById(tv.velnelin.live.login.R.id.submit_button));
        try {
        // The wait ends only on this exact toast text; any other message, or none at all, times
        // out and reaches the catch below.
        StartTest.waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(ShadowToast.getTextOfLatestToast() + " " + server.calls());
        }
        // Both halves must hold together: the screen is still open, and the server's record has no
        // phone.
        assertTrue(!activity.isFinishing() && me().phone == null);
    }

    @Test
    public void firebaseTokenLogsInOnlyAfterSignUp() throws Exception {
        // Firebase ID-token login: unknown token is refused; after sign-up the same token logs in
        // the repository as the app's DI graph builds it
        app.di.AppComponent graph = (app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) RuntimeEnvironment.getApplication()).generatedComponent();
        // The repository is built by hand around the graph's API service, so its calls can be run
        // directly without any screen.
        LoginRepository repo = new LoginRepository(new LoginRemoteDataSource((LoginApiService) graph.loginApiServiceProvider.get()));
        // runBlocking runs the suspend call on this thread; the lambda receives the scope and the
        // continuation and passes the continuation through as the suspend function's last
        // argument. An unknown token must come back as Result.Error.
        Object refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> repo.firebaseAuthLogin("fb-token-1", k));
        assertTrue(String.valueOf(refused), refused instanceof result.Result.Error);
        // Registration leaves a user in UserSession, which the next line reads as the new
        // account's uid.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> repo.firebaseAuthRegister("fb-token-1", null, "secret1", 1, null, k));
        int signedUp = UserSession.getCurrentUser().getUid();
        // Logging out first means a matching uid after the next login can only come from that
        // login itself.
        UserSession.logout();
        Object ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> repo.firebaseAuthLogin("fb-token-1", k));
        assertTrue(String.valueOf(ok), ok instanceof result.Result.Success);
        assertEquals(signedUp, UserSession.getCurrentUser().getUid());
        // The server links the account to the token under the "firebase" key of its oauth map.
        assertEquals("fb-token-1", server.state().user(signedUp).oauth.get("firebase"));
    }

    /** The phone login screen as the router opens it (no target_intent), and its form. */
    private PhoneLoginFragment openPhoneLogin() throws Exception {
        // The intent carries no extras, matching how the router opens the screen when it has no
        // target intent.
        ActivityController<PhoneLoginActivity> c = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class)).setup();
        screen = c;
        PhoneLoginFragment[] f = new PhoneLoginFragment[1];
        // Waits until the fragment is attached and has created its view, because the tests touch
        // its binding right after this returns.
        StartTest.waitFor(() -> {
            java.util.List<PhoneLoginFragment> all = HomeTest.fragments(c.get().getSupportFragmentManager(), PhoneLoginFragment.class);
            return !all.isEmpty() && (f[0] = all.get(0)).getView() != null;
        });
        return f[0];
    }

    /** The dial code the form shows ("+NN"), as the form sends it (0 when none). */
    private static int dialCode(PhoneLoginFragment f) {
        // The dial code is read from the form's label, so server records match what the form will
        // send. For example, "+1" becomes "1" and then 1, while an empty or non-numeric label
        // gives 0.
        String shown = f.getBinding().sendCodeText.getText().toString().replace("+", "");
        // Matching whole digits before parsing means a missing or odd label yields 0 instead of a
        // NumberFormatException.
        return shown.matches("\\d+") ? Integer.parseInt(shown) : 0;
    }

    /**
     * Creates an account on the server under the state lock and returns it. A null password makes
     * an account that can only sign in by SMS, as the SMS login test uses it.
     */
    private static State.User phoneUser(int dialCode, String phone, String password) {
        synchronized (server.state()) {
            State.User u = server.state().newUser("Phone", 1);
            u.phone = phone;
            u.phoneCountryCode = dialCode;
            u.password = password;
            return u;
        }
    }

    @Test
    public void phoneAndPasswordLogInAndOpenTheMainScreen() throws Exception {
        // phone + password: the account logs in on this device and the main screen opens
        PhoneLoginFragment f = openPhoneLogin();
        // The account's dial code is taken from the form itself, so the lookup the login triggers
        // finds this record.
        State.User u = phoneUser(dialCode(f), "5550201", "secret123");
        // On this form, codeInput takes the phone number and phoneInput takes the password.
        f.getBinding().codeInput.setText("5550201");
        f.getBinding().phoneInput.setText("secret123");
        // The assertion shows the form accepts the input before the tap, so a disabled button
        // cannot make the test pass silently.
        assertTrue(f.getBinding().registerButton.isEnabled());
        StartTest.tap(f.getBinding().registerButton);
        Intent[] next = new Intent[1];
        StartTest.waitFor(() -> (next[0] = HomeTest.started(f.requireActivity())) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // A successful login both starts the main screen and finishes the login screen.
        assertTrue(f.requireActivity().isFinishing());
        // The session now holds the phone account, no longer the guest from logIn().
        assertEquals(u.id, UserSession.getCurrentUser().getUid());
    }

    @Test
    public void wrongPasswordIsShownAndNobodyLogsIn() throws Exception {
        // error path: a wrong password brings the server's message; the screen stays, the guest stays
        PhoneLoginFragment f = openPhoneLogin();
        phoneUser(dialCode(f), "5550202", "secret123");
        // The guest uid is captured before the attempt, to show that a refused login leaves the
        // session alone.
        int guest = UserSession.getCurrentUser().getUid();
        f.getBinding().codeInput.setText("5550202");
        f.getBinding().phoneInput.setText("wrong1234");
        StartTest.tap(f.getBinding().registerButton);
        try {
            StartTest.waitFor(() -> "wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(ShadowToast.getTextOfLatestToast() + " " + server.calls());
        }
        // The screen stays open after the error, so the user can try again.
        assertTrue(!f.requireActivity().isFinishing());
        // The guest from logIn() is still the current user.
        assertEquals(guest, UserSession.getCurrentUser().getUid());
    }

    @Test
    public void frozenAccountIsRefusedAtLogin() throws Exception {
        // error path: an account an operator froze logs in no more: the server's message, and no session for it
        PhoneLoginFragment f = openPhoneLogin();
        State.User u = phoneUser(dialCode(f), "5550204", "secret123");
        synchronized (server.state()) {
            // The account is frozen before the login attempt, under the same lock as the other
            // state changes.
            server.state().freeze(u);
        }
        f.getBinding().codeInput.setText("5550204");
        f.getBinding().phoneInput.setText("secret123");
        StartTest.tap(f.getBinding().registerButton);
        // The server's message is shown as a toast with this exact text.
        StartTest.waitFor(() -> "This account is frozen".equals(ShadowToast.getTextOfLatestToast()));
        // (a main screen an earlier test left takes the code's broadcast and logs the guest out too)
        assertTrue(UserSession.getCurrentUser() == null || UserSession.getCurrentUser().getUid() != u.id);
        // The server's record holds no token, so no session was issued for the frozen account.
        synchronized (server.state()) {
            assertEquals(null, u.token);
        }
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        // SMS tab: "send code" asks the server for a code, the typed code logs the account in
        PhoneLoginFragment f = openPhoneLogin();
        State.User u = phoneUser(dialCode(f), "5550203", null);
        // The second tab switches the form to SMS login, after which the same button first sends a
        // code.
        StartTest.tap(f.getBinding().tabs.getTabAt(1).view);
        f.getBinding().codeInput.setText("5550203");
        // The first tap asks the server to send a code; the form then shows the code field, which
        // the wait below checks for.
        StartTest.tap(f.getBinding().registerButton);
        String[] code = new String[1];
        try {
            // The wait needs both things: a code stored for this number (the third argument is 0
            // here, where registration passes 1 and reset passes 2), and a visible code field that
            // can take the text.
            StartTest.waitFor(() -> (code[0] = server.state().smsCode(u.phoneCountryCode, "5550203", 0)) != null
                    && f.getBinding().verficationCodeInput.getVisibility() == android.view.View.VISIBLE);
        } catch (AssertionError e) {
            throw new AssertionError(ShadowToast.getTextOfLatestToast() + " " + server.calls());
        }
        // The second tap on the same button submits the code that was typed in.
        f.getBinding().verficationCodeInput.setText(code[0]);
        StartTest.tap(f.getBinding().registerButton);
        Intent[] next = new Intent[1];
        StartTest.waitFor(() -> (next[0] = HomeTest.started(f.requireActivity())) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The session holds the phone account that phoneUser made for this test.
        assertEquals(u.id, UserSession.getCurrentUser().getUid());
    }

    @Test
    public void googleSignInMakesAnAccountAndOpensSuggestedHosts() throws Exception {
        // the agreement link opens the user agreement; Google sign-in makes a new account and opens the suggested hosts
        ActivityController<OauthLoginActivity> c = Robolectric.buildActivity(OauthLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OauthLoginActivity.class)).setup();
        screen = c;
        OauthLoginActivity activity = c.get();
        // The agreement tip is expected to carry exactly two clickable spans; the first one is
        // tapped here.
        android.widget.TextView tip = activity.findViewById(tv.velnelin.live.login.R.id.tv_user_agreement_tip);
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) tip.getText())
                .getSpans(0, tip.getText().length(), android.text.style.ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(tip);
        // The span's click starts the activity at once, so started() is read without waiting.
        Intent web = HomeTest.started(activity);
        // The started intent carries the page address in its "webview_url" extra.
        assertTrue(String.valueOf(web), web.getStringExtra("webview_url").contains("user_agreement"));

        StartTest.tap(activity.findViewById(tv.velnelin.live.login.R.id.oauth_sign_in_google));
        // Google's sign-in screen answers with the signed-in account
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(asked);
        Intent next = googleAnswers(activity, asked.intent, "google-token-1");
        // No server account carries this token yet, so a new one is made and the suggested-hosts
        // screen opens rather than the main screen.
        assertEquals(RecommendAnchorActivity.class.getName(), next.getComponent().getClassName());
        // After sign-in the session points at the new account, so me() returns it.
        State.User signedUp = me();
        assertEquals("google-token-1", signedUp.oauth.get("google"));
    }

    @Test
    public void facebookSignInOpensTheSdksLoginScreen() throws Exception {
        // Facebook on the login screen hands over to the Facebook SDK's own login screen (a sign-in host: as far as it goes here)
        screen = Robolectric.buildActivity(OauthLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OauthLoginActivity.class)).setup();
        StartTest.tap(screen.get().findViewById(tv.velnelin.live.login.R.id.oauth_sign_in_facebook));
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen.get()).getNextStartedActivityForResult();
        // Only the started component is checked; the SDK's screen itself does not run here.
        assertEquals(com.facebook.FacebookActivity.class.getName(), asked.intent.getComponent().getClassName());
    }

    /** Google's sign-in screen answers the app's request with an account holding idToken; returns the app's next screen. */
    private static Intent googleAnswers(android.app.Activity activity, Intent asked, String idToken) throws Exception {
        // Builds a signed-in account through the library's static factory, with idToken placed in
        // the id-token slot; the remaining fields are fixed filler.
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(
                "g-" + idToken, idToken, "ann@example.com", "Ann", null, null, null, 0L, "g-" + idToken, new java.util.HashSet<>());
        // Guards that the argument landed where getIdToken() reads it, since the factory's
        // parameters are positional.
        assertEquals(idToken, account.getIdToken());
        // The reply carries the account and a success status as extras for the activity's result
        // handling.
        Intent answer = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS);
        // Delivers the reply to the activity as the result of the request it made, with RESULT_OK.
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, answer);
        Intent[] next = new Intent[1];
        try {
            // past the sign-in screen's own start, which the application saw too
            StartTest.waitFor(() -> (next[0] = HomeTest.started(activity)) != null
                    && !next[0].getComponent().getClassName().startsWith("com.google"));
        } catch (AssertionError e) {
            throw new AssertionError(ShadowToast.getTextOfLatestToast() + " " + server.calls());
        }
        return next[0];
    }

    @Test
    public void guestLoginSheetSignsInAReturningGoogleAccount() throws Exception {
        // the login sheet over the main screen: agreement links; Google sign-in of a known account opens the main screen as that user
        State.User known;
        synchronized (server.state()) {
            // The account is linked to google-token-2 in advance, so the sign-in below finds an
            // existing user instead of making one.
            known = server.state().newUser("Known", 1);
            known.oauth.put("google", "google-token-2");
        }
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        screen = c;
        MainActivity main = c.get();
        // a first visit marks no button as last used: the sheet shows no bubble
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("last_login");
        android.view.View root = openSheet(main);
        // A false result from getGlobalVisibleRect means the bubble has no visible area on screen.
        assertTrue(!root.findViewById(tv.velnelin.live.login.R.id.user_bubble).getGlobalVisibleRect(new android.graphics.Rect()));
        // The tap on the icon is followed by another openSheet, which first waits for this sheet's
        // fragment to be gone.
        StartTest.tap(root.findViewById(tv.velnelin.live.login.R.id.icon));
        // after a Google login on the device, the bubble holds the avatar and "Last used" on the Google button's top, clear of Facebook's
        com.tencent.mmkv.MMKV.defaultMMKV().encode("last_login", "google");
        root = openSheet(main);
        // The key is removed as soon as the sheet has read it, so no later test sees a stored last
        // login.
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("last_login");
        android.view.View bubble = root.findViewById(tv.velnelin.live.login.R.id.user_bubble);
        android.graphics.Rect at = new android.graphics.Rect(), google = new android.graphics.Rect(), facebook = new android.graphics.Rect();
        root.findViewById(tv.velnelin.live.login.R.id.second_button).getGlobalVisibleRect(google);
        root.findViewById(tv.velnelin.live.login.R.id.first_button).getGlobalVisibleRect(facebook);
        // The bubble must straddle the top edge of the Google button without reaching past its
        // middle. With the button's top at 600 and its centre at 640, the bubble's bottom must
        // fall in (600, 640] and its top above 600.
        assertTrue(at + " " + google, bubble.getGlobalVisibleRect(at) && at.top < google.top && at.bottom > google.top && at.bottom <= google.centerY());
        // The bubble must not overlap the Facebook button at all.
        assertTrue(at + " " + facebook, !android.graphics.Rect.intersects(at, facebook));
        // The bubble shows its title and an avatar that has been laid out with a non-zero width.
        assertTrue(bubble.findViewById(tv.velnelin.live.login.R.id.title_text).isShown() && bubble.findViewById(tv.velnelin.live.login.R.id.avatar).getWidth() > 0);
        android.widget.TextView tip = root.findViewById(tv.velnelin.live.login.R.id.subtitle_text);
        assertEquals(2, ((android.text.Spanned) tip.getText()).getSpans(0, tip.getText().length(), android.text.style.ClickableSpan.class).length);
        // Drains any starts already recorded, so the request read after the tap is the Google one.
        while (HomeTest.started(main) != null) { }
        StartTest.tap(root.findViewById(tv.velnelin.live.login.R.id.second_button));
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(asked);
        Intent next = googleAnswers(main, asked.intent, "google-token-2");
        // A returning account goes to the main screen, not the suggested hosts.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(known.id, UserSession.getCurrentUser().getUid());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen, where the Google button shows below the form
    public void phoneScreenGoogleSignInOpensTheScreenTheSheetCameFrom() throws Exception {
        // a login gate's sheet hands its screen on to the phone-login screen; a Google sign-in there opens that screen
        State.User known;
        synchronized (server.state()) {
            known = server.state().newUser("Known", 1);
            known.oauth.put("google", "google-token-3");
        }
        Application app = RuntimeEnvironment.getApplication();
        // The main screen may open a login sheet of its own at startup, which the wait below lets
        // close first.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        screen = c;
        MainActivity main = c.get();
        // This intent is the gated screen that the sheet is asked to open after login; the final
        // assertion compares against its class.
        Intent gated = new Intent(app, tv.velnelin.live.me.ui.activity.PersonInfoActivity.class);
        StartTest.waitFor(() -> HomeTest.fragments(main.getSupportFragmentManager(), OauthLoginFragment.class).isEmpty());
        // Same call as in openSheet, but with the gated intent as the target.
        com.therouter.TheRouter.get(tv.velnelin.live.common.interfaces.ILoginService.class).showOauthLoginFragment(main, gated, false);
        android.view.View[] root = {null};
        // Keeps a reference to the sheet's window root once its dialog is showing, so its buttons
        // can be found.
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> HomeTest.fragments(main.getSupportFragmentManager(), OauthLoginFragment.class)
                .stream().anyMatch(f -> f.getDialog() != null && f.getDialog().isShowing() && (root[0] = f.getDialog().getWindow().getDecorView()) != null)));
        // Drains earlier starts, so the next recorded start comes from the tap below.
        while (HomeTest.started(main) != null) { }
        // The third button hands over to the phone-login screen and carries the gated target with
        // it.
        StartTest.tap(root[0].findViewById(tv.velnelin.live.login.R.id.third_button));
        Intent[] phone = new Intent[1];
        StartTest.waitFor(() -> (phone[0] = HomeTest.started(main)) != null);
        assertEquals(PhoneLoginActivity.class.getName(), phone[0].getComponent().getClassName());
        // The phone screen is built from the exact intent the sheet started, so its extras arrive
        // as the app sent them.
        ActivityController<PhoneLoginActivity> p = Robolectric.buildActivity(PhoneLoginActivity.class, phone[0]).setup();
        PhoneLoginFragment[] f = new PhoneLoginFragment[1];
        StartTest.waitFor(() -> {
            java.util.List<PhoneLoginFragment> all = HomeTest.fragments(p.get().getSupportFragmentManager(), PhoneLoginFragment.class);
            return !all.isEmpty() && (f[0] = all.get(0)).getView() != null;
        });
        // On this screen size, tapping eyeIcon starts the Google sign-in request.
        StartTest.tap(f[0].getBinding().eyeIcon);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(p.get()).getNextStartedActivityForResult();
        assertNotNull(asked);
        Intent next = googleAnswers(p.get(), asked.intent, "google-token-3");
        // After sign-in the app opens the gated screen the sheet was given, not the main screen.
        assertEquals(gated.getComponent().getClassName(), next.getComponent().getClassName());
        assertEquals(known.id, UserSession.getCurrentUser().getUid());
        // This controller is not stored in screen, so the test tears it down itself.
        p.pause().stop().destroy();
    }

    /** Opens the login sheet over the main screen as the app's login gates do; returns its window's view once it shows. */
    private static android.view.View openSheet(MainActivity main) throws Exception {
        // A newly requested sheet is only looked for once the fragment of any earlier sheet has
        // left the manager.
        StartTest.waitFor(() -> HomeTest.fragments(main.getSupportFragmentManager(), OauthLoginFragment.class).isEmpty()); // a sheet closed is gone
        // A null target means no screen is handed on after login.
        com.therouter.TheRouter.get(tv.velnelin.live.common.interfaces.ILoginService.class).showOauthLoginFragment(main, null, false);
        android.view.View[] root = {null};
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> HomeTest.fragments(main.getSupportFragmentManager(), OauthLoginFragment.class)
                .stream().anyMatch(f -> f.getDialog() != null && f.getDialog().isShowing() && (root[0] = f.getDialog().getWindow().getDecorView()) != null)));
        // Returns the dialog window's root view, captured inside the wait.
        return root[0];
    }

    /** The view of the login graph's current screen inside PhoneLoginActivity, once it is the given class. */
    private static android.view.View current(PhoneLoginFragment start, Class<?> screenClass) throws Exception {
        // The login screens are hosted by the start fragment's parent, and its child manager's
        // primary navigation fragment is the current destination.
        androidx.fragment.app.FragmentManager host = start.requireParentFragment().getChildFragmentManager();
        android.view.View[] v = new android.view.View[1];
        try {
            StartTest.waitFor(() -> {
                androidx.fragment.app.Fragment f = host.getPrimaryNavigationFragment();
                // The wait passes only when that fragment is of the requested class and already
                // has a view.
                return f != null && screenClass.isInstance(f) && (v[0] = f.getView()) != null;
            });
        } catch (AssertionError e) {
            // On timeout, the error lists the expected class, the fragments present, the last
            // toast and the server calls.
            throw new AssertionError(screenClass.getSimpleName() + " " + host.getFragments() + " " + ShadowToast.getTextOfLatestToast() + " " + server.calls());
        }
        return v[0];
    }

    @Test
    public void phoneAccountIsRegisteredInThreeSteps() throws Exception {
        // register: phone (code sent), SMS code (verified), password; the new account logs in and the suggested hosts open
        PhoneLoginFragment f = openPhoneLogin();
        int dial = dialCode(f);
        // Tapping the tip text leaves phone login and opens the first registration step.
        StartTest.tap(f.getBinding().tipText);
        android.view.View phoneStep = current(f, tv.velnelin.live.login.ui.register.fragment.RegisterFragment.class);
        ((EditText) phoneStep.findViewById(tv.velnelin.live.login.R.id.phone_input)).setText("5550301");
        StartTest.tap(phoneStep.findViewById(tv.velnelin.live.login.R.id.submit_button));
        android.view.View codeStep = current(f, tv.velnelin.live.login.ui.register.fragment.RegisterVerificationFragment.class);
        // A registration code is stored under a third argument of 1. It is read once, without
        // polling, because current() has already waited for the code step to appear.
        String code = server.state().smsCode(dial, "5550301", 1);
        // The message carries the server calls, which helps when no code was stored.
        assertNotNull(server.calls().toString(), code);
        ((EditText) codeStep.findViewById(tv.velnelin.live.login.R.id.code_input)).setText(code);
        StartTest.tap(codeStep.findViewById(tv.velnelin.live.login.R.id.confirm_button));
        android.view.View passwordStep = current(f, tv.velnelin.live.login.ui.register.fragment.RegisterPasswordFragment.class);
        ((EditText) passwordStep.findViewById(tv.velnelin.live.login.R.id.password_input)).setText("secret123");
        ((EditText) passwordStep.findViewById(tv.velnelin.live.login.R.id.confirm_input)).setText("secret123");
        StartTest.tap(passwordStep.findViewById(tv.velnelin.live.login.R.id.next_button));
        Intent[] next = new Intent[1];
        try {
            StartTest.waitFor(() -> (next[0] = HomeTest.started(f.requireActivity())) != null);
        } catch (AssertionError e) {
            throw new AssertionError(ShadowToast.getTextOfLatestToast() + " " + server.calls());
        }
        // A newly registered account opens the suggested hosts, as a new Google account does.
        assertEquals(RecommendAnchorActivity.class.getName(), next[0].getComponent().getClassName());
        // The account is looked up by the form's dial code and the number, so a mismatch would
        // show up here as a null.
        State.User made = server.state().userByPhone(dial, "5550301");
        assertEquals("secret123", made.password);
        assertEquals(made.id, UserSession.getCurrentUser().getUid());
    }

    @Test
    public void forgottenPasswordIsResetBySms() throws Exception {
        // forgot password: the reset code is sent to the phone, verified, and the new password set
        PhoneLoginFragment f = openPhoneLogin();
        State.User u = phoneUser(dialCode(f), "5550401", "oldsecret1");
        f.getBinding().codeInput.setText("5550401");
        StartTest.tap(f.getBinding().btnForgetPassword);
        // With the number already typed, "forgot password" goes straight to the code step.
        android.view.View codeStep = current(f, tv.velnelin.live.login.ui.resetPassword.fragment.ResetPasswordVerificationFragment.class);
        // Reset codes are stored under a third argument of 2.
        String code = server.state().smsCode(u.phoneCountryCode, "5550401", 2);
        assertNotNull(server.calls().toString(), code);
        ((EditText) codeStep.findViewById(tv.velnelin.live.login.R.id.code_input)).setText(code);
        StartTest.tap(codeStep.findViewById(tv.velnelin.live.login.R.id.confirm_button));
        android.view.View passwordStep = current(f, tv.velnelin.live.login.ui.resetPassword.fragment.ResetPasswordFragment.class);
        ((EditText) passwordStep.findViewById(tv.velnelin.live.login.R.id.password_input)).setText("newsecret2");
        ((EditText) passwordStep.findViewById(tv.velnelin.live.login.R.id.confirm_input)).setText("newsecret1");
        StartTest.tap(passwordStep.findViewById(tv.velnelin.live.login.R.id.submit_button));
        // two different passwords are told apart from a short one
        StartTest.waitFor(() -> "The passwords do not match".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) passwordStep.findViewById(tv.velnelin.live.login.R.id.password_input)).setText("newsecret1");
        // Once the first field matches the second, the same submit goes through.
        StartTest.tap(passwordStep.findViewById(tv.velnelin.live.login.R.id.submit_button));
        StartTest.waitFor(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        // The server's record now holds the new password.
        assertEquals("newsecret1", u.password);
        // back on phone login, not on the code step
        current(f, PhoneLoginFragment.class);
    }

    @Test
    public void loggedInUserChangesPasswordBySms() throws Exception {
        // change password from account security: the code is sent to my phone, typed in with the new password; the server keeps it
        State.User u = me();
        // The server record is changed directly, outside the state lock, before the screen opens.
        u.phone = "5550501";
        u.phoneCountryCode = 1;
        u.password = "oldsecret1";
        // The screen takes the phone and its codes from the intent extras, not from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity.class)
                .putExtra("phone", "5550501").putExtra("phone_country_code", 1).putExtra("phone_country_key", "US").putExtra("password", true);
        ActivityController<tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity> c =
                Robolectric.buildActivity(tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity.class, intent).setup();
        screen = c;
        tv.velnelin.live.login.databinding.LoginActivityChangePasswordBinding b = c.get().getMViewBinding();
        // The phone field shows the number passed in the extras.
        assertEquals("5550501", b.phoneText.getText().toString());
        StartTest.tap(b.sendCodeButton);
        String[] code = new String[1];
        StartTest.waitFor(() -> {
            synchronized (server.state()) {
                // As in the bind test, any key that holds the number yields the code.
                server.state().smsCodes.forEach((k, v) -> { if (k.contains("5550501")) code[0] = v; });
            }
            return code[0] != null;
        });
        b.verCodeEditText.setText(code[0]);
        b.passwordEditText.setText("newsecret1");
        b.confirmPasswordEditText.setText("newsecret1");
        StartTest.tap(b.submitButton);
        // Finishing the activity marks a successful change; the toast and the server's record are
        // checked after that.
        StartTest.waitFor(() -> c.get().isFinishing());
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertEquals("newsecret1", u.password);
    }

    @Test
    public void oneScreenSignUpMakesAnAccount() throws Exception {
        // the one-page sign-up (route /module_login/SignUpActivity): phone, the SMS code, a password; the account is made and logged in
        ActivityController<tv.velnelin.live.login.ui.register.activity.SignUpActivity> c = Robolectric.buildActivity(
                tv.velnelin.live.login.ui.register.activity.SignUpActivity.class).setup();
        // Built without an explicit intent, so Robolectric supplies a default one for the class.
        screen = c;
        tv.velnelin.live.login.databinding.LoginActivitySignUpBinding b = c.get().getMViewBinding();
        // The dial code shown by the form is parsed directly, so a label that is not "+digits"
        // throws here.
        int dial = Integer.parseInt(b.tvCountryCode.getText().toString().replace("+", ""));
        // the code the user got by SMS (the send step goes through reCAPTCHA, which has no service here)
        synchronized (server.state()) {
            // The code is put straight into the server's table, standing in for the one an SMS
            // would bring, because the send step cannot run here.
            server.state().smsCodes.put(State.phoneKey(dial, "5550501") + "|1", "4321");
        }
        b.etPhone.setText("5550501");
        b.etVerCode.setText("4321");
        b.etPassword.setText("secret123");
        StartTest.tap(b.btnSignUp);
        // The wait ends only once the account exists and the session has switched to it.
        StartTest.waitFor(() -> server.state().userByPhone(dial, "5550501") != null
                && UserSession.getCurrentUser().getUid() == server.state().userByPhone(dial, "5550501").id);
        // The password typed on the form is the one the server stored.
        assertEquals("secret123", server.state().userByPhone(dial, "5550501").password);
    }
}
