/*
 * Tests the Explore tab and the per-country room screen against a server shared by the whole
 * class. Before each test the device is marked online, TheRouter and androidx startup are
 * initialised through their content providers, and a guest is logged in: the test posts to the
 * guest login endpoint with the app's own OkHttp client and saves the returned user into
 * UserSession. The tests keep their activity controllers in fields, so the @After method can tear
 * down the country screen, then the main screen, and log out. List sizes on screen are compared
 * with counts read from the server's state, and that state is read under its lock.
 */
package tv.velnelin.live.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.standin.StandInServer;
import server.standin.State;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.explore.ui.activity.ExploreCountryActivity;
import tv.velnelin.live.explore.ui.fragment.ExploreFragment;
import tv.velnelin.live.home.HomeTest;
import tv.velnelin.live.home.ui.fragment.VideoListFragment;
import tv.velnelin.live.main.ui.activity.MainActivity;

/** The Explore tab and the rooms of one country, against the API stand-in. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class ExploreTest {
    private static StandInServer server;
    /**
     * Both controllers stay null in a test that never opens that screen, which is why `leave`
     * checks them before tearing down.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<ExploreCountryActivity> country;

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
        // Giving the active network the internet capability makes connectivity checks see the
        // device as online.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // These providers initialise the router and androidx startup as they would be at app
        // start, which Robolectric does not do on its own here.
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // TheRouter keeps the first test's application in a static field: give it this test's one
        com.therouter.InnerTheRouterContentProviderKt.setContext(app);
        Request request = new Request.Builder().url(config.ApiConfig.baseUrl + "/v1/user/guest/login")
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8"))).build();
        // The request uses the client from the app's generated component, so the login goes out as
        // the app itself would send it.
        okhttp3.OkHttpClient client = ((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) app).generatedComponent()).okHttpClientProvider.get();
        try (Response response = client.newCall(request).execute()) {
            // Only the response's "data" object is mapped to User; a response without it would
            // fail here, before any UI is built.
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            UserSession.INSTANCE.saveUser(new Gson().fromJson(data, User.class));
        }
    }

    @After
    public void leave() {
        // Screens are torn down in reverse order of opening, country screen first, and only if a
        // test created them.
        if (country != null) country.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        // Logging out clears the stored user, so the next test's guest login starts from an empty
        // session.
        UserSession.logout();
    }

    @Test
    public void exploreTabShowsCountriesAndHostsAndOpensACountry() throws Exception {
        // The Explore tab lists the countries and hosts; "more" opens the country screen, which lists that country's rooms
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity activity = main.get();
        StartTest.tapTab(activity, tv.velnelin.live.R.id.tab_live);
        ExploreFragment[] explore = new ExploreFragment[1];
        // The loop keeps the last ExploreFragment found. The wait ends only once it has a view and
        // its country list holds one entry, because the lists fill after their requests return.
        StartTest.waitFor(() -> {
            for (ExploreFragment f : HomeTest.fragments(activity.getSupportFragmentManager(), ExploreFragment.class)) explore[0] = f;
            return explore[0] != null && explore[0].getView() != null
                    && ((RecyclerView) explore[0].requireView().findViewById(R.id.rv_country)).getAdapter().getItemCount() == 1;
        });
        int hosts = 0;
        // Hosts are counted as users with role 1, read under the state's lock, since the server's
        // own threads also use that state.
        synchronized (server.state()) {
            for (State.User u : server.state().users.values()) if (u.role == 1) hosts++;
        }
        assertEquals(hosts, ((RecyclerView) explore[0].requireView().findViewById(R.id.rv_recommend)).getAdapter().getItemCount());

        android.view.View more = explore[0].requireView().findViewById(R.id.tv_country_more);
        // the header's next layout, once the lists are in, runs on a frame
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> more.getGlobalVisibleRect(new android.graphics.Rect())));
        StartTest.tap(more);
        Intent[] next = new Intent[1];
        StartTest.waitFor(() -> (next[0] = HomeTest.started(activity)) != null);
        assertEquals(ExploreCountryActivity.class.getName(), next[0].getComponent().getClassName());

        country = Robolectric.buildActivity(ExploreCountryActivity.class, next[0]).setup();
        // The expected room count comes from the server's live rooms, which the country screen
        // should list in full.
        int rooms = server.state().liveRooms().size();
        // The wait succeeds once any VideoListFragment on the country screen shows every live
        // room; other pages may still be empty.
        StartTest.waitFor(() -> {
            for (VideoListFragment f : HomeTest.fragments(country.get().getSupportFragmentManager(), VideoListFragment.class)) {
                if (f.getView() != null && StartTest.items(f.getView()) == rooms) return true;
            }
            return false;
        });
        // The message prints every recorded call, so a failure shows what the screen requested
        // instead.
        assertTrue(server.calls().toString(), server.calls().contains("GET /v1/live/list/country"));
    }

    @Test
    public void followButtonShowsFollowedAfterAFollowAndFollowAfterAnUnfollow() throws Exception {
        // A host's follow button on the Explore tab follows him and then shows him followed (a second tap asks to unfollow
        // instead of following again); confirming the unfollow ends the follow and the button offers to follow again
        StartTest.logInWithPhone(server); // following needs a logged-in user (a guest gets the login sheet)
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity activity = main.get();
        StartTest.tapTab(activity, tv.velnelin.live.R.id.tab_live);
        // The array lets the wait's lambda hand the found list out to the rest of the test.
        RecyclerView[] hosts = {null};
        StartTest.waitFor(() -> {
            for (ExploreFragment f : HomeTest.fragments(activity.getSupportFragmentManager(), ExploreFragment.class)) {
                if (f.getView() != null) hosts[0] = f.requireView().findViewById(R.id.rv_recommend);
            }
            // The first host's holder must be bound before the button can be read.
            return hosts[0] != null && hosts[0].findViewHolderForAdapterPosition(0) != null;
        });
        // The button is fetched anew on each use, since following rebinds the row and an earlier
        // TextView may no longer show that row.
        java.util.function.Supplier<android.widget.TextView> button =
                () -> hosts[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_follow);
        int me = UserSession.getCurrentUser().getUid();
        // The host id is read from the adapter's model at position 0, the same row whose button is
        // tapped.
        int host = ((tv.velnelin.live.explore.bean.Host) com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(hosts[0]).getModel(0)).getUser_id();
        String follow = activity.getString(R.string.explore_string_follow);
        assertEquals(follow, button.get().getText().toString());
        StartTest.tap(button.get());
        // The wait needs both the server's follow record and a changed label, so the test fails if
        // only one of them happens.
        StartTest.waitFor(() -> server.state().follows(me, host) && !follow.contentEquals(button.get().getText()));
        StartTest.tap(button.get());
        // The second tap opens a confirmation dialog, and its secondary button confirms the
        // unfollow.
        StartTest.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        StartTest.waitFor(() -> !server.state().follows(me, host) && follow.contentEquals(button.get().getText()));
    }

    @Test
    public void countryScreenOpensOnTheTappedCountryAndFollowsItsTabs() throws Exception {
        // The country tapped on the Explore tab opens with its name in the header; tapping another country's tab shows that country's page and name
        List<State.User> hosts = new ArrayList<>();
        // Two live-room owners are moved to Japan and Brazil, so the grid shows more than one
        // country; this needs at least two live rooms.
        synchronized (server.state()) {
            for (State.Room r : server.state().liveRooms()) hosts.add(server.state().user(r.ownerId));
            hosts.get(0).country = "JP";
            hosts.get(1).country = "BR";
        }
        try {
            main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
            MainActivity activity = main.get();
            StartTest.tapTab(activity, tv.velnelin.live.R.id.tab_live);
            RecyclerView[] grid = {null};
            StartTest.waitFor(() -> {
                for (ExploreFragment f : HomeTest.fragments(activity.getSupportFragmentManager(), ExploreFragment.class))
                    if (f.getView() != null) grid[0] = f.requireView().findViewById(R.id.rv_country);
                // Both the adapter count and the laid-out child count must reach three, because
                // the next loop reads only children that are already laid out.
                return grid[0] != null && grid[0].getAdapter().getItemCount() >= 3 && grid[0].getChildCount() >= 3;
            });
            android.view.View brazil = null;
            // The Brazil cell is found by its displayed name among the visible children, not by
            // its position.
            for (int i = 0; i < grid[0].getChildCount(); i++) {
                android.widget.TextView name = grid[0].getChildAt(i).findViewById(R.id.tv_name);
                if ("Brazil".contentEquals(name.getText())) brazil = name;
            }
            StartTest.tap(brazil);
            Intent[] next = new Intent[1];
            StartTest.waitFor(() -> (next[0] = HomeTest.started(activity)) != null);
            country = Robolectric.buildActivity(ExploreCountryActivity.class, next[0]).setup();
            ExploreCountryActivity screen = country.get();
            // The header must show the tapped country before the tab switch is tried.
            StartTest.waitFor(() -> "Brazil".contentEquals(screen.getMViewBinding().tvCountryName.getText()));
            // The index of "JP" in the screen's country list is used as the tab index, so tabs are
            // taken to follow that list's order.
            int japan = screen.countryList.indexOf("JP");
            StartTest.tap(screen.getMViewBinding().tabLayout.getTabAt(japan).view);
            // The pager changes page after the tap is handled, so the test waits for it before
            // reading the header.
            StartTest.waitFor(() -> screen.getMViewBinding().viewPager.getCurrentItem() == japan);
            assertEquals("Japan", screen.getMViewBinding().tvCountryName.getText().toString());
        } finally {
            synchronized (server.state()) {
                for (State.User u : hosts) u.country = "US";
            }
        }
    }
}
