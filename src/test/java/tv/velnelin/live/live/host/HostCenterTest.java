package tv.velnelin.live.live.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.standin.StandInServer;
import server.standin.State;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.home.HomeTest;
import tv.velnelin.live.im.ui.activity.ImMessagePushEditActivity;
import tv.velnelin.live.im.ui.activity.ImMessagePutActivity;
import tv.velnelin.live.live.ui.activity.HostOnboardingActivity;
import tv.velnelin.live.me.R;
import tv.velnelin.live.me.ui.activity.LiveCenterActivity;
import tv.velnelin.live.me.ui.activity.LiveDataActivity;
import tv.velnelin.live.me.ui.activity.RankingActivity;
import tv.velnelin.live.me.ui.activity.ViolationActivity;
import tv.velnelin.live.me.ui.fragment.RankingFragment;

/** The host's own screens: host center, live data, auto-greetings, as a logged-in host. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class HostCenterTest {
    private static StandInServer server;
    private State.User host;
    private ActivityController<? extends Activity> screen;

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
        synchronized (server.state()) {
            host.diamonds = 1234;
        }
    }

    @After
    public void leave() {
        if (screen != null) screen.pause().stop().destroy();
        UserSession.logout();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hostCenterShowsTheServersLevelAndCoins() throws Exception {
        // host center -> level card from the server (level D -> C, the host's coins toward the next level) and the report's period
        screen = Robolectric.buildActivity(LiveCenterActivity.class).setup();
        Activity center = screen.get();
        StartTest.waitFor(() -> text(center, R.id.currentLevelText).equals("D"));
        assertEquals("C", text(center, R.id.nextLevelText));
        assertEquals("1234/100000", text(center, R.id.coinsText));
        // the header's period: this month, whose figures the center shows
        java.time.LocalDate today = java.time.LocalDate.now();
        assertEquals("Period: " + today.withDayOfMonth(1) + " - " + today.withDayOfMonth(today.lengthOfMonth()), text(center, R.id.reportTimeText));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen, where the tabs lie in it
    public void hostCenterShowsNearlyAMillionViewersAsMillions() throws Exception {
        // a live today watched by 999,960 viewers: the center's viewer figure rounds up to the next unit
        synchronized (server.state()) {
            State.LiveRecord live = new State.LiveRecord();
            live.hostId = host.id;
            live.audiences = 999_960;
            live.startMillis = System.currentTimeMillis() - 60_000;
            live.endMillis = System.currentTimeMillis() - 1_000;
            server.state().lives.add(live);
        }
        tv.velnelin.live.base.utils.MmkvUtils.INSTANCE.putBoolean("SHOWED_LIVE_CENTER_GUIDE", true); // the guide was seen
        screen = Robolectric.buildActivity(LiveCenterActivity.class).setup();
        Activity center = screen.get();
        StartTest.waitFor(() -> center.findViewById(R.id.titleView) != null && !text(center, R.id.titleView).isEmpty());
        assertEquals("1.0 M", text(center, R.id.titleView));
        // the "Monthly" tab shows the month's figures, which hold today's live too
        com.google.android.material.tabs.TabLayout tabs = center.findViewById(R.id.tabLayout);
        touch(center, tabs.getTabAt(2).view);
        StartTest.waitFor(() -> {
            androidx.fragment.app.Fragment month = ((LiveCenterActivity) center).getSupportFragmentManager().findFragmentByTag("f2");
            return month != null && month.getView() != null
                    && "1.0 M".equals(((TextView) month.requireView().findViewById(R.id.titleView)).getText().toString());
        });
    }

    @Test
    public void changePolicyDialogOfAGHostOutlivesARecreate() throws Exception {
        // a level G host's badge opens the change-policy sheet with the level; turning the phone re-creates the screen
        // and the sheet with it
        synchronized (server.state()) {
            host.anchorLevel = "G";
        }
        screen = Robolectric.buildActivity(LiveCenterActivity.class).setup();
        Activity center = screen.get();
        StartTest.waitFor(() -> center.findViewById(R.id.badgeText).isShown());
        StartTest.tap(center.findViewById(R.id.badgeText));
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment sheet = HomeTest.fragments(((LiveCenterActivity) center).getSupportFragmentManager(),
                tv.velnelin.live.me.ui.fragment.LiveCenterChangePolicyDialogFragment.class).get(0);
        assertEquals("G", ((TextView) sheet.requireView().findViewById(R.id.tvPageTitle)).getText().toString());
        screen.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, HomeTest.fragments(((LiveCenterActivity) screen.get()).getSupportFragmentManager(),
                tv.velnelin.live.me.ui.fragment.LiveCenterChangePolicyDialogFragment.class).size());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen, where the guide's words lie in it
    public void firstVisitGuideLeadsOnOrIsSkipped() throws Exception {
        // a host's first visit to the center shows the guide over it: its "Next" closes it and leads to the second
        // guide over the entry panel (scrolled into view), whose drawn "OK" closes it and a touch then reaches the center;
        // on another first visit its "Skip" closes it, and a touch then reaches the center (its tabs)
        tv.velnelin.live.base.utils.MmkvUtils.INSTANCE.putBoolean("SHOWED_LIVE_CENTER_GUIDE", false);
        ActivityController<LiveCenterActivity> first = Robolectric.buildActivity(LiveCenterActivity.class).setup();
        com.google.android.material.tabs.TabLayout firstTabs = first.get().findViewById(R.id.tabLayout);
        StartTest.waitFor(() -> firstTabs.getTabCount() == 3); // the centre's figures are in (they lengthen the page) while the guide is read
        View next = guideWord(first.get(), R.string.me_next);
        StartTest.tap(next);
        StartTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return guide(first.get()) != null && guide(first.get()).findViewById(tv.velnelin.live.R.id.actionButton_2) != null;
        });
        assertTrue(!next.isShown()); // the first guide has closed
        View panel = first.get().findViewById(R.id.entryPanel);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("the entry panel is not scrolled into view", panel.getGlobalVisibleRect(seen) && seen.height() == panel.getHeight());
        View ok = guideWord(first.get(), tv.velnelin.live.R.string.ok);
        assertEquals(tv.velnelin.live.R.id.actionButton_2, ok.getId());
        touch(first.get(), ok);
        assertTrue(guide(first.get()) == null);
        touch(first.get(), firstTabs.getTabAt(1).view);
        assertEquals(1, firstTabs.getSelectedTabPosition());
        first.pause().stop().destroy();

        tv.velnelin.live.base.utils.MmkvUtils.INSTANCE.putBoolean("SHOWED_LIVE_CENTER_GUIDE", false);
        screen = Robolectric.buildActivity(LiveCenterActivity.class).setup();
        LiveCenterActivity center = (LiveCenterActivity) screen.get();
        StartTest.tap(guideWord(center, R.string.login_skip));
        assertTrue(guide(center) == null);
        com.google.android.material.tabs.TabLayout tabs = center.findViewById(R.id.tabLayout);
        StartTest.waitFor(() -> tabs.getTabCount() == 3);
        touch(center, tabs.getTabAt(1).view);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    /** A finger's touch (down, up) through the window at the middle of the drawn view: whatever lies on top there takes it. */
    private static void touch(Activity activity, View view) {
        ShadowLooper.idleMainLooper();
        android.graphics.Rect drawn = new android.graphics.Rect();
        assertTrue(view + " is not drawn in the window", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(drawn));
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action,
                    drawn.exactCenterX(), drawn.exactCenterY(), 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /** The guide over the center, null when none shows. */
    private static android.view.ViewGroup guide(Activity center) {
        return (android.view.ViewGroup) child((android.view.ViewGroup) center.findViewById(android.R.id.content), tv.velnelin.live.common.guideview.MaskView.class);
    }

    /** The guide's word of this string once the guide shows. */
    private static View guideWord(Activity center, int word) throws Exception {
        View[] found = new View[1];
        StartTest.waitFor(() -> {
            android.view.ViewGroup guide = guide(center);
            java.util.ArrayList<View> views = new java.util.ArrayList<>();
            if (guide != null) guide.findViewsWithText(views, center.getString(word), View.FIND_VIEWS_WITH_TEXT);
            return !views.isEmpty() && (found[0] = views.get(0)) != null;
        });
        return found[0];
    }

    @Test
    public void liveDataShowsTheServersStats() throws Exception {
        // live data (day tab) -> stats from the server: the coins of the gifts received today, not yesterday's
        java.util.List<State.GiftRecord> gifts = new java.util.ArrayList<>();
        synchronized (server.state()) {
            State.User fan = server.state().newUser("Fan", 1);
            for (long[] gift : new long[][]{{2345, System.currentTimeMillis()}, {5000, System.currentTimeMillis() - 24 * 3600 * 1000L}}) {
                State.GiftRecord g = new State.GiftRecord();
                g.fromId = fan.id;
                g.toId = host.id;
                g.giftId = 1;
                g.amount = 1;
                g.coins = gift[0];
                g.millis = gift[1];
                gifts.add(g);
            }
            server.state().giftRecords.addAll(gifts);
        }
        // a warning given today counts among today's (the notices' dates are millis, as the app shows them)
        com.google.gson.JsonObject warning = new com.google.gson.JsonObject();
        warning.addProperty("logType", 1);
        warning.addProperty("date", System.currentTimeMillis());
        warning.addProperty("reason", "Camera off");
        warning.addProperty("banDays", 0);
        synchronized (server.state()) {
            host.violations.add(warning);
        }
        try {
            screen = Robolectric.buildActivity(LiveDataActivity.class).setup();
            Activity data = screen.get();
            StartTest.waitFor(() -> data.findViewById(R.id.coinsText) != null && !text(data, R.id.coinsText).isEmpty());
            assertEquals("Coins: 2.3 k", text(data, R.id.coinsText));
            assertEquals("Warnings: 1", text(data, R.id.tipText));
        } finally {
            synchronized (server.state()) {
                server.state().giftRecords.removeAll(gifts);
                host.violations.remove(warning);
            }
        }
    }

    @Test
    public void autoGreetingIsPublishedAndListed() throws Exception {
        // new greeting -> publish: the server holds it, and the greetings list shows it
        ActivityController<ImMessagePushEditActivity> edit = Robolectric.buildActivity(ImMessagePushEditActivity.class).setup();
        ((TextView) edit.get().findViewById(tv.velnelin.live.im.R.id.et_introduce)).setText("Hi, welcome to my room!");
        StartTest.tap(edit.get().findViewById(tv.velnelin.live.im.R.id.btn_release));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/user/intro"));
        StartTest.waitFor(edit.get()::isFinishing);
        edit.pause().stop().destroy();

        screen = Robolectric.buildActivity(ImMessagePutActivity.class).setup();
        Activity list = screen.get();
        StartTest.waitFor(() -> StartTest.items(list.findViewById(tv.velnelin.live.im.R.id.recycler_view)) == 1);
        assertEquals("(1/" , text(list, tv.velnelin.live.im.R.id.tv_count).substring(0, 3));
    }

    @Test
    public void violationNoticesListTheServersRecords() throws Exception {
        // the host's violation notices of this month (the screen asks for it) -> the server's record of this month
        // listed with its reason and ban days, not last month's
        com.google.gson.JsonObject violation = new com.google.gson.JsonObject();
        violation.addProperty("logType", 4);
        violation.addProperty("date", System.currentTimeMillis());
        violation.addProperty("reason", "Smoking on stream");
        violation.addProperty("banDays", 3);
        com.google.gson.JsonObject older = violation.deepCopy();
        older.addProperty("date", java.time.LocalDate.now().withDayOfMonth(1).minusDays(1)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        older.addProperty("reason", "Last month's");
        synchronized (server.state()) {
            host.violations.add(violation);
            host.violations.add(older);
        }
        screen = Robolectric.buildActivity(ViolationActivity.class).setup();
        Activity notices = screen.get();
        RecyclerView list = notices.findViewById(R.id.list);
        // the refresh layout's auto-refresh runs on a delay: let the clock move while waiting
        StartTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return StartTest.items(list) == 1 && list.getChildCount() == 1;
        });
        View row = list.getChildAt(0);
        assertEquals("Smoking on stream", ((TextView) row.findViewById(R.id.priceText)).getText().toString());
        assertEquals("Banned", ((TextView) row.findViewById(R.id.statusText)).getText().toString());
        assertEquals("Banned for 3 days", ((TextView) row.findViewById(R.id.timeText)).getText().toString());
        assertTrue(server.calls().contains("POST /v1/anchor/notices"));
    }

    @Test
    public void becomeHostJoinsTheAgencyByInviteCode() throws Exception {
        // a viewer's host application screen -> invite code of an agency the server holds -> found and joined: a host in it
        // (an id no agency has first: the tip says so and join stays off); the join-success popup's close dismisses it
        State.Org agency;
        synchronized (server.state()) {
            host.role = 0;
            agency = new State.Org(server.state().nextId());
            agency.name = "Moon Agency";
            server.state().orgs.put(agency.id, agency);
        }
        GoLiveTest.guestLogin(((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) RuntimeEnvironment.getApplication())
                .generatedComponent()).okHttpClientProvider.get());
        // the route /module_live/HostOnboardingActivity, as the "become host" dialog opens it (no earlier application)
        screen = Robolectric.buildActivity(HostOnboardingActivity.class).setup();
        HostOnboardingActivity apply = (HostOnboardingActivity) screen.get();
        // the application form's photo card (the front of the ID), scrolled to, opens the image picker
        View card = apply.getMViewBinding().secondPhotoCard.getCardView();
        card.requestRectangleOnScreen(new android.graphics.Rect(0, 0, card.getWidth(), card.getHeight()), true);
        StartTest.tap(card);
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        apply.getMViewBinding().scrollView.scrollTo(0, 0); // back up to the form's top
        StartTest.tap(apply.findViewById(tv.velnelin.live.live.R.id.radioInvite));
        apply.getMViewBinding().phoneInput.setText("4711");
        StartTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return apply.getString(tv.velnelin.live.live.R.string.login_mosstinternew).equals(apply.getMViewBinding().tvInvitationCodeTip.getText().toString());
        });
        assertTrue(apply.getMViewBinding().tvInvitationCodeTip.isShown() && !apply.getMViewBinding().firstButton.isEnabled());
        apply.getMViewBinding().phoneInput.setText(String.valueOf(agency.id));
        // the code is looked up once typing stops for 500 ms
        StartTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return "Moon Agency".equals(apply.getMViewBinding().tvInvitationCodeTip.getText().toString());
        });
        assertTrue(apply.getMViewBinding().firstButton.isEnabled());
        StartTest.tap(apply.getMViewBinding().firstButton);
        StartTest.tap(ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        StartTest.waitFor(() -> server.calls().contains("POST /v1/organization/join"));
        synchronized (server.state()) {
            assertEquals(1, host.role);
            assertEquals(agency.id, host.orgId);
        }
        android.view.ViewGroup decor = (android.view.ViewGroup) apply.getWindow().getDecorView();
        View[] popup = new View[1];
        StartTest.waitFor(() -> (popup[0] = child(decor, tv.velnelin.live.main.ui.view.JoinAgencySuccessPopup.class)) != null
                && popup[0].findViewById(tv.velnelin.live.R.id.subtitle_text) != null);
        StartTest.tap(popup[0].findViewById(tv.velnelin.live.R.id.subtitle_text));
        StartTest.waitFor(() -> child(decor, tv.velnelin.live.main.ui.view.JoinAgencySuccessPopup.class) == null);
    }

    @Test
    public void editedInviteCodeKeepsJoinOffUntilItIsFound() throws Exception {
        // the host application screen -> an agency's invite code found -> the code edited: join is off at once (the
        // found agency's name no longer stands for the typed code), and stays off when the new code finds none
        State.Org agency;
        synchronized (server.state()) {
            host.role = 0;
            agency = new State.Org(server.state().nextId());
            agency.name = "Moon Agency";
            server.state().orgs.put(agency.id, agency);
        }
        GoLiveTest.guestLogin(((app.di.AppComponent) ((tv.velnelin.live.VelneLinApp) RuntimeEnvironment.getApplication())
                .generatedComponent()).okHttpClientProvider.get());
        screen = Robolectric.buildActivity(HostOnboardingActivity.class).setup();
        HostOnboardingActivity apply = (HostOnboardingActivity) screen.get();
        StartTest.tap(apply.findViewById(tv.velnelin.live.live.R.id.radioInvite));
        apply.getMViewBinding().phoneInput.setText(String.valueOf(agency.id));
        StartTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return "Moon Agency".equals(apply.getMViewBinding().tvInvitationCodeTip.getText().toString());
        });
        assertTrue(apply.getMViewBinding().firstButton.isEnabled());
        apply.getMViewBinding().phoneInput.setText("4711");
        assertTrue(!apply.getMViewBinding().firstButton.isEnabled());
        StartTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return apply.getString(tv.velnelin.live.live.R.string.login_mosstinternew).equals(apply.getMViewBinding().tvInvitationCodeTip.getText().toString());
        });
        assertTrue(!apply.getMViewBinding().firstButton.isEnabled());
    }

    private static View child(android.view.ViewGroup parent, Class<?> type) {
        for (int i = 0; i < parent.getChildCount(); i++)
            if (type.isInstance(parent.getChildAt(i))) return parent.getChildAt(i);
        return null;
    }

    @Test
    public void fanRankingListsTodaysGiftSenders() throws Exception {
        // a fan's gift to the host today -> the host's fan ranking (day tab) lists the fan with his score, the row's
        // parts side by side; its Follow follows the fan; tapping the row opens the fan's profile
        State.User fan;
        synchronized (server.state()) {
            fan = server.state().newUser("Generous Fan", 1);
            State.GiftRecord gift = new State.GiftRecord();
            gift.fromId = fan.id;
            gift.toId = host.id;
            gift.giftId = 1;
            gift.amount = 1;
            gift.coins = 500;
            gift.millis = System.currentTimeMillis();
            server.state().giftRecords.add(gift);
        }
        // the device is online: the ranking shows "network unreached" otherwise
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        screen = Robolectric.buildActivity(RankingActivity.class).setup();
        RankingActivity ranking = (RankingActivity) screen.get();
        View[] found = new View[1];
        // the day page refreshes through the pull-to-refresh header's animation: let the clock move
        StartTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (RankingFragment f : HomeTest.fragments(ranking.getSupportFragmentManager(), RankingFragment.class)) {
                if (f.getView() != null && "date".equals(f.getType())
                        && StartTest.items(f.getMViewBinding().recyclerView) == 1 && f.getMViewBinding().recyclerView.getChildCount() == 1) {
                    android.view.View child = f.getMViewBinding().recyclerView.getChildAt(0);
                    if (child.findViewById(tv.velnelin.live.R.id.backgroundLayout) == null) return false; // not the rows yet
                    app.databinding.LiveGiftItemBinding row = app.databinding.LiveGiftItemBinding.bind(child);
                    found[0] = child;
                    return "Generous Fan".equals(row.titleText.getText().toString()) && "500".equals(row.countText.getText().toString());
                }
            }
            return false;
        });
        assertTrue(server.calls().contains("POST /v1/stats/contribute/day"));
        app.databinding.LiveGiftItemBinding row = app.databinding.LiveGiftItemBinding.bind(found[0]);
        for (View part : new View[]{row.titleText, row.countText, (View) row.button.getParent()}) {
            int middle = part.getTop() + part.getHeight() / 2; // beside the photo, not stacked under it
            assertTrue(part + " is not beside the photo", middle > row.photo.getTop() && middle < row.photo.getBottom());
        }
        StartTest.tap(found[0].findViewById(tv.velnelin.live.R.id.content_follow_status_tv)); // the frame round the word
        StartTest.waitFor(() -> {
            synchronized (server.state()) {
                return server.state().follows(host.id, fan.id);
            }
        });
        StartTest.tap(found[0]);
        android.content.Intent[] next = new android.content.Intent[1];
        StartTest.waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(next[0].getComponent().getClassName().endsWith("PersonInfoActivity"));
    }
}
