package tv.velnelin.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.shadows.ShadowChoreographer;
import server.standin.StandInServer;
import server.standin.State;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.live.manager.LiveInteractionManager;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;

/** Events inside a watched live room (jobs D16 to D25): the room opened as LiveWatchTest opens it, socket commands fed through app.message.MessageCenter. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomEventsTest {
    private static StandInServer server;
    private ActivityController<LiveWatchActivity> room;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A guest login against the stand-in through the app's own client, as LiveWatchTest logs in. */
    @Before
    public void logIn() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        Request request = new Request.Builder().url(config.ApiConfig.baseUrl + "/v1/user/guest/login")
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8"))).build();
        config.SessionState.token = null;
        app.di.AppComponent component = (app.di.AppComponent)
                ((dagger.hilt.internal.GeneratedComponentManagerHolder) app).componentManager().generatedComponent();
        okhttp3.Call.Factory client = ((retrofit2.Retrofit) component.retrofitProvider.get()).callFactory();
        try (Response response = client.newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            UserSession.INSTANCE.saveUser(new Gson().fromJson(data, User.class));
        }
    }

    @After
    public void leave() {
        if (room != null) room.pause().stop().destroy();
        UserSession.logout();
    }

    private static State.Room liveRoom() {
        synchronized (server.state()) {
            for (State.Room r : server.state().liveRooms()) if (r.broadcastType == 0) return r;
        }
        throw new AssertionError("no live video room");
    }

    /** Opens the room as LiveWatchTest does and waits for its host to show; returns the room's overlay. */
    private LiveInteractionManager openOverlay(State.Room r) throws Exception {
        String host = server.state().user(r.ownerId).name;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class)
                .putExtra("room_id", r.id).putExtra("video_list_type", "hot").putExtra("page_index", 1);
        room = Robolectric.buildActivity(LiveWatchActivity.class, intent).setup();
        LiveWatchActivity activity = room.get();
        StartTest.waitFor(LiveWatchTest.framed(() -> LiveWatchTest.texts(activity.getWindow().getDecorView()).contains(host)));
        return activity.getLiveInteractionManager();
    }

    /** Delivers the room's last socket message of [cmd] the stand-in posted, as the socket would. */
    private static void deliverLast(State.Room r, int cmd) {
        String text = null;
        synchronized (server.state()) {
            for (Object m : r.messages) {
                JsonObject o = (JsonObject) m;
                if (o.get("cmd").getAsInt() == cmd) text = o.toString();
            }
        }
        assertTrue("no socket message " + cmd, text != null);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(text, null);
    }

    private Fragment child(Fragment parent, Class<?> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    @Test
    public void grabsARedEnvelopeTheHostSentToTheRoom() throws Exception {
        // D17: red envelopes the host sends (socket 86) gather on the room's envelope icon; grabbing one pays its share of diamonds
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        java.lang.reflect.Method info = Class.forName("server.standin.RedPacketEndpoints")
                .getDeclaredMethod("info", State.class, State.RedPacket.class, State.User.class);
        info.setAccessible(true);
        State.RedPacket[] sent = new State.RedPacket[2];
        String[] pushed = new String[2];
        long coins;
        synchronized (server.state()) {
            coins = me.coins;
            for (int i = 0; i < 2; i++) { // as RedPacketEndpoints.send records them and posts socket 86
                State.RedPacket p = sent[i] = new State.RedPacket();
                p.id = server.state().nextId();
                p.type = 0;
                p.roomId = r.id;
                p.liveId = r.liveId;
                p.senderId = r.ownerId;
                p.diamonds = 100;
                p.numbers = 10;
                p.createdMillis = System.currentTimeMillis();
                p.expiresMillis = p.createdMillis + 600_000;
                server.state().redPackets.add(p);
                pushed[i] = "{\"cmd\":86,\"args\":" + info.invoke(null, server.state(), p, server.state().user(r.ownerId)) + "}";
            }
        }
        LiveInteractionManager overlay = openOverlay(r);
        for (String m : pushed) app.message.MessageCenter.getInstance().getSocketListener().onMessage(m, null);
        android.view.View icon = overlay.getChatInteraction().getBinding$live().redEnvelope;
        StartTest.waitFor(LiveWatchTest.framed(icon::isShown));
        icon.performClick();
        FragmentManager fm = room.get().getSupportFragmentManager();
        android.view.View[] grab = {null};
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            Fragment list = fm.findFragmentByTag("RedEnvelopeListDialog");
            if (list == null || list.getView() == null) return false;
            grab[0] = list.getView().findViewById(tv.velnelin.live.live.R.id.action_button);
            return grab[0] != null && grab[0].isShown() && grab[0].isEnabled();
        }));
        grab[0].performClick();
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            synchronized (server.state()) {
                return sent[0].takes.containsKey(me.id) || sent[1].takes.containsKey(me.id);
            }
        }));
        synchronized (server.state()) {
            assertEquals(coins + sent[0].takes.getOrDefault(me.id, 0L) + sent[1].takes.getOrDefault(me.id, 0L), me.coins);
            assertTrue(me.coins > coins);
        }
    }

    @Test
    public void hotHostsDrawerListsLiveHostsAndOpensAnotherRoom() throws Exception {
        // D24: the "hot hosts" drawer (the room's heat) lists the hosts live now; a tap on another host's row opens that room
        State.Room r = liveRoom();
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        int live;
        synchronized (server.state()) {
            live = server.state().liveRooms().size();
        }
        assertTrue(live > 1);
        LiveInteractionManager overlay = openOverlay(r);
        overlay.mViewBinding.bottomBar.heatText.performClick();
        FragmentManager fm = room.get().getSupportFragmentManager();
        androidx.recyclerview.widget.RecyclerView[] list = {null};
        java.lang.reflect.Field binding = tv.velnelin.live.live.ui.fragment.LiveHotListFragment.class.getDeclaredField("mBinding");
        binding.setAccessible(true);
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            Fragment drawer = fm.findFragmentByTag("LiveHotListFragment");
            if (drawer == null || drawer.getView() == null) return false;
            try {
                list[0] = ((app.binding.ListPanelBinding) binding.get(drawer)).itemList;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            return StartTest.items(list[0]) == live && list[0].getChildCount() > 0;
        }));
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData();
        int other = 0;
        while (((tv.velnelin.live.live.bean.HotListInfo.Hot) rows.get(other)).getRoom_id() == r.id) other++;
        int pos = other;
        list[0].scrollToPosition(pos);
        StartTest.waitFor(LiveWatchTest.framed(() -> list[0].findViewHolderForAdapterPosition(pos) != null));
        list[0].findViewHolderForAdapterPosition(pos).itemView.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("room_id", r.id) != r.id);
        assertTrue(room.get().isFinishing());
    }

    @Test
    public void diamondRainComesAndALowLevelViewerMayNotGrab() throws Exception {
        // D18: a diamond rain pushed to the room (socket 87) shows its "coming" dialog; a level-1 viewer's grab gets the no-permission result
        State.Room r = liveRoom();
        openOverlay(r);
        JsonObject args = new JsonObject();
        synchronized (server.state()) {
            args.addProperty("live_id", r.liveId);
            args.addProperty("red_packet_id", server.state().nextId());
            args.addProperty("diamonds", 300);
            args.addProperty("user_id", r.ownerId);
        }
        JsonObject message = new JsonObject();
        message.addProperty("cmd", 87);
        message.add("args", args);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(message.toString(), null);
        FragmentManager fm = room.get().getSupportFragmentManager();
        tv.velnelin.live.live.ui.fragment.DiamondRainComingDialogFragment[] coming = {null};
        StartTest.waitFor(LiveWatchTest.framed(() -> (coming[0] = (tv.velnelin.live.live.ui.fragment.DiamondRainComingDialogFragment)
                fm.findFragmentByTag("DiamondRainComingDialogFragment")) != null && coming[0].getView() != null));
        coming[0].getView().findViewById(tv.velnelin.live.live.R.id.image2).performClick();
        String noPermission = room.get().getString(tv.velnelin.live.live.R.string.live_diamond_rain_no_permission);
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            Fragment result = fm.findFragmentByTag("DiamondRainResultDialogFragment");
            return result != null && result.getView() != null && LiveWatchTest.texts(result.getView()).contains(noPermission);
        }));
        assertTrue(fm.findFragmentByTag("DiamondRainComingDialogFragment") == null || !coming[0].isAdded());
    }

    @Test
    public void sharesTheRoomFromItsMenu() throws Exception {
        // D22: the room's share button opens the share panel for this room (the panel itself: ShareTest)
        State.Room r = liveRoom();
        LiveInteractionManager overlay = openOverlay(r);
        overlay.mViewBinding.overlay.menuButton.performClick();
        FragmentManager fm = room.get().getSupportFragmentManager();
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            Fragment share = fm.findFragmentByTag("shareDialogFragment");
            return share != null && share.getView() != null && server.calls().contains("GET /v1/share/info");
        }));
        com.zalrerex.share.ui.fragment.LiveShareDialogFragment share =
                (com.zalrerex.share.ui.fragment.LiveShareDialogFragment) fm.findFragmentByTag("shareDialogFragment");
        assertEquals("live", share.requireArguments().getString("from"));
        assertEquals(r.id, share.requireArguments().getInt("roomId"));
    }

    @Test
    public void roomBannerOpensItsEventPageInAWebPopup() throws Exception {
        // D23: the room's activity banner (server activity list) opens the event's page in the room's web pop-up
        State.Room r = liveRoom();
        LiveInteractionManager overlay = openOverlay(r);
        com.youth.banner.Banner<?, ?> banner = overlay.mViewBinding.banner;
        StartTest.waitFor(LiveWatchTest.framed(() -> banner.isShown() && banner.getViewPager2().getChildAt(0) instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0)).getChildCount() > 0));
        ((androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        FragmentManager fm = room.get().getSupportFragmentManager();
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("liveWebViewDialog") != null));
        String url = String.valueOf(fm.findFragmentByTag("liveWebViewDialog").requireArguments().getString("arg_url"));
        assertTrue(url, url.startsWith(config.ApiConfig.baseUrl.replaceAll("/+$", "")) && url.contains("/h5/event"));
    }

    @Test
    public void christmasEventEntryShowsOnlyOnceTheEventRuns() throws Exception {
        // D21: seasonal events: no Christmas entry while the server runs no event; the "event running" push (socket 92) shows it
        State.Room r = liveRoom();
        LiveInteractionManager overlay = openOverlay(r);
        tv.velnelin.live.live.manager.XmasActivityManager xmas = overlay.getPopupHelper();
        StartTest.waitFor(LiveWatchTest.framed(() -> server.calls().contains("POST /v1/xmas/statusV2")));
        for (int i = 0; i < 20; i++) LiveWatchTest.framed(() -> true).getAsBoolean();
        assertTrue(xmas.xmasActivityView == null || !xmas.xmasActivityView.isShown());
        JsonObject args = new JsonObject();
        args.addProperty("type", 2);
        args.addProperty("activityTag", "xmas");
        args.addProperty("total", 1000);
        args.addProperty("icon", "");
        args.addProperty("url", config.ApiConfig.baseUrl + "/h5/xmas");
        JsonObject message = new JsonObject();
        message.addProperty("cmd", 92);
        message.add("args", args);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(message.toString(), null);
        StartTest.waitFor(LiveWatchTest.framed(() -> xmas.xmasActivityView != null && xmas.xmasActivityView.isShown()));
    }
}
