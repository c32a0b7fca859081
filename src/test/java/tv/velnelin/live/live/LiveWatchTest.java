package tv.velnelin.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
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
import server.standin.Views;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;

/** Watching a live room: LiveWatchActivity opened as the router opens "/module_live/LiveWatchActivity". */
@RunWith(tv.velnelin.live.AppTestRunner.class)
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

    /** A user's phone login against the stand-in (StartTest.logInWithPhone), the user stored as the app's repositories store it. */
    @Before
    public void logIn() throws Exception {
        // The room's loading shimmer (ScrollingTextureView) asks for a frame on every frame: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        config.SessionState.token = null; // a new process: the app's client wraps its own key again
        StartTest.logInWithPhone(server);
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
    public static BooleanSupplier framed(BooleanSupplier condition) {
        return () -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        };
    }

    public static List<String> texts(View view) {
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
        // open and watch a live room: the room's info from the server shows
        State.Room r = liveRoom();
        String host = server.state().user(r.ownerId).name;
        LiveWatchActivity activity = open(r);
        StartTest.waitFor(framed(() -> texts(activity.getWindow().getDecorView()).contains(host)));
        assertTrue(server.calls().toString(), server.calls().contains("POST /v1/watch/init"));
        // no countdown circle is drawn until the code shows one (an idle one drew its "0" cut at the room's top-left)
        for (View v : kotlin.sequences.SequencesKt.toList(androidx.core.view.ViewGroupKt.getDescendants((android.view.ViewGroup) activity.getWindow().getDecorView()))) {
            if (v instanceof tv.velnelin.live.base.ui.widget.CircleCountDownView && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0)
                throw new AssertionError(v.getResources().getResourceEntryName(v.getId()) + " draws its value at the room's top-left");
        }
        String uid = String.valueOf(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            assertTrue(r.viewers.contains(UserSession.getCurrentUser().getUid()));
        }
        // the player reports that it plays this live to the stats url the room answer gave
        StartTest.waitFor(framed(() -> {
            synchronized (server.state()) {
                return server.state().liveStats.stream().anyMatch(p -> "playing".equals(p.get("state"))
                        && String.valueOf(r.liveId).equals(p.get("live_id")) && uid.equals(p.get("user_id")));
            }
        }));
        // and the watch event
        StartTest.waitFor(framed(() -> server.calls().contains("POST /v1/event_stats/live")));
    }

    /** A signed-in account (not a guest), stored as the app stores a login answer. */
    public static State.User signIn(StandInServer server, String name) {
        synchronized (server.state()) {
            State.User u = server.state().newUser(name, 1);
            server.state().login(u, "test-device", 1);
            UserSession.INSTANCE.saveUser(new Gson().fromJson(Views.user(server.state(), u), User.class));
            return u;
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
        // chat in the room: the typed message reaches the server's room chat
        State.Room r = liveRoom();
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        tap(overlay.mViewBinding.overlay.giftShortcut);
        java.lang.reflect.Field f = overlay.getClass().getDeclaredField("inputPopup$delegate");
        f.setAccessible(true);
        tv.velnelin.live.live.ui.fragment.InputBottomPopup popup =
                (tv.velnelin.live.live.ui.fragment.InputBottomPopup) ((kotlin.Lazy<?>) f.get(overlay)).getValue();
        StartTest.waitFor(framed(popup::isShow));
        // the input row sits at the bottom of the room, the field with a hint, send with a word
        android.graphics.Rect row = new android.graphics.Rect();
        StartTest.waitFor(framed(() -> popup.binding.inputContainer.getGlobalVisibleRect(row)));
        assertTrue(row.toString(), row.bottom > room.get().getWindow().getDecorView().getHeight() / 2);
        assertTrue(popup.binding.messageInput.getHint().length() > 0 && popup.binding.sendButton.getText().length() > 0);
        tap(popup.binding.messageInput);
        popup.binding.messageInput.setText("hello room");
        tap(popup.binding.sendButton);
        StartTest.waitFor(framed(() -> {
            synchronized (server.state()) {
                return r.messages.toString().contains("hello room");
            }
        }));
        assertEquals("", popup.binding.messageInput.getText().toString());
    }

    @Test
    public void sendsAGiftAndTheBalanceGoesDown() throws Exception {
        // send a gift from the gift panel: the server takes its price from the viewer's balance
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            me.coins = 1000;
        }
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        tap(overlay.mViewBinding.overlay.giftButton);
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
        tap(gifts[0].getChildAt(0).findViewById(tv.velnelin.live.live.R.id.content_layout)); // selects the gift
        StartTest.waitFor(framed(() -> gifts[0].getChildAt(0).findViewById(tv.velnelin.live.live.R.id.content_layout).isSelected()));
        tap(gifts[0].getChildAt(0).findViewById(tv.velnelin.live.live.R.id.content_layout)); // sends it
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
        // the host's user card in the room: following the host (who follows me) is recorded by the server, the card then reads us friends
        State.Room r = liveRoom();
        int me = UserSession.getCurrentUser().getUid();
        server.state().follow(r.ownerId, me);
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        tap(overlay.mViewBinding.bottomBar.anchorInfoLayout);
        androidx.fragment.app.FragmentManager fm = room.get().getSupportFragmentManager();
        String follow = room.get().getString(tv.velnelin.live.live.R.string.app_follow);
        tv.velnelin.live.live.ui.fragment.BaseUserInfoFragment[] card = {null};
        StartTest.waitFor(framed(() -> (card[0] = (tv.velnelin.live.live.ui.fragment.BaseUserInfoFragment)
                fm.findFragmentByTag("AudienceUserInfoFragment")) != null && card[0].getView() != null
                && follow.contentEquals(card[0].getFollowButton().getText())));
        // the host's counts each read with their caption
        List<String> shown = texts(card[0].requireView());
        assertTrue(shown.toString(), shown.contains(room.get().getString(tv.velnelin.live.R.string.fans))
                && shown.contains(room.get().getString(tv.velnelin.live.R.string.live_end_likes)));
        tap(card[0].getFollowButton());
        StartTest.waitFor(framed(() -> {
            synchronized (server.state()) {
                return server.state().follows(me, r.ownerId);
            }
        }));
        StartTest.waitFor(framed(() -> "Friends".contentEquals(card[0].getFollowButton().getText())));
    }

    /** The row with the label in the host card's manage menu (opened by the card's "Report" entry). */
    private View manageMenuRow(State.Room r, String label) throws Exception {
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        tap(overlay.mViewBinding.bottomBar.anchorInfoLayout);
        androidx.fragment.app.Fragment card = shown("AudienceUserInfoFragment");
        return menuRow(card, card.requireView().findViewById(tv.velnelin.live.live.R.id.message_text), label);
    }

    /** The row with the label in the menu the user card's entry opens. */
    private static View menuRow(androidx.fragment.app.Fragment card, View entry, String label) throws Exception {
        // the card opens its menu once it holds the user's social info (its own request)
        StartTest.waitFor(framed(() -> entry.isShown()
                && ((tv.velnelin.live.live.ui.fragment.BaseUserInfoFragment) card).getUserSocialInfo() != null));
        tap(entry);
        View[] row = {null};
        StartTest.waitFor(framed(() -> {
            androidx.fragment.app.Fragment menu = card.getChildFragmentManager().findFragmentByTag("UserManagerDialogFragment");
            if (menu == null || menu.getView() == null) return false;
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            menu.getView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            row[0] = found.stream().filter(v -> v.getId() == tv.velnelin.live.live.R.id.parent).findFirst().orElse(null);
            return row[0] != null;
        }));
        return row[0];
    }

    @Test
    public void blocksTheHostOnceTheConfirmDialogIsConfirmed() throws Exception {
        // the host card's manage menu blocks the host after its confirm dialog's Confirm
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        try {
            tap(manageMenuRow(r, RuntimeEnvironment.getApplication().getString(tv.velnelin.live.live.R.string.block)));
            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(confirm instanceof tv.velnelin.live.common.ui.dialog.ConfirmDialog && confirm.isShowing());
            View question = confirm.findViewById(tv.velnelin.live.common.R.id.secondaryText);
            View yes = confirm.findViewById(tv.velnelin.live.common.R.id.secondaryButton);
            StartTest.waitFor(framed(() -> yes.getWidth() > 0));
            // the question comes first, the buttons in a row below it
            assertTrue(question.isShown() && question.getBottom() <= ((View) yes.getParent()).getTop());
            assertEquals(yes.getTop(), confirm.findViewById(tv.velnelin.live.common.R.id.primaryButton).getTop());
            tap(yes);
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return me.blocked.contains(r.ownerId);
                }
            }));
            // the card then offers to unblock him
            View card = shown("AudienceUserInfoFragment").requireView();
            StartTest.waitFor(framed(() -> texts(card).contains("Unblock")));
        } finally {
            synchronized (server.state()) {
                me.blocked.remove(r.ownerId);
            }
        }
    }

    @Test
    public void reportsTheHostWithAReason() throws Exception {
        // the manage menu's "Report" opens the report popup: a reason and a description are sent to the server
        State.Room r = liveRoom();
        int reports = server.state().reports.size();
        tap(manageMenuRow(r, RuntimeEnvironment.getApplication().getString(tv.velnelin.live.live.R.string.report)));
        View popup = room.get().getWindow().getDecorView();
        android.widget.RadioGroup reasons = popup.findViewById(tv.velnelin.live.R.id.rgReason);
        StartTest.waitFor(framed(() -> reasons != null && reasons.isShown()));
        tap(reasons.getChildAt(0));
        android.widget.TextView description = popup.findViewById(tv.velnelin.live.R.id.etReason);
        // the popup is a card of its own over the room, its field asks for the description
        assertTrue(((View) reasons.getParent()).getBackground() != null && description.getHint() != null && description.getHint().length() > 0);
        tap(description);
        description.setText("spam links");
        tap(popup.findViewById(tv.velnelin.live.R.id.tvSubmit));
        StartTest.waitFor(framed(() -> {
            synchronized (server.state()) {
                return server.state().reports.size() == reports + 1
                        && server.state().reports.get(reports)[1] == r.ownerId && server.state().reports.get(reports)[2] == 1;
            }
        }));
    }

    @Test
    public void audienceListShowsTheServersViewers() throws Exception {
        // the room header's audience list shows the viewers the server has in the room
        State.Room r = liveRoom();
        synchronized (server.state()) { // five viewers: with the tests' narrow text the header's first row reaches the window's end
            r.viewers.add(UserSession.getCurrentUser().getUid());
            for (State.User u : server.state().users.values()) if (r.viewers.size() < 5 && u.id != r.ownerId) r.viewers.add(u.id);
        }
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        int viewers;
        synchronized (server.state()) {
            viewers = Math.min(20, r.viewers.size());
        }
        assertTrue(viewers > 0);
        StartTest.waitFor(framed(() -> StartTest.items(overlay.mViewBinding.bottomBar.audienceList) == viewers));
        // the header's viewers and counts are drawn clear of the room's close icon, which still closes the room
        View close = room.get().findViewById(tv.velnelin.live.live.R.id.coverImage);
        app.binding.AudienceListBinding bar = overlay.mViewBinding.bottomBar;
        StartTest.waitFor(framed(() -> !bar.getRoot().isLayoutRequested()));
        for (View v : new View[] {bar.audienceList, bar.countText, bar.heatText, bar.profitText}) apart(v, close);
        tap(close);
        StartTest.waitFor(framed(room.get()::isFinishing));
    }

    @Test
    public void paysTheTicketOfAPaidRoomAndWatches() throws Exception {
        // a paid room shows the pay page; paying takes the ticket price and lets the viewer in; too few coins
        // bring the low-balance dialog, whose confirm opens the wallet
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            me.coins = 45;
        }
        try {
            LiveWatchActivity activity = openPaid(r, me);
            tv.velnelin.live.live.manager.LivePortraitManager helper = activity.getLiveProxy().getHelper();
            synchronized (server.state()) {
                assertTrue(!r.viewers.contains(me.id));
            }
            tap(helper.getPayFragment().getMViewBinding().g);
            android.app.Dialog[] low = {null};
            StartTest.waitFor(framed(() -> (low[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) instanceof tv.velnelin.live.common.ui.dialog.ConfirmDialog && low[0].isShowing()));
            com.therouter.InnerTheRouterContentProviderKt.setContext(activity.getApplication()); // TheRouter keeps the first test's application
            org.robolectric.Shadows.shadowOf(activity.getApplication()).clearNextStartedActivities();
            tap(low[0].findViewById(tv.velnelin.live.common.R.id.secondaryButton));
            Intent[] wallet = {null};
            StartTest.waitFor(framed(() -> (wallet[0] = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()) != null));
            assertEquals(tv.velnelin.live.me.ui.activity.WalletActivity.class.getName(), wallet[0].getComponent().getClassName());
            synchronized (server.state()) {
                me.coins = 1000;
            }
            tap(helper.getPayFragment().getMViewBinding().g);
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return r.viewers.contains(me.id);
                }
            }));
            synchronized (server.state()) {
                assertEquals(900, me.coins);
                assertEquals(Long.valueOf(0), r.tickets.get(me.id));
            }
            StartTest.waitFor(framed(() -> activity.getSupportFragmentManager().getFragments().stream()
                    .noneMatch(f -> f instanceof tv.velnelin.live.live.ui.fragment.LivePayFragment)));
        } finally {
            synchronized (server.state()) {
                r.liveType = 0;
                r.ticketPrice = 0;
                r.tickets.clear();
            }
        }
    }

    /** The room made paid (ticket 100) without the viewer in it, opened to its resumed pay page. */
    private LiveWatchActivity openPaid(State.Room r, State.User me) throws Exception {
        synchronized (server.state()) {
            r.liveType = 1;
            r.ticketPrice = 100;
            r.viewers.remove(me.id);
        }
        LiveWatchActivity activity = open(r);
        tv.velnelin.live.live.manager.LivePortraitManager helper = activity.getLiveProxy().getHelper();
        StartTest.waitFor(framed(() -> helper.getPayFragment() != null && helper.getPayFragment().isResumed()));
        return activity;
    }

    @Test
    public void aTrialTicketOpensAPaidRoomWithItsCountdown() throws Exception {
        // the pay page's trial ticket lets the viewer in; its countdown is a small circle in the room that reopens the trial sheet
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        try {
            LiveWatchActivity activity = openPaid(r, me);
            tv.velnelin.live.live.manager.LivePortraitManager helper = activity.getLiveProxy().getHelper();
            tap(helper.getPayFragment().getMViewBinding().i);
            StartTest.waitFor(framed(() -> server.calls().contains("POST /v1/user/trial_ticket/use")));
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return r.viewers.contains(me.id);
                }
            }));
            androidx.fragment.app.Fragment sheet = shown("LiveTrialDialogFragment");
            View countdown = helper.mViewBinding.countDownView, window = activity.getWindow().getDecorView();
            StartTest.waitFor(framed(() -> countdown.isShown() && countdown.getWidth() > 0));
            android.graphics.Rect at = new android.graphics.Rect(), all = new android.graphics.Rect(0, 0, window.getWidth(), window.getHeight());
            // drawn at the size its circle is drawn for (its layout params), a small part of the room, inside the window
            android.view.ViewGroup.LayoutParams size = countdown.getLayoutParams();
            assertTrue(countdown.getGlobalVisibleRect(at) && all.contains(at));
            assertTrue(at + " for " + size.width, at.width() == size.width && at.height() == size.height && size.width < window.getWidth() / 4);
            tap(((tv.velnelin.live.live.ui.fragment.LiveTrialDialogFragment) sheet).requireView().findViewById(tv.velnelin.live.live.R.id.icon_image));
            StartTest.waitFor(framed(() -> activity.getSupportFragmentManager().findFragmentByTag("LiveTrialDialogFragment") == null));
            tap(countdown);
            androidx.fragment.app.Fragment reopened = shown("LiveTrialDialogFragment");
            assertTrue(reopened != sheet);
            // the reopened sheet's time left follows the countdown's ticks
            TextView left = reopened.requireView().findViewById(tv.velnelin.live.live.R.id.footer_text);
            String before = left.getText().toString();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            StartTest.waitFor(framed(() -> !left.getText().toString().equals(before)));
        } finally {
            synchronized (server.state()) {
                r.liveType = 0;
                r.ticketPrice = 0;
                r.tickets.clear();
                me.trialTickets = 1;
            }
        }
    }

    @Test
    public void passwordRoomLetsInOnlyWithItsPassword() throws Exception {
        // a password room shows the password page; a wrong password keeps the viewer out, the right one lets them in
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            r.liveType = 2;
            r.password = "4821";
            r.viewers.remove(me.id);
        }
        try {
            LiveWatchActivity activity = open(r);
            tv.velnelin.live.live.manager.LivePortraitManager helper = activity.getLiveProxy().getHelper();
            tv.velnelin.live.live.databinding.LiveFragmentLiveWatchPasswordBinding page = passwordPage(helper, null);
            page.passwordView.setText("482");
            assertTrue(!page.confirmButton.isEnabled());
            page.passwordView.setText("1111");
            tap(page.confirmButton);
            page = passwordPage(helper, helper.getPasswordFragment()); // asked again
            synchronized (server.state()) {
                assertTrue(!r.viewers.contains(me.id));
            }
            page.passwordView.setText("4821");
            tap(page.confirmButton);
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return r.viewers.contains(me.id);
                }
            }));
            StartTest.waitFor(framed(() -> activity.getSupportFragmentManager().getFragments().stream()
                    .noneMatch(f -> f instanceof tv.velnelin.live.live.ui.fragment.LiveWatchPasswordFragment)));
        } finally {
            synchronized (server.state()) {
                r.liveType = 0;
                r.password = "";
            }
        }
    }

    @Test
    public void endedRoomShowsTheEndPageWithRoomsLiveNow() throws Exception {
        // a room whose live is over shows the end page, which offers rooms that are live now
        State.Room r = liveRoom();
        synchronized (server.state()) {
            r.status = 0;
        }
        try {
            open(r);
            StartTest.waitFor(framed(() -> room.get().getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof tv.velnelin.live.live.ui.fragment.LiveWatchEndFragment && f.isResumed())));
            tv.velnelin.live.live.ui.fragment.LiveWatchEndFragment end = (tv.velnelin.live.live.ui.fragment.LiveWatchEndFragment)
                    room.get().getSupportFragmentManager().getFragments().stream()
                            .filter(f -> f instanceof tv.velnelin.live.live.ui.fragment.LiveWatchEndFragment).findFirst().get();
            assertEquals(RuntimeEnvironment.getApplication().getString(tv.velnelin.live.R.string.live_end),
                    end.getMViewBinding().titleText.getText().toString());
            StartTest.waitFor(framed(() -> StartTest.items(end.getMViewBinding().recycler) > 0));
        } finally {
            synchronized (server.state()) {
                r.status = 1;
            }
        }
    }

    /** The password page's views once a password page other than the one before is shown. */
    private static tv.velnelin.live.live.databinding.LiveFragmentLiveWatchPasswordBinding passwordPage(
            tv.velnelin.live.live.manager.LivePortraitManager helper, androidx.fragment.app.Fragment before) throws Exception {
        StartTest.waitFor(framed(() -> helper.getPasswordFragment() != null && helper.getPasswordFragment() != before
                && helper.getPasswordFragment().isResumed()));
        return helper.getPasswordFragment().getMViewBinding();
    }

    /** The fragment shown under the tag in the room once it is resumed with its view. */
    private androidx.fragment.app.Fragment shown(String tag) throws Exception {
        androidx.fragment.app.FragmentManager fm = room.get().getSupportFragmentManager();
        StartTest.waitFor(framed(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).isResumed()
                && fm.findFragmentByTag(tag).getView() != null));
        return fm.findFragmentByTag(tag);
    }

    @Test
    public void moreMenuBlocksTheRoomsEffects() throws Exception {
        // the audience "more" menu opens the effect blocking settings; a switch turned on is kept
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(liveRoom());
        tap(overlay.mViewBinding.overlay.moreButton);
        tv.velnelin.live.live.ui.fragment.AudienceMoreDialogFragment more =
                (tv.velnelin.live.live.ui.fragment.AudienceMoreDialogFragment) shown("AudienceMoreDialogFragment");
        tap(more.getMViewBinding().middlePanel);
        android.widget.CompoundButton all = shown("LiveBlockSettingDialogFragment").getView()
                .findViewById(tv.velnelin.live.R.id.firstSwitch);
        try {
            assertTrue(!all.isChecked());
            tap(all);
            assertTrue(tv.velnelin.live.live.manager.LiveEffectBlockConfig.INSTANCE.isBlockAllEffect());
            assertTrue(com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("live_block_all_effect", false));
        } finally {
            com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("live_block_all_effect");
            tv.velnelin.live.live.manager.LiveEffectBlockConfig.INSTANCE.setBlockAllEffect(null);
        }
    }

    @Test
    public void adminViewerSeesTheRoomsMuteRecords() throws Exception {
        // a viewer who is a room admin opens the admin tools from the "more" menu: the mute records show,
        // "Unmute" on the mute still in force only, and tapping it revokes that mute
        State.Room r = liveRoom();
        int me = UserSession.getCurrentUser().getUid();
        State.User muted, ended;
        synchronized (server.state()) {
            List<State.User> others = server.state().users.values().stream().filter(u -> u.id != me && u.id != r.ownerId)
                    .limit(2).collect(java.util.stream.Collectors.toList());
            muted = others.get(0);
            ended = others.get(1);
            r.muted.put(muted.id, System.currentTimeMillis() + 3_600_000L);
            r.muted.put(ended.id, System.currentTimeMillis() - 1000L);
            com.google.gson.JsonObject permission = new com.google.gson.JsonObject();
            permission.addProperty("mute", true);
            permission.addProperty("kick", false);
            permission.addProperty("block", false);
            r.managers.put(me, permission);
        }
        try {
            java.util.function.Function<String, View> row = muteRecords(openOverlay(r), muted.name, ended.name);
            assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.startsWith("GET /v1/live/room/manager/logs")));
            String unmute = room.get().getString(tv.velnelin.live.R.string.common_unmute);
            assertTrue(texts(row.apply(muted.name)).contains(unmute) && !texts(row.apply(ended.name)).contains(unmute));
            tap(row.apply(muted.name).findViewById(tv.velnelin.live.R.id.nameText)); // the view the row listens on, with the word
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return !r.muted.containsKey(muted.id);
                }
            }));
            StartTest.waitFor(framed(() -> !texts(row.apply(muted.name)).contains(unmute)));
        } finally {
            synchronized (server.state()) {
                r.muted.clear();
                r.managers.remove(me);
            }
        }
    }

    /** The mute records of the admin tools, opened from the "more" menu once they list the names: each name's row. */
    private java.util.function.Function<String, View> muteRecords(tv.velnelin.live.live.manager.LiveInteractionManager overlay,
            String... names) throws Exception {
        tap(overlay.mViewBinding.overlay.moreButton);
        tv.velnelin.live.live.ui.fragment.AudienceMoreDialogFragment more =
                (tv.velnelin.live.live.ui.fragment.AudienceMoreDialogFragment) shown("AudienceMoreDialogFragment");
        StartTest.waitFor(framed(() -> more.getMViewBinding().llAdmin.isShown()));
        tap(more.getMViewBinding().llAdmin);
        androidx.fragment.app.Fragment dialog = shown("AudienceAdminDialogFragment");
        StartTest.waitFor(framed(() -> texts(dialog.requireView()).containsAll(List.of(names))));
        tv.velnelin.live.common.databinding.CommonFragmentAdminRecordParentBinding sheet = ((tv.velnelin.live.live.ui.fragment.AudienceAdminRecordParentFragment)
                find(dialog, tv.velnelin.live.live.ui.fragment.AudienceAdminRecordParentFragment.class)).getMViewBinding();
        assertEquals(sheet.getRoot().getHeight() - sheet.mTabLayout.getHeight(), sheet.mViewPager.getHeight()); // the records take the sheet
        android.view.ViewGroup rows = ((tv.velnelin.live.common.ui.fragment.AdminRecordFragment)
                find(dialog, tv.velnelin.live.common.ui.fragment.AdminRecordFragment.class)).getMViewBinding().recyclerview;
        return name -> {
            for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains(name)) return rows.getChildAt(i);
            return null;
        };
    }

    @Test
    public void adminViewerMutesAViewerFromTheirCard() throws Exception {
        // a room admin taps a viewer in the audience list: the card's admin entry offers mute and kick, and mutes;
        // the mute (the app's period 5, in minutes) still holds in the records when 6 s have passed; the host's block on
        // him shows under the records' block tab with "Unblock", which revokes it and goes
        State.Room r = liveRoom();
        int me = UserSession.getCurrentUser().getUid();
        State.User viewer;
        synchronized (server.state()) {
            viewer = server.state().users.values().stream().filter(u -> u.id != me && u.id != r.ownerId).findFirst().get();
            r.viewers.add(viewer.id);
            JsonObject permission = new JsonObject();
            permission.addProperty("mute", true);
            permission.addProperty("kick", true);
            permission.addProperty("block", true);
            r.managers.put(me, permission);
            server.state().user(r.ownerId).blocked.add(viewer.id);
        }
        try {
            tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
            androidx.recyclerview.widget.RecyclerView list =
                    overlay.mViewBinding.bottomBar.audienceList.findViewById(tv.velnelin.live.live.R.id.secondaryList);
            View[] avatar = {null};
            StartTest.waitFor(framed(() -> {
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (((tv.velnelin.live.common.bean.SimpleUserBean) ((com.drake.brv.BindingAdapter) list.getAdapter())
                            .getModel(list.getChildAdapterPosition(list.getChildAt(i)))).getUid() == viewer.id) {
                        avatar[0] = list.getChildAt(i).findViewById(tv.velnelin.live.live.R.id.userAvatar);
                    }
                }
                return avatar[0] != null;
            }));
            tap(avatar[0]);
            androidx.fragment.app.Fragment card = shown("AudienceUserInfoFragment");
            View entry = card.requireView().findViewById(tv.velnelin.live.live.R.id.title_text);
            View mute = menuRow(card, entry, card.getString(tv.velnelin.live.live.R.string.mute_user));
            assertTrue(texts((View) mute.getParent()).contains(card.getString(tv.velnelin.live.live.R.string.kick_user)));
            View sheet = mute.getRootView(); // the menu's window: as wide as the card's, its rows across it
            assertEquals(card.requireView().getRootView().getWidth() - sheet.getPaddingLeft() - sheet.getPaddingRight(), mute.getWidth());
            tap(mute);
            tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return r.muted.containsKey(viewer.id);
                }
            }));
            synchronized (server.state()) { // 6 s on: the stand-in keeps the wall clock, so its mute is dated 6 s back
                r.muted.computeIfPresent(viewer.id, (id, until) -> until - 6_000L);
            }
            ((androidx.fragment.app.DialogFragment) card).requireDialog().onBackPressed(); // back closes the card
            View row = muteRecords(overlay, viewer.name).apply(viewer.name);
            assertTrue(texts(row).contains(room.get().getString(tv.velnelin.live.R.string.common_unmute)));
            tv.velnelin.live.live.ui.fragment.AudienceAdminRecordParentFragment records = (tv.velnelin.live.live.ui.fragment.AudienceAdminRecordParentFragment)
                    find(shown("AudienceAdminDialogFragment"), tv.velnelin.live.live.ui.fragment.AudienceAdminRecordParentFragment.class);
            tap(records.getMViewBinding().mTabLayout.getTabAt(2).view); // mute, kick, block
            String unblock = room.get().getString(tv.velnelin.live.R.string.common_unblock);
            ArrayList<View> found = new ArrayList<>();
            StartTest.waitFor(framed(() -> {
                found.clear();
                records.requireView().findViewsWithText(found, unblock, View.FIND_VIEWS_WITH_TEXT);
                found.removeIf(v -> !v.isShown() || !texts((View) v.getParent().getParent()).contains(viewer.name));
                return !found.isEmpty();
            }));
            tap((View) found.get(0).getParent()); // the row's nameText, which the list listens on
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return !server.state().user(r.ownerId).blocked.contains(viewer.id);
                }
            }));
            StartTest.waitFor(framed(() -> !found.get(0).isShown())); // the row no longer offers it
        } finally {
            synchronized (server.state()) {
                server.state().user(r.ownerId).blocked.remove(viewer.id);
                r.viewers.remove(viewer.id);
                r.muted.clear();
                r.managers.remove(me);
            }
        }
    }

    @Test
    public void privateChatOpensFromTheRoom() throws Exception {
        // the "more" menu's chat logs in to IM and opens the viewer's conversations inside the room
        State.Room r = liveRoom();
        String me = String.valueOf(UserSession.getCurrentUser().getUid());
        String host = String.valueOf(r.ownerId);
        com.tencent.imsdk.v2.V2TIMManager im = com.tencent.imsdk.v2.V2TIMManager.getInstance();
        im.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        im.login(me, "sig-" + me, null); // a chat the viewer wrote in: the Messages list, not the greetings
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("hi"), host, null);
        im.logout(null);
        try {
            tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
            tap(overlay.mViewBinding.overlay.moreButton);
            tv.velnelin.live.live.ui.fragment.AudienceMoreDialogFragment more =
                    (tv.velnelin.live.live.ui.fragment.AudienceMoreDialogFragment) shown("AudienceMoreDialogFragment");
            tap(more.getMViewBinding().panelThree);
            tv.velnelin.live.live.ui.fragment.LiveConversationDialogFragment chats =
                    (tv.velnelin.live.live.ui.fragment.LiveConversationDialogFragment) shown("LiveChatDialogFragment");
            assertEquals(me, im.getLoginUser());
            android.widget.ListView list = (android.widget.ListView)
                    chats.getChildFragmentManager().findFragmentByTag("ConversationFragment").getView();
            int[] row = {-1};
            StartTest.waitFor(framed(() -> {
                for (int i = 0; i < list.getCount(); i++) if (String.valueOf(list.getItemAtPosition(i)).startsWith(host)) row[0] = i;
                return row[0] >= 0;
            }));
            tapRow(list, row[0]);
            StartTest.waitFor(framed(() -> chats.getChildFragmentManager().findFragmentByTag("ChatFragment") != null));
            assertTrue(chats.mViewBinding.ivBack.isShown());
        } finally {
            for (String user : new String[] {me, host}) {
                im.login(user, "sig-" + user, null);
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().clearC2CHistoryMessage(user.equals(me) ? host : me, null);
            }
            im.logout(null);
        }
    }

    @Test
    public void topsUpFromTheGiftPanelWithoutLeaving() throws Exception {
        // the gift panel's balance opens the in-room top-up sheet: the server's balance and the pay list show
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            me.coins = 4321;
        }
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(liveRoom());
        tap(overlay.mViewBinding.overlay.giftButton);
        tv.velnelin.live.live.ui.fragment.GiftDialogFragment gifts =
                (tv.velnelin.live.live.ui.fragment.GiftDialogFragment) shown("GiftDialogFragment");
        tap(gifts.getMViewBinding$live().tvDiamond);
        androidx.fragment.app.Fragment topUp = shown("LiveRechargeDialogFragment");
        StartTest.waitFor(framed(() -> texts(topUp.getView()).contains("4321")));
        StartTest.waitFor(framed(() -> topUp.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof tv.velnelin.live.me.ui.fragment.WalletPayListFragment && f.isResumed())));
        assertTrue(server.calls().toString(), server.calls().contains("GET /v1/wallet/balance"));
        assertTrue(room.get().getSupportFragmentManager().findFragmentByTag("GiftDialogFragment") == null);
        // once Play prices the server's packs, a pack's row shows its coins and price; tapping it orders that pack
        java.lang.reflect.Constructor<com.android.billingclient.api.ProductDetails> details =
                com.android.billingclient.api.ProductDetails.class.getDeclaredConstructor(String.class);
        details.setAccessible(true);
        List<com.android.billingclient.api.ProductDetails> prices = new ArrayList<>();
        for (String sku : new String[] {"coins_60", "coins_300", "coins_980"}) {
            prices.add(details.newInstance("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"title\":\"" + sku + "\",\"name\":\"" + sku
                    + "\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$0.99\"}}"));
        }
        try {
            new tv.velnelin.live.base.ui.BaseUiHost(1).onProductDetailsResponse(
                    com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(), prices);
            androidx.recyclerview.widget.RecyclerView packs = topUp.requireView().findViewById(tv.velnelin.live.R.id.recycler_view);
            StartTest.waitFor(framed(() -> packs.findViewHolderForAdapterPosition(1) != null
                    && texts(packs.findViewHolderForAdapterPosition(1).itemView).contains("$0.99")));
            int orders = server.state().orders.size();
            packs.scrollToPosition(1); // the sheet is half the screen: the packs come in under the channel's title
            tap(packs.findViewHolderForAdapterPosition(1).itemView);
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return server.state().orders.size() == orders + 1;
                }
            }));
        } finally {
            tv.velnelin.live.common.billing.GooglePayManager.INSTANCE.getProductDetailsMap().setValue(null);
        }
    }

    @Test
    public void giftPanelsBackpackEntryTurnsToTheBackpack() throws Exception {
        // the gift panel's "Backpack" entry turns the panel to its backpack page, the pager's last
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(liveRoom());
        tap(overlay.mViewBinding.overlay.giftButton);
        tv.velnelin.live.live.ui.fragment.GiftDialogFragment gifts =
                (tv.velnelin.live.live.ui.fragment.GiftDialogFragment) shown("GiftDialogFragment");
        androidx.viewpager2.widget.ViewPager2 pages = gifts.getMViewBinding$live().pager;
        StartTest.waitFor(framed(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 1));
        TextView backpack = gifts.getMViewBinding$live().nameText;
        assertEquals(room.get().getString(tv.velnelin.live.live.R.string.live_gift_backpack), backpack.getText().toString());
        // the tab row beside the entry, the balance and counts under the gifts
        com.google.android.material.tabs.TabLayout tabs = gifts.getMViewBinding$live().tabLayout;
        for (View v : new View[] {backpack, gifts.getMViewBinding$live().tvDiamond, gifts.getMViewBinding$live().tipText}) apart(tabs, v);
        apart(pages, gifts.getMViewBinding$live().tvDiamond);
        tap(backpack);
        assertEquals(pages.getAdapter().getItemCount() - 1, pages.getCurrentItem());
    }

    @Test
    public void giftPanelOpensTheHostsGiftGallery() throws Exception {
        // once the room's gallery broadcast (socket command 800) lights a gift, the gift panel's gallery entry
        // opens the host's gift gallery with the server's gallery gifts, the ones the host lacks with what naming them takes
        State.Room r = liveRoom();
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        tap(overlay.mViewBinding.overlay.giftButton);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage("{\"cmd\":800,\"args\":{\"actions\":[1],"
                + "\"anchor_user_id\":" + r.ownerId + ",\"light\":1,\"total\":3}}", null);
        tv.velnelin.live.live.ui.fragment.GiftDialogFragment gifts =
                (tv.velnelin.live.live.ui.fragment.GiftDialogFragment) shown("GiftDialogFragment");
        StartTest.waitFor(framed(() -> gifts.getMViewBinding$live().btnGoToGiftGallery.isShown()));
        tap(gifts.getMViewBinding$live().btnGoToGiftGallery);
        androidx.fragment.app.Fragment gallery = shown("GiftGalleryDialogFragment");
        StartTest.waitFor(framed(() -> {
            androidx.fragment.app.Fragment live = find(gallery, tv.velnelin.live.live.ui.fragment.giftgallery.LiveGiftGalleryFragment.class);
            return live != null && live.isResumed() && StartTest.items(live.getView()) > 0;
        }));
        assertTrue(server.calls().toString(), server.calls().contains("POST /v1/gift/gallery/live"));
        // a gift the host lacks tells the viewer how many he has to send to take its name
        String owed = gallery.getString(R.string.hint_qianyf_nums, 10);
        StartTest.waitFor(framed(() -> texts(gallery.requireView()).contains(owed)));
        // the loaded gallery offers no retry
        assertTrue(!texts(gallery.requireView()).contains(gallery.getString(R.string.live_retry)));
    }

    @Test
    public void giftGallerysLastWeekNamingPageLoadsAfterANamingGiftWasSent() throws Exception {
        // once the viewer has sent a naming gift and closed the gift panel, the gift gallery's naming tab still
        // loads the page of last week's naming gifts when it is opened
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            me.coins = 1000;
        }
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        tap(overlay.mViewBinding.overlay.giftButton);
        androidx.fragment.app.FragmentManager fm = room.get().getSupportFragmentManager();
        androidx.recyclerview.widget.RecyclerView[] list = {null};
        int[] at = {-1};
        java.util.function.Supplier<View> crown = () -> {
            for (int i = 0; at[0] < 0 && i < list[0].getChildCount(); i++) {
                if (texts(list[0].getChildAt(i)).contains("Crown")) at[0] = list[0].getChildAdapterPosition(list[0].getChildAt(i));
            }
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = at[0] < 0 ? null : list[0].findViewHolderForAdapterPosition(at[0]);
            return holder == null ? null : holder.itemView.findViewById(R.id.content_layout);
        };
        StartTest.waitFor(framed(() -> {
            androidx.fragment.app.Fragment dialog = fm.findFragmentByTag("GiftDialogFragment");
            if (dialog == null) return false;
            for (androidx.fragment.app.Fragment f : dialog.getChildFragmentManager().getFragments()) {
                if (f instanceof tv.velnelin.live.live.ui.fragment.LiveGiftListFragment && f.isResumed()) {
                    list[0] = ((tv.velnelin.live.live.ui.fragment.LiveGiftListFragment) f).getMViewBinding().rvGift;
                }
            }
            return list[0] != null && crown.get() != null;
        }));
        tap(crown.get()); // selects the naming gift
        StartTest.waitFor(framed(() -> crown.get().isSelected()));
        tap(crown.get()); // sends it
        StartTest.waitFor(framed(() -> {
            synchronized (server.state()) {
                return me.coins < 1000;
            }
        }));
        ((androidx.fragment.app.DialogFragment) fm.findFragmentByTag("GiftDialogFragment")).requireDialog().onBackPressed(); // back closes the panel
        StartTest.waitFor(framed(() -> fm.findFragmentByTag("GiftDialogFragment") == null));
        tap(overlay.mViewBinding.overlay.giftButton);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage("{\"cmd\":800,\"args\":{\"actions\":[1],"
                + "\"anchor_user_id\":" + r.ownerId + ",\"light\":1,\"total\":3}}", null);
        tv.velnelin.live.live.ui.fragment.GiftDialogFragment gifts =
                (tv.velnelin.live.live.ui.fragment.GiftDialogFragment) shown("GiftDialogFragment");
        StartTest.waitFor(framed(() -> gifts.getMViewBinding$live().btnGoToGiftGallery.isShown()));
        tap(gifts.getMViewBinding$live().btnGoToGiftGallery);
        androidx.fragment.app.Fragment gallery = shown("GiftGalleryDialogFragment");
        tv.velnelin.live.live.ui.fragment.giftgallery.GiftGalleryMainFragment[] main = {null};
        StartTest.waitFor(framed(() -> (main[0] = (tv.velnelin.live.live.ui.fragment.giftgallery.GiftGalleryMainFragment)
                find(gallery, tv.velnelin.live.live.ui.fragment.giftgallery.GiftGalleryMainFragment.class)) != null && main[0].isResumed()));
        tap(main[0].getMViewBinding().tabLayout.getTabAt(1).view); // the naming tab
        tv.velnelin.live.live.ui.fragment.giftgallery.GlobalGiftGalleryFragment[] naming = {null};
        StartTest.waitFor(framed(() -> (naming[0] = (tv.velnelin.live.live.ui.fragment.giftgallery.GlobalGiftGalleryFragment)
                find(gallery, tv.velnelin.live.live.ui.fragment.giftgallery.GlobalGiftGalleryFragment.class)) != null && naming[0].isResumed()));
        tap(naming[0].getMViewBinding().tabs.getTabAt(1).view); // last week's page
        StartTest.waitFor(framed(() -> {
            androidx.fragment.app.Fragment lastWeek = naming[0].getChildFragmentManager().findFragmentByTag("f1");
            return lastWeek != null && lastWeek.isResumed() && StartTest.items(lastWeek.getView()) > 0;
        }));
    }

    /** Two views drawn each in its own place: neither over the other. */
    public static void apart(View a, View b) {
        android.graphics.Rect ra = new android.graphics.Rect(), rb = new android.graphics.Rect();
        assertTrue(a + " or " + b + " is not drawn", a.getGlobalVisibleRect(ra) && b.getGlobalVisibleRect(rb));
        assertTrue(a + " and " + b + " are drawn on one spot", !android.graphics.Rect.intersects(ra, rb));
    }

    /**
     * The voice room's seat grid as a user reads it: seat 5, the first row's last, clear of the timing chest, and each
     * first-row name under its own seat, nearer to it than to the second-row seat below.
     */
    public static void seatsInTheirPlaces(androidx.recyclerview.widget.RecyclerView list) {
        View chest = list.getRootView().findViewById(tv.velnelin.live.live.R.id.leftAnimation);
        if (chest.isShown()) apart(list.findViewHolderForAdapterPosition(4).itemView, chest); // the host's room shows no chest
        for (int i = 0; i < 5; i++) {
            android.graphics.Rect name = new android.graphics.Rect(), seat = seat(list, i), below = seat(list, i + 5);
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(tv.velnelin.live.live.R.id.textName).getGlobalVisibleRect(name);
            assertTrue(name + " under " + seat + ", over " + below, name.top >= seat.bottom && below.top - name.bottom > name.top - seat.bottom);
        }
    }

    /** Where the seat at this position is drawn: its user's avatar, or the empty seat's mic. */
    private static android.graphics.Rect seat(androidx.recyclerview.widget.RecyclerView list, int position) {
        View cell = list.findViewHolderForAdapterPosition(position).itemView, avatar = cell.findViewById(tv.velnelin.live.live.R.id.remoteViewImage);
        android.graphics.Rect at = new android.graphics.Rect();
        assertTrue((avatar.isShown() ? avatar : cell.findViewById(tv.velnelin.live.live.R.id.micIcon)).getGlobalVisibleRect(at));
        return at;
    }

    /** Taps the view as a user does (StartTest.tap) once a frame has laid it out: frames come only as the test moves the clock. */
    static void tap(View view) throws InterruptedException {
        BooleanSupplier laidOut = framed(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect()));
        for (int i = 0; i < 100 && !laidOut.getAsBoolean(); i++) Thread.sleep(20);
        StartTest.tap(view);
    }

    /** Taps a list row as a user does: the row is shown where StartTest.tap would tap it, then touched down and up at its centre. */
    static void tapRow(android.widget.ListView list, int position) throws InterruptedException {
        StartTest.waitFor(framed(() -> list.getChildAt(position - list.getFirstVisiblePosition()) != null));
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        android.graphics.Rect shownAt = new android.graphics.Rect();
        assertTrue(row + " is not shown", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0 && row.getGlobalVisibleRect(shownAt));
        long now = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        }
    }

    /** The low-balance dialog shown last: its confirm button reads "Recharge" on one line, as high as its cancel button, which closes it. */
    public static void rechargeOfferReadsOneWord() throws InterruptedException {
        android.app.Dialog[] d = {null};
        StartTest.waitFor(framed(() -> (d[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) instanceof tv.velnelin.live.common.ui.dialog.ConfirmDialog
                && d[0].isShowing() && d[0].findViewById(tv.velnelin.live.common.R.id.secondaryButton).getHeight() > 0));
        TextView confirm = d[0].findViewById(tv.velnelin.live.common.R.id.secondaryButton), cancel = d[0].findViewById(tv.velnelin.live.common.R.id.primaryButton);
        assertEquals("Recharge", confirm.getText().toString());
        assertEquals(1, confirm.getLineCount());
        assertEquals(cancel.getHeight(), confirm.getHeight());
        tap(cancel);
    }

    /** The first fragment of the type nested anywhere under the fragment. */
    static androidx.fragment.app.Fragment find(androidx.fragment.app.Fragment parent, Class<?> type) {
        for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
            androidx.fragment.app.Fragment found = find(f, type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void appliesForAPaidCallWithTheHost() throws Exception {
        // the room's call button opens the paid call sheet; with call time bought, "call" applies to the host and the sheet shows the waiting call
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            me.callSeconds = 600;
        }
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        try {
            tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
            StartTest.waitFor(framed(() -> overlay.mViewBinding.overlay.rtcCallButton.isShown()));
            tap(overlay.mViewBinding.overlay.rtcCallButton);
            androidx.fragment.app.Fragment sheet = shown("AudiencePayRtcCallDialogFragment");
            tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment[] call = {null};
            StartTest.waitFor(framed(() -> (call[0] = (tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment)
                    find(sheet, tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment.class)) != null
                    && call[0].isResumed() && server.calls().contains("GET /v1/user/paid_dur/recharge")));
            // the call time bought shows once the recharge answer is in: until then "call" offers a top-up, so tap again
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    if (r.callApplicants.contains(me.id)) return true;
                }
                StartTest.tap(call[0].getMViewBinding().firstTag);
                return false;
            }));
            String cancel = room.get().getString(tv.velnelin.live.live.R.string.live_rtc_call_cancel);
            StartTest.waitFor(framed(() -> call[0].getMViewBinding().includedBar.actionText.isShown()
                    && cancel.contentEquals(call[0].getMViewBinding().includedBar.actionText.getText())));
            // the idle sheet's call and top-up tiles leave while the call waits
            List<String> shown = texts(call[0].requireView());
            assertTrue(shown.toString(), !shown.contains(room.get().getString(tv.velnelin.live.live.R.string.live_calls))
                    && !shown.contains(room.get().getString(tv.velnelin.live.live.R.string.live_top_up)));
            // the button the bar listens on carries that word: tapping it withdraws the request
            View button = call[0].getMViewBinding().includedBar.infoButton;
            tap(button);
            android.graphics.Rect word = new android.graphics.Rect(), shownAt = new android.graphics.Rect();
            call[0].getMViewBinding().includedBar.actionText.getGlobalVisibleRect(word);
            button.getGlobalVisibleRect(shownAt);
            assertTrue(word + " outside " + shownAt, shownAt.contains(word));
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return !r.callApplicants.contains(me.id);
                }
            }));
        } finally {
            synchronized (server.state()) {
                me.callSeconds = 0;
                r.callApplicants.remove(me.id);
            }
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen, where the call windows sit above the chat
    public void hostTakesTheCallAndTheGuestsOwnWindowAsksForTheCamera() throws Exception {
        // no call window shows in the room until a call is in; the host takes the viewer's call (the room's socket tells)
        // and the viewer joins it: only the viewer's own window shows, and its avatar asks to turn the camera on
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid()), host = server.state().user(r.ownerId);
        synchronized (server.state()) {
            r.callApplicants.add(me.id);
            server.state().login(host, "host-device", 1);
        }
        try {
            openOverlay(r);
            tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment[] video = {null};
            StartTest.waitFor(framed(() -> {
                for (androidx.fragment.app.Fragment f : room.get().getSupportFragmentManager().getFragments())
                    if (video[0] == null) video[0] = (tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment) (f instanceof
                            tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment ? f : find(f, tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment.class));
                return video[0] != null && video[0].getView() != null;
            }));
            tv.velnelin.live.live.rtc.TCVideoView own = video[0].getMViewBinding().liveCloudView1, other = video[0].getMViewBinding().liveCloudView2;
            assertTrue(!own.isShown() && !other.isShown());
            okhttp3.Request approve = new okhttp3.Request.Builder().url(config.ApiConfig.baseUrl + "/v1/live/call/approve").header("Authorization", host.token)
                    .post(okhttp3.RequestBody.create("{\"userID\":" + me.id + ",\"action\":0}", okhttp3.MediaType.get("application/json"))).build();
            ((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) RuntimeEnvironment.getApplication()).generatedComponent()).okHttpClientProvider.get().newCall(approve).execute().close();
            deliver(server, r, 182);
            tv.velnelin.live.live.ui.vm.AudienceRtcViewModel rtc = new androidx.lifecycle.ViewModelProvider(room.get())
                    .get(tv.velnelin.live.live.ui.vm.AudienceRtcViewModel.class);
            StartTest.waitFor(framed(() -> rtc.getRtcSession() != null && rtc.getRtcSession().sdkBridge != null));
            // the TRTC SDK (native calls no-ops here) reports the room entered and the viewer's own video, as the cloud sends them
            tv.velnelin.live.live.rtc.RtcCloudEventDispatcher cloud =
                    new tv.velnelin.live.live.rtc.RtcCloudEventDispatcher((tv.velnelin.live.live.rtc.RtcSession) rtc.getRtcSession().sdkBridge);
            cloud.onEnterRoom(1);
            cloud.onUserVideoAvailable(String.valueOf(me.id), true);
            StartTest.waitFor(framed(own::isShown));
            assertTrue(!other.isShown());
            // the first time, the camera guide's OK is drawn over the own window, and tapping it closes the guide
            android.view.View[] ok = {null};
            android.graphics.Rect okAt = new android.graphics.Rect(), ownAt = new android.graphics.Rect();
            StartTest.waitFor(framed(() -> (ok[0] = room.get().findViewById(tv.velnelin.live.live.R.id.confirmBtn)) != null
                    && ok[0].getGlobalVisibleRect(okAt) && own.getGlobalVisibleRect(ownAt)));
            assertTrue(okAt + " is off " + ownAt, android.graphics.Rect.intersects(okAt, ownAt));
            tap(ok[0]);
            StartTest.waitFor(framed(() -> !ok[0].isShown()));
            tap(own.findViewById(tv.velnelin.live.live.R.id.userAvatar));
            android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing() && texts(ask.getWindow().getDecorView()).contains(room.get().getString(tv.velnelin.live.live.R.string.text_anchor_reject)));
        } finally {
            synchronized (server.state()) {
                r.callApplicants.remove(me.id);
                r.callers.remove(me.id);
                r.callStarts.remove(me.id);
            }
        }
    }

    /** The room's paid call sheet, opened from the call button, once its call page has the server's call time. */
    private tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment openCallSheet(State.Room r) throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        StartTest.waitFor(framed(() -> overlay.mViewBinding.overlay.rtcCallButton.isShown()));
        StartTest.tap(overlay.mViewBinding.overlay.rtcCallButton);
        androidx.fragment.app.Fragment sheet = shown("AudiencePayRtcCallDialogFragment");
        tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment[] call = {null};
        StartTest.waitFor(framed(() -> (call[0] = (tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment)
                find(sheet, tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment.class)) != null
                && call[0].isResumed() && call[0].getCurrentRechargeInfo() != null));
        return call[0];
    }

    @Test
    public void buysCallTimeWhenThereIsNone() throws Exception {
        // with no call time, "call" offers a top-up (not the under-age notice); the top-up page lists the packages
        // at their discounted prices, and paying for the preselected one adds its minutes on the server
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            me.coins = 1000;
        }
        tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment call = openCallSheet(r);
        StartTest.tap(call.getMViewBinding().firstTag);
        android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(tip != null && tip.isShowing());
        assertTrue(texts(tip.getWindow().getDecorView()).contains(room.get().getString(tv.velnelin.live.live.R.string.low_balance_tip)));
        android.view.View topUpButton = tip.findViewById(tv.velnelin.live.common.R.id.secondaryButton);
        StartTest.waitFor(framed(() -> topUpButton.getWidth() > 0));
        StartTest.tap(topUpButton);
        tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallTopUpFragment[] topUp = {null};
        StartTest.waitFor(framed(() -> (topUp[0] = (tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallTopUpFragment)
                find(call.requireParentFragment(), tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallTopUpFragment.class)) != null
                && topUp[0].isResumed() && texts(topUp[0].requireView()).containsAll(java.util.List.of("100", "270", "500"))));
        StartTest.waitFor(framed(() -> topUp[0].getMViewBinding().btnPay.getWidth() > 0));
        StartTest.tap(topUp[0].getMViewBinding().btnPay);
        StartTest.waitFor(framed(() -> {
            synchronized (server.state()) {
                return me.callSeconds == 30 * 60;
            }
        }));
        assertEquals(500, me.coins);
    }

    @Test
    public void callSheetCountsAMinuteAndAHalfOfCallTimeAsAMinute() throws Exception {
        // with a minute and a half of call time bought, the call sheet shows one minute left, not less than a minute
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        synchronized (server.state()) {
            me.callSeconds = 90;
        }
        try {
            tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment call = openCallSheet(r);
            String oneMinute = room.get().getString(tv.velnelin.live.live.R.string.text_minute, 1);
            StartTest.waitFor(framed(() -> texts(call.requireView()).contains(oneMinute)));
            assertTrue(!texts(call.requireView()).contains(room.get().getString(tv.velnelin.live.live.R.string.text_less_minute)));
        } finally {
            synchronized (server.state()) {
                me.callSeconds = 0;
            }
        }
    }

    @Test
    public void callRecordsListACallThatEnded() throws Exception {
        // the paid call sheet's records page lists the viewer's call that ended, with its host and the minutes it took
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        State.CallRecord ended = new State.CallRecord();
        synchronized (server.state()) {
            ended.userId = me.id;
            ended.anchorId = r.ownerId;
            ended.endMillis = System.currentTimeMillis();
            ended.startMillis = ended.endMillis - 150_000;
            ended.minutes = 3;
            server.state().callRecords.add(ended);
        }
        String host = server.state().user(r.ownerId).name;
        tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment call = openCallSheet(r);
        StartTest.tap(call.getMViewBinding().leftPanel);
        StartTest.waitFor(framed(() -> {
            androidx.fragment.app.Fragment records = find(call.requireParentFragment(),
                    tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallRecordsFragment.class);
            return records != null && records.getView() != null && texts(records.getView()).containsAll(java.util.List.of(host,
                    room.get().getString(tv.velnelin.live.live.R.string.minute_minus, -3)));
        }));
    }

    @Test
    public void listenerAsksForAMicSeatInAVoiceRoom() throws Exception {
        // in a voice party room a listener taps a free mic seat and applies: the server holds the request and the waiting dialog
        // shows; the host agrees: the listener shows on a seat, his name under it; the seats keep clear of the timing chest
        State.Room r;
        synchronized (server.state()) {
            r = server.state().liveRooms().stream().filter(x -> x.broadcastType == 1).findFirst().get();
        }
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        try {
            openOverlay(r);
            tv.velnelin.live.live.ui.fragment.AudienceVoiceLiveFragment[] voice = {null};
            StartTest.waitFor(framed(() -> {
                for (androidx.fragment.app.Fragment f : room.get().getSupportFragmentManager().getFragments()) {
                    if (f instanceof tv.velnelin.live.live.ui.fragment.AudienceVoiceLiveFragment) voice[0] = (tv.velnelin.live.live.ui.fragment.AudienceVoiceLiveFragment) f;
                }
                return voice[0] != null && voice[0].getView() != null && voice[0].getMViewBinding().list.getChildCount() > 1;
            }));
            tap(voice[0].getMViewBinding().list.getChildAt(1));
            androidx.fragment.app.FragmentManager fm = voice[0].getChildFragmentManager();
            StartTest.waitFor(framed(() -> fm.findFragmentByTag("VoiceApplyDialog") != null && fm.findFragmentByTag("VoiceApplyDialog").getView() != null));
            tap(fm.findFragmentByTag("VoiceApplyDialog").getView().findViewById(tv.velnelin.live.live.R.id.btn_voice_apply));
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return r.seatApplicants.contains(me.id);
                }
            }));
            StartTest.waitFor(framed(() -> fm.findFragmentByTag("VoiceRequestingDialog") != null && fm.findFragmentByTag("VoiceRequestingDialog").isResumed()));
            // the host agrees (from the host's app) and the room's socket brings the seat taken: the seats show the host, then this listener
            State.User host = server.state().user(r.ownerId);
            synchronized (server.state()) {
                server.state().login(host, "host-device", 1);
            }
            okhttp3.Request agree = new okhttp3.Request.Builder().url(config.ApiConfig.baseUrl + "/v1/live/voice/seat/handle-apply").header("Authorization", host.token)
                    .post(okhttp3.RequestBody.create("{\"request_id\":" + me.id + ",\"action\":\"agree\"}", okhttp3.MediaType.get("application/json"))).build();
            ((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) RuntimeEnvironment.getApplication()).generatedComponent()).okHttpClientProvider.get().newCall(agree).execute().close();
            deliver(server, r, 204);
            StartTest.waitFor(framed(() -> texts(voice[0].getMViewBinding().list).subList(0, 2).equals(List.of(host.name, me.name))));
            seatsInTheirPlaces(voice[0].getMViewBinding().list);
        } finally {
            synchronized (server.state()) {
                r.seatApplicants.remove(me.id);
                java.util.Arrays.fill(r.seats, 0);
            }
        }
    }

    /** Hands the app the room's last socket message of cmd the stand-in posted, as the room's socket delivers it. */
    public static void deliver(StandInServer server, State.Room r, int cmd) {
        String text = null;
        synchronized (server.state()) {
            for (JsonObject m : r.messages) if (m.get("cmd").getAsInt() == cmd) text = m.toString();
        }
        assertTrue("no socket message " + cmd, text != null);
        app.message.MessageCenter.getInstance().getSocketListener().onMessage(text, null);
    }

    @Test
    public void wishBadgeOpensTheHostsWishListAndAGiftFillsIt() throws Exception {
        // the host's wishes (switched on) show as the room's wish badge; tapping it lists the goals and progress; sending one fills the wish
        // (with no coins, sending offers a recharge, its button's word on one line); its givers' "more" opens their list
        State.Room r = liveRoom();
        State.User me = server.state().user(UserSession.getCurrentUser().getUid());
        State.Wish rose = new State.Wish(1, 10);
        tv.velnelin.live.base.utils.MmkvUtils.INSTANCE.remove("shoe_wish_help_anchor_complete_wish_guide");
        synchronized (server.state()) {
            me.coins = 0;
            r.wishes.clear();
            r.wishes.add(rose);
            r.wishes.add(new State.Wish(3, 2));
            r.wishOpen.put(1, 1);
            r.wishGivers.add(server.state().newUser("Ivy", 0).id);
        }
        try {
            tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
            tv.velnelin.live.live.manager.AnchorWishController wish = overlay.getAnchorWishManager();
            StartTest.waitFor(framed(() -> wish.getWishView() != null && wish.getWishView().isShown()));
            // the guide bubble over the badge invites the viewer to help; a touch outside it closes it for good
            android.view.ViewGroup decor = (android.view.ViewGroup) room.get().getWindow().getDecorView();
            View[] guide = {null};
            StartTest.waitFor(framed(() -> (guide[0] = decor.getChildAt(decor.getChildCount() - 1)) instanceof tv.velnelin.live.common.ui.popup.BubblePopupGuide
                    && ((tv.velnelin.live.common.ui.popup.BubblePopupGuide) guide[0]).getPopupImplView().getWidth() > 0));
            TextView tip = (TextView) ((android.view.ViewGroup) ((tv.velnelin.live.common.ui.popup.BubblePopupGuide) guide[0]).getPopupImplView()).getChildAt(0);
            android.graphics.Rect at = new android.graphics.Rect();
            assertTrue(tip.isShown() && tip.getWidth() > 0 && tip.getHeight() > 0 && tip.getGlobalVisibleRect(at) && !at.contains(1, decor.getHeight() - 2));
            assertEquals("Tap here to help the host's wish come true", tip.getText().toString());
            long now = android.os.SystemClock.uptimeMillis();
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, 1, decor.getHeight() - 2, 0));
            }
            StartTest.waitFor(framed(() -> guide[0].getParent() == null
                    && Boolean.TRUE.equals(tv.velnelin.live.base.utils.MmkvUtils.INSTANCE.getBoolean("shoe_wish_help_anchor_complete_wish_guide", false))));
            tap(wish.getWishView());
            androidx.fragment.app.FragmentManager fm = room.get().getSupportFragmentManager();
            androidx.fragment.app.Fragment[] list = {null};
            StartTest.waitFor(framed(() -> {
                androidx.fragment.app.Fragment dialog = fm.findFragmentByTag("AnchorWishAudienceDialogFragment");
                list[0] = dialog == null ? null : find(dialog, tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment.class);
                return list[0] != null && list[0].getView() != null
                        && ((android.view.ViewGroup) list[0].getView().findViewById(R.id.rv_gift)).getChildCount() == 2;
            }));
            View rows = list[0].getView().findViewById(R.id.rv_gift);
            assertTrue(texts(rows).toString(), texts(rows).containsAll(List.of("Rose", "0", "/10", "Crown", "/2")));
            View send = ((android.view.ViewGroup) rows).getChildAt(0).findViewById(R.id.btn_send);
            tap(send);
            rechargeOfferReadsOneWord();
            synchronized (server.state()) {
                me.coins = 1000;
            }
            tap(send);
            StartTest.waitFor(framed(() -> {
                synchronized (server.state()) {
                    return rose.complete == 1;
                }
            }));
            StartTest.waitFor(framed(() -> texts(((android.view.ViewGroup) rows).getChildAt(0)).containsAll(List.of("1", "/10"))));
            synchronized (server.state()) {
                assertTrue(r.wishGivers.contains(me.id));
            }
            // the sheet's "Rules" entry opens the wish rules
            androidx.fragment.app.Fragment sheet = fm.findFragmentByTag("AnchorWishAudienceDialogFragment");
            TextView rules = find(sheet, tv.velnelin.live.live.ui.fragment.AnchorWishAudienceMainFragment.class).requireView().findViewById(R.id.badge_text);
            assertEquals(room.get().getString(R.string.live_rules), rules.getText().toString());
            tap(rules);
            StartTest.waitFor(framed(() -> find(sheet, tv.velnelin.live.common.ui.fragment.AppRulesFragment.class) != null
                    && "wish".equals(find(sheet, tv.velnelin.live.common.ui.fragment.AppRulesFragment.class).requireArguments().getString("arg_key"))));
            // Back closes the sheet; reopened, its givers' row's drawn "more" icon opens the list of givers
            ((androidx.activity.ComponentDialog) ((androidx.fragment.app.DialogFragment) sheet).getDialog()).getOnBackPressedDispatcher().onBackPressed();
            StartTest.waitFor(framed(() -> fm.findFragmentByTag("AnchorWishAudienceDialogFragment") == null));
            tap(wish.getWishView());
            View[] more = {null};
            StartTest.waitFor(framed(() -> {
                androidx.fragment.app.Fragment dialog = fm.findFragmentByTag("AnchorWishAudienceDialogFragment");
                androidx.fragment.app.Fragment givers = dialog == null ? null : find(dialog, tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment.class);
                return givers != null && givers.getView() != null && (more[0] = givers.getView().findViewById(R.id.iv_more)).isShown();
            }));
            tap(more[0]);
            StartTest.waitFor(framed(() -> find(fm.findFragmentByTag("AnchorWishAudienceDialogFragment"), tv.velnelin.live.live.ui.fragment.GiftGivingListFragment.class) != null));
        } finally {
            synchronized (server.state()) {
                r.wishes.clear();
                r.wishGivers.clear();
                r.wishOpen.remove(1);
            }
        }
    }

    @Test
    public void leavesIntoTheMiniWindowAndTapsBackIn() throws Exception {
        // opening the host's profile from a playing room keeps the stream playing in the floating mini window over the profile; tapping the window returns to the room
        // TheRouter keeps the first test's application in a static field: give it this test's one
        com.therouter.InnerTheRouterContentProviderKt.setContext(RuntimeEnvironment.getApplication());
        State.Room r = liveRoom();
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        LiveWatchActivity activity = room.get();
        tv.velnelin.live.live.manager.VideoPlayerManager[] players = {null};
        StartTest.waitFor(framed(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                androidx.fragment.app.Fragment v = f instanceof tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment ? f
                        : find(f, tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment.class);
                if (v != null) players[0] = ((tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment) v).getVideoPlayerManager();
            }
            return players[0] != null && players[0].playerStatus == 3; // the stream reported prepared: playing
        }));
        tv.velnelin.live.live.manager.VideoPlayerManager player = players[0];
        tap(overlay.mViewBinding.bottomBar.anchorInfoLayout); // the host's user card
        tv.velnelin.live.live.ui.fragment.BaseUserInfoFragment card =
                (tv.velnelin.live.live.ui.fragment.BaseUserInfoFragment) shown("AudienceUserInfoFragment");
        StartTest.waitFor(framed(() -> card.getUserInfoViewBinding() != null));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(card.getUserInfoViewBinding().avatarView); // the card's avatar opens the host's profile
        Intent[] started = {null};
        StartTest.waitFor(framed(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        Intent toProfile = started[0];
        assertEquals(tv.velnelin.live.me.ui.activity.PersonInfoActivity.class.getName(), toProfile.getComponent().getClassName());
        assertEquals(r.ownerId, toProfile.getIntExtra("user_id", 0));
        room.pause();
        ActivityController<tv.velnelin.live.me.ui.activity.PersonInfoActivity> profile =
                Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.PersonInfoActivity.class, toProfile).setup();
        try {
            // the live host's profile (its live-room entry shown once it came) reads no ban and lets him be messaged
            tv.velnelin.live.me.databinding.MeActivityPersonInfoBinding info = profile.get().getMViewBinding();
            StartTest.waitFor(framed(() -> info.llLiveRoom.isShown()));
            assertTrue(!info.tvBanned.isShown() && info.llMessage.isEnabled());
            room.stop(); // the room goes under the profile
            com.petterp.floatingx.impl.control.FxAppControlImpl fx = com.petterp.floatingx.FloatingX.INSTANCE.controlOrNull("FX_DEFAULT_TAG");
            StartTest.waitFor(framed(() -> fx != null && fx.getManagerView() != null && fx.getManagerView().isAttachedToWindow()));
            assertTrue(fx.getManagerView().getRootView() == profile.get().getWindow().getDecorView());
            assertEquals(3, player.playerStatus); // still playing in the window
            tap(fx.getManagerView().getChildAt(0)); // the mini window
            assertTrue(profile.get().isFinishing()); // the profile above the room closes
            assertTrue(com.petterp.floatingx.FloatingX.INSTANCE.controlOrNull("FX_DEFAULT_TAG") == null); // and the window with it
            profile.pause();
            room.restart().start().resume();
            profile.stop().destroy();
            profile = null;
            StartTest.waitFor(framed(() -> com.petterp.floatingx.FloatingX.INSTANCE.controlOrNull("FX_DEFAULT_TAG") == null));
            assertTrue(!activity.isFinishing());
            assertEquals(3, player.playerStatus); // the room plays on
        } finally {
            com.petterp.floatingx.FloatingX.INSTANCE.uninstallAll();
            if (profile != null) profile.pause().stop().destroy();
        }
    }

    @Test
    public void profitBadgeOpensTheRoomsContributionRanking() throws Exception {
        // the room's profit badge opens the contribution ranking; today's page lists the viewers who gave the host gifts today
        State.Room r = liveRoom();
        State.User me = signIn(server, "Giver");
        // the device is online (the ranking pages load only then)
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        State.GiftRecord gift = new State.GiftRecord();
        synchronized (server.state()) {
            gift.fromId = me.id;
            gift.toId = r.ownerId;
            gift.roomId = r.id;
            gift.liveId = r.liveId;
            gift.giftId = 1;
            gift.amount = 1;
            gift.coins = 300;
            gift.millis = System.currentTimeMillis();
            server.state().giftRecords.add(gift);
        }
        try {
            tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
            StartTest.waitFor(framed(() -> overlay.mViewBinding.bottomBar.profitText.getWidth() > 0));
            StartTest.tap(overlay.mViewBinding.bottomBar.profitText);
            androidx.fragment.app.FragmentManager fm = room.get().getSupportFragmentManager();
            StartTest.waitFor(framed(() -> {
                androidx.fragment.app.Fragment dialog = fm.findFragmentByTag("AudienceSideContributionRankFragment");
                androidx.fragment.app.Fragment day = dialog == null ? null
                        : find(dialog, tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment.class);
                return day != null && day.getView() != null && texts(day.requireView()).contains(me.name);
            }));
            assertTrue(server.calls().contains("POST /v1/stats/contribute/day"));
            // the frame drawn around my own rank row opens my own card
            tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment day = (tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment)
                    find(fm.findFragmentByTag("AudienceSideContributionRankFragment"), tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment.class);
            android.graphics.Rect frame = new android.graphics.Rect(), row = new android.graphics.Rect();
            tap(day.getMViewBinding().itemDiamondShadowLayout);
            day.getMViewBinding().itemDiamondShadowLayout.getGlobalVisibleRect(frame);
            day.getMViewBinding().layoutMyRank.getRoot().getGlobalVisibleRect(row);
            assertTrue(frame + " " + row, frame.contains(row));
            // my own avatar is drawn with a real size inside my row (once the row is bound), as is mine in the ranking's list
            float least = 24 * day.getResources().getDisplayMetrics().density;
            StartTest.waitFor(framed(() -> {
                android.graphics.Rect avatar = new android.graphics.Rect(), mine = new android.graphics.Rect(), listed = new android.graphics.Rect();
                android.view.View first = day.getMViewBinding().rvContributeRank.getChildAt(0);
                return day.getMViewBinding().layoutMyRank.getRoot().getGlobalVisibleRect(mine)
                        && day.getMViewBinding().layoutMyRank.userAvatar.getGlobalVisibleRect(avatar) && avatar.height() >= least && mine.contains(avatar)
                        && first != null && first.findViewById(tv.velnelin.live.live.R.id.avatarView).getGlobalVisibleRect(listed)
                        && first.findViewById(tv.velnelin.live.live.R.id.avatarView).getHeight() >= least; // the list may run past the window's foot
            }));
            StartTest.waitFor(framed(() -> {
                androidx.fragment.app.Fragment card = day.getChildFragmentManager().findFragmentByTag("AudienceUserInfoFragment");
                return card != null && card.requireArguments().getInt("user_id") == me.id;
            }));
        } finally {
            synchronized (server.state()) {
                server.state().giftRecords.remove(gift);
            }
        }
    }

    @Test
    public void unrankedViewerSendsAGiftFromTheRanking() throws Exception {
        // a viewer who gave the host nothing today has no rank; the "Send" drawn on his row opens the gift panel for the host
        State.Room r = liveRoom();
        State.User me = signIn(server, "NoGiftsYet");
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        tv.velnelin.live.live.manager.LiveInteractionManager overlay = openOverlay(r);
        tap(overlay.mViewBinding.bottomBar.profitText);
        androidx.fragment.app.FragmentManager fm = room.get().getSupportFragmentManager();
        tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment[] day = {null};
        StartTest.waitFor(framed(() -> {
            androidx.fragment.app.Fragment dialog = fm.findFragmentByTag("AudienceSideContributionRankFragment");
            day[0] = dialog == null ? null : (tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment)
                    find(dialog, tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment.class);
            return day[0] != null && day[0].getView() != null && me.name.contentEquals(day[0].getMViewBinding().layoutMyRank.tvUserName.getText());
        }));
        TextView send = day[0].getMViewBinding().layoutMyRank.btnSendGift;
        assertEquals(room.get().getString(tv.velnelin.live.live.R.string.send), send.getText().toString());
        tap(send);
        StartTest.waitFor(framed(() -> fm.findFragmentByTag("GiftDialogFragment") != null));
        assertEquals(r.ownerId, fm.findFragmentByTag("GiftDialogFragment").requireArguments().getInt("zhuboId"));
    }
}
