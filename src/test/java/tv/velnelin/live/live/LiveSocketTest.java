/*
 * Checks that room events reach an open LiveWatchActivity over the room socket. One StandInServer
 * runs for the whole class, so room and user changes made by one test are still there in the next.
 * Each test logs in, then creates MainActivity so the socket connects. Under the server state's
 * lock it picks a video room and a second user, then opens the room with the router's extras. It
 * waits until the host's name shows and the server has logged "WS join <id>". The second user then
 * acts through HTTP via post, and the test waits for the room's views to reflect it.
 */
package tv.velnelin.live.live;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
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
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;
import tv.velnelin.live.main.ui.activity.MainActivity;

/** Room events over the room socket: the main screen connects app.message.MessageCenter to the stand-in's ws_url. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class LiveSocketTest {
    /**
     * Shared by all tests and started once in startServer, so its state is not reset between
     * tests.
     */
    private static StandInServer server;
    /**
     * The call factory of the app's own Retrofit, taken from the Hilt component, so post sends
     * requests the way the app does.
     */
    private okhttp3.Call.Factory client;
    /**
     * Both controllers stay null until a test builds them; leave() tears down only the ones that
     * exist.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<LiveWatchActivity> room;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A user's phone login through the app's own client (StartTest.logInWithPhone). */
    @Before
    public void logIn() throws Exception {
        // With the choreographer paused, frames arrive only when the waits advance the main
        // looper's clock, 16 ms per check in LiveWatchTest.framed.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // Both content providers are set up by hand, and the router is then given this test's
        // application as its context.
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        // Clearing the stored token makes the login below start without a session from an earlier
        // test.
        config.SessionState.token = null;
        // The generated Hilt component is reached through the application's component manager, to
        // read its Retrofit provider.
        app.di.AppComponent component = (app.di.AppComponent)
                ((dagger.hilt.internal.GeneratedComponentManagerHolder) app).componentManager().generatedComponent();
        client = ((retrofit2.Retrofit) component.retrofitProvider.get()).callFactory();
        StartTest.logInWithPhone(server);
    }

    @After
    public void leave() {
        // The room is torn down before the main screen, and each only if this test got as far as
        // building it.
        if (room != null) room.pause().stop().destroy();
        if (main != null) main.destroy();
        // Logging out here means the next test's logIn starts with no current user.
        UserSession.logout();
    }

    /** POSTs a JSON body through the app's client, with the given user token; returns the reply's data. */
    private JsonObject post(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(config.ApiConfig.baseUrl + path)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
        // A null token sends the request with no Authorization header.
        if (token != null) request.header("Authorization", token);
        // The try block closes the response once the body has been read.
        try (Response response = client.newCall(request.build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Returns the reply's "data" only when it is a JSON object, and null otherwise.
            return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
        }
    }

    @Test
    public void anotherViewersChatReachesTheRoomOverTheSocket() throws Exception {
        // The main screen opens the message socket; in a room, another viewer's chat sent to the server shows in the room's chat
        main = Robolectric.buildActivity(MainActivity.class).create();
        State.Room r;
        State.User other = null;
        synchronized (server.state()) {
            // The first room with broadcastType 0; get() throws if there is none.
            r = server.state().liveRooms().stream().filter(x -> x.broadcastType == 0).findFirst().get();
            for (State.User u : server.state().users.values()) {
                // The loop keeps the last user who is neither the host nor the logged-in user, so
                // other is the final match.
                if (u.id != r.ownerId && u.id != UserSession.getCurrentUser().getUid()) other = u;
            }
            // Logging other in on a second device gives that user a token, which post sends as
            // Authorization.
            server.state().login(other, "second-device", 1);
        }
        String host = server.state().user(r.ownerId).name;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class)
                .putExtra("room_id", r.id).putExtra("video_list_type", "hot").putExtra("page_index", 1);
        room = Robolectric.buildActivity(LiveWatchActivity.class, intent).setup();
        LiveWatchActivity activity = room.get();
        // Waiting for the socket join as well as the host's name means the chat sent next goes to
        // a room the app has already joined.
        StartTest.waitFor(LiveWatchTest.framed(() -> LiveWatchTest.texts(activity.getWindow().getDecorView()).contains(host)
                && server.calls().contains("WS join " + r.id)));
        // The chat is sent as the other user over HTTP, so it can reach this screen only through
        // the socket.
        post("/v1/live/chat/send", "{\"room_id\":" + r.id + ",\"msg\":\"hello over the socket\"}", other.token);
        StartTest.waitFor(LiveWatchTest.framed(() -> LiveWatchTest.texts(activity.getWindow().getDecorView())
                .stream().anyMatch(t -> t.contains("hello over the socket"))));
    }

    @Test
    public void aViewerEnteringShowsTheAudienceCountWhichOpensTheOnlineUsers() throws Exception {
        // The audience count shows the room's total on entry, and another viewer entering reaches it over the socket;
        // tapping the count opens the online-users sheet, which lists the room's viewers
        main = Robolectric.buildActivity(MainActivity.class).create();
        State.Room r;
        State.User other = null;
        synchronized (server.state()) {
            // a room of its own (the chat test watches the first)
            r = server.state().liveRooms().stream().filter(x -> x.broadcastType == 0).skip(1).findFirst().get();
            for (State.User u : server.state().users.values()) {
                // Users already watching are skipped, so the entry sent later adds a new viewer
                // and raises the count.
                if (u.id != r.ownerId && u.id != UserSession.getCurrentUser().getUid() && !r.viewers.contains(u.id)) other = u;
            }
            server.state().login(other, "second-device", 1);
            // three viewers already watching: with this user and the one entering, five avatars beside the count
            for (State.User u : server.state().users.values()) {
                // online goes up only when viewers.add returns true. For example, a room with one
                // viewer gains two more here, and online rises by 2.
                if (r.viewers.size() < 3 && u.id != r.ownerId && u != other && u.id != UserSession.getCurrentUser().getUid() && r.viewers.add(u.id)) r.online++;
            }
        }
        String host = server.state().user(r.ownerId).name;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class)
                .putExtra("room_id", r.id).putExtra("video_list_type", "hot").putExtra("page_index", 1);
        room = Robolectric.buildActivity(LiveWatchActivity.class, intent).setup();
        LiveWatchActivity activity = room.get();
        StartTest.waitFor(LiveWatchTest.framed(() -> LiveWatchTest.texts(activity.getWindow().getDecorView()).contains(host)
                && server.calls().contains("WS join " + r.id)));
        android.widget.TextView count = activity.getLiveInteractionManager().mViewBinding.bottomBar.audienceList.findViewById(2131364494);
        // Read after setup, so the value already includes this user's own entry.
        String mine = String.valueOf(r.online); // on entry the count shows the server's, this viewer's entry with it
        StartTest.waitFor(LiveWatchTest.framed(() -> count.isShown() && mine.contentEquals(count.getText())));
        post("/v1/watch/init", "{\"room_id\":" + r.id + ",\"live_id\":" + r.liveId + "}", other.token);
        String total;
        synchronized (server.state()) {
            // Read under the lock after other's watch/init, so the total includes that entry.
            total = String.valueOf(r.online);
        }
        StartTest.waitFor(LiveWatchTest.framed(() -> count.isShown() && total.contentEquals(count.getText())));
        // Tapping the count should open the online-users sheet, whose LiveOnlineUserFragment child
        // lists other's name.
        LiveWatchTest.tap(count);
        String viewer = other.name;
        StartTest.waitFor(LiveWatchTest.framed(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof tv.velnelin.live.live.ui.fragment.AnchorOnlineUserDialogFragment)
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof tv.velnelin.live.live.ui.fragment.LiveOnlineUserFragment && f.getView() != null
                        && LiveWatchTest.texts(f.getView()).contains(viewer))));
        // beside the count each viewer keeps an avatar's size, and a tap on one opens that viewer's card
        android.view.ViewGroup row = activity.getLiveInteractionManager().mViewBinding.bottomBar.audienceList.findViewById(tv.velnelin.live.R.id.secondaryList);
        // At least five avatars: the three viewers added above, this user, and other.
        StartTest.waitFor(LiveWatchTest.framed(() -> row.getChildCount() >= 5));
        for (int i = 0; i < row.getChildCount(); i++) {
            android.view.View avatar = row.getChildAt(i).findViewById(tv.velnelin.live.R.id.userAvatar);
            // Each avatar must be at least 24 px in both width and height; the failure message
            // gives its actual size as WxH.
            assertTrue(avatar.getWidth() + "x" + avatar.getHeight(), avatar.getWidth() >= 24 && avatar.getHeight() >= 24);
        }
        // Tapping the last avatar should open that viewer's card under the
        // AudienceUserInfoFragment tag.
        LiveWatchTest.tap(row.getChildAt(row.getChildCount() - 1).findViewById(tv.velnelin.live.R.id.userAvatar));
        StartTest.waitFor(LiveWatchTest.framed(() -> activity.getSupportFragmentManager().findFragmentByTag("AudienceUserInfoFragment") != null));
    }
}
