package tv.velnelin.live.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.velnelin.live.StartTest.waitFor;
import static tv.velnelin.live.StartTest.tap;

import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.standin.State;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.me.ui.activity.AboutUsActivity;
import tv.velnelin.live.me.ui.activity.AccountSecurityActivity;
import tv.velnelin.live.me.ui.activity.BlackListActivity;
import tv.velnelin.live.me.ui.activity.DeleteAccountActivity;
import tv.velnelin.live.me.ui.activity.FeedbackActivity;
import tv.velnelin.live.me.ui.activity.QRCodeResultActivity;
import tv.velnelin.live.me.ui.activity.SettingActivity;

/** QR login, settings, account security, delete account, black list, feedback, about. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class SettingsTest extends MeTestBase {

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Intent qrResult(String code) {
        return new Intent(RuntimeEnvironment.getApplication(), QRCodeResultActivity.class)
                .putExtra("scan_qrcode_is_success", true).putExtra("scan_qrcode_result", code);
    }

    // after a scan, confirming logs the other device in and closes the screen
    @Test
    public void qrCodeLoginIsConfirmed() throws Exception {
        server.state().qrScanned.put("qr-1", me.id);
        QRCodeResultActivity a = Robolectric.buildActivity(QRCodeResultActivity.class, qrResult("qr-1")).setup().get();
        tap(a.getMViewBinding().footerPanel.confirmButton);
        waitFor(a::isFinishing);
        assertTrue(server.state().qrConfirmed.contains("qr-1"));
    }

    // a code the server does not know shows the server's message and keeps the screen open
    @Test
    public void qrCodeLoginShowsServerError() throws Exception {
        QRCodeResultActivity a = Robolectric.buildActivity(QRCodeResultActivity.class, qrResult("qr-unknown")).setup().get();
        tap(a.getMViewBinding().footerPanel.confirmButton);
        waitFor(() -> "QR code expired, please scan again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    // log out ends the session on the server and opens the login screen
    @Test
    public void settingsLogsOut() throws Exception {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(a.getMViewBinding().btnLogout);
        Intent next = nextStarted();
        assertEquals("tv.velnelin.live.login.ui.login.activity.OauthLoginActivity", next.getComponent().getClassName());
        assertNull(me.token);
        assertNull(UserSession.getCurrentUser());
    }

    // account security shows the bound phone and offers to reset the password that is set
    @Test
    public void accountSecurityShowsPhoneAndPassword() throws Exception {
        me.phone = "5551234";
        me.password = "secret1";
        AccountSecurityActivity a = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        waitFor(() -> "5551234".equals(a.getMViewBinding().statusText.getText().toString()));
        assertEquals(a.getString(tv.velnelin.live.me.R.string.action_reset_password),
                a.getMViewBinding().countText.getText().toString());
        // the Facebook binding row is labelled so
        android.view.ViewGroup facebookRow = a.findViewById(tv.velnelin.live.R.id.controllerLayout);
        assertEquals("Facebook", ((android.widget.TextView) facebookRow.getChildAt(0)).getText().toString());
    }

    // after the countdown and the agreement, confirming deletes the account and opens the login screen
    @Test
    public void deleteAccountAfterCountdown() throws Exception {
        DeleteAccountActivity a = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        // the delete button stays off until the agreement is ticked and the countdown is over
        assertFalse(a.getMViewBinding().e.isEnabled());
        tap(a.getMViewBinding().b);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(a.getMViewBinding().e.isEnabled());
        tap(a.getMViewBinding().e);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        Intent next = nextStarted();
        assertEquals("tv.velnelin.live.login.ui.login.activity.OauthLoginActivity", next.getComponent().getClassName());
        assertTrue(me.deleted);
    }

    // the black list shows the users I blocked; unblocking one from his row unblocks him on the server and the reloaded list drops him
    @Test
    public void blackListShowsBlockedUsers() throws Exception {
        State.User other = server.state().newUser("Blocked", 2);
        me.blocked.add(other.id);
        BlackListActivity a = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = a.getMViewBinding().recyclerView;
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(server.calls().contains("POST /v1/user/black/list"));
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(tv.velnelin.live.me.R.id.cancel));
        waitFor(() -> !me.blocked.contains(other.id));
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    // feedback text is sent to the server
    @Test
    public void feedbackIsSent() throws Exception {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        a.getMViewBinding().keywordInput.setText("The app freezes");
        tap(a.getMViewBinding().searchButton);
        waitFor(() -> !server.state().feedbacks.isEmpty());
        assertTrue(server.state().feedbacks.get(0).contains("The app freezes"));
    }

    // the FAQ opens on the server's help categories with the first one's articles; tapping another category lists its articles
    @Test
    public void faqListsArticlesOfTheTappedCategory() throws Exception {
        tv.velnelin.live.me.ui.activity.FAQActivity a = Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.FAQActivity.class).setup().get();
        RecyclerView categories = a.getMViewBinding().rvFqaCategories;
        RecyclerView articles = a.getMViewBinding().rvFqa;
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2 && titles(articles).contains("How do I log in?"));
        tap(categories.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> titles(articles).equals(java.util.List.of("How do I top up?")));
    }

    private static java.util.List<String> titles(RecyclerView list) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        if (!(list.getAdapter() instanceof com.drake.brv.BindingAdapter)) return titles;
        java.util.List<Object> models = ((com.drake.brv.BindingAdapter) list.getAdapter()).getModels();
        if (models != null) {
            for (Object m : models) if (m instanceof tv.velnelin.live.me.bean.FAQItem) titles.add(((tv.velnelin.live.me.bean.FAQItem) m).getTitle());
        }
        return titles;
    }

    // about us opens the user agreement
    @Test
    public void aboutUsOpensUserAgreement() throws Exception {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(a.getMViewBinding().subtitleText);
        Intent next = nextStarted();
        assertEquals(a.getString(tv.velnelin.live.me.R.string.user_agreement), next.getStringExtra("webview_title"));
    }

    // the words "Privacy policy" on about us open the privacy policy
    @Test
    public void aboutUsOpensPrivacyPolicy() throws Exception {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        String words = a.getString(tv.velnelin.live.me.R.string.privacy_policy);
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(shown, words, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        tap(shown.get(0));
        assertEquals(words, nextStarted().getStringExtra("webview_title"));
    }
}
