package tv.velnelin.live.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.standin.StandInServer;
import tv.velnelin.live.base.utils.MmkvUtils;
import tv.velnelin.live.common.bean.DeepLinkDataCache;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.main.ui.activity.DeepLinkActivity;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.main.ui.activity.SplashActivity;
import tv.velnelin.live.main.ui.view.NewHostGuidePopup;

/**
 * The main shell and what reaches it from outside: the install referrer the splash reports,
 * the tabs of the main screen, and deep links while the app runs or before it started.
 */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class MainShellTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Static state outlives a test in the same class loader: start each test with no user and no pending link. */
    @Before
    public void resetSession() throws ReflectiveOperationException {
        java.lang.reflect.Field retries = InstallReferrerManager.class.getDeclaredField("retryCount");
        retries.setAccessible(true);
        retries.setInt(InstallReferrerManager.INSTANCE, 0); // earlier splashes used the lookup's retries up
        InstallReferrerManager.INSTANCE.setRepository(null); // bound to an earlier test's server
        InstallReferrerManager.INSTANCE.setWaitingForReferrer(false);
        for (String key : new String[]{"user", "referrer_acquired", "invite_deep_link_value",
                "showed_lucky_reward_dialog_day", "hide_main_new_host_guide"}) MmkvUtils.INSTANCE.remove(key);
        app.live.AppState.currentUser = null;
        app.i18n.Translator.INSTANCE.setBusy(false); // a language load an earlier test left unfinished
        DeepLinkDataCache.INSTANCE.setInitedInviteDeepLink(false);
        DeepLinkDataCache.INSTANCE.setCacheData(null);
        DeepLinkDataCache.INSTANCE.setRoomShareInfo(null);
    }

    /** Runs the main looper until the condition holds (the app's calls run on OkHttp threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1500 && !met; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** Starts the app as the launcher does: the splash logs in as a guest; returns the MainActivity intent it sends. */
    public static Intent startApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // TheRouter initialises once per class loader and keeps the first test's application
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(MainActivity.class.getName()));
        return next[0];
    }

    /** A Play referrer client that answers at once with the given referrer. */
    static final class FakeReferrerClient extends InstallReferrerClient {
        final String referrer;
        FakeReferrerClient(String referrer) { this.referrer = referrer; }
        @Override public boolean isReady() { return false; }
        @Override public void startConnection(InstallReferrerStateListener l) {
            l.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        }
        @Override public void endConnection() { }
        @Override public ReferrerDetails getInstallReferrer() {
            Bundle b = new Bundle();
            b.putString("install_referrer", referrer);
            return new ReferrerDetails(b);
        }
    }

    @Test
    public void splashReportsTheInviteReferrerOnce() throws Exception {
        // an invite install: the referrer's content lands on the clipboard and is reported; the next start skips it
        String roomShare = "{\"key\":\"ROOM_SHARE\",\"value\":{\"room_id\":\"200001\",\"user_id\":\"100001\"}}";
        InstallReferrerManager.INSTANCE.setClient(new FakeReferrerClient(
                "utm_source=velnelin&utm_medium=referral&utm_campaign=invite&utm_content=" + Uri.encode(roomShare)));
        try {
            startApp();
            waitFor(() -> server.calls().contains("POST /v1/popularize/gp_api"));
            waitFor(() -> Boolean.TRUE.equals(MmkvUtils.INSTANCE.getBoolean("referrer_acquired", false)));
            // the invite deep link read the room from the clipboard
            waitFor(() -> DeepLinkDataCache.INSTANCE.getRoomShareInfo() != null);
            assertEquals("200001", DeepLinkDataCache.INSTANCE.getRoomShareInfo().getRoomId());
            int reports = count("POST /v1/popularize/gp_api");
            Robolectric.buildActivity(SplashActivity.class).setup();
            ShadowLooper.idleMainLooper();
            assertEquals(reports, count("POST /v1/popularize/gp_api"));
        } finally {
            InstallReferrerManager.INSTANCE.setClient(null);
            DeepLinkDataCache.INSTANCE.setRoomShareInfo(null);
        }
    }

    private static int count(String call) {
        return (int) server.calls().stream().filter(call::equals).count();
    }

    @Test
    public void mainScreenSwitchesTabsAndKeepsTheCentreItem() throws Exception {
        // the bottom tabs change the page; the centre item starts no page
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, startApp()).setup();
        MainActivity activity = main.get();
        waitFor(() -> activity.findViewById(tv.velnelin.live.R.id.tab_me) != null);
        tv.velnelin.live.StartTest.tapTab(activity, tv.velnelin.live.R.id.tab_me);
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.getMViewBinding().viewPager.getCurrentItem());
        tv.velnelin.live.StartTest.tap(activity.findViewById(tv.velnelin.live.R.id.tab_center_placeholder));
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.getMViewBinding().viewPager.getCurrentItem());
        tv.velnelin.live.StartTest.tap(activity.findViewById(tv.velnelin.live.R.id.tab_main));
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.getMViewBinding().viewPager.getCurrentItem());
    }

    private static Intent deepLink(String param) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("velnelin://tv.velnelin.live/main?param=" + Uri.encode(param)));
    }

    @Test
    public void roomShareLinkOpensTheRoomWhileTheAppRuns() throws Exception {
        // a shared room link while the app runs (a user logged in) opens the player on that room
        Intent main = startApp();
        tv.velnelin.live.StartTest.logInWithPhone(server);
        Robolectric.buildActivity(MainActivity.class, main).create();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(DeepLinkActivity.class,
                deepLink("{\"key\":\"ROOM_SHARE\",\"value\":{\"room_id\":\"200001\",\"user_id\":\"100001\"}}")).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("tv.velnelin.live.live.ui.activity.LiveWatchActivity", next[0].getComponent().getClassName());
        assertEquals(200001, next[0].getIntExtra("room_id", 0));
    }

    @Test
    public void agencyInviteLinkJoinsTheAgency() throws Exception {
        // an agency invite while the app runs (a user logged in): the popup names the agency, confirming joins it on the server
        Intent main = startApp();
        tv.velnelin.live.StartTest.logInWithPhone(server);
        Robolectric.buildActivity(MainActivity.class, main).create();
        ActivityController<DeepLinkActivity> link = Robolectric.buildActivity(DeepLinkActivity.class,
                deepLink("{\"key\":\"ORGANIZATION_INVITE\",\"value\":{\"code\":\"1\",\"name\":\"Stand-in%20Agency\"}}")).setup();
        View decor = link.get().getWindow().getDecorView();
        waitFor(() -> decor.findViewById(tv.velnelin.live.R.id.join_agency_confirm) != null);
        assertEquals("Stand-in Agency", ((TextView) decor.findViewById(tv.velnelin.live.R.id.join_agency_name)).getText().toString());
        tv.velnelin.live.StartTest.tap(decor.findViewById(tv.velnelin.live.R.id.join_agency_confirm));
        ShadowLooper.idleMainLooper();
        tv.velnelin.live.StartTest.tap(ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.R.id.secondaryButton));
        int uid = UserSession.getCurrentUser().getUid();
        waitFor(() -> server.calls().contains("POST /v1/organization/join"));
        waitFor(() -> server.state().user(uid).role == 1);
    }

    @Test
    public void friendInviteBeforeLoginRelaunchesTheAppWithTheCode() throws Exception {
        // with no user yet, a friend invite keeps its code and restarts the app through the launcher
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        assertFalse(UserSession.isLoggedIn());
        Robolectric.buildActivity(DeepLinkActivity.class,
                deepLink("{\"key\":\"FRIEND_INVITE\",\"value\":{\"invite_code\":\"INV42\"}}")).setup();
        assertEquals("INV42", MmkvUtils.INSTANCE.getString("invite_deep_link_value", null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getBooleanExtra("needLogin", false));
        DeepLinkDataCache.INSTANCE.setCacheData(null);
    }

    /** Logs in through the app's own client with a Google token (a new token makes a new account) and stores the user. */
    public static tv.velnelin.live.common.bean.User googleLogin(String token) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        okhttp3.Request request = new okhttp3.Request.Builder().url(config.ApiConfig.baseUrl + "/v1/user/oauth_login")
                .post(okhttp3.RequestBody.create("{\"third_platform\":\"google\",\"third_token\":\"" + token + "\"}",
                        okhttp3.MediaType.get("application/json; charset=utf-8"))).build();
        okhttp3.OkHttpClient client = ((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) app).generatedComponent()).okHttpClientProvider.get();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            tv.velnelin.live.common.bean.User user = new com.google.gson.Gson().fromJson(data, tv.velnelin.live.common.bean.User.class);
            UserSession.INSTANCE.saveUser(user);
            return user;
        }
    }

    private static MainActivity openMain() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
    }

    @Test
    public void newAccountGetsNoviceGiftsOnceAndAHostTheGoLiveGuide() throws Exception {
        // a new account's login answer carries novice gifts: the main screen lists them once; a host then sees the go-live guide
        googleLogin("t9-novice");
        MainActivity first = openMain();
        View decor = first.getWindow().getDecorView();
        waitFor(() -> decor.findViewById(tv.velnelin.live.R.id.wm_no) != null
                && tv.velnelin.live.StartTest.items(decor.findViewById(tv.velnelin.live.R.id.wm_no)) == 3);
        tv.velnelin.live.StartTest.tap(decor.findViewById(tv.velnelin.live.R.id.list_title));
        waitFor(() -> decor.findViewById(tv.velnelin.live.R.id.wm_no) == null);
        assertEquals(null, UserSession.getCurrentUser().getCompliment());
        // the next login: no gifts again; the account is a host now, so the guide points at the go-live item
        server.state().user(UserSession.getCurrentUser().getUid()).role = 1;
        googleLogin("t9-novice");
        MainActivity second = openMain();
        ViewGroup root = (ViewGroup) second.getWindow().getDecorView();
        NewHostGuidePopup[] guide = new NewHostGuidePopup[1];
        waitFor(() -> {
            for (int i = 0; i < root.getChildCount(); i++)
                if (root.getChildAt(i) instanceof NewHostGuidePopup) guide[0] = (NewHostGuidePopup) root.getChildAt(i);
            return guide[0] != null;
        });
        assertEquals(null, root.findViewById(tv.velnelin.live.R.id.wm_no));
        guide[0].dismiss();
        waitFor(() -> Boolean.TRUE.equals(MmkvUtils.INSTANCE.getBoolean("hide_main_new_host_guide", false)));
    }

    @Test
    public void luckyRankingRewardShowsOncePerRound() throws Exception {
        // after login the main screen asks for the last round's lucky-ranking reward and shows it once:
        // the user who sent the most lucky gifts yesterday won
        Intent main = startApp();
        sentYesterdayALuckyGift(UserSession.getCurrentUser().getUid(), server.state().liveRooms().get(0).ownerId, 50_000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("RewardDialogFragment") != null);
        androidx.fragment.app.Fragment reward = activity.getSupportFragmentManager().findFragmentByTag("RewardDialogFragment");
        waitFor(() -> reward.getView() != null);
        TextView band = reward.getView().findViewById(tv.velnelin.live.R.id.doConfirmReward);
        assertEquals(activity.getString(tv.velnelin.live.R.string.lucky_reward_open), band.getText().toString());
        tv.velnelin.live.StartTest.tap(band);
        String won = activity.getString(tv.velnelin.live.R.string.lucky_reward_result_congratulations);
        waitFor(() -> won.contentEquals(((TextView) reward.getView().findViewById(tv.velnelin.live.R.id.confirmBtn)).getText()));
        waitFor(() -> server.calls().stream().anyMatch(c -> c.endsWith("/v1/activity/lucky-ranking/reward")));
        String day = java.time.LocalDate.now().minusDays(1).toString();
        // the result animation draws the round's day, the winner, the pool, my reward and my place as the server sent them
        tv.velnelin.live.common.bean.LuckyRewardInfo info = reward.requireArguments().getParcelable("arg_reward_info");
        com.airbnb.lottie.LottieAnimationView lottie = reward.getView().findViewById(tv.velnelin.live.R.id.lottie);
        waitFor(() -> lottie.getComposition() != null);
        StringBuilder drawn = new StringBuilder();
        lottie.getDrawable().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(900, 750, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, android.graphics.Paint paint) {
                drawn.append(text, start, end);
            }

            @Override
            public void restore() {
                drawn.append('\n'); // Lottie draws each line of text between a save and a restore
                super.restore();
            }

            @Override
            public boolean clipRect(android.graphics.RectF rect) {
                return true; // Robolectric's canvas finds every clip empty, and Lottie then draws no layer
            }
        });
        java.util.List<String> lines = java.util.Arrays.asList(drawn.toString().split("\n"));
        String winner = info.getRank1().getName();
        assertTrue(lines.toString(), lines.containsAll(java.util.List.of(day.substring(5, 7) + "/" + day.substring(8), String.format("%,d", info.getRank1().getReward()),
                String.format("%,d", info.getMySelf().getReward()), "Ranking : " + info.getMySelf().getRank()))
                && lines.stream().anyMatch(l -> l.startsWith(winner.substring(0, Math.min(7, winner.length())))));
        // the ranking-list entry comes a second after the result
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TextView list = reward.getView().findViewById(tv.velnelin.live.R.id.tvList);
        assertTrue(list.isShown() && activity.getString(tv.velnelin.live.R.string.lucky_reward_list).contentEquals(list.getText()));
        waitFor(() -> day.equals(MmkvUtils.INSTANCE.getString("showed_lucky_reward_dialog_day", null)));
        // the same round again: asked, not shown
        int asked = (int) server.calls().stream().filter(c -> c.endsWith("/v1/activity/lucky-ranking/reward")).count();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent(activity, MainActivity.class)).setup().get();
        waitFor(() -> server.calls().stream().filter(c -> c.endsWith("/v1/activity/lucky-ranking/reward")).count() > asked);
        ShadowLooper.idleMainLooper();
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("RewardDialogFragment"));
    }

    /** A Lucky Star (gift 5) sent a day ago, in the last lucky-ranking round. */
    private static void sentYesterdayALuckyGift(int from, int to, long coins) {
        synchronized (server.state()) {
            server.standin.State.GiftRecord lucky = new server.standin.State.GiftRecord();
            lucky.fromId = from;
            lucky.toId = to;
            lucky.giftId = 5;
            lucky.amount = 1;
            lucky.coins = coins;
            lucky.millis = System.currentTimeMillis() - 24 * 3600 * 1000L;
            server.state().giftRecords.add(lucky);
        }
    }

    @Test
    public void luckyRankingLossIsConfirmedWithItsButton() throws Exception {
        // a round the user sent no lucky gift in: the result is a loss, and its confirm button ("OK") closes the dialog
        Intent main = startApp();
        synchronized (server.state()) {
            int me = UserSession.getCurrentUser().getUid();
            server.state().giftRecords.removeIf(g -> g.fromId == me);
        }
        sentYesterdayALuckyGift(server.state().liveRooms().get(0).ownerId, server.state().liveRooms().get(1).ownerId, 60_000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        waitFor(() -> fm.findFragmentByTag("RewardDialogFragment") != null && fm.findFragmentByTag("RewardDialogFragment").getView() != null);
        View result = fm.findFragmentByTag("RewardDialogFragment").getView();
        tv.velnelin.live.StartTest.tap(result.findViewById(tv.velnelin.live.R.id.doConfirmReward));
        TextView confirm = result.findViewById(tv.velnelin.live.R.id.confirmBtn);
        waitFor(confirm::isShown);
        assertEquals(activity.getString(tv.velnelin.live.R.string.ok), confirm.getText().toString());
        tv.velnelin.live.StartTest.tap(confirm);
        waitFor(() -> fm.findFragmentByTag("RewardDialogFragment") == null);
    }

    @Test
    public void tappingTheHomeTabAgainReloadsTheList() throws Exception {
        // tapping the selected Home tab again scrolls its list up and loads the first page anew
        Application app = RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        View home = activity.findViewById(tv.velnelin.live.R.id.tab_main);
        tv.velnelin.live.StartTest.tap(home);
        waitFor(() -> tv.velnelin.live.home.HomeTest.fragments(activity.getSupportFragmentManager(),
                tv.velnelin.live.home.ui.fragment.VideoListFragment.class).stream().anyMatch(f -> f.getView() != null
                && tv.velnelin.live.StartTest.items(f.getView()) > 1 && !f.getMViewBinding().refreshLayout.isRefreshing()));
        int loads = count("POST /v1/live/list/tag");
        tv.velnelin.live.StartTest.tap(home);
        waitFor(() -> count("POST /v1/live/list/tag") > loads);
    }

    @Test
    public void startAsksForTheLanguagesAndOffersANewerVersion() throws Exception {
        // at start the main screen asks for the language list and, the server offering a newer version, shows the update dialog; "update" leaves for the store
        server.state().latestAppVersion = 99999;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
            androidx.fragment.app.Fragment[] dialog = new androidx.fragment.app.Fragment[1];
            waitFor(() -> (dialog[0] = main.getSupportFragmentManager().findFragmentByTag("appVersionUpdate")) != null && dialog[0].getView() != null);
            waitFor(() -> server.calls().contains("GET /v1/config/languages"));
            tv.velnelin.live.StartTest.tap(dialog[0].requireView().findViewById(tv.velnelin.live.R.id.btn_update));
            Application app = RuntimeEnvironment.getApplication();
            Intent next;
            do { next = shadowOf(app).getNextStartedActivity(); } while (next != null && !Intent.ACTION_VIEW.equals(next.getAction()));
            assertNotNull(next);
        } finally {
            server.state().latestAppVersion = 0;
        }
    }

    @Test
    public void mainScreenOffersTheDailyCheckIn() throws Exception {
        // a signed-in user's main screen offers today's check-in; checking in is paid on the server
        googleLogin("t21-check-in");
        server.standin.State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        long coins = me.coins;
        MainActivity main = openMain();
        androidx.fragment.app.Fragment[] popup = new androidx.fragment.app.Fragment[1];
        waitFor(() -> (popup[0] = main.getSupportFragmentManager().findFragmentByTag("DailyCheckInDialogFragment")) != null && popup[0].getView() != null);
        tv.velnelin.live.StartTest.tap(popup[0].requireView().findViewById(tv.velnelin.live.R.id.submitButton));
        waitFor(() -> server.calls().contains("POST /v1/task/check_in/receive"));
        assertTrue(me.coins > coins);
    }

    /** A new account signed in on the main screen, once the screen's socket has logged in with it. */
    private static MainActivity mainWithSocket(String token) throws Exception {
        int joins = count(c -> c.startsWith("WS join"));
        googleLogin(token);
        MainActivity main = openMain();
        waitFor(() -> count(c -> c.startsWith("WS join")) > joins);
        return main;
    }

    private static int count(java.util.function.Predicate<String> call) {
        return (int) server.calls().stream().filter(call).count();
    }

    @Test
    public void frozenAccountIsSentBackToLogin() throws Exception {
        // the server freezes the account: its socket message logs the user out and shows the freeze notice, whose button opens login
        MainActivity main = mainWithSocket("t21-freeze");
        synchronized (server.state()) {
            server.state().freeze(server.state().user(UserSession.getCurrentUser().getUid()));
        }
        server.push();
        androidx.fragment.app.Fragment[] notice = new androidx.fragment.app.Fragment[1];
        waitFor(() -> (notice[0] = main.getSupportFragmentManager().findFragmentByTag("userFreezeDialog")) != null && notice[0].getView() != null);
        assertFalse(UserSession.isLoggedIn());
        tv.velnelin.live.StartTest.tap(notice[0].requireView().findViewById(tv.velnelin.live.R.id.textButton));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().endsWith("OauthLoginActivity"));
    }

    @Test
    public void lotteryChancesAndTheDrawShowTheirPopups() throws Exception {
        // lottery numbers given to the user bring the chances popup; the draw brings its numbers and the result and pays the winner
        MainActivity main = mainWithSocket("t21-lottery");
        server.standin.State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        long coins = me.coins;
        synchronized (server.state()) {
            server.state().giveLotteryNumbers(me, "07", "21");
        }
        server.push();
        androidx.fragment.app.FragmentManager fm = main.getSupportFragmentManager();
        androidx.fragment.app.Fragment[] chances = new androidx.fragment.app.Fragment[1];
        waitFor(() -> (chances[0] = fm.findFragmentByTag("RewardLotteryDialogFragment")) != null && chances[0].getView() != null);
        assertEquals("x2", ((TextView) chances[0].requireView().findViewById(tv.velnelin.live.R.id.titleText)).getText().toString());
        tv.velnelin.live.StartTest.tap(chances[0].requireView().findViewById(tv.velnelin.live.R.id.actionButton));
        Intent[] page = new Intent[1];
        waitFor(() -> (page[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(String.valueOf(page[0].getExtras()), String.valueOf(page[0].getExtras()).contains("/h5/lottery"));
        synchronized (server.state()) {
            server.state().drawLottery("21", 500);
        }
        server.push();
        androidx.fragment.app.Fragment[] draw = new androidx.fragment.app.Fragment[1];
        waitFor(() -> (draw[0] = fm.findFragmentByTag("lotteryLuckyNumberDialogFragment")) != null && draw[0].getView() != null
                && tv.velnelin.live.StartTest.items(draw[0].requireView().findViewById(tv.velnelin.live.R.id.rvNumbers)) == 2);
        assertEquals(coins + 500, me.coins);
        assertEquals(null, fm.findFragmentByTag("RewardLotteryDialogFragment"));
    }

}
