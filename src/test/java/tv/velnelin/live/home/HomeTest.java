/*
 * Drives the home tab, search, leaderboards, game lobby and first top-up offer under Robolectric,
 * against one StandInServer shared by every test in the class. Before each test, the device is
 * made to report internet access and the router and startup providers are set up. A guest login is
 * then posted through the app's own OkHttp client, so UserSession holds a user before any screen
 * opens. Each test seeds server state (follows, gift records, users) inside synchronized blocks on
 * server.state(), builds an activity, and polls with StartTest.waitFor until the view tree shows
 * the expected texts. It then checks server.calls() and the next started Intent, and leave() tears
 * the activity down and logs out.
 */
package tv.velnelin.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.standin.StandInServer;
import server.standin.State;
import server.standin.Views;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.home.ui.activity.GameListActivity;
import tv.velnelin.live.home.ui.activity.GameWebViewActivity;
import tv.velnelin.live.home.ui.activity.NewHomeRankActivity;
import tv.velnelin.live.home.ui.activity.SearchActivity;
import tv.velnelin.live.home.ui.fragment.SearchUserFragment;
import tv.velnelin.live.home.ui.fragment.FollowVideoListFragment;
import tv.velnelin.live.home.ui.fragment.HomeFragment;
import tv.velnelin.live.home.ui.fragment.HomeRevenueRankFragment;
import tv.velnelin.live.home.ui.fragment.VideoListFragment;
import tv.velnelin.live.main.ui.activity.MainActivity;

