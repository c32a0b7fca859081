package tv.velnelin.live.live.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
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
import server.standin.StandInServer;
import server.standin.State;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.live.R;
import tv.velnelin.live.live.ui.activity.NewLiveActivity;
import tv.velnelin.live.common.ui.fragment.AdminPermissionDialogFragment;
import tv.velnelin.live.common.ui.fragment.AdminUserListFragment;
import tv.velnelin.live.live.ui.fragment.AdminManagerDialogFragment;
import tv.velnelin.live.live.ui.fragment.LiveIntroductionDialogFragment;
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskDialogFragment;
import tv.velnelin.live.live.ui.fragment.NewAnchorMoreDialogFragment;
import tv.velnelin.live.me.ui.activity.LiveCenterActivity;

/**
 * The host's tools inside a running live room: the tools menu, admins, gift tasks,
 * wish lists, PK, video calls and voice seats, each reached from the room as the host taps it.
 */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class HostToolsTest {
    private static StandInServer server;
    private State.User host;
    private ActivityController<NewLiveActivity> live;
    private ActivityController<tv.velnelin.live.main.ui.activity.MainActivity> main;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() throws Exception {
        com.therouter.InnerTheRouterContentProviderKt.setContext(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(com.therouter.InnerTheRouterContentProvider.class);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        host = GoLiveTest.logInAsHost(server);
    }

    @After
    public void leave() {
        if (live != null) live.pause().stop().destroy();
        if (main != null) main.destroy();
        UserSession.logout();
    }

    private NewLiveActivity goLive() throws Exception {
        return goLive(null);
    }

    /** A room streaming over RTC: the setup's toggle of this id (call or PK) tapped before "go live". */
    private NewLiveActivity goLive(int toggle) throws Exception {
        return goLive(activity -> StartTest.tap(activity.findViewById(toggle)));
    }

    /**
     * Host center "go live" -> setup (then the RTC choice, null none) -> "go live" (as GoLiveTest);
     * returns the running room.
     */
    private NewLiveActivity goLive(java.util.function.Consumer<NewLiveActivity> rtcSetup) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<LiveCenterActivity> center = Robolectric.buildActivity(LiveCenterActivity.class).setup();
        StartTest.tap(center.get().findViewById(tv.velnelin.live.me.R.id.iconImage));
        Intent[] next = new Intent[1];
        StartTest.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(NewLiveActivity.class.getName()));
        center.pause().stop().destroy();
        live = Robolectric.buildActivity(NewLiveActivity.class, next[0]).setup();
        NewLiveActivity activity = live.get();
        ((TextView) activity.findViewById(R.id.input_text)).setText("Evening chat");
        if (rtcSetup != null) rtcSetup.accept(activity);
        StartTest.tap(activity.findViewById(R.id.btn_go_live));
        if (rtcSetup != null) {
            // RTC push (TRTC, its native calls no-ops in this sandbox): the SDK's "entered the room"
            // callback, as the cloud would send it once the host joined the channel
            tv.velnelin.live.live.ui.vm.NewLivePushViewModel push = new androidx.lifecycle.ViewModelProvider(activity)
                    .get(tv.velnelin.live.live.ui.vm.NewLivePushViewModel.class);
            tv.velnelin.live.live.rtc.RtcRoomController[] rtc = new tv.velnelin.live.live.rtc.RtcRoomController[1];
            StartTest.waitFor(() -> push.pushHandler instanceof tv.velnelin.live.live.ui.handler.TrtcPushStreamHandler
                    && (rtc[0] = ((tv.velnelin.live.live.ui.handler.TrtcPushStreamHandler) push.pushHandler).getMRtcMananger()).uid != null);
            new tv.velnelin.live.live.rtc.RtcCloudEventDispatcher((tv.velnelin.live.live.rtc.RtcSession) rtc[0].sdkBridge).onEnterRoom(1);
        }
        StartTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentMask) == null);
        // the room's own data (live info, room type) arrives apart from the push start: the room fragments
        // hook up the PK button and seat/call actions only once it is in; under load it comes after the countdown
        androidx.lifecycle.LiveData<?> init = new androidx.lifecycle.ViewModelProvider(activity)
                .get(tv.velnelin.live.live.ui.vm.NewLivePushViewModel.class).getStateView();
        StartTest.waitFor(() -> init.getValue() != null
                && ((tv.velnelin.live.common.ResultState<?>) init.getValue()).getStatus().name().equals("SUCCESS"));
        return activity;
    }

    /** The dialog fragment of this tag once it shows, from the room's fragment manager. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentManager fm, String tag) throws Exception {
        StartTest.waitFor(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return (T) fm.findFragmentByTag(tag);
    }

    /** Opens the host tools menu from the room's "more" button. */
    private NewAnchorMoreDialogFragment openMenu(NewLiveActivity room) throws Exception {
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.more_button));
        return shown(room.getSupportFragmentManager(), "AnchorMoreDialogFragment");
    }

    @Test
    public void toolsMenuSavesTheRoomIntroduction() throws Exception {
        // room "more" -> tools menu -> introduction: type, show it, save -> the server holds it
        NewLiveActivity room = goLive();
        NewAnchorMoreDialogFragment menu = openMenu(room);
        StartTest.tap(menu.requireView().findViewById(R.id.row_three));
        LiveIntroductionDialogFragment intro = shown(room.getSupportFragmentManager(), "LiveIntroductionDialogFragment");
        // the saved introduction, once in, sets the field and the toggle: type after it has arrived
        androidx.lifecycle.LiveData<?> saved = new androidx.lifecycle.ViewModelProvider(intro)
                .get(tv.velnelin.live.live.ui.vm.LiveIntroductionViewModel.class).getIntroductionLazy().getValue();
        StartTest.waitFor(() -> saved.getValue() != null);
        // the field is tapped and typed into as a keyboard types (through its input connection)
        TextView field = intro.requireView().findViewById(R.id.input_text);
        StartTest.tap(field);
        android.view.inputmethod.InputConnection keyboard = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        assertTrue("the introduction field takes no typing", keyboard != null);
        keyboard.commitText("Songs every evening", 1);
        StartTest.tap(intro.requireView().findViewById(R.id.toggle));
        StartTest.tap(intro.requireView().findViewById(R.id.action_text));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/room/setting/desc"));
        StartTest.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("LiveIntroductionDialogFragment") == null);
        StartTest.waitFor(() -> { // what the call changed on the server
            synchronized (server.state()) {
                return "Songs every evening".equals(server.state().room(host.roomId).desc);
            }
        });
    }

    @Test
    public void messagesButtonOpensTheHostsChats() throws Exception {
        // the host's messages button in the room's bottom bar opens the room's private messages
        NewLiveActivity room = goLive();
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.anchor_menu_button));
        assertTrue(shown(room.getSupportFragmentManager(), "LiveChatDialogFragment")
                instanceof tv.velnelin.live.live.ui.fragment.LiveConversationDialogFragment);
    }

    @Test
    public void pauseRowPausesTheLiveAndItsPopupResumesIt() throws Exception {
        // tools menu -> "pause live": the live pauses on the server; the pause popup's "resume" resumes it
        NewLiveActivity room = goLive();
        StartTest.tap(openMenu(room).requireView().findViewById(R.id.row_four));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/pause"));
        android.view.ViewGroup root = (android.view.ViewGroup) room.getWindow().getDecorView();
        tv.velnelin.live.live.ui.popup.LivePausePopup[] popup = {null};
        StartTest.waitFor(() -> {
            for (int i = 0; i < root.getChildCount(); i++)
                if (root.getChildAt(i) instanceof tv.velnelin.live.live.ui.popup.LivePausePopup)
                    popup[0] = (tv.velnelin.live.live.ui.popup.LivePausePopup) root.getChildAt(i);
            return popup[0] != null && popup[0].findViewById(R.id.btnResume) != null;
        });
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        StartTest.tap(popup[0].findViewById(R.id.btnResume));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/resume"));
    }

    @Test
    public void pausedLiveLeftAndReturnedToRunsPastThePauseLimit() throws Exception {
        // "pause live", then the host leaves the app (the live pauses again) and comes back (it resumes);
        // ten minutes on, the live still runs: no earlier pause's countdown ends it
        NewLiveActivity room = goLive();
        StartTest.tap(openMenu(room).requireView().findViewById(R.id.row_four));
        tv.velnelin.live.live.ui.vm.NewLivePushViewModel push = new androidx.lifecycle.ViewModelProvider(room)
                .get(tv.velnelin.live.live.ui.vm.NewLivePushViewModel.class);
        StartTest.waitFor(() -> String.valueOf(push.getMessageData().getValue()).matches("10:00|09:59"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        // the pause countdown runs; leaving the app pauses the live again and counts ten minutes from there
        long pauses = server.calls().stream().filter("POST /v1/live/pause"::equals).count();
        live.pause().stop();
        StartTest.waitFor(() -> server.calls().stream().filter("POST /v1/live/pause"::equals).count() == pauses + 1
                && String.valueOf(push.getMessageData().getValue()).matches("10:00|09:59"));
        long resumes = server.calls().stream().filter("POST /v1/live/resume"::equals).count();
        live.start().resume();
        StartTest.waitFor(() -> server.calls().stream().filter("POST /v1/live/resume"::equals).count() == resumes + 1
                && Boolean.FALSE.equals(push.isLoading.getValue()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.MINUTES);
        for (int i = 0; i < 50; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(!room.isFinishing());
        synchronized (server.state()) {
            assertTrue(server.state().room(host.roomId).status != 0);
        }
    }

    @Test
    public void profitOpensThisLivesContributionList() throws Exception {
        // host side: the host's profit badge opens the contribution list: this live's page lists the viewer who sent a gift in it
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        NewLiveActivity room = goLive();
        State.User fan;
        State.GiftRecord gift = new State.GiftRecord();
        synchronized (server.state()) {
            fan = server.state().newUser("Generous", 2);
            State.Room mine = server.state().room(host.roomId);
            gift.fromId = fan.id;
            gift.toId = host.id;
            gift.roomId = mine.id;
            gift.liveId = mine.liveId;
            gift.giftId = 1;
            gift.amount = 1;
            gift.coins = 200;
            gift.millis = System.currentTimeMillis();
            server.state().giftRecords.add(gift);
        }
        android.view.View profit = room.findViewById(tv.velnelin.live.R.id.profit_text);
        StartTest.waitFor(() -> profit.getWidth() > 0);
        StartTest.tap(profit);
        FragmentManager fm = room.getSupportFragmentManager();
        StartTest.waitFor(() -> {
            Fragment list = fm.findFragmentByTag("LiveContributeListFragment");
            if (list == null) return false;
            for (Fragment page : list.getChildFragmentManager().getFragments()) {
                if (page instanceof tv.velnelin.live.live.ui.fragment.ContributeChildFragment && page.getView() != null
                        && ((tv.velnelin.live.live.ui.fragment.ContributeChildFragment) page).rankListAdapter.getData().stream()
                        .anyMatch(row -> "Generous".equals(row.getUserName()))) return true;
            }
            return false;
        });
        assertTrue(server.calls().contains("POST /v1/stats/contribute/live"));
    }

    @Test
    public void adminListShowsTheRoomsAdminAndRemovesThem() throws Exception {
        // tools menu -> admins -> admin list shows the server's admin (its user card opens from the row); permissions -> remove -> confirm:
        // the server no longer holds them and the list is empty
        State.User ben;
        synchronized (server.state()) {
            ben = server.state().newUser("Ben", 1);
            com.google.gson.JsonObject perm = new com.google.gson.JsonObject();
            perm.addProperty("mute", true);
            perm.addProperty("kick", false);
            perm.addProperty("block", false);
            server.state().room(host.roomId).managers.put(ben.id, perm);
        }
        NewLiveActivity room = goLive();
        StartTest.tap(openMenu(room).requireView().findViewById(R.id.card_one));
        AdminManagerDialogFragment admins = shown(room.getSupportFragmentManager(), "AdminManagerDialogFragment");
        StartTest.waitFor(() -> admins.getView().findViewById(tv.velnelin.live.R.id.secondText) != null);
        StartTest.tap(admins.requireView().findViewById(tv.velnelin.live.R.id.secondText));
        StartTest.waitFor(() -> current(admins) instanceof AdminUserListFragment && current(admins).getView() != null);
        Fragment list = current(admins);
        RecyclerView rows = list.requireView().findViewById(tv.velnelin.live.R.id.c);
        StartTest.waitFor(() -> StartTest.items(rows) == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ben", ((TextView) row.findViewById(tv.velnelin.live.R.id.textName)).getText().toString());

        StartTest.tap(row.findViewById(tv.velnelin.live.R.id.nameText));
        DialogFragment card = shown(room.getSupportFragmentManager(), "OnlineUserFragment");
        card.requireDialog().onBackPressed();
        StartTest.tap(row.findViewById(tv.velnelin.live.R.id.drl_edit));
        AdminPermissionDialogFragment permission = shown(list.getChildFragmentManager(), "AdminPermissionDialogFragment");
        StartTest.tap(permission.requireView().findViewById(tv.velnelin.live.R.id.removeButton));
        StartTest.tap(ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/room/manager/delete"));
        StartTest.waitFor(() -> StartTest.items(rows) == 0);
        synchronized (server.state()) {
            assertTrue(server.state().room(host.roomId).managers.isEmpty());
        }
    }

    /** The screen the admin sheet's navigation host shows now. */
    private static Fragment current(AdminManagerDialogFragment admins) {
        Fragment host = admins.getChildFragmentManager().findFragmentById(tv.velnelin.live.R.id.nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen, where the room's list stands in the right column
    public void giftTaskListShowsTheServersTaskAndDeletesIt() throws Exception {
        // tools menu -> gift tasks (shown to a host the server allows) -> the server's task is listed, in the room too:
        // under the header and the wish view, above the bottom bar; delete -> confirm: the server drops it and the list is empty
        synchronized (server.state()) {
            com.google.gson.JsonObject task = new com.google.gson.JsonObject();
            task.addProperty("id", 1);
            task.addProperty("user_id", host.id);
            task.addProperty("name", "Sing a song");
            task.addProperty("gift_id", 2);
            task.addProperty("status", 1);
            task.addProperty("gift_name", "Heart");
            task.addProperty("gift_image", "");
            task.addProperty("gift_price", 10);
            task.addProperty("gift_type", 0);
            task.addProperty("status_text", "");
            server.state().room(host.roomId).giftTasks.clear(); // the one task of this test (the host's room is the class's)
            server.state().room(host.roomId).giftTasks.add(task);
        }
        NewLiveActivity room = goLive();
        // the menu reads the permission when it opens: wait for the room to hold the server's answer
        StartTest.waitFor(() -> room.getMLiveInteractionManager().getGiftTaskManager().getViewModel().getConfigInfo().getValue() != null);
        NewAnchorMoreDialogFragment menu = openMenu(room);
        android.view.View card = menu.requireView().findViewById(R.id.card_three);
        assertEquals(android.view.View.VISIBLE, card.getVisibility());
        StartTest.tap(card);
        LiveGiftTaskDialogFragment tasks = shown(room.getSupportFragmentManager(), "LiveGiftTaskDialogFragment");
        StartTest.waitFor(() -> tasks.getView().findViewById(R.id.recycler_view) != null);
        RecyclerView rows = tasks.requireView().findViewById(R.id.recycler_view);
        StartTest.waitFor(() -> StartTest.items(rows) == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        android.view.View decor = room.getWindow().getDecorView();
        android.view.View[] list = new android.view.View[1];
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> (list[0] = first(decor, v -> v instanceof tv.velnelin.live.live.ui.view.GiftTaskListView)) != null
                && named(list[0], "Sing a song") != null));
        // the room's list stands in the right column: under the header (and its close icon) and the wish view, above the bottom bar
        android.graphics.Rect at = new android.graphics.Rect(), header = new android.graphics.Rect(), wish = new android.graphics.Rect(), bar = new android.graphics.Rect(), name = new android.graphics.Rect();
        android.view.View wishView = first(decor, v -> v instanceof tv.velnelin.live.live.ui.view.AnchorWishView);
        assertTrue(list[0].getGlobalVisibleRect(at) && named(list[0], "Sing a song").getGlobalVisibleRect(name) && room.findViewById(R.id.viewerList).getGlobalVisibleRect(header) && wishView.getGlobalVisibleRect(wish)
                && room.findViewById(tv.velnelin.live.R.id.bottomInteractionOverlay).getGlobalVisibleRect(bar));
        assertTrue(at + " not between " + header + ", the wish " + wish + " and the bar " + bar,
                at.left >= header.width() / 2 && at.top >= header.bottom && at.top >= wish.bottom && at.bottom <= bar.top
                && name.height() == named(list[0], "Sing a song").getHeight()); // the task's row is drawn whole
        tv.velnelin.live.live.LiveWatchTest.apart(list[0], room.findViewById(R.id.iv_living_close));

        assertEquals(android.view.View.VISIBLE, tasks.requireView().findViewById(R.id.switch_button).getVisibility());
        StartTest.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete));
        StartTest.tap(ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/gift/task/delete"));
        // an emptied list shows the empty state and hides the "show to viewers" switch
        StartTest.waitFor(() -> tasks.requireView().findViewById(R.id.switch_button).getVisibility() != android.view.View.VISIBLE);
        synchronized (server.state()) {
            assertTrue(server.state().room(host.roomId).giftTasks.isEmpty());
        }
    }

    /** The one resumed fragment of this class with its view, under the room's fragments. */
    private static <T extends Fragment> T onScreen(NewLiveActivity room, Class<T> type) throws Exception {
        java.util.List<T> found = new java.util.ArrayList<>();
        StartTest.waitFor(() -> {
            found.clear();
            for (T f : tv.velnelin.live.home.HomeTest.fragments(room.getSupportFragmentManager(), type)) {
                if (f.isResumed() && f.getView() != null) found.add(f);
            }
            return found.size() == 1;
        });
        return found.get(0);
    }

    /** The adapter position of the gift of this name in a gift grid, once the grid holds it and has laid it out. */
    private static int giftRow(RecyclerView grid, String name) throws Exception {
        int[] at = {-1};
        StartTest.waitFor(() -> {
            java.util.List<?> models = grid.getAdapter() == null ? null : ((com.drake.brv.BindingAdapter) grid.getAdapter()).getModels();
            for (int i = 0; models != null && i < models.size(); i++) {
                if (name.equals(((tv.velnelin.live.common.bean.Gift) models.get(i)).getName())) at[0] = i;
            }
            return at[0] >= 0 && grid.findViewHolderForAdapterPosition(at[0]) != null;
        });
        return at[0];
    }

    @Test
    public void giftTaskIsAddedWithThePickedGift() throws Exception {
        // gift tasks -> add -> a name, "pick a gift" -> Crown tapped twice (select, confirm) -> the editor shows
        // Crown and "save" adds the task on the server
        synchronized (server.state()) {
            server.state().room(host.roomId).giftTasks.clear();
        }
        NewLiveActivity room = goLive();
        StartTest.waitFor(() -> room.getMLiveInteractionManager().getGiftTaskManager().getViewModel().getConfigInfo().getValue() != null);
        StartTest.tap(openMenu(room).requireView().findViewById(R.id.card_three));
        shown(room.getSupportFragmentManager(), "LiveGiftTaskDialogFragment");
        StartTest.tap(onScreen(room, tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskMainFragment.class)
                .requireView().findViewById(R.id.add_button));
        Fragment edit = onScreen(room, tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskEditFragment.class);
        ((TextView) edit.requireView().findViewById(R.id.name_edit_text)).setText("Sing a song");
        StartTest.tap(edit.requireView().findViewById(R.id.select_gift_button));
        RecyclerView gifts = onScreen(room, tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskSelectGiftFragment.class)
                .requireView().findViewById(R.id.recycler_view);
        int crown = giftRow(gifts, "Crown");
        StartTest.tap(gifts.findViewHolderForAdapterPosition(crown).itemView);
        StartTest.waitFor(() -> gifts.findViewHolderForAdapterPosition(crown) != null
                && gifts.findViewHolderForAdapterPosition(crown).itemView.isShown()
                && gifts.findViewHolderForAdapterPosition(crown).itemView.isSelected());
        StartTest.tap(gifts.findViewHolderForAdapterPosition(crown).itemView);
        Fragment back = onScreen(room, tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskEditFragment.class);
        StartTest.waitFor(() -> "Crown".contentEquals(((TextView) back.requireView().findViewById(R.id.gift_name_text)).getText()));
        StartTest.tap(back.requireView().findViewById(R.id.save_button));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/gift/task/create"));
        synchronized (server.state()) {
            assertEquals(3, server.state().room(host.roomId).giftTasks.get(0).get("gift_id").getAsInt());
        }
    }

    @Test
    public void wishGiftPickedReachesTheWishList() throws Exception {
        // wish list settings (off) -> add -> Crown, x10, confirm: the list shows Crown and the server holds the wish
        synchronized (server.state()) {
            server.state().room(host.roomId).wishes.clear();
            server.state().room(host.roomId).wishes.add(new State.Wish(2, 3));
        }
        NewLiveActivity room = goLive();
        StartTest.tap(openMenu(room).requireView().findViewById(R.id.card_six));
        shown(room.getSupportFragmentManager(), "AnchorWishSettingDialogFragment");
        Fragment list = onScreen(room, tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment.class);
        RecyclerView wishes = list.requireView().findViewById(R.id.rv_gift);
        StartTest.waitFor(() -> StartTest.items(wishes) == 2 && wishes.findViewHolderForAdapterPosition(1) != null);
        StartTest.tap(wishes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addButton));
        Fragment picker = onScreen(room, tv.velnelin.live.live.ui.fragment.SelectWishGiftFragment.class);
        RecyclerView gifts = picker.requireView().findViewById(R.id.rv_gift);
        int crown = giftRow(gifts, "Crown");
        StartTest.tap(gifts.findViewHolderForAdapterPosition(crown).itemView.findViewById(R.id.root));
        StartTest.tap(picker.requireView().findViewById(R.id.tab_two));
        StartTest.tap(picker.requireView().findViewById(R.id.tv_confirm));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/wish/modify"));
        synchronized (server.state()) {
            assertTrue(server.state().room(host.roomId).wishes.stream().anyMatch(w -> w.giftId == 3 && w.total == 10));
        }
        // the list page shown after the picker (made anew) totals the server's wishes, three hearts of 10 coins and ten crowns
        // of 100, once all its calls are answered (it took the pick again and showed the crowns' coins alone)
        String total = room.getString(R.string.live_wishlist_empty_desc, "1030");
        java.util.function.BooleanSupplier right = () -> tv.velnelin.live.home.HomeTest.fragments(room.getSupportFragmentManager(),
                tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment.class).stream().anyMatch(f -> f.getView() != null
                && f.getView().isShown() && StartTest.items(f.requireView().findViewById(R.id.rv_gift)) == 3
                && total.contentEquals(((TextView) f.requireView().findViewById(R.id.empty_text)).getText()));
        StartTest.waitFor(right);
        for (int i = 0; i < 25; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        assertTrue(right.getAsBoolean());
    }

    @Test
    public void wishGiftReplacedByItselfKeepsTheRest() throws Exception {
        // wish list settings (off) with hearts and crowns -> the hearts' "Replace" -> the picker (hearts chosen), x10,
        // confirm: the server holds ten hearts and the crowns still
        synchronized (server.state()) {
            server.state().room(host.roomId).wishes.clear();
            server.state().room(host.roomId).wishes.add(new State.Wish(2, 3));
            server.state().room(host.roomId).wishes.add(new State.Wish(3, 1));
        }
        NewLiveActivity room = goLive();
        StartTest.tap(openMenu(room).requireView().findViewById(R.id.card_six));
        shown(room.getSupportFragmentManager(), "AnchorWishSettingDialogFragment");
        Fragment list = onScreen(room, tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment.class);
        RecyclerView wishes = list.requireView().findViewById(R.id.rv_gift);
        StartTest.waitFor(() -> StartTest.items(wishes) == 3 && wishes.findViewHolderForAdapterPosition(0) != null);
        StartTest.tap(wishes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.replaceButton));
        Fragment picker = onScreen(room, tv.velnelin.live.live.ui.fragment.SelectWishGiftFragment.class);
        RecyclerView gifts = picker.requireView().findViewById(R.id.rv_gift);
        giftRow(gifts, "Heart");
        StartTest.tap(picker.requireView().findViewById(R.id.tab_two));
        int calls = server.calls().size();
        StartTest.tap(picker.requireView().findViewById(R.id.tv_confirm));
        StartTest.waitFor(() -> server.calls().subList(calls, server.calls().size()).contains("POST /v1/wish/modify"));
        synchronized (server.state()) {
            java.util.List<State.Wish> held = server.state().room(host.roomId).wishes;
            assertTrue(held.stream().anyMatch(w -> w.giftId == 2 && w.total == 10) && held.stream().anyMatch(w -> w.giftId == 3));
        }
    }

    @Test
    public void wishListIsSwitchedOnFromTheToolsMenu() throws Exception {
        // tools menu -> wish list settings -> the live wish list (off on the server, its gifts worth their price
        // times the count wished) -> "turn on": the server holds it on and the screen offers "change" instead;
        // while the season's event runs the event wish list is offered too
        synchronized (server.state()) {
            server.state().room(host.roomId).wishes.clear();
            server.state().room(host.roomId).wishes.add(new State.Wish(2, 3)); // three hearts of 10 coins
        }
        NewLiveActivity room = goLive();
        // with no wish list on, the room offers the host to make one: the overlay draws its picture and a close icon that takes it away
        tv.velnelin.live.live.manager.AnchorWishController wishes = room.getMLiveInteractionManager().getAnchorWishManager();
        StartTest.waitFor(() -> wishes.getWishView() != null && wishes.getWishView().findViewById(R.id.coverImage) != null);
        android.widget.ImageView close = wishes.getWishView().findViewById(R.id.coverImage);
        assertTrue(close.getDrawable() != null && ((android.widget.ImageView) wishes.getWishView().findViewById(R.id.progressBar_2)).getDrawable() != null);
        StartTest.tap(close);
        assertEquals(null, wishes.getWishView().findViewById(R.id.coverImage));
        StartTest.tap(openMenu(room).requireView().findViewById(R.id.card_six));
        Fragment wish = shown(room.getSupportFragmentManager(), "AnchorWishSettingDialogFragment");
        StartTest.waitFor(() -> server.calls().contains("POST /v1/wish/info"));
        StartTest.waitFor(() -> visible(wish, R.id.btn_turn_on));
        StartTest.waitFor(() -> {
            android.widget.TextView coins = wish.requireView().findViewById(R.id.empty_text);
            return coins != null && room.getString(R.string.live_wishlist_empty_desc, "30").contentEquals(coins.getText());
        });
        StartTest.waitFor(() -> ((com.google.android.material.tabs.TabLayout) wish.requireView().findViewById(R.id.tab_layout)).getTabCount() == 2);
        StartTest.tap(wish.requireView().findViewById(R.id.btn_turn_on));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/wish/open"));
        StartTest.waitFor(() -> visible(wish, R.id.btn_change));
        assertTrue(!visible(wish, R.id.btn_turn_on));
        synchronized (server.state()) {
            assertEquals(1, (int) server.state().room(host.roomId).wishOpen.get(1));
        }
        // the event wish list's tab: "Turn on", "Turn off" and "Turn on" again switch it on the server; its gift-giving list opens
        StartTest.tap(((com.google.android.material.tabs.TabLayout) wish.requireView().findViewById(R.id.tab_layout)).getTabAt(1).view);
        Fragment event = onScreen(room, tv.velnelin.live.live.ui.fragment.AnchorEventWishlistSettingFragment.class);
        StartTest.waitFor(() -> server.calls().stream().filter(c -> c.equals("POST /v1/wish/info")).count() >= 2 && visible(event, R.id.btn_turn_on)
                && !visible(event, R.id.btn_turn_off)); // both show until the list's state is in
        for (int open : new int[] {1, 0, 1}) {
            TextView button = event.requireView().findViewById(open == 1 ? R.id.btn_turn_on : R.id.btn_turn_off);
            assertEquals(room.getString(open == 1 ? R.string.live_wish_turn_on : R.string.live_wish_turn_off), button.getText().toString());
            StartTest.tap(button);
            StartTest.waitFor(() -> {
                synchronized (server.state()) {
                    return server.state().room(host.roomId).wishOpen.getOrDefault(2, -1) == open;
                }
            });
            StartTest.waitFor(() -> visible(event, open == 1 ? R.id.btn_turn_off : R.id.btn_turn_on));
        }
        StartTest.tap(event.requireView().findViewById(R.id.tv_gift_giving_list));
        onScreen(room, tv.velnelin.live.live.ui.fragment.GiftGivingListFragment.class);
    }

    @Test
    public void roomTypeOffersThePaidAndPasswordTypes() throws Exception {
        // tools menu -> room type: the room's answer offers public, paid and password rooms, one tab each;
        // the paid tab, confirm, then the switch popup's confirm: the server holds the room as a paid room
        NewLiveActivity room = goLive();
        StartTest.tap(openMenu(room).requireView().findViewById(R.id.card_five));
        Fragment type = shown(room.getSupportFragmentManager(), "LiveTypeDialogFragment");
        com.google.android.material.tabs.TabLayout tabs = type.requireView().findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertTrue(tabs.isShown());
        StartTest.tap(tabs.getTabAt(1).view);
        StartTest.tap(type.requireView().findViewById(R.id.text_right));
        android.view.View[] confirm = new android.view.View[1];
        StartTest.waitFor(() -> (confirm[0] = first(room.getWindow().getDecorView(), R.id.btnConfirm)) != null && confirm[0].getWidth() > 0);
        // the popup asks first, its cancel and confirm side by side under the question
        android.view.View popup = (android.view.View) confirm[0].getParent().getParent();
        assertEquals(room.getString(R.string.live_switch_room_type_ask), ((TextView) popup.findViewById(R.id.tvContent)).getText().toString());
        apart(popup.findViewById(R.id.btnCancel), confirm[0]);
        StartTest.tap(confirm[0]);
        StartTest.waitFor(() -> { // what the call changed on the server
            synchronized (server.state()) {
                return server.state().room(host.roomId).liveType == 1;
            }
        });
    }

    @Test
    public void paidRoomTakesTheFirstTicketPriceOffered() throws Exception {
        // tools menu -> room type -> the paid tab, its first price marked -> confirm -> the popup's confirm:
        // the server holds the room as a paid room at that first price (10 coins)
        NewLiveActivity room = goLive();
        StartTest.tap(openMenu(room).requireView().findViewById(R.id.card_five));
        Fragment type = shown(room.getSupportFragmentManager(), "LiveTypeDialogFragment");
        com.google.android.material.tabs.TabLayout tabs = type.requireView().findViewById(R.id.tab_layout);
        StartTest.tap(tabs.getTabAt(1).view);
        StartTest.tap(type.requireView().findViewById(R.id.text_right));
        android.view.View[] confirm = new android.view.View[1];
        StartTest.waitFor(() -> (confirm[0] = first(room.getWindow().getDecorView(), R.id.btnConfirm)) != null && confirm[0].getWidth() > 0);
        StartTest.tap(confirm[0]);
        StartTest.waitFor(() -> {
            synchronized (server.state()) {
                return server.state().room(host.roomId).liveType == 1;
            }
        });
        synchronized (server.state()) {
            assertEquals(10, server.state().room(host.roomId).ticketPrice);
        }
    }

    private static boolean visible(Fragment f, int id) {
        android.view.View v = f.getView() == null ? null : f.getView().findViewById(id);
        return v != null && v.isShown();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen, where the call windows sit above the chat
    public void hostAcceptsAViewersCallAndHangsUp() throws Exception {
        // a room with calls on (the setup's call toggle, calls open on the server) -> call button -> the call list
        // shows the viewer asking -> connect: the server has them in a call with the host, whose window shows; the connected
        // row's hang up -> confirm: the call ends on the server
        NewLiveActivity room = goLive(R.id.tv_call);
        State.User viewer;
        synchronized (server.state()) {
            viewer = server.state().newUser("Ivy", 2);
            server.state().room(host.roomId).callApplicants.add(viewer.id);
        }
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.rtc_call_button));
        Fragment calls = shown(room.getSupportFragmentManager(), "AnchorRtcCallDialogFragment");
        android.view.View[] connect = new android.view.View[1];
        StartTest.waitFor(() -> (connect[0] = first(calls.getView(), R.id.iv_connect)) != null);
        android.view.View row = (android.view.View) connect[0].getParent();
        assertEquals("Ivy", ((TextView) row.findViewById(R.id.textName)).getText().toString());
        apart(connect[0], row.findViewById(R.id.iv_reject));
        StartTest.tap(connect[0]);
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/call/approve"));
        StartTest.waitFor(() -> {
            synchronized (server.state()) {
                return server.state().room(host.roomId).callers.contains(viewer.id);
            }
        });
        synchronized (server.state()) {
            assertTrue(server.state().room(host.roomId).callApplicants.isEmpty());
        }
        // back, then the call button again: the call list now shows the viewer connected
        ((DialogFragment) calls).requireDialog().onBackPressed();
        StartTest.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("AnchorRtcCallDialogFragment") == null);
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.rtc_call_button));
        Fragment connected = shown(room.getSupportFragmentManager(), "AnchorRtcCallDialogFragment");
        android.view.View[] hangUp = new android.view.View[1];
        StartTest.waitFor(() -> (hangUp[0] = first(connected.getView(), R.id.iv_hang_up)) != null);
        // the viewer's video comes in (the TRTC SDK's callbacks, as the cloud sends them); back in the room only the call in
        // use shows, its avatar drawn; tapping the window opens the viewer's card (its avatar's own tap does nothing here)
        tv.velnelin.live.live.ui.vm.NewLivePushViewModel push = new androidx.lifecycle.ViewModelProvider(room)
                .get(tv.velnelin.live.live.ui.vm.NewLivePushViewModel.class);
        tv.velnelin.live.live.rtc.RtcCloudEventDispatcher cloud = new tv.velnelin.live.live.rtc.RtcCloudEventDispatcher((tv.velnelin.live.live.rtc.RtcSession)
                ((tv.velnelin.live.live.ui.handler.TrtcPushStreamHandler) push.pushHandler).getMRtcMananger().sdkBridge);
        cloud.onRemoteUserEnterRoom(String.valueOf(viewer.id));
        cloud.onUserVideoAvailable(String.valueOf(viewer.id), true);
        ((DialogFragment) connected).requireDialog().onBackPressed();
        StartTest.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("AnchorRtcCallDialogFragment") == null);
        tv.velnelin.live.live.rtc.TCVideoView guest = room.findViewById(R.id.video_view_a);
        StartTest.waitFor(() -> guest.isShown() && guest.getUserInfo() != null);
        assertTrue(!room.findViewById(R.id.video_view_b).isShown());
        StartTest.tap(guest.findViewById(R.id.userAvatar));
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("AudienceUserInfoFragment") == null);
        StartTest.tap(guest);
        Fragment card = shown(room.getSupportFragmentManager(), "AudienceUserInfoFragment");
        StartTest.waitFor(() -> tv.velnelin.live.live.LiveWatchTest.texts(card.getView()).contains("Ivy"));
        ((DialogFragment) card).dismiss();
        // the call list again: the connected row's hang up
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.rtc_call_button));
        Fragment again = shown(room.getSupportFragmentManager(), "AnchorRtcCallDialogFragment");
        StartTest.waitFor(() -> (hangUp[0] = first(again.getView(), R.id.iv_hang_up)) != null);
        StartTest.tap(hangUp[0]);
        StartTest.tap(ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/call/hangup"));
        StartTest.waitFor(() -> {
            synchronized (server.state()) {
                return server.state().room(host.roomId).callers.isEmpty();
            }
        });
    }

    @Test
    public void pkRandomMatchPairsTheHostWithALiveHost() throws Exception {
        // a PK-enabled room -> PK button -> PK manager -> "random matching": the server pairs the host
        // with a live host taking auto matches (the seeded host answers at once) and the matching dialog shows
        NewLiveActivity room = goLive(R.id.tv_pk);
        int before;
        synchronized (server.state()) {
            for (State.Pk p : server.state().pks) p.status = 4; // earlier tests' PKs are over
            before = server.state().pks.size();
        }
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.pk_button));
        Fragment pk = shown(room.getSupportFragmentManager(), "PKManagerDialogFragment");
        StartTest.waitFor(() -> server.calls().contains("GET /v1/live/pk/list"));
        android.view.View[] match = new android.view.View[1];
        StartTest.waitFor(() -> (match[0] = first(pk.getView(), R.id.send_request)) != null);
        StartTest.tap(match[0]);
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/pk/invite"));
        shown(room.getSupportFragmentManager(), "PKMatchingDialogFragment");
        synchronized (server.state()) {
            assertEquals(before + 1, server.state().pks.size());
            State.Pk p = server.state().pks.get(before);
            assertEquals(host.id, p.userId);
            assertEquals(1, server.state().user(p.opponentId).role);
        }
    }

    @Test
    public void pkInvitationCountsDownAndIsWithdrawnAtZero() throws Exception {
        // PK manager -> "invite" on a live host who is on line (the invitation waits for an answer) -> the
        // waiting sheet counts down on its cancel word; at zero the app withdraws it; the PK button opens the manager again
        State.User rival;
        synchronized (server.state()) {
            rival = server.state().newUser("Ivy", 2);
            rival.role = 1;
            server.state().startLive(server.state().room(rival.roomId), "Ivy's room");
            server.state().login(rival, "ivy-phone", 1);
            for (State.Pk p : server.state().pks) if (p.userId == host.id) p.status = 4; // an earlier test's PK is over
        }
        NewLiveActivity room = goLive(R.id.tv_pk);
        FragmentManager fm = room.getSupportFragmentManager();
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.pk_button));
        Fragment pk = shown(fm, "PKManagerDialogFragment");
        android.view.View[] name = new android.view.View[1];
        StartTest.waitFor(() -> (name[0] = named(pk.getView(), "Ivy")) != null);
        StartTest.tap(((android.view.View) name[0].getParent()).findViewById(R.id.tv_invite));
        TextView word = shown(fm, "PKMatchingDialogFragment").requireView().findViewById(R.id.title);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> word.getWidth() > 0));
        assertEquals(room.getString(R.string.wool_text_cancel_x, 9), word.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/pk/invite/cancel") && fm.findFragmentByTag("PKMatchingDialogFragment") == null);
        synchronized (server.state()) {
            assertEquals(4, server.state().pks.get(server.state().pks.size() - 1).status); // withdrawn
        }
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.pk_button));
        shown(fm, "PKManagerDialogFragment");
        assertTrue(fm.findFragmentByTag("PKMatchingDialogFragment") == null);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen, where the event's column reaches the PK
    public void pkInvitationAcceptedAtOnceLinksTheRoomAndStartsARound() throws Exception {
        // the PK links with the list's last host (scrolled into the sheet); the bar's "Start PK" -> the duration
        // sheet's "Start PK": the server starts the round, the bar counts it down; the follow icon at the end of the
        // opponent's box follows her; the PK button's menu "End PK" -> "End the PK now?" confirmed: the server ends it;
        // the mute toggle (after "Last PK result" in its row) asks "Mute Luna?", its drawn Confirm mutes her; "Last PK
        // result" opens the ranking; the start sheet's "Hang up" -> "Hang up the PK link?" confirmed: the link ends.
        // The season's event runs (from the server's start): its column (its share, "0%") covers neither icon
        NewLiveActivity room = pkRound();
        android.view.View pkBar = room.findViewById(R.id.pk_view), follow = pkBar.findViewById(R.id.iv_opponent_follow), column = room.findViewById(tv.velnelin.live.R.id.bottomRight);
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> tv.velnelin.live.live.LiveWatchTest.texts(column).toString().contains("%")));
        android.graphics.Rect box = new android.graphics.Rect(), icon = new android.graphics.Rect();
        assertTrue(pkBar.findViewById(R.id.opponent_user_info).getGlobalVisibleRect(box) && follow.getGlobalVisibleRect(icon) && box.contains(icon));
        tv.velnelin.live.live.LiveWatchTest.apart(follow, pkBar.findViewById(R.id.time_text));
        tv.velnelin.live.live.LiveWatchTest.apart(follow, column);
        int opponent;
        synchronized (server.state()) {
            opponent = server.state().pks.get(server.state().pks.size() - 1).opponentId;
        }
        StartTest.tap(follow);
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> !follow.isShown()));
        synchronized (server.state()) {
            assertTrue(server.state().follows(host.id, opponent));
        }
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.pk_button));
        android.view.View[] end = new android.view.View[1];
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> (end[0] = named(room.getWindow().getDecorView(), room.getString(R.string.pk_end_confirm_button))) != null));
        int calls = server.calls().size();
        StartTest.tap(end[0]);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> named(confirm.getWindow().getDecorView(), "End the PK now?") != null));
        StartTest.tap(confirm.findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        StartTest.waitFor(() -> server.calls().subList(calls, server.calls().size()).contains("POST /v1/live/pk/stop"));
        android.view.View[] last = new android.view.View[1];
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> (last[0] = named(pkBar, "Last PK result")) != null));
        tv.velnelin.live.live.LiveWatchTest.apart(pkBar.findViewById(R.id.left_image), column);
        android.widget.TextView toggle = pkBar.findViewById(R.id.left_image);
        android.graphics.drawable.Drawable loud = toggle.getCompoundDrawablesRelative()[0].getCurrent();
        tv.velnelin.live.base.utils.MmkvUtils.putBoolean("not_remind_turn_off_pk_audio_again", false);
        StartTest.tap(pkBar.findViewById(R.id.left_image));
        DialogFragment mute = onScreen(room, tv.velnelin.live.live.ui.fragment.PKAnchorTurnOffAudioConfirmDialogFragment.class);
        assertTrue(named(mute.requireView(), "Mute Luna?") != null);
        StartTest.tap(mute.requireView().findViewById(R.id.radio_button)); // "Don't ask again"
        StartTest.tap(mute.requireView().findViewById(R.id.second_text_view));
        StartTest.waitFor(() -> pkBar.findViewById(R.id.left_image).isSelected() && !mute.isAdded());
        // the muted toggle draws a different (muted) loudspeaker
        org.junit.Assert.assertNotSame(loud, toggle.getCompoundDrawablesRelative()[0].getCurrent());
        // unmuted and muted again: no more asking
        StartTest.tap(toggle);
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> !toggle.isSelected()));
        StartTest.tap(toggle);
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> toggle.isSelected()));
        assertTrue(tv.velnelin.live.home.HomeTest.fragments(room.getSupportFragmentManager(), tv.velnelin.live.live.ui.fragment.PKAnchorTurnOffAudioConfirmDialogFragment.class).stream().noneMatch(Fragment::isAdded));
        int shown = server.calls().size();
        StartTest.tap(last[0]);
        DialogFragment rank = onScreen(room, tv.velnelin.live.live.ui.fragment.pk.PKContributionRankParentDialogFragment.class);
        StartTest.waitFor(() -> server.calls().subList(shown, server.calls().size()).stream().anyMatch(c -> c.startsWith("GET /v1/live/pk/stats")));
        // the ended round's result (the footer) stands below "Last PK", not over the header
        android.view.View[] result = new android.view.View[2];
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> (result[0] = named(rank.requireView(), "Last PK")) != null
                && (result[1] = first(rank.requireView(), v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().startsWith("Top supporters of "))) != null));
        android.graphics.Rect head = new android.graphics.Rect(), foot = new android.graphics.Rect();
        boolean drawn = result[0].getGlobalVisibleRect(head) & result[1].getGlobalVisibleRect(foot);
        assertTrue(head + " " + foot, drawn && foot.top >= head.bottom);
        rank.dismiss();
        StartTest.tap(pkBar.findViewById(R.id.btn_start_pk));
        Fragment start = onScreen(room, tv.velnelin.live.live.ui.fragment.pk.StartPKMainFragment.class);
        StartTest.tap(named(start.requireView(), "Hang up"));
        android.app.Dialog hangUp = ShadowDialog.getLatestDialog();
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> named(hangUp.getWindow().getDecorView(), "Hang up the PK link?") != null));
        StartTest.tap(hangUp.findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> server.calls().contains("POST /v1/live/pk/call/stop") && !pkBar.isShown()));
    }

    @Test
    public void pkMenusLowerRowEndsARunningRound() throws Exception {
        // during a round the PK button's menu's lower row (valueThree) reads "End PK"; confirming "End the PK now?"
        // ends the round, it does not start another
        NewLiveActivity room = pkRound();
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.pk_button));
        android.view.View[] row = new android.view.View[1];
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> (row[0] = first(room.getWindow().getDecorView(), tv.velnelin.live.R.id.valueThree)) != null && row[0].getHeight() > 0));
        assertEquals(room.getString(R.string.pk_end_confirm_button), ((TextView) row[0]).getText().toString());
        int calls = server.calls().size();
        StartTest.tap(row[0]);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> named(confirm.getWindow().getDecorView(), "End the PK now?") != null));
        StartTest.tap(confirm.findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        java.util.function.Supplier<java.util.List<String>> after = () -> server.calls().subList(calls, server.calls().size());
        StartTest.waitFor(() -> after.get().contains("POST /v1/live/pk/stop") || after.get().contains("POST /v1/live/pk/start"));
        assertTrue(after.get().toString(), after.get().contains("POST /v1/live/pk/stop") && !after.get().contains("POST /v1/live/pk/start"));
    }

    /** A linked PK (linkedPk) whose round runs: the bar's "Start PK" -> the duration sheet's "Start PK", the bar counts down. */
    private NewLiveActivity pkRound() throws Exception {
        NewLiveActivity room = linkedPk();
        android.view.View pkBar = room.findViewById(R.id.pk_view);
        StartTest.tap(pkBar.findViewById(R.id.btn_start_pk));
        Fragment start = onScreen(room, tv.velnelin.live.live.ui.fragment.pk.StartPKMainFragment.class);
        assertEquals(room.getString(R.string.pk_start_subtitle2, 5), ((TextView) start.requireView().findViewById(R.id.subtitle_text)).getText().toString());
        int before = server.calls().size();
        StartTest.tap(start.requireView().findViewById(R.id.button));
        StartTest.waitFor(() -> server.calls().subList(before, server.calls().size()).contains("POST /v1/live/pk/start"));
        android.view.View[] time = new android.view.View[1];
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> (time[0] = named(pkBar, "05:00")) != null));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("04:58", ((TextView) time[0]).getText().toString());
        return room;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen, where the PK fits between header and chat
    public void linkedPkLiesBetweenTheHeaderAndTheChat() throws Exception {
        // the linked PK (bar and both videos) lies under the room's header and above its chat
        NewLiveActivity room = linkedPk();
        android.graphics.Rect header = new android.graphics.Rect(), chat = new android.graphics.Rect(), at = new android.graphics.Rect();
        assertTrue(room.findViewById(R.id.viewerList).getGlobalVisibleRect(header) && room.findViewById(R.id.chatView).getGlobalVisibleRect(chat));
        for (int id : new int[]{R.id.pk_view, R.id.fl_anchor_view, R.id.frame_bottom}) {
            android.view.View v = room.findViewById(id);
            assertTrue(v + " lies over the header " + header + " or the chat " + chat, v.getGlobalVisibleRect(at) && at.top >= header.bottom && at.bottom <= chat.top);
        }
        // the right column's shown controls (banner, wish; the host's room shows no timing chest) lie apart from the opponent's video; the wish opens its settings
        android.view.View decor = room.getWindow().getDecorView();
        android.view.View[] wish = new android.view.View[1];
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> (wish[0] = first(decor, v -> v instanceof tv.velnelin.live.live.ui.view.AnchorWishView)) != null));
        for (android.view.View v : new android.view.View[]{room.findViewById(tv.velnelin.live.R.id.banner), wish[0]})
            tv.velnelin.live.live.LiveWatchTest.apart(v, room.findViewById(R.id.frame_bottom));
        StartTest.tap(wish[0]);
        StartTest.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("AnchorWishSettingDialogFragment") != null);
    }

    /**
     * PK manager -> "invite" on the list's last host, scrolled into the sheet (Luna, no client on line: her settings
     * accept) -> the PK links: the room shows the host's video, the opponent's and the PK bar; no invitation countdown runs on.
     */
    private NewLiveActivity linkedPk() throws Exception {
        synchronized (server.state()) {
            for (State.Pk p : server.state().pks) p.status = 4; // earlier tests' PKs are over
        }
        app.message.MessageCenter.getInstance().reset(true); // as on the app's start: no room joined by an earlier test
        main = Robolectric.buildActivity(tv.velnelin.live.main.ui.activity.MainActivity.class).create(); // its message socket
        NewLiveActivity room = goLive(R.id.tv_pk);
        StartTest.waitFor(() -> server.calls().contains("WS join " + host.roomId));
        FragmentManager fm = room.getSupportFragmentManager();
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.pk_button));
        Fragment pk = shown(fm, "PKManagerDialogFragment");
        android.view.View[] name = new android.view.View[1];
        StartTest.waitFor(() -> (name[0] = named(pk.getView(), "Luna")) != null);
        int calls = server.calls().size();
        pk.requireView().findViewById(R.id.recyclerview).scrollBy(0, 1000); // the user scrolls down to her row
        StartTest.tap(((android.view.View) name[0].getParent()).findViewById(R.id.tv_invite));
        android.view.View pkBar = room.findViewById(R.id.pk_view);
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> pkBar.isShown() && pkBar.getHeight() > 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11)); // an invitation's countdown would be over
        StartTest.waitFor(tv.velnelin.live.live.LiveWatchTest.framed(() -> fm.findFragmentByTag("PKMatchingDialogFragment") == null));
        assertTrue(!server.calls().subList(calls, server.calls().size()).contains("POST /v1/live/pk/invite/cancel"));
        for (android.view.View v : new android.view.View[]{pkBar, room.findViewById(R.id.fl_anchor_view), room.findViewById(R.id.frame_bottom)})
            assertTrue(v + " is not shown with a size", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        return room;
    }

    @Test
    public void voiceRoomHostSeatsAnApplicant() throws Exception {
        // setup's voice tab -> a voice party room -> seat button -> applications list shows the viewer
        // asking for a seat -> agree: the server no longer holds the application, and the applicant takes a seat
        NewLiveActivity room = goLive(activity -> StartTest.tap(((com.google.android.material.tabs.TabLayout)
                activity.findViewById(R.id.tabs_top)).getTabAt(1).view));
        State.User viewer;
        synchronized (server.state()) {
            viewer = server.state().newUser("Leo", 1);
            server.state().room(host.roomId).seatApplicants.add(viewer.id);
        }
        StartTest.tap(room.findViewById(tv.velnelin.live.R.id.rtc_call_button));
        Fragment seats = shown(room.getSupportFragmentManager(), "AnchorVoiceApplicationsDialog");
        android.view.View[] agree = new android.view.View[1];
        StartTest.waitFor(() -> (agree[0] = first(seats.getView(), tv.velnelin.live.R.id.textTag)) != null);
        android.view.View row = (android.view.View) agree[0].getParent();
        assertEquals("Leo", ((TextView) row.findViewById(tv.velnelin.live.R.id.textName)).getText().toString());
        apart(agree[0], row.findViewById(tv.velnelin.live.R.id.textTag2)); // agree and reject
        StartTest.tap(agree[0]);
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/voice/seat/handle-apply"));
        synchronized (server.state()) {
            assertTrue(server.state().room(host.roomId).seatApplicants.isEmpty());
        }
        // the room's socket brings the seat taken: the seats show the host, then Leo, each name under its seat
        tv.velnelin.live.live.LiveWatchTest.deliver(server, server.state().room(host.roomId), 204);
        android.view.View list = room.findViewById(R.id.list);
        StartTest.waitFor(() -> tv.velnelin.live.live.LiveWatchTest.texts(list).subList(0, 2).equals(java.util.List.of(host.name, "Leo")));
        tv.velnelin.live.live.LiveWatchTest.seatsInTheirPlaces((RecyclerView) list);
    }

    @Test
    public void voiceRoomHostLocksAnEmptySeat() throws Exception {
        // a voice party room -> an empty seat -> "Lock seat": the server locks it and the toast says it is done,
        // not that a user took the mic
        NewLiveActivity room = goLive(activity -> StartTest.tap(((com.google.android.material.tabs.TabLayout)
                activity.findViewById(R.id.tabs_top)).getTabAt(1).view));
        RecyclerView list = room.findViewById(R.id.list);
        StartTest.waitFor(() -> StartTest.items(list) > 1 && list.findViewHolderForAdapterPosition(1) != null);
        StartTest.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Fragment ops = onScreen(room, tv.velnelin.live.live.ui.fragment.AnchorMicOperationsDialogFragment.class);
        StartTest.tap(named(ops.requireView(), room.getString(R.string.mic_lock)));
        java.util.List<String> toasts = java.util.List.of(room.getString(R.string.voice_action_success), room.getString(R.string.seat_mic_open));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/live/voice/seat/lock")
                && toasts.contains(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        synchronized (server.state()) {
            assertTrue(server.state().room(host.roomId).seatLocked[1]);
        }
        assertEquals(room.getString(R.string.voice_action_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voiceRoomToolsMenuLeavesOutTheStreamControls() throws Exception {
        // in a voice party room: the tools menu opens without the camera, beauty, flip, microphone, pause and room-type
        // cells; the introduction is still there
        NewLiveActivity room = goLive(activity -> StartTest.tap(((com.google.android.material.tabs.TabLayout)
                activity.findViewById(R.id.tabs_top)).getTabAt(1).view));
        NewAnchorMoreDialogFragment menu = openMenu(room);
        assertTrue(menu.requireView().findViewById(R.id.row_six) == null);
        assertTrue(menu.requireView().findViewById(R.id.row_three).isShown());
    }

    /** Two views the user tells apart by where they are: each shown with a word, neither over the other. */
    private static void apart(android.view.View a, android.view.View b) {
        tv.velnelin.live.live.LiveWatchTest.apart(a, b);
        for (android.view.View v : new android.view.View[]{a, b})
            assertTrue(v + " has no word", v instanceof TextView && ((TextView) v).getText().length() > 0);
    }

    /** The first shown text view with this text under root, depth first. */
    private static android.view.View named(android.view.View root, String text) {
        return first(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first shown view of this id under root, depth first. */
    private static android.view.View first(android.view.View root, int id) {
        return first(root, v -> v.getId() == id);
    }

    private static android.view.View first(android.view.View root, java.util.function.Predicate<android.view.View> wanted) {
        if (root == null || !root.isShown()) return null;
        if (wanted.test(root)) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View v = first(g.getChildAt(i), wanted);
                if (v != null) return v;
            }
        }
        return null;
    }
}
