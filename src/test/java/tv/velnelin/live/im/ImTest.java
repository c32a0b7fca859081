package tv.velnelin.live.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.standin.StandInServer;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.manager.TencentIMManager;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.im.ui.activity.ChatListActivity;
import tv.velnelin.live.im.ui.activity.GreetListActivity;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.main.ui.view.CustomBottomNavigationView;

/**
 * Messages: the Messages tab, the separate conversation lists and the one-to-one chat, against
 * the API stand-in and the in-memory IM stand-in. The guest logs in through the API, then into IM the way the
 * app does (TencentIMManager.initLogin); the other side of a chat is a host logged in to IM for a moment.
 */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class ImTest {
    private static final String HOST = "100001"; // Luna, seeded live by the stand-in
    /**
     * A user who writes to the guest but never gets a reply, so that chat belongs in the greetings
     * list rather than the chat list.
     */
    private static final String STRANGER = "100002";
    private static StandInServer server;
    /**
     * Set by every guestLogin call; the live-card test logs in again after raising the level, and
     * this field then holds the newer user.
     */
    private User me;

    @BeforeClass
    public static void startServer() {
        // One server for the whole class, so its state persists between tests; only the IM chat
        // history is cleared after each test.
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These providers are set up by hand so that the router and androidx startup initialise as
        // they would in an installed app; the wait below blocks until the route map is ready.
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        guestLogin();
        V2TIMManager.getInstance().initSDK(app, 1, null, null);
        StartTest.waitFor(com.therouter.router.RouteMapKt::getInitedRouteMap);
    }

    /** The stand-in's guest login for this device, the user stored as the app stores it. */
    private void guestLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient client = new network.NetworkModule().provideOkHttpClient(app);
        Request request = new Request.Builder().url(config.ApiConfig.baseUrl + "/v1/user/guest/login")
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = client.newCall(request).execute()) {
            // The response wraps the user in a "data" member, which is re-serialised and mapped
            // onto User with Gson.
            String data = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").toString();
            me = new Gson().fromJson(data, User.class);
        }
        UserSession.INSTANCE.saveUser(me);
        config.SessionState.token = null; // the key sent with it is this client's; the app's own client sends its own
    }

    @After
    public void clearChats() throws Exception {
        // Each of the three users logs in to IM in turn and clears the history of every
        // conversation it holds, so the next test starts with no rows and no unread counts.
        for (String user : new String[] {uid(), HOST, STRANGER}) {
            imAs(user);
            for (V2TIMConversation c : conversations()) {
                V2TIMManager.getMessageManager().clearC2CHistoryMessage(c.getUserID(), null);
            }
        }
        V2TIMManager.getInstance().logout(null);
        UserSession.logout();
    }

    private String uid() {
        return String.valueOf(me.getUid());
    }

    private static void imAs(String user) {
        // The signature is built from the user id, and no callback is passed, so the login is not
        // awaited here.
        V2TIMManager.getInstance().login(user, "sig-" + user, null);
    }

    /**
     * Leaves IM logged in as `from`, so a caller that seeds messages must call imLogin afterwards.
     */
    private static void send(String from, String to, String text) {
        imAs(from);
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), to, null);
    }

    /**
     * Fetches up to 100 conversations of the current IM user, starting at offset 0, and waits
     * until either callback has fired; an error yields an empty list instead of a failure.
     */
    private static List<V2TIMConversation> conversations() throws InterruptedException {
        List<V2TIMConversation> list = new ArrayList<>();
        // The flag lives in an array because the anonymous callback can only capture an
        // effectively final local.
        boolean[] done = {false};
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override public void onSuccess(V2TIMConversationResult result) { list.addAll(result.getConversationList()); done[0] = true; }
            @Override public void onError(int code, String desc) { done[0] = true; }
        });
        StartTest.waitFor(() -> done[0]);
        return list;
    }

    /** The app's IM login (done from an activity's scope), before the screen opens. */
    private static void imLogin(String uid) throws InterruptedException {
        // Logging out first means the wait below ends only once the app's own login has set this
        // user, not on a session left over from earlier.
        V2TIMManager.getInstance().logout(null);
        // A throwaway activity that only supplies the lifecycle scope initLogin runs in.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TencentIMManager.INSTANCE.initLogin(activity, LifecycleOwnerKt.getLifecycleScope(activity), null, null);
        StartTest.waitFor(() -> uid.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    private static List<String> rows(View root) {
        List<String> rows = new ArrayList<>();
        collect(root, rows);
        return rows;
    }

    /**
     * Each row is String.valueOf of an adapter item, so the tests match on the item's string form,
     * such as "100001 (2)". A ListView's own children are not walked further.
     */
    private static void collect(View view, List<String> rows) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), rows);
        }
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree has none.
     */
    private static ListView listOf(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = listOf(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a row of the list as a finger does: the row is shown with a size, and a touch on it reaches the list's item click. */
    private static void tapRow(ListView list, int position) {
        // Lets pending layout run first, because a row only has a size once the list has laid it
        // out.
        ShadowLooper.idleMainLooper();
        // A ListView keeps child views only for its visible rows, so the adapter position is
        // shifted by the first visible position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue(row + " is not shown", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0
                && row.getGlobalVisibleRect(new android.graphics.Rect()));
        // The centre of the row, in the list's own coordinates, because row left and top are
        // relative to the list.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Advances the main looper by 500 ms so the click that the list posts after ACTION_UP is
        // delivered.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /**
     * Matches on a prefix, so "100001" also matches "100001 (1)".
     */
    private static boolean hasRow(View root, String start) {
        for (String row : rows(root)) if (row.startsWith(start)) return true;
        return false;
    }

    @Test
    public void chatListsKeepGreetingsApartAndOpenTheChat() throws Exception {
        // The chat list holds the chats the user wrote in, the greetings list the strangers; a row opens the chat
        send(uid(), HOST, "hi");
        send(STRANGER, uid(), "hello stranger");
        imLogin(uid());
        ActivityController<ChatListActivity> chats = Robolectric.buildActivity(ChatListActivity.class).setup();
        View root = chats.get().getWindow().getDecorView();
        // The list fills asynchronously, so the test waits for the host row before asserting that
        // the stranger row is absent.
        StartTest.waitFor(() -> hasRow(root, HOST));
        assertTrue(rows(root).toString(), !hasRow(root, STRANGER));

        ActivityController<GreetListActivity> greet = Robolectric.buildActivity(GreetListActivity.class).setup();
        View greetRoot = greet.get().getWindow().getDecorView();
        // " (1)" is the unread suffix for the stranger's single message.
        StartTest.waitFor(() -> hasRow(greetRoot, STRANGER + " (1)"));
        assertTrue(rows(greetRoot).toString(), !hasRow(greetRoot, HOST));

        ListView list = listOf(root);
        List<String> rows = rows(root);
        // Taps every row that starts with the host id; the started activity is read afterwards,
        // once.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(HOST)) tapRow(list, i);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HOST, next.getStringExtra("chatId"));
    }

    @Test
    public void messagesTabShowsUnreadChatsAndMarksAllRead() throws Exception {
        // The Messages tab lists the chats with their unread counts and badges the tab; "read all" clears them
        send(uid(), HOST, "hi");
        // Two messages from the host give an unread count of 2, which both the row and the tab
        // badge must show.
        send(HOST, uid(), "hello");
        send(HOST, uid(), "are you there?");
        imLogin(uid());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        CustomBottomNavigationView tabs = main.get().getMViewBinding().bottomNavigation;
        StartTest.tapTab(main.get(), R.id.tab_message);
        View tab = main.get().getWindow().getDecorView();
        StartTest.waitFor(() -> hasRow(tab, HOST + " (2)"));
        assertTrue(rows(tab).toString(), server.calls().contains("GET /v1/chat/index"));
        StartTest.waitFor(() -> tabs.getBadge(R.id.tab_message) != null && tabs.getBadge(R.id.tab_message).getNumber() == 2);
        assertTrue(tabs.getBadge(R.id.tab_message).isVisible());

        StartTest.tap(main.get().findViewById(R.id.iv_read_all));
        // Once everything is read, the row loses its count suffix, so the host id is followed
        // directly by a line break.
        StartTest.waitFor(() -> hasRow(tab, HOST + "\n"));
        assertEquals("All messages marked as read", ShadowToast.getTextOfLatestToast());
        // IM is still logged in as the guest after imLogin, and the guest's only conversation is
        // the one with the host.
        assertEquals(0, conversations().get(0).getUnreadCount());
        StartTest.waitFor(() -> !tabs.getBadge(R.id.tab_message).isVisible());

        // A second "read all" with nothing unread shows a different toast.
        StartTest.tap(main.get().findViewById(R.id.iv_read_all));
        ShadowLooper.idleMainLooper();
        assertEquals("No unread messages", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatShowsTheLiveHostCardAndSendsText() throws Exception {
        // A chat with a live host shows the host's live card; a sent text shows in the chat and reaches the host
        server.state().user(me.getUid()).level = 10; // above the chat level limit (a level 1 guest may not write)
        // Logs in again so that the stored user carries the level just set on the server.
        guestLogin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TUIC2CChatActivity.class)
                .putExtra("chatId", HOST).putExtra("chatName", "Luna").putExtra("chatType", 1);
        imLogin(uid());
        ActivityController<TUIC2CChatActivity> chat = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup();
        View root = chat.get().getWindow().getDecorView();
        // At least two text views must read "Luna" before the test goes on: the chat title from
        // the chatName extra and the host's live card.
        StartTest.waitFor(() -> findText(root, "Luna") >= 2);
        assertTrue(server.calls().contains("GET /v1/chat/prepare"));

        EditText input = findEdit(root);
        input.setText("hello Luna");
        // The send button is found by the platform's OK string.
        Button send = findButton(root, chat.get().getString(android.R.string.ok));
        StartTest.tap(send);
        // A sent text shows as a row prefixed with "> ".
        StartTest.waitFor(() -> rows(root).contains("> hello Luna"));
        // Switches IM to the host to check what arrived: the guest's chat, with one unread message
        // sent by the guest.
        imAs(HOST);
        List<V2TIMConversation> hers = conversations();
        assertEquals(uid(), hers.get(0).getUserID());
        assertEquals(1, hers.get(0).getUnreadCount());
        V2TIMMessage last = hers.get(0).getLastMessage();
        assertEquals(uid(), last.getSender());
    }

    private static int findText(View view, String text) {
        // Edit texts are skipped so that typed text is not counted; every matching text view in
        // the tree adds one to the count.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) return 1;
        int n = 0;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) n += findText(group.getChildAt(i), text);
        }
        return n;
    }

    /**
     * Returns the first EditText in depth-first order, or null when the tree has none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the first Button whose text matches exactly, or null.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list's row that starts with the text, as a user does (shown, with a size, inside the window). */
    private static void tapRow(View root, String start) {
        // Unlike the touch-based overload, this one checks that the row is visible and then calls
        // performItemClick, passing the position as both position and id; it fails when no row
        // matches.
        ListView list = listOf(root);
        List<String> rows = rows(root);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(start)) {
                View row = list.getChildAt(i - list.getFirstVisiblePosition());
                assertTrue(row + " is not shown", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0
                        && row.getGlobalVisibleRect(new android.graphics.Rect()));
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + start + " in " + rows);
    }

    @Test
    public void messagesTabOpensTheGreetingAndOfficialLists() throws Exception {
        // The Messages tab's greetings and official rows open the greeting and official lists
        com.therouter.InnerTheRouterContentProviderKt.setContext(RuntimeEnvironment.getApplication()); // TheRouter keeps the first test's application
        // No chats are seeded; the Greetings and Official rows must show on their own.
        imLogin(uid());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        StartTest.tapTab(main.get(), R.id.tab_message);
        View tab = main.get().getWindow().getDecorView();
        StartTest.waitFor(() -> hasRow(tab, "Greetings") && hasRow(tab, "Official"));
        ShadowLooper.idleMainLooper();
        Application app = RuntimeEnvironment.getApplication();
        tapRow(tab, "Greetings");
        // Each tap is checked against the next started activity in turn, so the two asserts must
        // keep this order.
        assertEquals(GreetListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tapRow(tab, "Official");
        assertEquals(tv.velnelin.live.im.ui.activity.ImOfficialMessageActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
