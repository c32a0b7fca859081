/*
 * Drives the share and invite screens as a logged-in user, with the server, its recorded calls and
 * the user coming from MeTestBase and the app started by AppTestRunner. Each test opens a screen
 * the way the app opens it, waits with waitFor until the share data has been fetched and the view
 * exists, taps a control, and then inspects what the tap produced: the next started activity's
 * intent or the clipboard. The room tests first read a room from the server's state, so the
 * expected link can be built from its id.
 */
package com.zalrerex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.velnelin.live.StartTest.waitFor;
import static tv.velnelin.live.live.LiveWatchTest.framed;

import android.content.ClipboardManager;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel;
import tv.velnelin.live.live.LiveWatchTest;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;
import tv.velnelin.live.live.ui.fragment.AudienceMoreDialogFragment;
import androidx.fragment.app.DialogFragment;
import com.therouter.TheRouter;
import com.zalrerex.share.ui.fragment.LiveShareDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.standin.State;
import tv.velnelin.live.common.interfaces.IInvitePageService;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.me.MeTestBase;

/** Inviting friends and sharing against the API stand-in, as a logged-in user. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class ShareTest extends MeTestBase {

    @Test
    public void roomShareOpensTheSystemShareSheetWithTheRoomLink() throws Exception {
        // An audience member shares a live room: the share panel's "all" target opens the system share sheet with the room's link
        State.Room room = server.state().rooms.values().stream().filter(r -> r.status == 1).findFirst().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops any activities the main screen started during setup, so the next
        // getNextStartedActivity call returns the intent that the share tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // the room's overlay (LiveInteractionManager) keeps the room id in the activity's shared view model
        new ViewModelProvider(main).get(AdminPermissionViewModel.class).selectedIndex.setValue(room.id);
        LiveShareDialogFragment share = LiveShareDialogFragment.newInstance("https://cover.example/1.png", "live", room.id, 1);
        share.show(main.getSupportFragmentManager(), "shareDialogFragment"); // as the room's share action (LiveRoomAction) does
        // The share panel's targets need the share info reply, so the test waits for both the
        // recorded call and the dialog's view before tapping.
        waitFor(() -> server.calls().contains("GET /v1/share/info") && share.getView() != null);
        Intent[] next = new Intent[1];
        // The tap is repeated on each poll until an activity has started. The one-slot array
        // carries the intent out of the lambda, because a lambda can only capture effectively
        // final locals.
        waitFor(() -> {
            tv.velnelin.live.StartTest.tap(share.requireView().findViewById(R.id.btn_share_all));
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        // The system share sheet is a chooser intent that wraps the real ACTION_SEND intent in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, next[0].getAction());
        Intent send = next[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the assertion message, so a failure prints the whole shared text.
        assertTrue(text, text.contains("/share/live?room_id=" + room.id));
    }

    @Test
    public void moreMenuShareInARoomSharesTheRoomLink() throws Exception {
        // In a live room, the audience "more" menu's share entry shares the room being watched (not the invite page)
        ShadowChoreographer.setPaused(true); // as in LiveWatchTest: frames come only as the clock moves
        State.Room room;
        // Reads the room list under the state object's monitor, the same lock the other readers of
        // the state take.
        synchronized (server.state()) {
            room = server.state().liveRooms().stream().filter(r -> r.broadcastType == 0).findFirst().get();
        }
        // The host's name serves twice: as the sign that the room has loaded, and as the expected
        // part of the share title.
        String host = server.state().user(room.ownerId).name;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class)
                .putExtra("room_id", room.id).putExtra("video_list_type", "hot").putExtra("page_index", 1);
        ActivityController<LiveWatchActivity> controller = Robolectric.buildActivity(LiveWatchActivity.class, open).setup();
        LiveWatchActivity activity = controller.get();
        try {
            waitFor(framed(() -> LiveWatchTest.texts(activity.getWindow().getDecorView()).contains(host)));
            // Cleared only after the room has loaded, so intents started while opening the room
            // are not mistaken for the share sheet.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            tv.velnelin.live.StartTest.tap(activity.getLiveInteractionManager().mViewBinding.overlay.moreButton);
            // The more menu is found by its fragment tag, and only then is its binding read,
            // because the binding exists once the view has been created.
            waitFor(framed(() -> activity.getSupportFragmentManager().findFragmentByTag("AudienceMoreDialogFragment") != null));
            AudienceMoreDialogFragment more = (AudienceMoreDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AudienceMoreDialogFragment");
            waitFor(framed(() -> more.getView() != null));
            tv.velnelin.live.StartTest.tap(more.getMViewBinding().panelFour);
            waitFor(framed(() -> activity.getSupportFragmentManager().findFragmentByTag("shareDialogFragment") != null));
            DialogFragment share = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("shareDialogFragment");
            // Same readiness rule as the first test: share info fetched and view created before
            // any tap.
            waitFor(framed(() -> server.calls().contains("GET /v1/share/info") && share.getView() != null));
            Intent[] next = new Intent[1];
            waitFor(framed(() -> {
                tv.velnelin.live.StartTest.tap(share.requireView().findViewById(R.id.btn_share_all));
                return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
            }));
            String text = ((Intent) next[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.contains("/share/live?room_id=" + room.id));
            assertTrue(text, text.contains("Come and watch " + host + " live!")); // the link's title names the host
        } finally {
            // Runs even when an assertion fails, so the room activity is torn down before the next
            // test starts.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void invitePageCopiesTheInviteLink() throws Exception {
        // The invite page loads the user's invite for the requested type; "copy link" puts it on the clipboard and closes the page
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The invite type passed here, 2, reappears as type=2 in the copied link checked below.
        TheRouter.get(IInvitePageService.class).showInvitePage(main, 2);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("InviteFriendsFragment") != null);
        DialogFragment invite = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("InviteFriendsFragment");
        waitFor(() -> server.calls().contains("GET /v1/share/info") && invite.getView() != null);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        waitFor(() -> {
            // The page closes itself after copying, so a later poll can find no view; the null
            // check keeps the retry from throwing.
            if (invite.getView() != null) tv.velnelin.live.StartTest.tap(invite.requireView().findViewById(R.id.tv_copy_link));
            return clipboard.hasPrimaryClip();
        });
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.contains("/share/invite?inviter=" + me.id + "&type=2"));
        // Closing the page is part of the copy action: the fragment tag must disappear from the
        // manager.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("InviteFriendsFragment") == null);
    }

    @Test
    public void demoShareScreenOpensTheFacebookShare() throws Exception {
        // The demo share screen: "share" hands the fixed link to the Facebook share dialog, which opens its web share page
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET); // granted at install
        // Set up only after the permission is granted, so the share tap below sees it.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        tv.velnelin.live.StartTest.tap(share.findViewById(R.id.btn_share_default));
        // Read from the share activity's own shadow, which records the activities it started.
        Intent next = shadowOf(share).getNextStartedActivity();
        assertEquals(com.facebook.FacebookActivity.class.getName(), next.getComponent().getClassName());
    }
}
