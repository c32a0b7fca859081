package tv.velnelin.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.velnelin.live.StartTest.waitFor;

import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import com.therouter.TheRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tv.velnelin.live.activity.ui.fragment.ActivityFragment;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.me.MeTestBase;

/** The events page (job I3): the route's fragment placed in the main screen, as an optional main tab would be. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class ActivityPageTest extends MeTestBase {

    @Test
    public void eventsPageLoadsTheServersEventUrl() throws Exception {
        // I3: the events page asks the server for the events address and shows it in its web view
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = TheRouter.build("/module_activity/ActivityFragment").createFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ActivityFragment events = (ActivityFragment) page;
        WebView web = events.getMViewBinding().webView;
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(config.ApiConfig.baseUrl + "/static/activity/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(server.calls().contains("GET /v1/activity/menu"));
    }
}
