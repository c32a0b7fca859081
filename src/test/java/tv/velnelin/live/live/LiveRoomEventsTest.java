package tv.velnelin.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonObject;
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
import tv.velnelin.live.live.ui.fragment.DiamondRainDialogFragment;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;

/** Events inside a watched live room: the room opened as LiveWatchTest opens it, socket commands fed through app.message.MessageCenter. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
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

    /** A user's phone login against the stand-in through the app's own client (StartTest.logInWithPhone). */
    @Before
    public void logIn() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        config.SessionState.token = null;
        StartTest.logInWithPhone(server);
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

    /** Opens the room as LiveWatchTest does and waits for its host to show and its init to be bound; returns the room's overlay. */
    private LiveInteractionManager openOverlay(State.Room r) throws Exception {
        String host = server.state().user(r.ownerId).name;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class)
                .putExtra("room_id", r.id).putExtra("video_list_type", "hot").putExtra("page_index", 1);
        room = Robolectric.buildActivity(LiveWatchActivity.class, intent).setup();
        LiveWatchActivity activity = room.get();
        StartTest.waitFor(LiveWatchTest.framed(() -> LiveWatchTest.texts(activity.getWindow().getDecorView()).contains(host)));
        // the host shows from the list's entry first; the room's init answer binds the room again and clears its chat
        StartTest.waitFor(LiveWatchTest.framed(() -> activity.getMViewModel().getLiveInitResult().getValue() != null
                && !activity.getMViewModel().getLiveInitResult().getValue().getLoading()));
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

    /** Taps as a user does once the view shows (the choreographer is paused: frames lay out what the room's data changed). */
    private static void tap(android.view.View view) {
        java.util.function.BooleanSupplier drawn = LiveWatchTest.framed(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        for (int i = 0; i < 200 && !drawn.getAsBoolean(); i++) { }
        StartTest.tap(view);
    }

    private Fragment child(Fragment parent, Class<?> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /**
     * The room's host sends p (type 0 a red envelope, 2 a diamond box) of 100 diamonds in ten shares, recorded as
     * RedPacketEndpoints.send records it; returns the socket message 86 it posts.
     */
    private static String hostSends(State.Room r, int type, State.RedPacket p) throws Exception {
        java.lang.reflect.Method info = Class.forName("server.standin.RedPacketEndpoints")
                .getDeclaredMethod("info", State.class, State.RedPacket.class, State.User.class);
        info.setAccessible(true);
        synchronized (server.state()) {
            p.id = server.state().nextId();
            p.type = type;
            p.roomId = r.id;
            p.liveId = r.liveId;
            p.senderId = r.ownerId;
            p.diamonds = 100;
            p.numbers = 10;
            p.createdMillis = System.currentTimeMillis();
            p.expiresMillis = p.createdMillis + 600_000;
            server.state().redPackets.add(p);
            return "{\"cmd\":86,\"args\":" + info.invoke(null, server.state(), p, server.state().user(r.ownerId)) + "}";
        }
    }

    @Test
    public void grabsARedEnvelopeTheHostSentToTheRoom() throws Exception {
        // red envelopes the host sends (socket 86) gather on the room's envelope icon; grabbing one pays its share of diamonds
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        State.RedPacket[] sent = {new State.RedPacket(), new State.RedPacket()};
        String[] pushed = new String[2];
        long coins;
        synchronized (server.state()) {
            coins = me.coins;
        }
        for (int i = 0; i < 2; i++) pushed[i] = hostSends(r, 0, sent[i]);
        LiveInteractionManager overlay = openOverlay(r);
        for (String m : pushed) app.message.MessageCenter.getInstance().getSocketListener().onMessage(m, null);
        android.view.View icon = overlay.getChatInteraction().getBinding$live().redEnvelope;
        StartTest.waitFor(LiveWatchTest.framed(() -> icon.isShown() && icon.getHeight() > 0));
        assertTrue(!overlay.getChatInteraction().getBinding$live().sweetCp.isShown()); // the effects row holds no empty Sweet CP entry
        // the icon sits at the foot of the room's left-hand group under its header, clear of the host's name pill
        LiveWatchTest.apart(icon, overlay.getMViewBinding().bottomBar.anchorInfoLayout);
        android.graphics.Rect at = new android.graphics.Rect(), corner = new android.graphics.Rect();
        icon.getGlobalVisibleRect(at);
        overlay.getMViewBinding().bottomLeft.getGlobalVisibleRect(corner);
        assertEquals(corner.bottom, at.bottom);
        tap(icon);
        FragmentManager fm = room.get().getSupportFragmentManager();
        android.view.View[] grab = {null};
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            Fragment list = fm.findFragmentByTag("RedEnvelopeListDialog");
            if (list == null || list.getView() == null) return false;
            grab[0] = list.getView().findViewById(tv.velnelin.live.live.R.id.action_button);
            return grab[0] != null && grab[0].isShown() && grab[0].isEnabled();
        }));
        android.view.View cards = fm.findFragmentByTag("RedEnvelopeListDialog").getView(); // ordinary envelopes' cards offer no Follow
        assertTrue(!LiveWatchTest.texts(cards).contains(room.get().getString(tv.velnelin.live.live.R.string.follow)));
        assertTrue(!cards.findViewById(tv.velnelin.live.live.R.id.other_avatar).isShown());
        tap(grab[0]);
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            synchronized (server.state()) {
                return sent[0].takes.containsKey(me.id) || sent[1].takes.containsKey(me.id);
            }
        }));
        StartTest.waitFor(LiveWatchTest.framed(() -> { // the grabbed envelope's page turns into what it paid
            android.view.View paid = fm.findFragmentByTag("RedEnvelopeListDialog").getView().findViewById(tv.velnelin.live.live.R.id.textThird);
            return paid != null && paid.isShown();
        }));
        synchronized (server.state()) {
            assertEquals(coins + sent[0].takes.getOrDefault(me.id, 0L) + sent[1].takes.getOrDefault(me.id, 0L), me.coins);
            assertTrue(me.coins > coins);
        }
        // the list's close icon, drawn at its top, closes it
        tap(fm.findFragmentByTag("RedEnvelopeListDialog").getView().findViewById(tv.velnelin.live.live.R.id.image_view));
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("RedEnvelopeListDialog") == null));
    }

    @Test
    public void followToClaimEnvelopeCardFollowsTheHostAndClaims() throws Exception {
        // on the card of an envelope for the host's followers (type 6) the drawn Follow follows the host, and the
        // envelope's picture claims it
        State.Room r = null;
        synchronized (server.state()) { // a video room no earlier test left envelopes in, so this card is the list's first
            for (State.Room c : server.state().liveRooms()) {
                if (r == null && c.broadcastType == 0 && server.state().redPackets.stream().noneMatch(o -> o.liveId == c.liveId)) r = c;
            }
        }
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            server.state().unfollow(me.id, r.ownerId);
        }
        State.RedPacket p = new State.RedPacket();
        String pushed = hostSends(r, 6, p);
        LiveInteractionManager overlay = openOverlay(r);
        // the room's envelope list (holding this one) is in first, so the socket's push gathers on the icon
        StartTest.waitFor(LiveWatchTest.framed(() -> overlay.getChatInteraction() != null && overlay.getChatInteraction().getCurrentActivityInfo() != null));
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(pushed, null);
        android.view.View icon = overlay.getChatInteraction().getBinding$live().redEnvelope;
        StartTest.waitFor(LiveWatchTest.framed(() -> icon.isShown() && icon.getHeight() > 0));
        tap(icon);
        FragmentManager fm = room.get().getSupportFragmentManager();
        android.view.View[] card = {null};
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            Fragment list = fm.findFragmentByTag("RedEnvelopeListDialog");
            card[0] = list == null || list.getView() == null ? null : list.getView().findViewById(tv.velnelin.live.live.R.id.info_button);
            return card[0] != null && card[0].isShown();
        }));
        assertEquals(room.get().getString(tv.velnelin.live.live.R.string.follow), ((android.widget.TextView) card[0]).getText().toString());
        tap(card[0]);
        int host = r.ownerId;
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            synchronized (server.state()) {
                return server.state().follows(me.id, host);
            }
        }));
        String follow = room.get().getString(tv.velnelin.live.live.R.string.follow); // the card, rebound, offers Follow no more
        StartTest.waitFor(LiveWatchTest.framed(() -> !LiveWatchTest.texts(fm.findFragmentByTag("RedEnvelopeListDialog").getView()).contains(follow)));
        tap(fm.findFragmentByTag("RedEnvelopeListDialog").getView().findViewById(tv.velnelin.live.live.R.id.image));
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            synchronized (server.state()) {
                return p.takes.containsKey(me.id);
            }
        }));
    }

    @Test
    public void hotHostsDrawerListsLiveHostsAndOpensAnotherRoom() throws Exception {
        // the "hot hosts" drawer (the room's heat) lists the hosts live now; a host's follow button follows and unfollows him;
        // a tap on another host's row opens that room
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
        tap(overlay.mViewBinding.bottomBar.heatText);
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
        // a host not followed yet offers the follow button's word
        assertTrue(LiveWatchTest.texts(list[0]).toString(), LiveWatchTest.texts(list[0]).contains("Follow"));
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData();
        int other = 0;
        while (((tv.velnelin.live.live.bean.HotListInfo.Hot) rows.get(other)).getRoom_id() == r.id) other++;
        int pos = other;
        list[0].scrollToPosition(pos);
        StartTest.waitFor(LiveWatchTest.framed(() -> list[0].findViewHolderForAdapterPosition(pos) != null));
        // its follow button follows that host; tapped again, "Unfollow this user?" confirmed unfollows him
        int me = UserSession.getCurrentUser().getUid(), host = ((tv.velnelin.live.live.bean.HotListInfo.Hot) rows.get(pos)).getUser_id();
        java.util.function.Supplier<android.view.View> follow = () -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list[0].findViewHolderForAdapterPosition(pos);
            return row == null ? null : row.itemView.findViewById(tv.velnelin.live.R.id.item_follow_icon);
        };
        tap(follow.get());
        StartTest.waitFor(LiveWatchTest.framed(() -> server.state().follows(me, host) && LiveWatchTest.texts(follow.get()).contains("Following")));
        tap(follow.get());
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        StartTest.waitFor(LiveWatchTest.framed(() -> !server.state().follows(me, host) && LiveWatchTest.texts(follow.get()).contains("Follow")));
        // once he follows me, following him back shows us friends
        server.state().follow(host, me);
        tap(follow.get());
        StartTest.waitFor(LiveWatchTest.framed(() -> server.state().follows(me, host) && LiveWatchTest.texts(follow.get()).contains("Friends")));
        tap(list[0].findViewHolderForAdapterPosition(pos).itemView);
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("room_id", r.id) != r.id);
        assertTrue(room.get().isFinishing());
    }

    @Test
    public void hotHostsDrawerOpensItsPopularityRules() throws Exception {
        // the rules icon of the "hot hosts" drawer opens the popularity rules, which load their text from the server
        LiveInteractionManager overlay = openOverlay(liveRoom());
        tap(overlay.mViewBinding.bottomBar.heatText);
        FragmentManager fm = room.get().getSupportFragmentManager();
        java.lang.reflect.Field binding = tv.velnelin.live.live.ui.fragment.LiveHotListFragment.class.getDeclaredField("mBinding");
        binding.setAccessible(true);
        Fragment[] drawer = {null};
        StartTest.waitFor(LiveWatchTest.framed(() -> (drawer[0] = fm.findFragmentByTag("LiveHotListFragment")) != null && drawer[0].getView() != null));
        tap(((app.binding.ListPanelBinding) binding.get(drawer[0])).closeIcon);
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            Fragment rules = drawer[0].getChildFragmentManager().findFragmentByTag("LiveHostRuleFragment");
            return rules != null && rules.getView() != null && rules.getView().isShown()
                    && child(rules, tv.velnelin.live.common.ui.fragment.AppRulesFragment.class) != null;
        }));
        StartTest.waitFor(LiveWatchTest.framed(() -> server.calls().contains("GET /v1/rules/popularity")));
    }

    @Test
    public void diamondRainComesAndALowLevelViewerMayNotGrab() throws Exception {
        // a diamond rain pushed to the room (socket 87) shows its "coming" dialog; a level-1 viewer's grab gets the no-permission result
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
        tap(coming[0].getView().findViewById(tv.velnelin.live.live.R.id.image2));
        String noPermission = room.get().getString(tv.velnelin.live.live.R.string.live_diamond_rain_no_permission);
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            Fragment result = fm.findFragmentByTag("DiamondRainResultDialogFragment");
            return result != null && result.getView() != null && LiveWatchTest.texts(result.getView()).contains(noPermission);
        }));
        assertTrue(fm.findFragmentByTag("DiamondRainComingDialogFragment") == null || !coming[0].isAdded());
    }

    @Test
    public void diamondRainEndsWithItsResult() throws Exception {
        // a viewer of level 2 entering a room where a diamond rain runs joins it; when its countdown ends the drops
        // caught are sent for this rain of this room, which the server takes, and the result shows the user's take
        State.Room r = liveRoom();
        State.RedPacket p = new State.RedPacket();
        hostSends(r, 3, p);
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        java.lang.reflect.Field level = User.class.getDeclaredField("_level");
        level.setAccessible(true);
        level.setInt(UserSession.getCurrentUser(), 2);
        openOverlay(r);
        FragmentManager fm = room.get().getSupportFragmentManager();
        Fragment[] coming = {null};
        StartTest.waitFor(LiveWatchTest.framed(() -> (coming[0] = fm.findFragmentByTag("DiamondRainComingDialogFragment")) != null && coming[0].getView() != null));
        // the device's animations are off, so the countdown's animation is over at once (this test's windows are never
        // shown, and an animation in a hidden window waits)
        android.content.ContentResolver settings = room.get().getContentResolver();
        android.provider.Settings.Global.putFloat(settings, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        try {
            tap(coming[0].getView().findViewById(tv.velnelin.live.live.R.id.image2));
            // Robolectric makes no texture layers: the rain's view gets the surface a device gives it, and the user taps all
            // over the rain until a drop is caught
            DiamondRainDialogFragment[] rain = {null};
            StartTest.waitFor(LiveWatchTest.framed(() -> (rain[0] = (DiamondRainDialogFragment) fm.findFragmentByTag("DiamondRainDialogFragment")) != null
                    && rain[0].getView() != null && rain[0].getView().getWidth() > 0));
            android.view.TextureView drops = (android.view.TextureView) ((android.view.ViewGroup) rain[0].getView().findViewById(tv.velnelin.live.live.R.id.frame)).getChildAt(0);
            drops.getSurfaceTextureListener().onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), drops.getWidth(), drops.getHeight());
            for (int i = 0; i < 500 && rain[0].diamondBoxCount == 0; i++, Thread.sleep(10)) {
                for (int x = 0; x < drops.getWidth(); x += 5) for (int y = 0; y < drops.getHeight(); y += 5) {
                    drops.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                }
            }
            StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("DiamondRainResultDialogFragment") != null));
        } finally {
            android.provider.Settings.Global.putFloat(settings, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
        }
        long take;
        synchronized (server.state()) {
            take = p.takes.get(me.id);
        }
        assertTrue(take > 0);
        // the result is the user's own: won, with the diamonds taken (it said "no diamonds this time")
        Fragment result = fm.findFragmentByTag("DiamondRainResultDialogFragment");
        String won = room.get().getString(tv.velnelin.live.live.R.string.live_congratulations_you_won);
        StartTest.waitFor(LiveWatchTest.framed(() -> result.getView() != null && LiveWatchTest.texts(result.getView()).contains(won)
                && LiveWatchTest.texts(result.getView()).contains(take + " ")));
    }

    @Test
    public void opensADiamondBoxPushedToTheRoom() throws Exception {
        // a diamond box the host sends (socket 86, type 2) opens its dialog; a viewer of level 2 opening it takes a share
        State.Room r = null;
        synchronized (server.state()) { // a video room no earlier test left envelopes in, so the box is the room's first activity
            for (State.Room c : server.state().liveRooms()) {
                if (c.broadcastType == 0 && server.state().redPackets.stream().noneMatch(o -> o.liveId == c.liveId)) r = c;
            }
        }
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        State.RedPacket p = new State.RedPacket();
        String pushed = hostSends(r, 2, p);
        openOverlay(r);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(pushed, null);
        FragmentManager fm = room.get().getSupportFragmentManager();
        Fragment[] box = {null};
        StartTest.waitFor(LiveWatchTest.framed(() -> (box[0] = fm.findFragmentByTag("DiamondBoxDialogFragment")) != null && box[0].getView() != null));
        User user = UserSession.getCurrentUser(); // level 2, as the IM token of a level-2 viewer would say
        java.lang.reflect.Field level = User.class.getDeclaredField("_level");
        level.setAccessible(true);
        level.setInt(user, 2);
        // the tip names the sender and what was sent
        String host = server.state().user(r.ownerId).name;
        assertEquals(room.get().getString(tv.velnelin.live.live.R.string.diamond_sent_tip, host, "100 diamonds"),
                ((android.widget.TextView) box[0].getView().findViewById(tv.velnelin.live.live.R.id.text)).getText().toString());
        tap(box[0].getView().findViewById(tv.velnelin.live.live.R.id.button_text));
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            synchronized (server.state()) {
                return p.takes.containsKey(me.id);
            }
        }));
    }

    @Test
    public void sharesTheRoomFromItsMenu() throws Exception {
        // the room's share button opens the share panel for this room (the panel itself: ShareTest)
        State.Room r = liveRoom();
        LiveInteractionManager overlay = openOverlay(r);
        tap(overlay.mViewBinding.overlay.menuButton);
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
        // the room's activity banner (server activity list) opens the event's page in the room's web pop-up
        State.Room r = liveRoom();
        LiveInteractionManager overlay = openOverlay(r);
        com.youth.banner.Banner<?, ?> banner = overlay.mViewBinding.banner;
        StartTest.waitFor(LiveWatchTest.framed(() -> banner.isShown() && banner.getViewPager2().getChildAt(0) instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0)).getChildCount() > 0));
        tap(((androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0));
        FragmentManager fm = room.get().getSupportFragmentManager();
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("liveWebViewDialog") != null));
        String url = String.valueOf(fm.findFragmentByTag("liveWebViewDialog").requireArguments().getString("arg_url"));
        assertTrue(url, url.startsWith(config.ApiConfig.baseUrl.replaceAll("/+$", "")) && url.contains("/h5/event"));
        // the page follows an intent-style app link: the app it names gets the link it carries
        android.webkit.WebView page = ((tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment) fm.findFragmentByTag("liveWebViewDialog")).getMMainWebView();
        android.net.Uri link = android.net.Uri.parse("intent://play/item?id=7#Intent;scheme=https;package=com.example.player;end");
        page.getWebViewClient().shouldOverrideUrlLoading(page, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        });
        Intent app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.player", app.getPackage());
        assertEquals("https://play/item?id=7", String.valueOf(app.getData()));
    }

    @Test
    public void christmasEventEntryShowsTheEventsProgress() throws Exception {
        // the season's event the server runs shows its entry in the room, with the share of its goal that the
        // gifts sent since it began have filled
        State.Room r = liveRoom();
        synchronized (server.state()) {
            State.Event event = server.state().event;
            event.startMillis = System.currentTimeMillis() - 3_600_000; // running since an hour ago
            event.endMillis = System.currentTimeMillis() + 3_600_000;
            State.GiftRecord gift = new State.GiftRecord();
            gift.fromId = UserSession.getCurrentUser().getUid();
            gift.toId = r.ownerId;
            gift.giftId = 3;
            gift.amount = 1;
            gift.coins = 450;
            gift.millis = System.currentTimeMillis();
            server.state().giftRecords.add(gift);
            long sent = server.state().giftRecords.stream().filter(g -> g.millis >= event.startMillis).mapToLong(g -> g.coins).sum();
            event.goal = sent * 4; // a quarter of the goal is reached
        }
        LiveInteractionManager overlay = openOverlay(r);
        tv.velnelin.live.live.manager.XmasActivityManager xmas = overlay.getPopupHelper();
        StartTest.waitFor(LiveWatchTest.framed(() -> xmas.xmasActivityView != null && xmas.xmasActivityView.isShown()
                && xmas.xmasActivityView.mAccumulateProgressViewBinding != null
                && LiveWatchTest.texts(xmas.xmasActivityView).contains("25%")));
    }

    @Test
    public void christmasEventEntryShowsOnlyOnceTheEventRuns() throws Exception {
        // seasonal events: no Christmas entry while the server runs no event; the "event running" push (socket 92) shows it; a tap opens the event
        LiveWatchTest.signIn(server, "Elf");
        State.Room r = liveRoom();
        synchronized (server.state()) {
            server.state().event.endMillis = server.state().event.startMillis; // the season's event is over
        }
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
        // a tap on the entry opens the event's page in the room's web pop-up
        StartTest.tap(xmas.xmasActivityView);
        FragmentManager fm = room.get().getSupportFragmentManager();
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("liveWebViewDialog") != null));
        assertEquals(config.ApiConfig.baseUrl + "/h5/xmas", fm.findFragmentByTag("liveWebViewDialog").requireArguments().getString("arg_url"));
    }

    @Test
    public void christmasBuffCountdownRestartsOnANewStartPush() throws Exception {
        // the event's buff stage (socket 92, type 1) shows its countdown; a second start push half-way restarts it,
        // and the entry keeps counting down from the new end when the first one's time is up
        State.Room r = liveRoom();
        synchronized (server.state()) {
            server.state().event.startMillis = System.currentTimeMillis() - 3_600_000;
            server.state().event.endMillis = System.currentTimeMillis() + 3_600_000;
        }
        LiveInteractionManager overlay = openOverlay(r);
        tv.velnelin.live.live.manager.XmasActivityManager xmas = overlay.getPopupHelper();
        StartTest.waitFor(LiveWatchTest.framed(() -> xmas.xmasActivityView != null && xmas.xmasActivityView.isShown()
                && "xmas".equals(tv.velnelin.live.live.ui.vm.XmasActivityViewModel.Companion.getActivityTag())));
        JsonObject args = new JsonObject();
        args.addProperty("type", 1);
        args.addProperty("activityTag", "xmas");
        args.addProperty("timeoutEnd", 60_000);
        args.addProperty("icon", "");
        JsonObject message = new JsonObject();
        message.addProperty("cmd", 92);
        message.add("args", args);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(message.toString(), null);
        StartTest.waitFor(LiveWatchTest.framed(() -> LiveWatchTest.texts(xmas.xmasActivityView).contains("01:00")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(message.toString(), null);
        StartTest.waitFor(LiveWatchTest.framed(() -> LiveWatchTest.texts(xmas.xmasActivityView).contains("01:00")));
        // the first countdown's end has passed: the entry still counts down the second one
        org.robolectric.shadows.ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        StartTest.waitFor(LiveWatchTest.framed(() -> LiveWatchTest.texts(xmas.xmasActivityView).stream().anyMatch(t -> t.matches("00:2\\d"))));
    }

    /** Each tab of the bar shows its whole word on one line, over the bar's dark background (its words are painted light). */
    private static void tabsOnOneLine(com.google.android.material.tabs.TabLayout tabs) throws InterruptedException {
        StartTest.waitFor(LiveWatchTest.framed(() -> tabs.getWidth() > 0 && tabs.getTabAt(0).view.getWidth() > 0));
        // TabLayout draws its background colour as a Material shape
        com.google.android.material.shape.MaterialShapeDrawable bar = (com.google.android.material.shape.MaterialShapeDrawable) tabs.getBackground();
        assertTrue(android.graphics.Color.luminance(bar.getFillColor().getDefaultColor()) < 0.2f);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            android.widget.TextView word = tabs.getTabAt(i).getCustomView() instanceof android.widget.TextView
                    ? (android.widget.TextView) tabs.getTabAt(i).getCustomView()
                    : tabs.getTabAt(i).getCustomView().findViewById(tv.velnelin.live.live.R.id.textImage);
            assertEquals(word.getText().toString(), 1, word.getLineCount());
        }
    }

    @Test
    public void timingChestCountsDownAndOpensItsDialog() throws Exception {
        // the room shows the viewer's timing chest with the server's countdown; a tap on it opens the chest's dialog
        State.Room r = liveRoom();
        synchronized (server.state()) {
            server.state().user(UserSession.getCurrentUser().getUid()).chestReadyAt = 0; // the first look starts the chest's five minutes
        }
        LiveInteractionManager overlay = openOverlay(r);
        tv.velnelin.live.live.ui.view.TimerTreasureBox chest = overlay.mViewBinding.treasureBox;
        StartTest.waitFor(LiveWatchTest.framed(() -> chest.isShown() && chest.getWidth() > 0 && LiveWatchTest.texts(chest).stream().anyMatch(t -> t.matches("0[45]:\\d\\d"))));
        assertTrue(server.calls().contains("GET /v1/game/timing_chest"));
        // the room's own game list comes first (the chest's dialog closes on a game list that comes after it opens)
        livedata.ResultStateFlow<?> games = new androidx.lifecycle.ViewModelProvider(room.get())
                .get(tv.velnelin.live.common.ui.vm.GameViewModel.class).getGameListConfig();
        StartTest.waitFor(LiveWatchTest.framed(() -> games.getValue() != null));
        StartTest.tap(chest);
        FragmentManager fm = room.get().getSupportFragmentManager();
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("TimingChestDialogFragment") != null));
        // the counting chest's dialog draws the chest and a close; a tap on the close shuts it
        android.view.View dialog = fm.findFragmentByTag("TimingChestDialogFragment").requireView();
        android.widget.ImageView picture = dialog.findViewById(tv.velnelin.live.live.R.id.image_right);
        StartTest.waitFor(LiveWatchTest.framed(() -> picture.isShown() && picture.getWidth() > 0 && picture.getDrawable() != null));
        StartTest.tap(dialog.findViewById(tv.velnelin.live.live.R.id.image_left));
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("TimingChestDialogFragment") == null));
        // five minutes on the chest is due: its label goes, the chest stays to be tapped and opens as due (type 1)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
        StartTest.waitFor(LiveWatchTest.framed(() -> LiveWatchTest.texts(chest).stream().noneMatch(t -> t.contains(":"))));
        StartTest.tap(chest);
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("TimingChestDialogFragment") != null
                && fm.findFragmentByTag("TimingChestDialogFragment").requireArguments().getInt("type") == 1));
    }

    @Test
    public void gameRecommendationCardOpensItsGame() throws Exception {
        // five seconds after the timing chest's game is in, the room recommends it in one row: cover, name, description
        // and "Go"; a tap on "Go" asks for that game's link, the card goes and the game opens in its popup
        for (String key : new String[] {"live_game_recommend_last_show_time", "live_game_recommend_daily_count"})
            com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey(LiveInteractionManager.Companion.userKey(key));
        LiveInteractionManager overlay = openOverlay(liveRoom());
        StartTest.waitFor(LiveWatchTest.framed(() -> overlay.getTimingChestInfo() != null));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        StartTest.waitFor(LiveWatchTest.framed(() -> overlay.getGameRecommendBar() != null && overlay.getGameRecommendBar().getWidth() > 0));
        android.view.View card = overlay.getGameRecommendBar();
        android.widget.TextView name = card.findViewById(tv.velnelin.live.live.R.id.txvUserName), go = card.findViewById(tv.velnelin.live.live.R.id.btn_go);
        assertEquals("Lucky Wheel", name.getText().toString());
        assertEquals(room.get().getString(tv.velnelin.live.live.R.string.activity_jump), go.getText().toString());
        assertTrue(name.getLineCount() == 1 && go.getLeft() > name.getRight() && go.getTop() < name.getBottom());
        tap(go);
        androidx.lifecycle.LiveData<?> link = new androidx.lifecycle.ViewModelProvider(room.get())
                .get(tv.velnelin.live.common.ui.vm.GameViewModel.class).getAuthConfig();
        StartTest.waitFor(LiveWatchTest.framed(() -> link.getValue() != null && overlay.getGameRecommendBar() == null));
        StartTest.waitFor(LiveWatchTest.framed(() -> room.get().getSupportFragmentManager().findFragmentByTag("liveWebViewDialog") != null));
        assertTrue(room.get().getSupportFragmentManager().findFragmentByTag("liveWebViewDialog").requireArguments().getString("arg_url").contains("/h5/game/1?"));
    }

    @Test
    public void sendsARedEnvelopeToTheRoomAndSeesItInTheRecords() throws Exception {
        // the room's red-envelope button opens the envelopes (the first one checked); picking another (500 diamonds for 20)
        // sends that one to the room; one costing more than is left offers a recharge, its button's word on one line; the records' "issued" page lists it
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            me.coins = 1000;
        }
        LiveInteractionManager overlay = openOverlay(r);
        FragmentManager fm = room.get().getSupportFragmentManager();
        tv.velnelin.live.live.ui.fragment.SendRedEnvelopeListFragment[] list = {null};
        java.util.function.BooleanSupplier listShown = LiveWatchTest.framed(() -> {
            Fragment dialog = fm.findFragmentByTag("sendRedEnvelopseDialog");
            list[0] = dialog == null ? null : (tv.velnelin.live.live.ui.fragment.SendRedEnvelopeListFragment)
                    child(dialog, tv.velnelin.live.live.ui.fragment.SendRedEnvelopeListFragment.class);
            return list[0] != null && list[0].getView() != null && list[0].getMViewBinding().btnSend.isShown()
                    && StartTest.items(list[0].getMViewBinding().recyclerView) == 3
                    && Double.valueOf(me.coins).equals(list[0].getMViewModel().getBalance().getValue());
        });
        tap(overlay.mViewBinding.overlay.toolButton);
        StartTest.waitFor(listShown);
        androidx.recyclerview.widget.RecyclerView envelopes = list[0].getMViewBinding().recyclerView;
        StartTest.waitFor(LiveWatchTest.framed(() -> envelopes.findViewHolderForAdapterPosition(1) != null));
        tap(envelopes.findViewHolderForAdapterPosition(1).itemView.findViewById(tv.velnelin.live.live.R.id.button));
        tap(list[0].getMViewBinding().btnSend);
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("sendRedEnvelopseDialog") == null));
        synchronized (server.state()) {
            State.RedPacket sent = server.state().redPackets.get(server.state().redPackets.size() - 1);
            assertEquals(me.id, sent.senderId);
            assertEquals(r.liveId, sent.liveId);
            assertEquals(500, sent.diamonds);
            assertEquals(20, sent.numbers);
            assertEquals(500, me.coins);
            assertTrue(r.messages.toString().contains("\"red_packet_id\":" + sent.id));
        }
        tap(overlay.mViewBinding.overlay.toolButton);
        StartTest.waitFor(listShown);
        androidx.recyclerview.widget.RecyclerView again = list[0].getMViewBinding().recyclerView;
        StartTest.waitFor(LiveWatchTest.framed(() -> again.findViewHolderForAdapterPosition(2) != null));
        tap(again.findViewHolderForAdapterPosition(2).itemView.findViewById(tv.velnelin.live.live.R.id.button));
        tap(list[0].getMViewBinding().btnSend); // 1000 diamonds with 500 left
        LiveWatchTest.rechargeOfferReadsOneWord();
        tap(list[0].getMViewBinding().secondImage);
        Fragment dialog = fm.findFragmentByTag("sendRedEnvelopseDialog");
        tv.velnelin.live.live.ui.fragment.RedEnvelopeRecordParentFragment[] records = {null};
        StartTest.waitFor(LiveWatchTest.framed(() -> (records[0] = (tv.velnelin.live.live.ui.fragment.RedEnvelopeRecordParentFragment)
                dialog.getChildFragmentManager().findFragmentByTag("RecordsFragment")) != null && records[0].getView() != null));
        tabsOnOneLine(records[0].getMViewBinding().tabLayout); // "Received", "Sent"
        tap(records[0].getMViewBinding().tabLayout.getTabAt(1).view);
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            for (Fragment page : records[0].getChildFragmentManager().getFragments()) {
                if (page.getView() != null && page.requireArguments().getInt("type") == 1 && page.isResumed()) {
                    androidx.recyclerview.widget.RecyclerView rows = page.getView().findViewById(tv.velnelin.live.live.R.id.recycler_view);
                    return StartTest.items(rows) == 1 && LiveWatchTest.texts(rows).contains("500");
                }
            }
            return false;
        }));
    }

    @Test
    public void gameButtonListsTheGamesAndOpensOneInTheRoom() throws Exception {
        // the room's game button lists the server's games; a tap on one fetches its game link for this room and opens it in the room's game pop-up
        State.Room r = liveRoom();
        java.lang.reflect.Field all = Class.forName("server.standin.GameEndpoints").getDeclaredField("GAMES");
        all.setAccessible(true);
        int count = ((Object[]) all.get(null)).length;
        LiveInteractionManager overlay = openOverlay(r);
        tap(overlay.mViewBinding.overlay.gameButton);
        FragmentManager fm = room.get().getSupportFragmentManager();
        androidx.recyclerview.widget.RecyclerView[] games = {null};
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            Fragment dialog = fm.findFragmentByTag("gameListDialog");
            Fragment list = dialog == null ? null : child(dialog, tv.velnelin.live.live.ui.fragment.LiveGameListFragment.class);
            if (list == null || list.getView() == null) return false;
            games[0] = ((tv.velnelin.live.live.ui.fragment.LiveGameListFragment) list).getMViewBinding().recyclerView;
            return StartTest.items(games[0]) == count && games[0].getChildCount() > 0;
        }));
        // the listened card covers the whole game item, its icon and name too
        android.view.View item = games[0].getChildAt(0), card = item.findViewById(tv.velnelin.live.live.R.id.card);
        assertTrue(card.getWidth() == item.getWidth() && card.getHeight() == item.getHeight());
        tap(card);
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("liveWebViewDialog") != null));
        String url = String.valueOf(fm.findFragmentByTag("liveWebViewDialog").requireArguments().get("arg_url"));
        assertTrue(url, url.contains("/h5/game/") && url.contains("room_id=" + r.id));
    }

    @Test
    public void anotherViewersJackpotHitShowsItsNotice() throws Exception {
        // a lucky gift of another viewer that hits the event jackpot (socket 81, gift type 9, jackpot 4, the running event's tag) shows the jackpot notice
        State.Room r = liveRoom();
        State.User other = null;
        synchronized (server.state()) {
            for (State.User u : server.state().users.values()) {
                if (u.id != r.ownerId && u.id != UserSession.getCurrentUser().getUid()) other = u;
            }
        }
        openOverlay(r);
        StartTest.waitFor(LiveWatchTest.framed(() -> server.calls().contains("POST /v1/xmas/statusV2")
                && "xmas".equals(tv.velnelin.live.live.ui.vm.XmasActivityViewModel.Companion.getActivityTag())));
        JsonObject args = new JsonObject();
        args.addProperty("record_id", 1);
        args.addProperty("to_user_id", r.ownerId);
        args.addProperty("user_id", other.id);
        args.addProperty("user_name", other.name);
        args.addProperty("avatar_url", server.state().url(other.avatar));
        args.addProperty("image_url", "");
        args.addProperty("gift_id", 1);
        args.addProperty("amount", 1);
        args.addProperty("gift_type", 9);
        args.addProperty("jackpot", 4);
        args.addProperty("win", 500);
        args.addProperty("activityTag", "xmas");
        JsonObject message = new JsonObject();
        message.addProperty("cmd", 81);
        message.add("args", args);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(message.toString(), null);
        FragmentManager fm = room.get().getSupportFragmentManager();
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("otherUserHitJackpotDialog")
                instanceof tv.velnelin.live.live.ui.fragment.OtherUserHitXmasJackpotNoticeDialogFragment));
        // its drawn close icon closes it (Back doesn't: it isn't cancelable)
        tap(((androidx.fragment.app.DialogFragment) fm.findFragmentByTag("otherUserHitJackpotDialog")).requireDialog()
                .findViewById(tv.velnelin.live.live.R.id.image_second));
        StartTest.waitFor(LiveWatchTest.framed(() -> fm.findFragmentByTag("otherUserHitJackpotDialog") == null));
    }

    @Test
    public void roomNoticeWithALinkKeepsItsMarkupInTheChat() throws Exception {
        // a room notice that leads somewhere (socket 4, directType 1) with markup in its text shows in the chat styled,
        // the markup's bold kept before the trailing " >"
        State.Room r = liveRoom();
        LiveInteractionManager overlay = openOverlay(r);
        JsonObject args = new JsonObject();
        args.addProperty("directType", 1);
        args.addProperty("level", 0);
        args.addProperty("title", "");
        args.addProperty("msg", "<b>Lucky hour</b> starts now");
        args.addProperty("direct", "https://example.com/lucky");
        JsonObject message = new JsonObject();
        message.addProperty("cmd", 4);
        message.add("args", args);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(message.toString(), null);
        androidx.recyclerview.widget.RecyclerView chat = overlay.mViewBinding.chatView.getChatRecyclerView();
        android.widget.TextView[] row = {null};
        StartTest.waitFor(LiveWatchTest.framed(() -> {
            for (int i = 0; i < chat.getChildCount(); i++) {
                android.view.View t = chat.getChildAt(i).findViewById(tv.velnelin.live.live.R.id.message_text);
                if (t instanceof android.widget.TextView && ((android.widget.TextView) t).getText().toString().startsWith("Lucky hour")) {
                    row[0] = (android.widget.TextView) t;
                }
            }
            return row[0] != null;
        }));
        CharSequence text = row[0].getText();
        assertEquals("Lucky hour starts now >", text.toString());
        assertTrue(text instanceof android.text.Spanned);
        android.text.style.StyleSpan[] bold = ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.StyleSpan.class);
        assertTrue(bold.length == 1 && ((android.text.Spanned) text).getSpanEnd(bold[0]) == "Lucky hour".length());
    }

    @Test
    public void anotherViewersHundredComboShowsTheHundredTimesAnimation() throws Exception {
        // another viewer's gift that reaches a 100 combo (socket 81, times 100) shows the 100-times animation over the room
        State.Room r = liveRoom();
        State.User other = null;
        synchronized (server.state()) {
            for (State.User u : server.state().users.values()) {
                if (u.id != r.ownerId && u.id != UserSession.getCurrentUser().getUid()) other = u;
            }
        }
        openOverlay(r);
        JsonObject args = new JsonObject();
        args.addProperty("record_id", 1);
        args.addProperty("to_user_id", r.ownerId);
        args.addProperty("user_id", other.id);
        args.addProperty("user_name", other.name);
        args.addProperty("avatar_url", server.state().url(other.avatar));
        args.addProperty("image_url", "");
        args.addProperty("gift_id", 1);
        args.addProperty("amount", 1);
        args.addProperty("gift_type", 1);
        args.addProperty("times", 100);
        JsonObject message = new JsonObject();
        message.addProperty("cmd", 81);
        message.add("args", args);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(message.toString(), null);
        android.view.View decor = room.get().getWindow().getDecorView();
        StartTest.waitFor(LiveWatchTest.framed(() -> timesAnimation(decor) != null && timesAnimation(decor).isShown()));
    }

    private static com.airbnb.lottie.LottieAnimationView timesAnimation(android.view.View view) {
        if (view instanceof tv.velnelin.live.live.ui.view.GiftTimesAnimationView) {
            android.view.View child = ((android.view.ViewGroup) view).getChildAt(0);
            return child instanceof com.airbnb.lottie.LottieAnimationView ? (com.airbnb.lottie.LottieAnimationView) child : null;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                com.airbnb.lottie.LottieAnimationView found = timesAnimation(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen, where the ranking sheet leaves its list less than 240dp
    public void viewerJoiningDuringAPkSeesItAndItsContributionRanking() throws Exception {
        // a viewer who joins while the host is in a PK sees the PK bar at once (AnchorPK.getLivePKInfo); its ranking lists the viewer's gift
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        State.Pk pk = new State.Pk();
        State.GiftRecord gift = new State.GiftRecord();
        String[] opponentName = {null};
        synchronized (server.state()) {
            State.Room opponent = server.state().liveRooms().stream().filter(o -> o.ownerId != r.ownerId).findFirst().get();
            pk.id = server.state().nextId(); // a round in play, as PkEndpoints.start leaves it
            pk.userId = r.ownerId;
            pk.opponentId = opponent.ownerId;
            pk.liveId = r.liveId;
            pk.opponentLiveId = opponent.liveId;
            opponentName[0] = server.state().user(opponent.ownerId).name;
            pk.duration = 300;
            pk.status = 2;
            pk.startMillis = System.currentTimeMillis() - 10_000;
            server.state().pks.add(pk);
            gift.fromId = me.id;
            gift.toId = r.ownerId;
            gift.roomId = r.id;
            gift.liveId = r.liveId;
            gift.giftId = 1;
            gift.amount = 1;
            gift.coins = 520;
            gift.millis = System.currentTimeMillis() - 5_000;
            server.state().giftRecords.add(gift);
        }
        try {
            LiveInteractionManager overlay = openOverlay(r);
            tv.velnelin.live.live.ui.view.PKView[] bar = {null};
            StartTest.waitFor(LiveWatchTest.framed(() -> {
                for (Fragment f : room.get().getSupportFragmentManager().getFragments()) {
                    Fragment video = f instanceof tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment ? f
                            : LiveWatchTest.find(f, tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment.class);
                    if (video != null && video.getView() != null) bar[0] = video.getView().findViewById(tv.velnelin.live.live.R.id.tv_pk_anchor);
                }
                return bar[0] != null && LiveWatchTest.texts(bar[0]).contains(opponentName[0]);
            }));
            assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.startsWith("GET /v1/live/pk/info")));
            // the contributors and the opponent's name sit on the PK video, clear of the room's bar, once a frame has laid them out
            int[] onVideo = {tv.velnelin.live.live.R.id.left_ranking, tv.velnelin.live.live.R.id.right_ranking, tv.velnelin.live.live.R.id.time_text};
            StartTest.waitFor(LiveWatchTest.framed(() -> java.util.Arrays.stream(onVideo).allMatch(id -> bar[0].findViewById(id).getWidth() > 0)));
            assertTrue("the host's mute toggle shows to a viewer", !bar[0].findViewById(tv.velnelin.live.live.R.id.left_image).isShown());
            for (int id : onVideo)
                for (android.view.View v : new android.view.View[] {overlay.mViewBinding.overlay.giftShortcut,
                        overlay.mViewBinding.overlay.rtcCallButton, overlay.mViewBinding.overlay.moreButton})
                    LiveWatchTest.apart(bar[0].findViewById(id), v);
            tap(bar[0].findViewById(tv.velnelin.live.live.R.id.right_ranking));
            android.view.View[] ranking = {null};
            StartTest.waitFor(LiveWatchTest.framed(() -> {
                for (Fragment f : room.get().getSupportFragmentManager().getFragments()) {
                    Fragment rank = f instanceof tv.velnelin.live.live.ui.fragment.pk.PKContributionRankParentDialogFragment ? f
                            : LiveWatchTest.find(f, tv.velnelin.live.live.ui.fragment.pk.PKContributionRankParentDialogFragment.class);
                    if (rank != null && rank.getView() != null && LiveWatchTest.texts(rank.getView()).contains(me.name)) {
                        ranking[0] = rank.getView();
                        return true;
                    }
                }
                return false;
            }));
            tabsOnOneLine(ranking[0].findViewById(tv.velnelin.live.live.R.id.tab_layout)); // "Our side", "Opponent"
            // the list starts under its header ("Current PK") and keeps within the window: first and last rows drawn whole
            com.drake.brv.PageRefreshLayout list = ranking[0].findViewById(tv.velnelin.live.live.R.id.refresh_layout);
            StartTest.waitFor(LiveWatchTest.framed(() -> list.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None));
            android.widget.TextView title = ranking[0].findViewById(tv.velnelin.live.live.R.id.action_text);
            androidx.recyclerview.widget.RecyclerView rows = ranking[0].findViewById(tv.velnelin.live.live.R.id.recyclerview);
            android.graphics.Rect head = new android.graphics.Rect(), first = new android.graphics.Rect(), last = new android.graphics.Rect();
            android.view.View end = rows.getChildAt(rows.getChildCount() - 1);
            assertEquals("Current PK", title.getText().toString());
            assertTrue(title.getGlobalVisibleRect(head) && rows.getChildAt(0).getGlobalVisibleRect(first) && end.getGlobalVisibleRect(last));
            assertTrue("first row " + first + " under the title " + head, first.top >= head.bottom);
            assertTrue("last row " + last + " drawn whole", last.height() == end.getHeight() && list.getGlobalVisibleRect(first) && first.height() == list.getHeight());
            assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.startsWith("GET /v1/live/pk/stats")));
        } finally {
            synchronized (server.state()) {
                server.state().pks.remove(pk);
                server.state().giftRecords.remove(gift);
            }
        }
    }

    @Test
    public void firstWatchGuidesShowOnceInTurn() throws Exception {
        // on the first room entry the swipe-up, swipe-right and double-tap guides show in turn, each dismissed by a tap; then they are remembered as seen
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("isShowGuide");
        try {
            openOverlay(liveRoom());
            android.view.ViewGroup content = room.get().findViewById(android.R.id.content);
            int[] words = {R.string.live_guide_swipe_up, R.string.live_guide_swipe_right, R.string.live_guide_double_tap};
            for (int guide = 0; guide < 3; guide++) {
                assertTrue(!com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("isShowGuide", false));
                android.view.View[] mask = {null};
                StartTest.waitFor(LiveWatchTest.framed(() -> {
                    mask[0] = null;
                    for (int i = 0; i < content.getChildCount(); i++) {
                        if (content.getChildAt(i) instanceof tv.velnelin.live.common.guideview.MaskView) mask[0] = content.getChildAt(i);
                    }
                    return mask[0] != null && mask[0].isShown();
                }));
                assertTrue(LiveWatchTest.texts(mask[0]).contains(room.get().getString(words[guide])));
                long now = android.os.SystemClock.uptimeMillis();
                mask[0].dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
                mask[0].dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
                assertTrue(mask[0].getParent() == null);
            }
            assertTrue(com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("isShowGuide", false));
            for (int i = 0; i < content.getChildCount(); i++) {
                assertTrue(!(content.getChildAt(i) instanceof tv.velnelin.live.common.guideview.MaskView));
            }
        } finally {
            com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("isShowGuide");
        }
    }
}
