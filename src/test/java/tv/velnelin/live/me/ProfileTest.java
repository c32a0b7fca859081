package tv.velnelin.live.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tv.velnelin.live.StartTest.waitFor;
import static tv.velnelin.live.StartTest.tap;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.standin.State;
import server.standin.Views;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.home.HomeTest;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.me.ui.activity.FriendActivity;
import tv.velnelin.live.me.ui.activity.PersonEditNameActivity;
import tv.velnelin.live.me.ui.activity.PersonInfoActivity;
import tv.velnelin.live.me.ui.activity.PersonInfoEditActivity;
import tv.velnelin.live.me.ui.activity.UserLevelActivity;
import tv.velnelin.live.me.ui.fragment.NewFriendFragment;
import tv.velnelin.live.me.ui.fragment.MeFragment;

/** The me tab, profiles, friends lists, editing my profile, levels. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class ProfileTest extends MeTestBase {

    /**
     * AppState.userCenterInfo is a static LiveData: a value an earlier test posted while its main looper was reset stays
     * pending, and LiveData then never delivers the later posts (the Me tab kept the session's seed, without the server's info).
     */
    @org.junit.Before
    public void dropThePendingCenterInfo() throws Exception {
        java.lang.reflect.Field pending = androidx.lifecycle.LiveData.class.getDeclaredField("mPendingData");
        java.lang.reflect.Field notSet = androidx.lifecycle.LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        pending.set(app.live.AppState.userCenterInfo, notSet.get(null));
    }

    /** The next activity started whose class name ends so, after anything the app started on its own. */
    private static Intent nextStarted(String activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().endsWith(activity));
        return next[0];
    }

    // the me tab shows my name, balance and fans count; its wallet shortcut opens the wallet
    @Test
    public void meTabShowsSummaryAndOpensWallet() throws Exception {
        me.coins = 777;
        State.User fan = server.state().newUser("Fan", 2);
        server.state().follow(fan.id, me.id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tv.velnelin.live.StartTest.tapTab(main, tv.velnelin.live.R.id.tab_me);
        ShadowLooper.idleMainLooper();
        MeFragment[] f = new MeFragment[1];
        waitFor(() -> !HomeTest.fragments(main.getSupportFragmentManager(), MeFragment.class).isEmpty()
                && (f[0] = HomeTest.fragments(main.getSupportFragmentManager(), MeFragment.class).get(0)).getView() != null
                && "777".equals(f[0].getMViewBinding().countText.getText().toString())
                // name and fans come with the user's info, apart from the balance
                && "Tester".equals(f[0].getMViewBinding().footerInclude.infoText.getText().toString())
                && "1".equals(f[0].getMViewBinding().includeHeader.titleText.getText().toString()));
        tap(f[0].getMViewBinding().actionLayout);
        assertEquals("tv.velnelin.live.me.ui.activity.WalletActivity", nextStarted(".WalletActivity").getComponent().getClassName());
    }

    // another user's profile shows his name and his medals, which open his honor roll, and offers to follow him; follow follows him on the server and the button turns to unfollow
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen, where the medals show above the gifts
    public void profileShowsUserAndFollows() throws Exception {
        State.User other = server.state().newUser("Other", 2);
        State.GiftRecord gift = new State.GiftRecord();
        gift.fromId = me.id;
        gift.toId = other.id;
        gift.giftId = 1;
        gift.amount = 3;
        synchronized (server.state()) { server.state().giftRecords.add(gift); }
        PersonInfoActivity a = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class).putExtra("user_id", other.id)).setup().get();
        waitFor(() -> "Other".equals(a.getMViewBinding().layoutUserHeader.userNameTv.getText().toString()));
        // his gifts received read in white on the profile's dark page
        waitFor(() -> a.getMViewBinding().rvGift.getChildCount() > 1);
        android.widget.TextView count = a.getMViewBinding().rvGift.getChildAt(1).findViewById(tv.velnelin.live.me.R.id.name);
        assertEquals("x3", count.getText().toString());
        assertTrue(count.isShown() && android.graphics.Color.luminance(count.getCurrentTextColor()) > 0.5f);
        // his medals: tapping one, where it is drawn, opens his honor roll
        androidx.recyclerview.widget.RecyclerView medals = a.getMViewBinding().rvHonorRoll;
        waitFor(() -> medals.getChildCount() > 0);
        android.view.View item = medals.getChildAt(0), tapped = item.findViewById(tv.velnelin.live.me.R.id.imageView);
        tap(tapped);
        android.graphics.Rect medal = new android.graphics.Rect(), at = new android.graphics.Rect();
        item.findViewById(tv.velnelin.live.me.R.id.iv_item).getGlobalVisibleRect(medal);
        tapped.getGlobalVisibleRect(at);
        assertTrue(at + " is not over the medal " + medal, at.contains(medal));
        nextStarted(".HonorRollActivity");
        assertEquals(a.getString(tv.velnelin.live.me.R.string.follow), a.getMViewBinding().tvFollow.getText().toString());
        tap(a.getMViewBinding().llFollow);
        waitFor(() -> a.getString(tv.velnelin.live.me.R.string.unfollow).equals(a.getMViewBinding().tvFollow.getText().toString()));
        assertTrue(server.state().follows(me.id, other.id));
        // once he follows me too, his profile reopened reads us friends
        server.state().follow(other.id, me.id);
        PersonInfoActivity b = Robolectric.buildActivity(PersonInfoActivity.class, a.getIntent()).setup().get();
        waitFor(() -> a.getString(tv.velnelin.live.me.R.string.followus).equals(b.getMViewBinding().tvFollow.getText().toString()));
    }

    // blocking him from the profile's menu (after confirming) blocks him on the server; the profile then offers to
    // unblock him, and never showed him followed
    @Test
    public void profileBlocksFromItsMenu() throws Exception {
        State.User other = server.state().newUser("Other", 2);
        PersonInfoActivity a = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class).putExtra("user_id", other.id)).setup().get();
        waitFor(() -> "Other".equals(a.getMViewBinding().layoutUserHeader.userNameTv.getText().toString()));
        java.util.List<String> labels = new java.util.ArrayList<>();
        a.getMViewBinding().tvFollow.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { labels.add(s.toString()); }
            public void afterTextChanged(android.text.Editable s) { }
        });
        tap(a.getMViewBinding().titleBar.ivManage);
        androidx.recyclerview.widget.RecyclerView[] menu = new androidx.recyclerview.widget.RecyclerView[1];
        waitFor(() -> {
            androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("UserManagerDialogFragment");
            return f != null && f.getView() != null && (menu[0] = f.getView().findViewById(tv.velnelin.live.common.R.id.recyclerView)).getChildCount() > 0;
        });
        android.view.View block = null;
        for (int i = 0; i < menu[0].getChildCount(); i++) {
            android.view.View row = menu[0].getChildAt(i);
            if (a.getString(tv.velnelin.live.common.R.string.block).equals(((android.widget.TextView) row).getText().toString())) block = row;
        }
        tap(block);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        waitFor(() -> me.blocked.contains(other.id));
        waitFor(() -> a.getString(tv.velnelin.live.me.R.string.unblocked).equals(a.getMViewBinding().tvFollow.getText().toString()));
        assertTrue(labels.toString(), !labels.contains(a.getString(tv.velnelin.live.me.R.string.unfollow)));
    }

    // the profile's menu, still open when the app went to the background and came back, lists each action once
    @Test
    public void profileMenuListsEachActionOnceAfterTheAppReturns() throws Exception {
        State.User other = server.state().newUser("Other", 2);
        org.robolectric.android.controller.ActivityController<PersonInfoActivity> c = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class).putExtra("user_id", other.id)).setup();
        PersonInfoActivity a = c.get();
        waitFor(() -> "Other".equals(a.getMViewBinding().layoutUserHeader.userNameTv.getText().toString()));
        tap(a.getMViewBinding().titleBar.ivManage);
        androidx.recyclerview.widget.RecyclerView[] menu = new androidx.recyclerview.widget.RecyclerView[1];
        waitFor(() -> {
            androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("UserManagerDialogFragment");
            return f != null && f.getView() != null && (menu[0] = f.getView().findViewById(tv.velnelin.live.common.R.id.recyclerView)).getChildCount() > 0;
        });
        int rows = menu[0].getChildCount();
        c.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(rows, menu[0].getAdapter().getItemCount());
    }

    // my friends list shows the user I follow who follows me; unfollowing him from his row (after confirming) ends the follow on the server
    @Test
    public void friendsListShowsFriendAndUnfollows() throws Exception {
        State.User friend = server.state().newUser("Friend", 2);
        server.state().follow(friend.id, me.id);
        server.state().follow(me.id, friend.id);
        FriendActivity a = Robolectric.buildActivity(FriendActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FriendActivity.class).putExtra("friend_type", "friends").putExtra("user_id", 0)).setup().get();
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        waitFor(() -> {
            for (NewFriendFragment f : HomeTest.fragments(a.getSupportFragmentManager(), NewFriendFragment.class)) {
                if ("friends".equals(f.getType()) && f.getView() != null
                        && f.getMViewBinding().recyclerview.getAdapter().getItemCount() == 1) list[0] = f.getMViewBinding().recyclerview;
            }
            return list[0] != null;
        });
        assertTrue(server.calls().contains("GET /v1/user/friends"));
        // following each other, his row's button reads as the state: friends
        assertEquals(a.getString(tv.velnelin.live.me.R.string.followus), ((android.widget.TextView) list[0]
                .findViewHolderForAdapterPosition(0).itemView.findViewById(tv.velnelin.live.me.R.id.followButton)).getText().toString());
        tap(list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(tv.velnelin.live.me.R.id.attentionLayout));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        waitFor(() -> !server.state().follows(me.id, friend.id));
        // his row goes and the emptied list says so
        waitFor(() -> tv.velnelin.live.live.LiveWatchTest.texts(a.getWindow().getDecorView()).contains(a.getString(tv.velnelin.live.me.R.string.text_no_friends)));
    }

    // my level page shows my level, the experience towards the next one and the privileges
    @Test
    public void userLevelShowsProgress() throws Exception {
        me.level = 3;
        me.exp = 3250;
        UserLevelActivity a = Robolectric.buildActivity(UserLevelActivity.class).setup().get();
        waitFor(() -> "LV3".equals(a.getMViewBinding().nameText.getText().toString()));
        assertEquals("250/1000", a.getMViewBinding().subtitleText.getText().toString());
        assertTrue(a.getMViewBinding().recyclerView.getAdapter().getItemCount() > 0);
    }

    // spending that lifts my level brings the server's level-up message over the socket; the level-up dialog shows
    @Test
    public void levelUpMessageShowsTheLevelUpDialog() throws Exception {
        me.coins = 1000;
        me.exp = State.LEVEL_EXP - 100;
        mainWithSocket(); // the main screen connects the socket and takes its app-wide messages
        tv.velnelin.live.me.ui.activity.StoreActivity store =
                Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.StoreActivity.class).setup().get();
        android.view.View pack = store.getMViewBinding().storeValuePackage;
        waitFor(() -> pack.getVisibility() == android.view.View.VISIBLE);
        // the store opens with its value pack folded under the toolbar: the user pulls the page down to it
        store.getMViewBinding().appBarLayout.setExpanded(true, false);
        tap(pack.findViewById(tv.velnelin.live.R.id.backButton));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        waitFor(() -> me.level == 2);
        waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("userUpgradeDialog") != null);
    }

    // editing my name from the profile editor saves it on the server and returns to the editor
    @Test
    public void editProfileSavesName() throws Exception {
        PersonInfoEditActivity edit = Robolectric.buildActivity(PersonInfoEditActivity.class).setup().get();
        waitFor(() -> "Tester".equals(edit.getMViewBinding().tagText.getText().toString()));
        tap(edit.getMViewBinding().ratingText);
        Intent next = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("Tester", next.getStringExtra("user_name"));
        PersonEditNameActivity a = Robolectric.buildActivity(PersonEditNameActivity.class, next).setup().get();
        a.getMViewBinding().searchInput.setText("Renamed");
        tap(a.getMViewBinding().titleText);
        waitFor(a::isFinishing);
        assertEquals("Renamed", me.name);
    }

    // the birthday from the profile editor: confirming the date the picker shows (no wheel moved) saves it on the server
    @Test
    public void editProfileSavesTheBirthdayShown() throws Exception {
        PersonInfoEditActivity edit = Robolectric.buildActivity(PersonInfoEditActivity.class).setup().get();
        waitFor(() -> "Tester".equals(edit.getMViewBinding().tagText.getText().toString()));
        StartTest.tap(edit.getMViewBinding().priceText);
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment picker = edit.getSupportFragmentManager().findFragmentByTag("DatePickerDialogFragment");
        String shown = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        StartTest.tap(picker.requireView().findViewById(tv.velnelin.live.me.R.id.tvActionStart));
        waitFor(() -> shown.equals(me.birthday));
        waitFor(() -> shown.equals(edit.getMViewBinding().captionText.getText().toString()));
        // the same picker, opened a second time, saves again
        me.birthday = null;
        StartTest.tap(edit.getMViewBinding().priceText);
        ShadowLooper.idleMainLooper();
        StartTest.tap(picker.requireView().findViewById(tv.velnelin.live.me.R.id.tvActionStart));
        waitFor(() -> shown.equals(me.birthday));
    }

    // with no gender set, the profile editor's gender row opens the choices: "Male" then "Save" stores it on the server
    @Test
    public void editProfileSavesTheGenderPicked() throws Exception {
        me.gender = 0;
        tv.velnelin.live.common.repo.UserSession.INSTANCE.saveUser(new com.google.gson.Gson().fromJson(
                Views.user(server.state(), me), tv.velnelin.live.common.bean.User.class));
        PersonInfoEditActivity edit = Robolectric.buildActivity(PersonInfoEditActivity.class).setup().get();
        waitFor(() -> "Tester".equals(edit.getMViewBinding().tagText.getText().toString()));
        tap(edit.getMViewBinding().authorText);
        Intent next = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        tv.velnelin.live.me.ui.activity.PersonEditGenderActivity a = Robolectric.buildActivity(
                tv.velnelin.live.me.ui.activity.PersonEditGenderActivity.class, next).setup().get();
        tap(a.getMViewBinding().rightContainer);
        assertTrue(a.getMViewBinding().rightIcon.isSelected());
        tap(a.getMViewBinding().titleText);
        waitFor(a::isFinishing);
        assertEquals(1, me.gender);
    }

    // the profile editor's bio row opens the bio editor: the text typed and "Save" store it on the server
    @Test
    public void editProfileSavesTheBio() throws Exception {
        PersonInfoEditActivity edit = Robolectric.buildActivity(PersonInfoEditActivity.class).setup().get();
        waitFor(() -> "Tester".equals(edit.getMViewBinding().tagText.getText().toString()));
        tap(edit.getMViewBinding().contentLayout);
        Intent next = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        tv.velnelin.live.me.ui.activity.PersonEditBioActivity a = Robolectric.buildActivity(
                tv.velnelin.live.me.ui.activity.PersonEditBioActivity.class, next).setup().get();
        tap(a.getMViewBinding().input);
        a.getMViewBinding().input.setText("Hello there");
        assertEquals("11", a.getMViewBinding().subtitleText.getText().toString());
        tap(a.getMViewBinding().titleText);
        waitFor(a::isFinishing);
        assertEquals("Hello there", me.signature);
    }

    // opened on my fans, the list shows the fans tab with my fan; the follows tab lists the user I follow
    @Test
    public void fansAndFollowsTabsListUsers() throws Exception {
        State.User fan = server.state().newUser("Fan", 2);
        State.User idol = server.state().newUser("Idol", 2);
        server.state().follow(fan.id, me.id);
        server.state().follow(me.id, idol.id);
        FriendActivity a = Robolectric.buildActivity(FriendActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FriendActivity.class).putExtra("friend_type", "fans").putExtra("user_id", 0)).setup().get();
        waitFor(() -> a.getMViewBinding().viewPager.getCurrentItem() == 2 && a.getMViewBinding().tabLayout.getSelectedTabPosition() == 2
                && shownRows(a, "fans") == 1);
        tap(a.getMViewBinding().tabLayout.getTabAt(1).view);
        waitFor(() -> a.getMViewBinding().viewPager.getCurrentItem() == 1 && shownRows(a, "follows") == 1);
        assertTrue(server.calls().contains("POST /v1/user/fans") && server.calls().contains("POST /v1/user/follows"));
    }

    // a photo picked (and cropped) in the profile editor goes to object storage, the server stores it as my
    // profile photo and the editor's photo list shows its URL
    @Test
    public void editProfileUploadsPickedPhoto() throws Exception {
        PersonInfoEditActivity edit = Robolectric.buildActivity(PersonInfoEditActivity.class).setup().get();
        waitFor(() -> "Tester".equals(edit.getMViewBinding().tagText.getText().toString()));
        androidx.recyclerview.widget.RecyclerView list = edit.getMViewBinding().itemList;
        tap(list.getChildAt(0).findViewById(tv.velnelin.live.R.id.iconLeft));
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(edit);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        java.io.File picked = new java.io.File(edit.getCacheDir(), "picked.png");
        java.nio.file.Files.write(picked.toPath(), photo);
        shadow.receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        ShadowLooper.idleMainLooper();
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        android.net.Uri cropped = crop.getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        java.nio.file.Files.write(new java.io.File(cropped.getPath()).toPath(), photo);
        shadow.receiveResult(crop, android.app.Activity.RESULT_OK, new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, cropped));
        waitFor(() -> edit.getMViewBinding().titleText.getText().toString().equals("1/4"));
        String url = server.state().url(me.backgrounds.values().iterator().next());
        assertEquals(url, ((app.live.ui.BackgroundAdapter) list.getAdapter()).getBackgrounds().get(0).getUrl());
        assertTrue(server.calls().toString(), server.state().objects.keySet().stream().anyMatch(
                p -> url.endsWith(p.substring(p.indexOf("/upload/"))) && java.util.Arrays.equals(photo, server.state().objects.get(p))));
    }

    private static int shownRows(FriendActivity a, String type) {
        for (NewFriendFragment f : HomeTest.fragments(a.getSupportFragmentManager(), NewFriendFragment.class)) {
            if (type.equals(f.getType()) && f.getView() != null && f.getMViewBinding().recyclerview.getAdapter() != null) {
                return f.getMViewBinding().recyclerview.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    // the server raises my noble level: its socket message shows the noble-unlock dialog, whose details open the noble page
    @Test
    public void nobleLevelMessageShowsTheUnlockDialog() throws Exception {
        MainActivity main = mainWithSocket();
        synchronized (server.state()) {
            server.state().ennoble(me, 2);
        }
        server.push();
        androidx.fragment.app.Fragment[] dialog = new androidx.fragment.app.Fragment[1];
        waitFor(() -> (dialog[0] = main.getSupportFragmentManager().findFragmentByTag("AristocratUnlockDialogFragment")) != null
                && dialog[0].getView() != null);
        assertEquals("Noble 2", ((android.widget.TextView) dialog[0].requireView().findViewById(tv.velnelin.live.R.id.tvTitle)).getText().toString());
        tv.velnelin.live.StartTest.tap(dialog[0].requireView().findViewById(tv.velnelin.live.R.id.btnDetail));
        assertTrue(nextStarted("").getStringExtra("webview_url").endsWith("/h5/noble"));
    }

    /** The Me tab of the main screen, once it shows this user's center info from the server. */
    private MeFragment meTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tv.velnelin.live.StartTest.tapTab(main, tv.velnelin.live.R.id.tab_me);
        MeFragment[] f = new MeFragment[1];
        waitFor(() -> !HomeTest.fragments(main.getSupportFragmentManager(), MeFragment.class).isEmpty()
                && (f[0] = HomeTest.fragments(main.getSupportFragmentManager(), MeFragment.class).get(0)).getView() != null
                && server.calls().contains("GET /v1/user/center"));
        // the app keeps the last center info in a static, and first seeds it from the session without the invite link
        waitFor(() -> app.live.AppState.userCenterInfo.getValue() != null && app.live.AppState.userCenterInfo.getValue().getUid() == me.id
                && app.live.AppState.userCenterInfo.getValue().getInviteUrl() != null);
        ShadowLooper.idleMainLooper();
        return f[0];
    }

    // the me tab's invite entry, which says so, opens the invite page the server names, with its event key; the page's invite
    // button opens the invite card with the QR code of the server's link
    @Test
    public void meTabInviteEntryOpensTheInvitePage() throws Exception {
        MeFragment f = meTab();
        scrollTo(f.getMViewBinding().frameContainer);
        // the row says its entry; a touch on its words (a view that does not listen) goes to the row
        android.widget.TextView words = (android.widget.TextView) f.getMViewBinding().frameContainer.getChildAt(0);
        assertEquals(f.getString(R.string.invite_friends), words.getText().toString());
        assertTrue(words.isShown() && words.getWidth() > 0 && words.getHeight() > 0 && !words.isClickable());
        tv.velnelin.live.StartTest.tap(f.getMViewBinding().frameContainer);
        Intent page = nextStarted("WebViewActivity");
        assertEquals(server.baseUrl() + "/h5/invite?user_id=" + me.id, page.getStringExtra("webview_url"));
        assertEquals("invite_friends", page.getStringExtra("webview_event"));
        tv.velnelin.live.common.ui.activity.WebViewActivity web =
                Robolectric.buildActivity(tv.velnelin.live.common.ui.activity.WebViewActivity.class, page).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) ((android.view.ViewGroup) web.findViewById(tv.velnelin.live.R.id.web_container)).getChildAt(0);
        // the page's script calls the app's bridge (no script runs here)
        ((tv.velnelin.live.common.interfaces.WebViewJavascriptInterface) org.robolectric.Shadows.shadowOf(view)
                .getJavascriptInterface("VELNELIN_ANDROID_INTERACTION")).doAction("{\"method\":\"invite\",\"params\":\"{\\\"invite_type\\\":2}\"}");
        androidx.fragment.app.Fragment[] card = new androidx.fragment.app.Fragment[1];
        waitFor(() -> (card[0] = web.getSupportFragmentManager().findFragmentByTag("InviteFriendsFragment")) != null && card[0].getView() != null);
        android.widget.ImageView qr = card[0].requireView().findViewById(tv.velnelin.live.R.id.iv_qr_code);
        waitFor(() -> {
            ShadowLooper.idleMainLooper();
            return qr.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        });
        assertTrue(server.calls().contains("GET /v1/share/qrcode"));
    }

    // a user who never had VIP is offered to become one, not to renew a VIP he never had
    @Test
    public void meTabOffersVipToAUserWhoNeverHadIt() throws Exception {
        MeFragment f = meTab();
        waitFor(() -> f.getString(R.string.vip_now).equals(f.getMViewBinding().reviewText.getText().toString()));
        assertEquals(f.getString(R.string.enjoy_noble_rights), f.getMViewBinding().tagText.getText().toString());
        assertEquals("Join", f.getMViewBinding().badgeText.getText().toString());
    }

    // the me tab shows the noble-rights, BD-centre and agency rows only to a user the server names those pages for; each opens its page
    @Test
    public void meTabRightsAndBdRowsOpenTheirPages() throws Exception {
        MeFragment none = meTab();
        assertEquals(android.view.View.GONE, none.getMViewBinding().dateText.getVisibility());
        assertEquals(android.view.View.GONE, none.getMViewBinding().timeText.getVisibility());
        assertEquals(android.view.View.GONE, none.getMViewBinding().titleText.getVisibility());
        me.nobleLevel = 1;
        me.bd = true;
        State.Org org = new State.Org(90000 + me.id);
        org.ownerId = me.id;
        synchronized (server.state()) {
            server.state().orgs.put(org.id, org);
        }
        MeFragment f = meTab();
        waitFor(() -> f.getMViewBinding().dateText.isShown() && f.getMViewBinding().timeText.isShown() && f.getMViewBinding().titleText.isShown());
        scrollTo(f.getMViewBinding().titleText);
        tap(f.getMViewBinding().titleText);
        assertEquals(server.baseUrl() + "/static/agency/" + org.id + ".html", nextStarted("WebViewActivity").getStringExtra("webview_url"));
        scrollTo(f.getMViewBinding().dateText);
        tap(f.getMViewBinding().dateText);
        assertEquals(server.baseUrl() + "/static/noble/rights.html", nextStarted("WebViewActivity").getStringExtra("webview_url"));
        scrollTo(f.getMViewBinding().timeText);
        tap(f.getMViewBinding().timeText);
        assertEquals(server.baseUrl() + "/static/bd/index.html", nextStarted("WebViewActivity").getStringExtra("webview_url"));
    }

    // a user in no agency finds the agency application entry on the me tab; its page names the support's WhatsApp
    @Test
    public void meTabAgencyEntryOpensTheAgencyPage() throws Exception {
        MeFragment f = meTab();
        scrollTo(f.getMViewBinding().subtitleText);
        tv.velnelin.live.StartTest.tap(f.getMViewBinding().subtitleText);
        tv.velnelin.live.me.ui.activity.AgencySettlementActivity page = Robolectric.buildActivity(
                tv.velnelin.live.me.ui.activity.AgencySettlementActivity.class, nextStarted(".AgencySettlementActivity")).setup().get();
        waitFor(() -> page.getString(R.string.me_custom_whatsApp, "+1 555 0100").equals(page.getMViewBinding().footerText.getText().toString()));
    }
}