/** The home tab and its lists inside MainActivity, against the API stand-in. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class HomeTest {
    /**
     * Started once for the class and stopped after all of its tests, so follows, gift records and
     * users seeded by one test stay in the server for the tests that run after it.
     */
    private static StandInServer server;
    /**
     * JUnit makes a new instance for each test, so this starts null each time; any test that
     * builds an activity stores its controller here so that leave() can take it down.
     */
    private ActivityController<?> screen;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A device online, and a guest login through the app's own client, the user stored as the app stores it. */
    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gets the shadowed ConnectivityManager so the next lines can give its active network
        // capabilities with NET_CAPABILITY_INTERNET, making the app see the device as online.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // setupContentProvider creates and attaches each provider now, so TheRouter's and
        // androidx.startup's initialization has run before the login request and before any
        // activity is built.
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // TheRouter keeps the first test's application in a static field: give it this test's one
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        // Posts an empty JSON object to the guest login path under ApiConfig.baseUrl, which points
        // the app at the server started in startServer.
        Request request = new Request.Builder().url(config.ApiConfig.baseUrl + "/v1/user/guest/login")
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8"))).build();
        // The client comes from the app's generated component rather than a new OkHttpClient, so
        // the login goes through the client the app itself is configured with.
        okhttp3.OkHttpClient client = ((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) app).generatedComponent()).okHttpClientProvider.get();
        try (Response response = client.newCall(request).execute()) {
            // Takes the "data" object of the response body and maps it with Gson onto User; a body
            // without "data" makes getAsJsonObject return null and fails every test in the class
            // before it starts.
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            UserSession.INSTANCE.saveUser(new Gson().fromJson(data, User.class));
        }
    }

    @After
    public void leave() {
        // setup() left the activity resumed, so pause, stop and destroy in that order run its
        // lifecycle down and stop its fragments before the next test's activity is built.
        if (screen != null) screen.pause().stop().destroy();
        UserSession.logout();
    }

    private MainActivity openMain() {
        // setup() runs create, start, postCreate, resume and visible, so fragments are attached
        // and views laid out when the test reads them.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // Stored so that leave() destroys this activity after the test.
        screen = c;
        return c.get();
    }

    /**
     * Depth-first: for each fragment in fm, the fragment itself is added if it is of the type,
     * then the matches among its child fragments, so a parent comes before the fragments nested in
     * it, e.g. a HomeFragment before the VideoListFragments its pager holds.
     */
    public static <T extends Fragment> List<T> fragments(FragmentManager fm, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) out.add(type.cast(f));
            out.addAll(fragments(f.getChildFragmentManager(), type));
        }
        return out;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // EditTexts and buttons extend TextView, so their texts are collected too; visibility is
        // not checked, so hidden views' texts are included.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            // Children are walked in index order after the view itself, giving a depth-first list
            // of every text under the view.
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    private static List<String> liveVideoTitles() {
        List<String> titles = new ArrayList<>();
        // Read under the state's own lock, the same lock every test takes when it changes the
        // state.
        synchronized (server.state()) {
            // Only rooms with broadcastType 0 are kept, and each title gets one trailing space, so
            // a row text matches only when it is exactly the title followed by a space.
            for (State.Room r : server.state().liveRooms()) if (r.broadcastType == 0) titles.add(r.title + " ");
        }
        return titles;
    }

    /** The next activity started, from the application (TheRouter's context) or from the given activity. */
    public static Intent started(android.app.Activity from) {
        // Routes opened through TheRouter start from the application context, so its queue is
        // checked first and the activity's after; getNextStartedActivity removes the intent it
        // returns, so a second call gives the next start or null.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i != null ? i : shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void homeTabShowsTheHotListAndOpensTheRanking() throws Exception {
        // the home tab opens on the hot list (banners and the live video rooms); the rank icon opens the leaderboards
        MainActivity main = openMain();
        // Taken before the wait so the lambda compares against one fixed list instead of reading
        // the shared state on each poll.
        List<String> titles = liveVideoTitles();
        // Passes once any VideoListFragment with a view holds more than one item and one of its
        // texts equals a live room's title plus a space; with the banner row counted as an item,
        // one item alone would be the banners without rooms.
        StartTest.waitFor(() -> {
            for (VideoListFragment f : fragments(main.getSupportFragmentManager(), VideoListFragment.class)) {
                // the banner row and the rooms' rows; the rows on screen show the rooms' titles
                if (f.getView() != null && StartTest.items(f.getView()) > 1
                        && texts(f.getView()).stream().anyMatch(titles::contains)) return true;
            }
            return false;
        });
        // The call log is the failure message, so a failed check shows which requests the app
        // made.
        assertTrue(server.calls().toString(), server.calls().contains("GET /v1/live/slide_show"));
        // Takes the first HomeFragment found depth-first; the test relies on MainActivity holding
        // one.
        HomeFragment home = fragments(main.getSupportFragmentManager(), HomeFragment.class).get(0);
        StartTest.tap(home.requireView().findViewById(R.id.icon_first));
        Intent[] next = new Intent[1];
        // A one-element array because the lambda can only write through an effectively final
        // local; it keeps the intent the wait found, since started() removes it from the queue.
        StartTest.waitFor(() -> (next[0] = started(main)) != null);
        assertEquals(NewHomeRankActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void followPageListsOnlyFollowedHostsLiveNow() throws Exception {
        // the Follow page lists the live rooms of the hosts the user follows
        State.Room followed;
        synchronized (server.state()) {
            // Follows the owner of the second live room before MainActivity opens, so the first
            // Follow list request already sees the follow; the state needs at least two live
            // rooms.
            followed = server.state().liveRooms().get(1);
            server.state().follow(UserSession.getCurrentUser().getUid(), followed.ownerId);
        }
        MainActivity main = openMain();
        HomeFragment home = fragments(main.getSupportFragmentManager(), HomeFragment.class).get(0);
        // Tab index 1 of the home TabLayout is the Follow page; tapping its tab view selects it as
        // a user's tap would.
        StartTest.tap(((com.google.android.material.tabs.TabLayout) home.requireView().findViewById(R.id.tab_layout)).getTabAt(1).view);
        String title = followed.title;
        StartTest.waitFor(() -> {
            for (FollowVideoListFragment f : fragments(main.getSupportFragmentManager(), FollowVideoListFragment.class)) {
                // Matches the bare title, with no trailing space, unlike the hot list's check.
                if (f.getView() != null && StartTest.items(f.getView()) >= 1 && texts(f.getView()).contains(title)) return true;
            }
            return false;
        });
        assertTrue(server.calls().toString(), server.calls().contains("POST /v1/live/list/follow"));
        for (FollowVideoListFragment f : fragments(main.getSupportFragmentManager(), FollowVideoListFragment.class)) {
            // Every other live room, told apart by identity from the followed one, must have its
            // exact title absent from each Follow page.
            for (State.Room r : server.state().liveRooms()) if (r != followed) assertTrue(!texts(f.requireView()).contains(r.title));
        }
    }

    @Test
    public void searchFindsAHostAndFollowsHim() throws Exception {
        // type a host's name and search: the users page lists him; his follow button follows him.
        // for a guest the follow button opens the login sheet instead; logged in, it follows
        State.User host;
        synchronized (server.state()) {
            // The host is the owner of the first live room.
            host = server.state().user(server.state().liveRooms().get(0).ownerId);
        }
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup();
        screen = c;
        SearchActivity activity = c.get();
        android.widget.EditText edit = activity.findViewById(R.id.edit_text);
        edit.setText(host.name);
        // onEditorAction with IME_ACTION_SEARCH runs the editor's action listener as the
        // keyboard's search key would, starting the search for the text set above.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View[] list = new View[1];
        try {
            StartTest.waitFor(() -> {
                for (SearchUserFragment f : fragments(activity.getSupportFragmentManager(), SearchUserFragment.class)) {
                    // Keeps the view of the users page that lists the host's exact name so the
                    // follow button can be found in it.
                    if (f.getView() != null && StartTest.items(f.getView()) >= 1 && texts(f.getView()).contains(host.name)) {
                        list[0] = f.getView();
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            // Replaces the wait's timeout with the server's call log, which shows whether the
            // search request was made at all.
            throw new AssertionError(server.calls().toString());
        }
        // findViewById returns the first secondImage depth-first in the page, so the host's row is
        // expected to be the first row there.
        View follow = list[0].findViewById(R.id.secondImage);
        // Visible because neither the guest nor the user after the phone login follows the host
        // yet.
        assertEquals(View.VISIBLE, follow.getVisibility());
        StartTest.tap(follow);
        // For the guest, the tap shows OauthLoginFragment as a dialog; the wait passes once that
        // dialog is showing.
        StartTest.waitFor(() -> fragments(activity.getSupportFragmentManager(),
                tv.velnelin.live.login.ui.login.fragment.OauthLoginFragment.class).stream().anyMatch(f -> f.getDialog() != null && f.getDialog().isShowing()));
        synchronized (server.state()) {
            // The guest's tap must not have created a follow on the server.
            assertTrue(!server.state().follows(UserSession.getCurrentUser().getUid(), host.id));
        }
        // After this, UserSession holds the phone-login user, so the final check reads that user's
        // uid, not the guest's.
        StartTest.logInWithPhone(server);
        StartTest.tap(follow);
        StartTest.waitFor(() -> {
            synchronized (server.state()) {
                return server.state().follows(UserSession.getCurrentUser().getUid(), host.id);
            }
        });
    }

    @Test
    public void clearingTheSearchBringsBackTheHistory() throws Exception {
        // after a search, the clear icon empties the box and brings back the waiting page, the search in its history
        String name;
        synchronized (server.state()) {
            name = server.state().user(server.state().liveRooms().get(0).ownerId).name;
        }
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup();
        screen = c;
        SearchActivity activity = c.get();
        android.widget.EditText edit = activity.findViewById(R.id.edit_text);
        edit.setText(name);
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Waits only for the users page to be shown, not for its results, since the test is about
        // clearing.
        StartTest.waitFor(() -> fragments(activity.getSupportFragmentManager(), SearchUserFragment.class).stream()
                .anyMatch(f -> f.getView() != null && f.getView().isShown()));
        StartTest.tap(activity.findViewById(R.id.icon_image));
        // Passes once a WaitingSearchFragment is shown with its history section visible and the
        // searched name among its texts.
        StartTest.waitFor(() -> fragments(activity.getSupportFragmentManager(), tv.velnelin.live.home.ui.fragment.WaitingSearchFragment.class).stream()
                .anyMatch(f -> f.getView() != null && f.getView().isShown()
                        && f.getView().findViewById(R.id.cl_search_history).isShown() && texts(f.getView()).contains(name)));
        // Clearing must also leave no users page shown.
        assertTrue(fragments(activity.getSupportFragmentManager(), SearchUserFragment.class).stream()
                .noneMatch(f -> f.getView() != null && f.getView().isShown()));
    }

    @Test
    public void leaderboardShowsTodaysTopEarningHost() throws Exception {
        // the leaderboards open on today's host revenue board; the host who got a gift today is on it
        State.User host;
        synchronized (server.state()) {
            // The host is the owner of the third live room, so the state needs at least three.
            host = server.state().user(server.state().liveRooms().get(2).ownerId);
            // every live host earns a little, that host most: the hosts below the top three are the board's rows
            for (State.Room r : server.state().liveRooms()) gift(UserSession.getCurrentUser().getUid(), r.ownerId, r.ownerId == host.id ? 500 : 10);
        }
        ActivityController<NewHomeRankActivity> c = Robolectric.buildActivity(NewHomeRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewHomeRankActivity.class)).setup();
        screen = c;
        try {
            // The host's name can appear anywhere in a HomeRevenueRankFragment view, here in the
            // top three since the host has the most coins.
            StartTest.waitFor(() -> {
                for (HomeRevenueRankFragment f : fragments(c.get().getSupportFragmentManager(), HomeRevenueRankFragment.class)) {
                    if (f.getView() != null && texts(f.getView()).contains(host.name)) return true;
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(server.calls().toString());
        }
        // The revenue board must have been loaded from the profit rank path.
        assertTrue(server.calls().toString(), server.calls().contains("GET /v1/stats/rank/profit"));
        // the top three sit side by side, second, first, third; the host's seat opens the host's live room
        View board = fragments(c.get().getSupportFragmentManager(), HomeRevenueRankFragment.class).stream()
                .filter(f -> f.getView() != null && texts(f.getView()).contains(host.name)).findFirst().get().getView();
        // Seats listed left to right, second, first, third; names holds the name view of the same
        // seat at each index.
        int[] seats = {R.id.avatar2, R.id.avatar1, R.id.avatar3};
        int[] names = {R.id.nameText2, R.id.nameText1, R.id.nameText3};
        View seat = null;
        for (int i = 0; i < 3; i++) {
            android.graphics.Rect at = new android.graphics.Rect(), before = new android.graphics.Rect();
            board.findViewById(seats[i]).getGlobalVisibleRect(at);
            // From the second seat on, the seat to its left is measured so the next check can
            // compare their edges.
            if (i > 0) board.findViewById(seats[i - 1]).getGlobalVisibleRect(before);
            // Each seat's left edge must not lie left of the previous seat's right edge, so the
            // seats sit side by side in that order without overlapping.
            if (i > 0) assertTrue(before + " " + at, before.right <= at.left);
            // Picks the seat whose name text equals the host's name; contentEquals compares the
            // CharSequence directly.
            if (host.name.contentEquals(((TextView) board.findViewById(names[i])).getText())) seat = board.findViewById(seats[i]);
        }
        // Rank "4" is the first row below the three seats; the board needs at least four earning
        // hosts for that row to exist.
        rowOnOneLine(board, "4");
        // Clears the application's queue so started() returns the seat tap's start rather than one
        // queued while the board opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartTest.tap(seat);
        Intent toRoom = started(c.get());
        // Compared by class name suffix, since only the tail of the live room's class name is
        // checked.
        assertTrue(String.valueOf(toRoom), toRoom != null && toRoom.getComponent().getClassName().endsWith("LiveWatchActivity"));
    }

    @Test
    public void spendingBoardSeatsTheTopThreeSideBySide() throws Exception {
        // the spending board's top three sit side by side, second, first, third, each with its avatar, name and
        // amount; a spender's avatar opens the spender's profile
        int me = UserSession.getCurrentUser().getUid();
        String name;
        synchronized (server.state()) {
            name = server.state().user(me).name;
            List<State.Room> rooms = server.state().liveRooms();
            // 700 coins to the second room's owner makes the guest the top spender.
            gift(me, rooms.get(1).ownerId, 700);
            // the hosts give each other a little: the spenders below the top three are the board's rows
            for (int i = 0; i < rooms.size(); i++) gift(rooms.get(i).ownerId, rooms.get((i + 1) % rooms.size()).ownerId, 10);
        }
        ActivityController<NewHomeRankActivity> c = Robolectric.buildActivity(NewHomeRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewHomeRankActivity.class)).setup();
        screen = c;
        // Tab index 1 of the rank activity's TabLayout selects the spending board.
        StartTest.tap(((com.google.android.material.tabs.TabLayout) c.get().findViewById(R.id.tab_layout)).getTabAt(1).view);
        View[] board = {null};
        StartTest.waitFor(() -> {
            for (tv.velnelin.live.home.ui.fragment.HomeSpendingRankFragment f
                    : fragments(c.get().getSupportFragmentManager(), tv.velnelin.live.home.ui.fragment.HomeSpendingRankFragment.class)) {
                // Keeps the view of a shown spending board that lists the guest's name; the loop
                // does not stop, so the last such fragment found wins.
                if (f.getView() != null && f.getView().isShown() && texts(f.getView()).contains(name)) board[0] = f.getView();
            }
            return board[0] != null;
        });
        int[] seats = {R.id.avatar2, R.id.avatar1, R.id.avatar3};
        int[] names = {R.id.nameText2, R.id.nameText1, R.id.nameText3};
        View seat = null;
        // Carried across iterations so each seat is compared with the one to its left.
        android.graphics.Rect before = new android.graphics.Rect();
        for (int i = 0; i < 3; i++) {
            android.graphics.Rect at = new android.graphics.Rect();
            // Each seat must be at least partly visible on screen and larger than 40 pixels in
            // both directions.
            assertTrue(board[0].findViewById(seats[i]).getGlobalVisibleRect(at) && at.width() > 40 && at.height() > 40);
            if (i > 0) assertTrue(before + " " + at, before.right <= at.left);
            before = at;
            if (name.contentEquals(((TextView) board[0].findViewById(names[i])).getText())) seat = board[0].findViewById(seats[i]);
        }
        // the first seat's name and amount sit under its avatar
        android.graphics.Rect avatar = new android.graphics.Rect(), label = new android.graphics.Rect(), amount = new android.graphics.Rect();
        board[0].findViewById(R.id.avatar1).getGlobalVisibleRect(avatar);
        board[0].findViewById(R.id.nameText1).getGlobalVisibleRect(label);
        board[0].findViewById(R.id.textImage1).getGlobalVisibleRect(amount);
        // Avatar above name above amount vertically, and name and amount each share some
        // horizontal range with the avatar, so they sit under it and not beside it.
        assertTrue(avatar + " " + label + " " + amount, avatar.bottom <= label.top && label.bottom <= amount.top
                && label.left < avatar.right && avatar.left < label.right && amount.left < avatar.right && avatar.left < amount.right);
        rowOnOneLine(board[0], "4");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartTest.tap(seat);
        Intent profile = started(c.get());
        assertTrue(String.valueOf(profile), profile != null && profile.getComponent().getClassName().endsWith("PersonInfoActivity")
                && profile.getIntExtra("user_id", 0) == me);
    }

    /**
     * Appends a record of one gift with gift id 1 worth the given coins; callers here hold the
     * state's lock around it, since it adds to giftRecords directly.
     */
    private static void gift(int from, int to, long coins) {
        State.GiftRecord gift = new State.GiftRecord();
        gift.fromId = from;
        gift.toId = to;
        gift.giftId = 1;
        gift.amount = 1;
        gift.coins = coins;
        // Stamped with the current time so the record falls within today's boards.
        gift.millis = System.currentTimeMillis();
        server.state().giftRecords.add(gift);
    }

    /** The board's row of the given rank shows its rank, avatar, name and amount side by side, on one line. */
    private static void rowOnOneLine(View board, String rank) throws Exception {
        View[] row = {null};
        // Waits until a shown rank label with that text exists, as the board's rows may load after
        // its top three.
        StartTest.waitFor(() -> (row[0] = ranked(board, rank)) != null);
        android.graphics.Rect before = null;
        // Ids in left-to-right order: rank, avatar, name, amount; every pair in turn must not
        // overlap horizontally yet must overlap vertically, i.e. share a line.
        for (int id : new int[] {R.id.userCount, R.id.avatarView, R.id.textName, R.id.userText}) {
            android.graphics.Rect at = new android.graphics.Rect();
            // getGlobalVisibleRect returns false when the view is not visible on screen at all,
            // failing the row.
            assertTrue(row[0].findViewById(id).getGlobalVisibleRect(at));
            if (before != null) assertTrue(before + " " + at, before.right <= at.left && at.top < before.bottom && before.top < at.bottom);
            before = at;
        }
    }

    private static View ranked(View view, String rank) {
        // A shown userCount view whose text equals the rank marks the row; its parent is returned
        // as the row, and userCount is cast to TextView.
        if (view.getId() == R.id.userCount && view.isShown() && rank.contentEquals(((TextView) view).getText())) return (View) view.getParent();
        // The instanceof test sits in the loop condition, so leaves skip the loop and return null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = ranked(((android.view.ViewGroup) view).getChildAt(i), rank);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view under root with the given id whose text view (name_text) shows text, or null. */
    private static View cardNamed(View root, String text) {
        // Only views with id item_root are candidates; the name is looked up inside the card
        // first, then in the card's parent when the card has none.
        if (root.getId() == R.id.item_root) {
            TextView name = root.findViewById(R.id.name_text);
            if (name == null && root.getParent() instanceof View) name = ((View) root.getParent()).findViewById(R.id.name_text);
            // The whole name text must equal the given text.
            if (name != null && text.equals(name.getText().toString())) return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = cardNamed(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void gameLobbyListsGamesAndOpensOne() throws Exception {
        // the game lobby lists the games; tapping one gets its game URL and opens the game page
        ActivityController<GameListActivity> c = Robolectric.buildActivity(GameListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameListActivity.class).putExtra("game_event_from", "home_ad")).setup();
        screen = c;
        GameListActivity activity = c.get();
        View[] card = new View[1];
        try {
            // Passes once the "Fruit Slots" card is found and the other two game names appear
            // anywhere in the window.
            StartTest.waitFor(() -> (card[0] = cardNamed(activity.getWindow().getDecorView(), "Fruit Slots")) != null
                    && texts(activity.getWindow().getDecorView()).containsAll(List.of("Lucky Wheel", "Greedy Cat")));
        } catch (AssertionError e) {
            // On timeout, shows the window's texts and the server's calls so the failure says what
            // the lobby did display.
            throw new AssertionError(texts(activity.getWindow().getDecorView()) + " " + server.calls());
        }
        // the game grid sits below the lobby's other sections: the user scrolls it into view
        card[0].requestRectangleOnScreen(new android.graphics.Rect(0, 0, card[0].getWidth(), card[0].getHeight()), true);
        StartTest.tap(card[0]);
        Intent[] next = new Intent[1];
        try {
            StartTest.waitFor(() -> (next[0] = started(activity)) != null);
        } catch (AssertionError e) {
            // On timeout, the latest toast and the call log show why no game page was started.
            throw new AssertionError(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + server.calls());
        }
        assertEquals(GameWebViewActivity.class.getName(), next[0].getComponent().getClassName());
        // The test expects "Fruit Slots" to carry game id 2, and the page's URL to hold that id
        // followed by a query.
        assertEquals(2, next[0].getIntExtra("game_id", 0));
        assertTrue(next[0].getStringExtra("webview_url"), next[0].getStringExtra("webview_url").contains("/h5/game/2?"));
        // Opening a game must fetch a game token first.
        assertTrue(server.calls().toString(), server.calls().contains("GET /v1/game/token"));
    }

    @Test
    public void rtpTableShowsEachGamesReturnInPercent() throws Exception {
        // the lobby's RTP button opens the RTP table: each game's return to players in percent, the hottest on top
        ActivityController<GameListActivity> c = Robolectric.buildActivity(GameListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameListActivity.class).putExtra("game_event_from", "home_ad")).setup();
        screen = c;
        StartTest.tap(c.get().findViewById(R.id.rtp_button));
        Intent[] next = new Intent[1];
        StartTest.waitFor(() -> (next[0] = started(c.get())) != null);
        // The started intent is not launched by itself, so the test builds GameRtpActivity from
        // it; screen still holds the lobby, so this one is torn down in the finally block.
        ActivityController<tv.velnelin.live.home.ui.activity.GameRtpActivity> rtp =
                Robolectric.buildActivity(tv.velnelin.live.home.ui.activity.GameRtpActivity.class, next[0]).setup();
        try {
            // Waits for exactly three rows, one of them showing 99.2%.
            StartTest.waitFor(() -> StartTest.items(rtp.get().getMViewBinding().listView) == 3
                    && texts(rtp.get().getMViewBinding().listView).contains("99.2%"));
            assertEquals("Lucky Wheel", rtp.get().getMViewBinding().titleLabel.getText().toString());
            assertEquals("99%", rtp.get().getMViewBinding().statusText.getText().toString());
        } finally {
            rtp.pause().stop().destroy();
        }
    }

    @Test
    public void homeCategoriesAreTheTagsTheAppStartsWith() throws Exception {
        // the splash keeps the app init's home tags: the hot page's tabs are those tags; a tapped tab lists the rooms of its tag
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, tv.velnelin.live.main.MainShellTest.startApp()).setup();
        screen = c;
        MainActivity main = c.get();
        tv.velnelin.live.home.ui.fragment.HotVideosCategoriesFragment[] hot = {null};
        // hot[0] is assigned inside the condition, so once the wait passes it holds the first
        // categories fragment, with a view and at least one tab.
        StartTest.waitFor(() -> !fragments(main.getSupportFragmentManager(), tv.velnelin.live.home.ui.fragment.HotVideosCategoriesFragment.class).isEmpty()
                && (hot[0] = fragments(main.getSupportFragmentManager(), tv.velnelin.live.home.ui.fragment.HotVideosCategoriesFragment.class).get(0)).getView() != null
                && hot[0].getMViewBinding().tabLayout.getTabCount() > 0);
        com.google.android.material.tabs.TabLayout tabs = hot[0].getMViewBinding().tabLayout;
        List<String> titles = new ArrayList<>();
        // Each tab's title is read from its custom view, which the code casts to TextView.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        assertEquals(java.util.Arrays.asList("All", "Popular", "New"), titles);
        List<String> fresh = new ArrayList<>();
        List<String> popular = new ArrayList<>();
        synchronized (server.state()) {
            // Rooms tagged "new" go to fresh and every other broadcastType 0 room to popular, each
            // title with the trailing space the rows show.
            for (State.Room r : server.state().liveRooms()) if (r.broadcastType == 0) ("new".equals(r.tag) ? fresh : popular).add(r.title + " ");
        }
        // Tab index 2 is "New", per the titles asserted above.
        StartTest.tap(tabs.getTabAt(2).view);
        StartTest.waitFor(() -> {
            for (VideoListFragment f : fragments(main.getSupportFragmentManager(), VideoListFragment.class)) {
                // Looks for the VideoListFragment whose video_list_tag argument is "new" and that
                // shows a fresh title; the first one found decides the result, true only if it
                // shows no popular title.
                if (f.getView() != null && "new".equals(f.requireArguments().getString("video_list_tag"))
                        && texts(f.getView()).stream().anyMatch(fresh::contains)) {
                    return texts(f.getView()).stream().noneMatch(popular::contains);
                }
            }
            return false;
        });
    }

    @Test
    public void aSingleKeptCategoryShowsItsRooms() throws Exception {
        // home tags kept from an earlier start that hold one tag: the hot page has that one tab and lists its rooms
        tv.velnelin.live.base.utils.MmkvUtils mmkv = tv.velnelin.live.base.utils.MmkvUtils.INSTANCE;
        List<tv.velnelin.live.common.bean.LiveTag> tags = tv.velnelin.live.common.manager.LiveTagCache.tags;
        // Keeps the stored tags so the finally block can put them back or remove the key.
        String kept = mmkv.getString("live_tags", null);
        // Clearing the in-memory cache makes the app fall back to the tags stored under
        // "live_tags", set just below to one tag.
        tv.velnelin.live.common.manager.LiveTagCache.tags = null;
        mmkv.putString("live_tags", "[{\"name\":\"All\",\"tag\":\"all\"}]");
        try {
            MainActivity main = openMain();
            List<String> titles = liveVideoTitles();
            StartTest.waitFor(() -> {
                for (VideoListFragment f : fragments(main.getSupportFragmentManager(), VideoListFragment.class)) {
                    if (f.getView() != null && texts(f.getView()).stream().anyMatch(titles::contains)) return true;
                }
                return false;
            });
            // With one kept tag, the hot page must have exactly one tab.
            assertEquals(1, fragments(main.getSupportFragmentManager(), tv.velnelin.live.home.ui.fragment.HotVideosCategoriesFragment.class)
                    .get(0).getMViewBinding().tabLayout.getTabCount());
        } finally {
            // Restores the cache and the stored tags, removing the key if it held nothing before,
            // so later tests start with the tags they expect.
            tv.velnelin.live.common.manager.LiveTagCache.tags = tags;
            if (kept != null) mmkv.putString("live_tags", kept); else mmkv.remove("live_tags");
        }
    }

    @Test
    public void homeListBringsTheFirstTopUpOfferAMinuteLater() throws Exception {
        // the home list's first top-up slide brings its offer over the screen a minute later, once a day; "top up" opens the wallet
        synchronized (server.state()) {
            // A new user logged in on the server replaces the guest in UserSession, so the offer
            // is judged for this user.
            State.User u = server.state().newUser("Payer", 1);
            server.state().login(u, "test-device", 1);
            UserSession.INSTANCE.saveUser(new Gson().fromJson(Views.user(server.state(), u), User.class));
        }
        tv.velnelin.live.base.utils.MmkvUtils mmkv = tv.velnelin.live.base.utils.MmkvUtils.INSTANCE;
        tv.velnelin.live.common.manager.RewardLotteryMessageHandler.INSTANCE.setSlideShow(null); // an earlier home list's slide
        try {
            MainActivity main = openMain();
            // The home list sets the slide show once its data arrives; the wait makes sure that
            // happens before time is moved on.
            StartTest.waitFor(() -> tv.velnelin.live.common.manager.RewardLotteryMessageHandler.INSTANCE.getSlideShow() != null);
            // Advances the main looper's clock by 61 seconds, just past a minute, so the delayed
            // offer runs.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
            tv.velnelin.live.common.ui.fragment.FirstTopupFrenzyDialogFragment[] offer = {null};
            // Found by the tag it is shown with, once its view exists.
            StartTest.waitFor(() -> (offer[0] = (tv.velnelin.live.common.ui.fragment.FirstTopupFrenzyDialogFragment)
                    main.getSupportFragmentManager().findFragmentByTag("FirstTopupFrenzyDialogFragment")) != null && offer[0].getView() != null);
            assertEquals("First top-up", offer[0].getMViewBinding().g.getText().toString());
            StartTest.tap(offer[0].getMViewBinding().b);
            Intent[] next = new Intent[1];
            StartTest.waitFor(() -> (next[0] = started(main)) != null);
            assertEquals(tv.velnelin.live.me.ui.activity.WalletActivity.class.getName(), next[0].getComponent().getClassName());
        } finally {
            // Clears the slide and the stored once-a-day and "don't show again" flags so later
            // tests and later runs can show the offer again.
            tv.velnelin.live.common.manager.RewardLotteryMessageHandler.INSTANCE.setSlideShow(null);
            mmkv.remove("showed_topup_popup_day");
            mmkv.remove("first_topup_dont_show_again");
        }
    }
}
