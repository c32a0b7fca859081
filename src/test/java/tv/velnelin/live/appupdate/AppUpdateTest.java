/*
 * Tests the settings screen's "check for updates" row against a server started once for the class
 * and shared by both tests. Before each test the session is reset and the server's latest version
 * and force flag are cleared. Each test then sets only what it needs, taps the row, and checks
 * either the update dialog tagged "appVersionUpdate" or the "no update" toast.
 */
package tv.velnelin.live.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.standin.StandInServer;
import tv.velnelin.live.main.MainShellTest;
import tv.velnelin.live.me.ui.activity.SettingActivity;

/** Settings "check for updates" asks the server for the latest version and offers the update. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class AppUpdateTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void reset() throws Exception {
        // Resetting the session first keeps a login or stored flags from another test class from
        // changing what settings shows.
        new MainShellTest().resetSession();
        // Version 0 is the baseline that `noNewerVersionSaysSo` depends on without setting
        // anything, so this reset must stay.
        server.state().latestAppVersion = 0;
        server.state().forceUpgrade = false;
    }

    @Test
    public void forcedUpdateIsOfferedAndOpensTheStore() throws Exception {
        // A newer forced version: the dialog shows its notes without a cancel button; update leaves for the store
        server.state().latestAppVersion = 99999;
        server.state().forceUpgrade = true;
        MainShellTest.startApp();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tv.velnelin.live.StartTest.tap(settings.findViewById(tv.velnelin.live.R.id.layout_check_update));
        // A one-element array lets the wait's lambda store the found fragment, since a lambda can
        // only capture effectively final locals.
        Fragment[] dialog = new Fragment[1];
        MainShellTest.waitFor(() -> (dialog[0] = settings.getSupportFragmentManager().findFragmentByTag("appVersionUpdate")) != null);
        assertTrue(server.calls().contains("GET /v1/app/version"));
        View root = dialog[0].requireView();
        assertEquals("A new version is out.", ((TextView) root.findViewById(tv.velnelin.live.R.id.tv_content)).getText().toString());
        // A forced update hides cancel, so the dialog offers no way to go on without updating.
        assertEquals(View.GONE, root.findViewById(tv.velnelin.live.R.id.btn_cancel).getVisibility());
        tv.velnelin.live.StartTest.tap(root.findViewById(tv.velnelin.live.R.id.btn_update));
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // Earlier starts, such as those from app start, may still be queued, so intents are
        // skipped until an ACTION_VIEW one appears; if the queue empties first, `next` is null and
        // the assert fails.
        do { next = shadowOf(app).getNextStartedActivity(); } while (next != null && !Intent.ACTION_VIEW.equals(next.getAction()));
        assertNotNull(next);
    }

    @Test
    public void noNewerVersionSaysSo() throws Exception {
        // The server's version is not newer: a "no update" message and no dialog
        MainShellTest.startApp();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tv.velnelin.live.StartTest.tap(settings.findViewById(tv.velnelin.live.R.id.layout_check_update));
        String noUpdate = settings.getString(tv.velnelin.live.R.string.me_no_update);
        // The version request is asynchronous, so the test waits for the toast; it compares
        // against the string resource, so the check holds for whatever text that resource has.
        MainShellTest.waitFor(() -> noUpdate.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.calls().contains("GET /v1/app/version"));
        // The toast alone is not enough: the test also checks that no update dialog was added
        // alongside it.
        assertEquals(null, settings.getSupportFragmentManager().findFragmentByTag("appVersionUpdate"));
    }
}
