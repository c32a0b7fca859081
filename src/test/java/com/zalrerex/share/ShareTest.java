package com.zalrerex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.velnelin.live.StartTest.waitFor;

import android.content.ClipboardManager;
import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import com.therouter.TheRouter;
import com.zalrerex.share.ui.fragment.LiveShareDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.standin.State;
import tv.velnelin.live.common.interfaces.IInvitePageService;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.me.MeTestBase;

/** Inviting friends and sharing (jobs I5, K1) against the API stand-in, as a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends MeTestBase {

    @Test
    public void roomShareOpensTheSystemShareSheetWithTheRoomLink() throws Exception {
        // K1: an audience member shares a live room: the share panel's "all" target opens the system share sheet with the room's link
        State.Room room = server.state().rooms.values().stream().filter(r -> r.status == 1).findFirst().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LiveShareDialogFragment share = LiveShareDialogFragment.newInstance("https://cover.example/1.png", "live", room.id, 1);
        share.show(main.getSupportFragmentManager(), "shareDialogFragment"); // as the room's share action (LiveRoomAction) does
        waitFor(() -> server.calls().contains("GET /v1/share/info") && share.getView() != null);
        Intent[] next = new Intent[1];
        waitFor(() -> {
            share.requireView().findViewById(R.id.btn_share_all).performClick();
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_CHOOSER, next[0].getAction());
        Intent send = next[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("/share/live?room_id=" + room.id));
    }

    @Test
    public void invitePageCopiesTheInviteLink() throws Exception {
        // I5: the invite page loads the user's invite for the requested type; "copy link" puts it on the clipboard and closes the page
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TheRouter.get(IInvitePageService.class).showInvitePage(main, 2);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("InviteFriendsFragment") != null);
        DialogFragment invite = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("InviteFriendsFragment");
        waitFor(() -> server.calls().contains("GET /v1/share/info") && invite.getView() != null);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        waitFor(() -> {
            if (invite.getView() != null) invite.requireView().findViewById(R.id.tv_copy_link).performClick();
            return clipboard.hasPrimaryClip();
        });
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.contains("/share/invite?inviter=" + me.id + "&type=2"));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("InviteFriendsFragment") == null);
    }

    @Test
    public void demoShareScreenOpensTheFacebookShare() throws Exception {
        // K2: the demo share screen: "share" hands the fixed link to the Facebook share dialog, which opens its web share page
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET); // granted at install
        // the manifest has no com.facebook.sdk.ApplicationId / ClientToken meta-data yet: the values it would give
        com.facebook.FacebookSdk.setApplicationId("1");
        com.facebook.FacebookSdk.setClientToken("stand-in");
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class); // merged from the SDK's manifest in a real build
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.btn_share_default).performClick();
        Intent next = shadowOf(share).getNextStartedActivity();
        assertEquals(com.facebook.FacebookActivity.class.getName(), next.getComponent().getClassName());
    }
}
