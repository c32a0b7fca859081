package tv.velnelin.live.live.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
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
import org.robolectric.shadows.ShadowDialog;
import server.standin.StandInServer;
import server.standin.State;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.live.R;
import tv.velnelin.live.live.ui.activity.NewLiveActivity;
import tv.velnelin.live.live.ui.activity.NewLiveEndActivity;
import tv.velnelin.live.live.ui.fragment.LiveSetupFragment;
import tv.velnelin.live.me.ui.activity.LiveCenterActivity;

/**
 * Hosting a live room: the host center's "go live" (prepare), the setup screen
 * (NewLiveActivity with its LiveSetupFragment), broadcasting through the stand-in push engine, and
 * ending the live with its summary (NewLiveEndActivity).
 */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class GoLiveTest {
    private static StandInServer server;
    private State.User host;
    private ActivityController<NewLiveActivity> live;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A guest login, then a second one once the stand-in made that user a host (Role 1 in the token). */
    @Before
    public void logInAsHost() throws Exception {
        // TheRouter keeps the first test's application in a static: navigation must start activities on this one
        com.therouter.InnerTheRouterContentProviderKt.setContext(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        host = logInAsHost(server);
    }

    @After
    public void leave() {
        if (live != null) live.pause().stop().destroy();
        UserSession.logout();
    }

    /** Guest login through the app's own OkHttp client, the user stored as the app's repositories store it. */
    static State.User logInAsHost(StandInServer server) throws Exception {
        // The app's client: its AES key belongs with the process-wide X-Encrypt-Key, so no second client.
        OkHttpClient client = ((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) RuntimeEnvironment.getApplication())
                .generatedComponent()).okHttpClientProvider.get();
        State.User user;
        int id = guestLogin(client).getUid();
        synchronized (server.state()) {
            user = server.state().user(id);
            user.role = 1;
        }
        guestLogin(client);
        return user;
    }

    static User guestLogin(OkHttpClient client) throws Exception {
        Request request = new Request.Builder().url(config.ApiConfig.baseUrl + "/v1/user/guest/login")
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = client.newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            User user = new Gson().fromJson(data, User.class);
            UserSession.INSTANCE.saveUser(user);
            return user;
        }
    }

    /** Host center "go live" with camera and microphone granted: the setup screen the router opens. */
    private ActivityController<NewLiveActivity> openSetupScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<LiveCenterActivity> center = Robolectric.buildActivity(LiveCenterActivity.class).setup();
        StartTest.tap(center.get().findViewById(tv.velnelin.live.me.R.id.iconImage));
        Intent[] next = new Intent[1];
        StartTest.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(NewLiveActivity.class.getName()));
        center.pause().stop().destroy();
        live = Robolectric.buildActivity(NewLiveActivity.class, next[0]).setup();
        return live;
    }

    /** Types a title and taps "go live"; returns once the stand-in engine reported the stream up. */
    private void goLive(String title) throws Exception {
        NewLiveActivity activity = openSetupScreen().get();
        ((TextView) activity.findViewById(R.id.input_text)).setText(title);
        StartTest.tap(activity.findViewById(R.id.btn_go_live));
        StartTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentMask) == null);
    }

    /** This host's room is live on the server (the calls list keeps earlier tests' calls, so it can't tell). */
    private boolean roomIsLive() {
        synchronized (server.state()) {
            State.Room room = server.state().room(host.roomId);
            return room != null && room.status == 1;
        }
    }

    @Test
    public void goLiveFromHostCenterOpensTheRoomOnTheServer() throws Exception {
        // host center "go live" -> prepare -> setup screen -> "go live": the room is live on the server
        NewLiveActivity activity = openSetupScreen().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentMask) instanceof LiveSetupFragment);
        // the room under the setup shows no idle call windows
        assertTrue(!activity.findViewById(R.id.video_view_a).isShown() && !activity.findViewById(R.id.video_view_b).isShown());
        ((TextView) activity.findViewById(R.id.input_text)).setText("Evening chat");
        StartTest.tap(activity.findViewById(R.id.btn_go_live));
        StartTest.waitFor(this::roomIsLive);
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/init"));
        synchronized (server.state()) {
            assertEquals("Evening chat", server.state().room(host.roomId).title);
        }
        // a live without calls switches the host's calls off (AnchorRtc.rtcSetting): the server keeps the setting,
        // so viewers are not offered a call
        StartTest.waitFor(() -> server.calls().contains("POST /v1/anchor/setting/call"));
        StartTest.waitFor(() -> {
            synchronized (server.state()) {
                return !host.rtcCallOpen;
            }
        });
    }

    @Test
    public void goLiveWithPushParamsWithoutADefaultEntry() throws Exception {
        // the server's push params name only "hd" and "sd": the RTMP pusher keeps its own bitrate, fps and
        // keyframe defaults, and the room goes live
        synchronized (server.state()) {
            host.pushDefault = false;
        }
        try {
            goLive("Evening chat");
            StartTest.waitFor(this::roomIsLive);
        } finally {
            synchronized (server.state()) {
                host.pushDefault = true;
            }
        }
    }

    @Test
    public void goLiveAsAPasswordRoomLocksItOnTheServer() throws Exception {
        // the setup's password tab, a four-digit password, "go live": the server holds the room as a password room
        // with that password (what the viewer's side locks on)
        NewLiveActivity activity = openSetupScreen().get();
        ((TextView) activity.findViewById(R.id.input_text)).setText("Members only");
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tl_live_type);
        StartTest.waitFor(() -> tabs.getTabCount() == 3);
        StartTest.tap(tabs.getTabAt(2).view);
        TextView password = activity.findViewById(R.id.back_bar);
        StartTest.waitFor(password::isShown);
        password.setText("2468");
        StartTest.tap(activity.findViewById(R.id.btn_go_live));
        StartTest.waitFor(this::roomIsLive);
        synchronized (server.state()) {
            State.Room room = server.state().room(host.roomId);
            assertEquals(2, room.liveType);
            assertEquals("2468", room.password);
        }
    }

    @Test
    public void aliyunPusherWithoutItsLicenceFailsTheStart() throws Exception {
        // a 64-bit device streams through the Aliyun pusher, whose licence check this build can't pass:
        // the SDK refuses the push and the host is told the live failed to start
        String[] abis = android.os.Build.SUPPORTED_ABIS;
        java.lang.reflect.Field cache = tv.velnelin.live.base.utils.AppInfoUtils.class.getDeclaredField("cpuAbi");
        cache.setAccessible(true);
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.class, "SUPPORTED_ABIS", new String[]{"arm64-v8a"});
        cache.set(tv.velnelin.live.base.utils.AppInfoUtils.INSTANCE, null);
        try {
            NewLiveActivity activity = openSetupScreen().get();
            ((TextView) activity.findViewById(R.id.input_text)).setText("Evening chat");
            StartTest.tap(activity.findViewById(R.id.btn_go_live));
            String failed = activity.getString(R.string.live_start_failure);
            StartTest.waitFor(() -> failed.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.class, "SUPPORTED_ABIS", abis);
            cache.set(tv.velnelin.live.base.utils.AppInfoUtils.INSTANCE, null);
        }
    }

    @Test
    public void broadcastingRemovesTheSetupAndSendsHeartbeats() throws Exception {
        // once the stand-in push engine reports the stream up, the setup overlay goes and heartbeats start
        goLive("Evening chat");
        assertNull(live.get().getSupportFragmentManager().findFragmentById(R.id.fragmentMask));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/heartbeat"));
        // the host's room asks for no timing chest, so it shows none (an empty chest that did nothing on a tap)
        assertTrue(!live.get().findViewById(R.id.treasureBox).isShown());
    }

    @Test
    public void endingTheLiveShowsTheServersSummary() throws Exception {
        // close -> confirm -> the server stops the live; the summary screen shows its numbers; its "go live"
        // closes it
        goLive("Evening chat");
        synchronized (server.state()) {
            State.Room room = server.state().room(host.roomId);
            room.pv = 37;
            room.likes = 420;
        }
        StartTest.tap(live.get().findViewById(R.id.iv_living_close));
        Dialog confirm = ShadowDialog.getLatestDialog();
        StartTest.tap(confirm.findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        StartTest.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(NewLiveEndActivity.class.getName()));
        synchronized (server.state()) {
            assertEquals(0, server.state().room(host.roomId).status);
        }

        NewLiveEndActivity end = Robolectric.buildActivity(NewLiveEndActivity.class, next[0]).setup().get();
        assertEquals("37", ((TextView) end.findViewById(R.id.title)).getText().toString());
        assertEquals("420", ((TextView) end.findViewById(R.id.label_b)).getText().toString());
        StartTest.tap(end.findViewById(R.id.action_button));
        StartTest.waitFor(end::isFinishing);
    }

    @Test
    public void viewerWhoNeverAppliedIsOfferedToBecomeAHost() throws Exception {
        // a viewer who never applied taps the main screen's go-live item: the setup tells of no application
        // under review, and its enabled "go live" offers to become a host
        synchronized (server.state()) {
            host.role = 0;
        }
        Application app = RuntimeEnvironment.getApplication();
        guestLogin(((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) app).generatedComponent()).okHttpClientProvider.get());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<tv.velnelin.live.main.ui.activity.MainActivity> main =
                Robolectric.buildActivity(tv.velnelin.live.main.ui.activity.MainActivity.class).setup();
        StartTest.tap(main.get().findViewById(tv.velnelin.live.R.id.tab_center_placeholder));
        Intent[] next = new Intent[1];
        StartTest.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(NewLiveActivity.class.getName()));
        main.pause().stop().destroy();
        live = Robolectric.buildActivity(NewLiveActivity.class, next[0]).setup();
        NewLiveActivity activity = live.get();
        tv.velnelin.live.live.ui.vm.HostOnboardingViewModel apply =
                new androidx.lifecycle.ViewModelProvider(activity).get(tv.velnelin.live.live.ui.vm.HostOnboardingViewModel.class);
        // the setup asks for the application once it shows (the live data's getter has the JVM name of the view model's
        // getAnchorApplyInfo(), so it is read from its field)
        java.lang.reflect.Field info = apply.getClass().getDeclaredField("anchorApplyInfo");
        info.setAccessible(true);
        StartTest.waitFor(() -> {
            try {
                return ((androidx.lifecycle.LiveData<?>) info.get(apply)).getValue() != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        String underReview = activity.getString(R.string.anchor_applying);
        assertTrue(tv.velnelin.live.live.LiveWatchTest.texts(activity.getWindow().getDecorView()).stream().noneMatch(underReview::equals));
        StartTest.tap(activity.findViewById(R.id.btn_go_live));
        StartTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("anchorJoinDialog") != null);
    }
}
