package tv.velnelin.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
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
import org.robolectric.shadows.ShadowLooper;
import server.standin.StandInServer;
import server.standin.State;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;

/** Watching a live room (jobs D1 to D25): LiveWatchActivity opened as the router opens "/module_live/LiveWatchActivity". */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchTest {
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

    /** A guest login against the stand-in, the user stored as the app's repositories store it. */
    @Before
    public void logIn() throws Exception {
        // The room's loading shimmer (ScrollingTextureView) asks for a frame on every frame: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        Request request = new Request.Builder().url(config.ApiConfig.baseUrl + "/v1/user/guest/login")
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8"))).build();
        config.SessionState.token = null; // a new process: the app's client wraps its own key again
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

    /** Opens the room with the extras PersonInfoActivity's "live room" entry routes with. */
    private LiveWatchActivity open(State.Room r) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class)
                .putExtra("room_id", r.id).putExtra("video_list_type", "hot").putExtra("page_index", 1);
        room = Robolectric.buildActivity(LiveWatchActivity.class, intent).setup();
        return room.get();
    }

    /** The condition, checked after 16 ms of the app's clock (one frame) have passed. */
    static BooleanSupplier framed(BooleanSupplier condition) {
        return () -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        };
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    @Test
    public void opensARoomAndShowsItsHost() throws Exception {
        // D1: open and watch a live room: the room's info from the server shows
        State.Room r = liveRoom();
        String host = server.state().user(r.ownerId).name;
        LiveWatchActivity activity = open(r);
        StartTest.waitFor(framed(() -> texts(activity.getWindow().getDecorView()).contains(host)));
        assertTrue(server.calls().toString(), server.calls().contains("POST /v1/watch/init"));
        synchronized (server.state()) {
            assertTrue(r.viewers.contains(UserSession.getCurrentUser().getUid()));
        }
    }

    /** The room's overlay (LiveInteractionManager's views) once the room shows its host. */
    private tv.velnelin.live.live.manager.LiveInteractionManager openOverlay(State.Room r) throws Exception {
        String host = server.state().user(r.ownerId).name;
        LiveWatchActivity activity = open(r);
        StartTest.waitFor(framed(() -> texts(activity.getWindow().getDecorView()).contains(host)));
        return activity.getLiveInteractionManager();
    }

    @Test
    public void sendsAChatMessageToTheRoom() throws Exception {
        // D4: chat in the room: the typed message reaches the server's room chat
        State.Room r = liveRoom();
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        overlay.mViewBinding.overlay.giftShortcut.performClick();
        java.lang.reflect.Field f = overlay.getClass().getDeclaredField("inputPopup$delegate");
        f.setAccessible(true);
        tv.velnelin.live.live.ui.fragment.InputBottomPopup popup =
                (tv.velnelin.live.live.ui.fragment.InputBottomPopup) ((kotlin.Lazy<?>) f.get(overlay)).getValue();
        StartTest.waitFor(framed(popup::isShow));
        popup.binding.messageInput.setText("hello room");
        popup.binding.sendButton.performClick();
        StartTest.waitFor(framed(() -> {
            synchronized (server.state()) {
                return r.messages.toString().contains("hello room");
            }
        }));
        assertEquals("", popup.binding.messageInput.getText().toString());
    }

    @Test
    public void sendsAGiftAndTheBalanceGoesDown() throws Exception {
        // D5: send a gift from the gift panel: the server takes its price from the viewer's balance
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            me.coins = 1000;
        }
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        overlay.mViewBinding.overlay.giftButton.performClick();
        androidx.fragment.app.FragmentManager fm = room.get().getSupportFragmentManager();
        androidx.recyclerview.widget.RecyclerView[] gifts = {null};
        StartTest.waitFor(framed(() -> {
            androidx.fragment.app.Fragment dialog = fm.findFragmentByTag("GiftDialogFragment");
            if (dialog == null) return false;
            for (androidx.fragment.app.Fragment f : dialog.getChildFragmentManager().getFragments()) {
                if (f instanceof tv.velnelin.live.live.ui.fragment.LiveGiftListFragment && f.isResumed()) {
                    gifts[0] = ((tv.velnelin.live.live.ui.fragment.LiveGiftListFragment) f).getMViewBinding().rvGift;
                }
            }
            return gifts[0] != null && gifts[0].getChildCount() > 0;
        }));
        gifts[0].getChildAt(0).findViewById(tv.velnelin.live.live.R.id.content_layout).performClick(); // selects the gift
        StartTest.waitFor(framed(() -> gifts[0].getChildAt(0).findViewById(tv.velnelin.live.live.R.id.content_layout).isSelected()));
        gifts[0].getChildAt(0).findViewById(tv.velnelin.live.live.R.id.content_layout).performClick(); // sends it
        StartTest.waitFor(framed(() -> {
            synchronized (server.state()) {
                return me.coins < 1000;
            }
        }));
        synchronized (server.state()) {
            assertEquals(r.ownerId, server.state().giftRecords.get(server.state().giftRecords.size() - 1).toId);
        }
        View panel = fm.findFragmentByTag("GiftDialogFragment").getView();
        StartTest.waitFor(framed(() -> texts(panel).contains(String.valueOf(me.coins))));
    }

    @Test
    public void followsTheHostFromTheUserCard() throws Exception {
        // D10: the host's user card in the room: following the host is recorded by the server
        State.Room r = liveRoom();
        int me = UserSession.getCurrentUser().getUid();
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        overlay.mViewBinding.bottomBar.anchorInfoLayout.performClick();
        androidx.fragment.app.FragmentManager fm = room.get().getSupportFragmentManager();
        String follow = room.get().getString(tv.velnelin.live.live.R.string.app_follow);
        tv.velnelin.live.live.ui.fragment.BaseUserInfoFragment[] card = {null};
        StartTest.waitFor(framed(() -> (card[0] = (tv.velnelin.live.live.ui.fragment.BaseUserInfoFragment)
                fm.findFragmentByTag("AudienceUserInfoFragment")) != null && card[0].getView() != null
                && follow.contentEquals(card[0].getFollowButton().getText())));
        card[0].getFollowButton().performClick();
        StartTest.waitFor(framed(() -> {
            synchronized (server.state()) {
                return server.state().follows(me, r.ownerId);
            }
        }));
        StartTest.waitFor(framed(() -> !follow.contentEquals(card[0].getFollowButton().getText())));
    }

    @Test
    public void audienceListShowsTheServersViewers() throws Exception {
        // D9: the room header's audience list shows the viewers the server has in the room
        State.Room r = liveRoom();
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        int viewers;
        synchronized (server.state()) {
            viewers = Math.min(20, r.viewers.size());
        }
        assertTrue(viewers > 0);
        StartTest.waitFor(framed(() -> StartTest.items(overlay.mViewBinding.bottomBar.audienceList) == viewers));
    }
}
