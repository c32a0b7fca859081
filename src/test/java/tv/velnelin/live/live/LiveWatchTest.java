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
}
