package tv.velnelin.live.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.velnelin.live.StartTest.items;
import static tv.velnelin.live.StartTest.waitFor;
import static tv.velnelin.live.StartTest.tap;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.standin.State;
import tv.velnelin.live.StartTest;
import tv.velnelin.live.common.billing.GooglePayManager;
import tv.velnelin.live.me.ui.activity.AgencySettlementActivity;
import tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity;
import tv.velnelin.live.me.ui.activity.BindAgencyActivity;
import tv.velnelin.live.me.ui.activity.DiamondExchangeActivity;
import tv.velnelin.live.me.ui.activity.WalletActivity;
import tv.velnelin.live.me.ui.activity.WithdrawalRecordDetailActivity;
import tv.velnelin.live.me.ui.activity.WalletRecordActivity;
import tv.velnelin.live.me.ui.activity.WalletWithDrawActivity;
import tv.velnelin.live.me.ui.activity.WalletWithDrawSubmitActivity;
import tv.velnelin.live.me.ui.fragment.RechargeFragment;
import tv.velnelin.live.me.ui.fragment.WalletPayListFragment;

@RunWith(tv.velnelin.live.AppTestRunner.class)
public class WalletTest extends MeTestBase {

    /** What Google Play answers to the product query for the wallet's SKUs (no Play store under Robolectric). */
    private static void playAnswers(String... skus) throws ReflectiveOperationException {
        Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
        details.setAccessible(true);
        List<ProductDetails> list = new ArrayList<>();
        for (String sku : skus) {
            list.add(details.newInstance("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"title\":\"" + sku
                    + "\",\"name\":\"" + sku + "\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":990000,"
                    + "\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$0.99\"}}"));
        }
        // the listener the billing manager hands to the Play client with the wallet's query
        new tv.velnelin.live.base.ui.BaseUiHost(1).onProductDetailsResponse(BillingResult.newBuilder().setResponseCode(0).build(), list);
    }

    private final List<org.robolectric.android.controller.ActivityController<WalletActivity>> wallets = new ArrayList<>();

    /** The wallet, closed after the test as a user leaves it: its pay list stops taking Play's answers (delivered once). */
    private WalletActivity wallet() {
        wallets.add(Robolectric.buildActivity(WalletActivity.class).setup());
        return wallets.get(wallets.size() - 1).get();
    }

    @org.junit.After
    public void closeWallets() {
        for (org.robolectric.android.controller.ActivityController<WalletActivity> w : wallets) w.pause().stop().destroy();
    }

    /** The pay list, once the wallet's info has come in and the wallet added it. */
    private static WalletPayListFragment payList(WalletActivity a) throws InterruptedException {
        WalletPayListFragment[] list = new WalletPayListFragment[1];
        waitFor(() -> (list[0] = (WalletPayListFragment) a.getSupportFragmentManager()
                .findFragmentById(tv.velnelin.live.me.R.id.fragment_container_list)) != null);
        return list[0];
    }

    // the wallet shows my balances and the diamond packs to buy
    @Test
    public void walletShowsBalanceAndDiamondPacks() throws Exception {
        me.coins = 1234;
        me.diamonds = 500;
        me.beans = 42;
        WalletActivity a = wallet();
        waitFor(() -> "1234".equals(a.getMViewBinding().titleText.getText().toString()));
        assertEquals("500", a.getMViewBinding().subtitleText.getText().toString());
        assertEquals("42", a.getMViewBinding().nameText.getText().toString());
        assertTrue(server.calls().contains("GET /v1/wallet/balance"));
        // the pay list asks Play for the prices of the server's packs; once Play answers it shows them
        WalletPayListFragment list = payList(a);
        // the app set up Play billing at start (the Play client never connects here: nothing is paid)
        assertNotNull(GooglePayManager.INSTANCE.getBillingHelper());
        try {
            playAnswers("coins_60", "coins_300", "coins_980");
            // the Google pay group and its three packs
            waitFor(() -> items(list.requireView()) == 4);
            assertEquals("$0.99", ((tv.velnelin.live.me.bean.WalletItemNode) list.walletAdapter.getData().get(1)).getItemPrice());
        } finally {
            GooglePayManager.INSTANCE.getProductDetailsMap().setValue(null);
        }
    }

    // outside Google Play builds the wallet offers the H5 cashier in the server's countries (here the one picked before)
    @Test
    public void walletOffersTheCashierInTheServersCountries() throws Exception {
        tv.velnelin.live.common.utils.ChannelUtils.INSTANCE.setStoreName("official");
        tv.velnelin.live.base.utils.MmkvUtils.INSTANCE.put("United States", "pay_country");
        try {
            WalletActivity a = wallet();
            WalletPayListFragment list = payList(a);
            waitFor(() -> list.getView() != null && list.getMViewBinding().container.isShown()
                    && "United States".equals(list.getMViewBinding().title.getText().toString()));
            waitFor(() -> server.calls().contains("POST /v1/wallet/deposit/coda/products_v2"));
        } finally {
            tv.velnelin.live.common.utils.ChannelUtils.INSTANCE.setStoreName(null);
            tv.velnelin.live.base.utils.MmkvUtils.INSTANCE.remove("pay_country");
        }
    }

    // the wallet records list my recharges from the server
    @Test
    public void walletRecordsListRecharges() throws Exception {
        server.state().txn(me.id, "deposit", "Top up", 300, 0, 1);
        server.state().txn(me.id, "deposit", "Top up", 60, 0, 1);
        WalletRecordActivity a = Robolectric.buildActivity(WalletRecordActivity.class).setup().get();
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                // two rows (the adapter's data; the list also shows a load-more footer)
                if (f instanceof RechargeFragment && f.getView() != null && ((BaseQuickAdapter<?, ?>) ((RechargeFragment) f)
                        .getMViewBinding().recyclerView.getAdapter()).getData().size() == 2) return true;
            }
            return false;
        });
        assertTrue(server.calls().contains("POST /v1/wallet/billing/deposit"));
    }

    // with earnings, the wallet offers the withdraw entry; with a payout account and an agency, withdrawing 200 of
    // my 500 earnings from the submit screen shows what it pays in dollars and creates the withdrawal on the server
    @Test
    public void withdrawSubmitsAmount() throws Exception {
        me.diamonds = 500;
        me.bankcard = new com.google.gson.JsonObject();
        me.bankcard.addProperty("bank_account", "6222001234");
        me.bankcard.addProperty("receiver_name", "Tester");
        me.orgId = server.state().orgs.keySet().iterator().next();
        // 200 less the 5% fee, at 100 coins a dollar
        withdraw("500", "****1234", 200, "$1.90");
        assertEquals(300, me.diamonds);
    }

    // with no withdrawal yet the withdraw screen shows no record; a withdrawal made from its submit screen shows up
    // there on return
    @Test
    public void withdrawScreenShowsTheNewWithdrawal() throws Exception {
        me.diamonds = 500;
        me.bankcard = new com.google.gson.JsonObject();
        me.bankcard.addProperty("bank_account", "6222001234");
        me.bankcard.addProperty("receiver_name", "Tester");
        me.orgId = server.state().orgs.keySet().iterator().next();
        WalletActivity wallet = wallet();
        waitFor(() -> wallet.getMViewBinding().tagText.isShown());
        tap(wallet.getMViewBinding().tagText);
        android.content.Intent withdraw = shadowOf(wallet).getNextStartedActivityForResult().intent;
        WalletWithDrawActivity w = Robolectric.buildActivity(WalletWithDrawActivity.class, withdraw).setup().get();
        waitFor(() -> "500".equals(w.getMViewBinding().subtitleText.getText().toString()));
        assertTrue(!w.getMViewBinding().recyclerView.isShown());
        tap(w.getMViewBinding().thirdButton);
        android.content.Intent next = shadowOf(w).getNextStartedActivityForResult().intent;
        WalletWithDrawSubmitActivity s = Robolectric.buildActivity(WalletWithDrawSubmitActivity.class, next).setup().get();
        s.getMViewBinding().inputField.setText("200");
        waitFor(() -> s.getMViewBinding().button2.isEnabled());
        tap(s.getMViewBinding().button2);
        waitFor(() -> shadowOf(s).getResultCode() == android.app.Activity.RESULT_OK);
        shadowOf(w).receiveResult(next, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        waitFor(() -> "300".equals(w.getMViewBinding().subtitleText.getText().toString()));
        waitFor(() -> w.getMViewBinding().recyclerView.isShown() && w.getMViewBinding().recyclerView.getAdapter().getItemCount() == 1);
    }

    // two withdrawals in a row on the submit screen: the balance it shows is what both left
    @Test
    public void withdrawTwiceShowsWhatBothLeft() throws Exception {
        me.diamonds = 500;
        me.bankcard = new com.google.gson.JsonObject();
        me.bankcard.addProperty("bank_account", "6222001234");
        me.bankcard.addProperty("receiver_name", "Tester");
        me.orgId = server.state().orgs.keySet().iterator().next();
        WalletWithDrawSubmitActivity a = submitScreen("500", "****1234");
        a.getMViewBinding().inputField.setText("200");
        waitFor(() -> a.getMViewBinding().button2.isEnabled());
        tap(a.getMViewBinding().button2);
        waitFor(() -> "300.00".equals(a.getMViewBinding().imageView.getText().toString()));
        // back closes the success dialog and leaves the submit screen open
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
        a.getMViewBinding().inputField.setText("100");
        waitFor(() -> a.getMViewBinding().button2.isEnabled());
        tap(a.getMViewBinding().button2);
        waitFor(() -> me.diamonds == 200);
        waitFor(() -> "200.00".equals(a.getMViewBinding().imageView.getText().toString()));
    }

    // a GCash account saved on the account screens (its number is no bank account) is my payout account: with an
    // agency, the withdraw screen shows it and withdrawing 300 of my 1500 earnings creates the withdrawal
    @Test
    public void withdrawToSavedGcashAccount() throws Exception {
        me.bankcard = null;
        tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity a =
                Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity.class).setup().get();
        saveGcash(a, "09223334455");
        me.diamonds = 1500;
        me.orgId = server.state().orgs.keySet().iterator().next();
        withdraw("1500", "****4455", 300, "$2.85");
        assertEquals(1200, me.diamonds);
    }

    // with no payout account, the withdraw screen's set-up link opens the account screens; the GCash account saved
    // there comes back to it (its number shown), and its "Account" label stays on its row, inside the window
    @Test
    public void withdrawSetsUpGcashAccount() throws Exception {
        me.bankcard = null;
        me.diamonds = 500;
        WalletWithDrawSubmitActivity s = submitScreen("500", "Withdrawal account");
        android.view.View label = null, agency = null;
        for (int i = 0; i < s.getMViewBinding().getRoot().getChildCount(); i++) {
            android.view.View v = s.getMViewBinding().getRoot().getChildAt(i);
            if (v instanceof android.widget.TextView && "Account".equals(((android.widget.TextView) v).getText().toString())) label = v;
            if (v instanceof android.widget.TextView && "My agency".equals(((android.widget.TextView) v).getText().toString())) agency = v;
        }
        android.view.View link = s.getMViewBinding().link, bind = s.getMViewBinding().tvBindAgency;
        tap(link);
        assertTrue(label.getTop() >= s.getMViewBinding().toolbar.getBottom()
                && label.getTop() >= link.getTop() && label.getBottom() <= link.getBottom());
        // with no agency, the agency label stays on the row of its set-up link
        assertTrue(bind.isShown() && agency.getTop() >= bind.getTop() && agency.getBottom() <= bind.getBottom());
        android.content.Intent open = shadowOf(s).getNextStartedActivityForResult().intent;
        tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity a =
                Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity.class, open).setup().get();
        saveGcash(a, "09981234567");
        shadowOf(s).receiveResult(open, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("****4567", s.getMViewBinding().tvAccount.getText().toString());
    }

    /** From the wallet's withdraw entry: the withdraw screen shows my earnings and payout account; its button opens the
     * submit screen. */
    private WalletWithDrawSubmitActivity submitScreen(String earnings, String account) throws Exception {
        WalletActivity wallet = wallet();
        waitFor(() -> wallet.getMViewBinding().tagText.isShown());
        tap(wallet.getMViewBinding().tagText);
        android.content.Intent withdraw = shadowOf(wallet).getNextStartedActivityForResult().intent;
        assertEquals(WalletWithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
        WalletWithDrawActivity w = Robolectric.buildActivity(WalletWithDrawActivity.class, withdraw).setup().get();
        waitFor(() -> earnings.equals(w.getMViewBinding().subtitleText.getText().toString()));
        assertEquals(account, w.getMViewBinding().labelText.getText().toString());
        tap(w.getMViewBinding().thirdButton);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(w).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(WalletWithDrawSubmitActivity.class, next).setup().get();
    }

    /** On the submit screen, the amount typed shows what it pays in dollars and submitting creates the withdrawal. */
    private void withdraw(String earnings, String account, int amount, String usd) throws Exception {
        WalletWithDrawSubmitActivity a = submitScreen(earnings, account);
        a.getMViewBinding().inputField.setText(String.valueOf(amount));
        waitFor(() -> usd.equals(a.getMViewBinding().labelOne.getText().toString()));
        tap(a.getMViewBinding().button2);
        waitFor(() -> {
            synchronized (server.state()) {
                return server.state().withdrawals.stream().anyMatch(x -> x.userId == me.id && x.amount == amount && x.status == 1);
            }
        });
    }

    // the bind-agency screen lists the recommended agencies; joining one (after confirming) binds it on the server
    @Test
    public void bindAgencyFromRecommendList() throws Exception {
        BindAgencyActivity a = Robolectric.buildActivity(BindAgencyActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = a.getMViewBinding().recyclerview;
        waitFor(() -> list.getAdapter().getItemCount() >= 1);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(tv.velnelin.live.me.R.id.divider));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        waitFor(() -> me.orgId != 0);
        waitFor(() -> a.getString(tv.velnelin.live.me.R.string.msg_succ).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    // the agency id typed on the bind-agency screen and its "Join" bind that agency on the server
    @Test
    public void bindAgencyByTypedId() throws Exception {
        int orgId;
        synchronized (server.state()) {
            orgId = server.state().orgs.values().stream().filter(o -> o.status == 1).findFirst().get().id;
        }
        BindAgencyActivity a = Robolectric.buildActivity(BindAgencyActivity.class).setup().get();
        tap(a.getMViewBinding().searchInput);
        a.getMViewBinding().searchInput.setText(String.valueOf(orgId));
        tap(a.getMViewBinding().actionButton);
        waitFor(() -> me.orgId == orgId);
    }

    // exchanging 100 of my 500 earnings for diamonds (after confirming) moves them on the server and closes the screen
    @Test
    public void exchangeCoinsForDiamonds() throws Exception {
        me.diamonds = 500;
        long coins = me.coins;
        DiamondExchangeActivity a = Robolectric.buildActivity(DiamondExchangeActivity.class).setup().get();
        waitFor(() -> "500".equals(a.getMViewBinding().balanceText.getText().toString()));
        a.getMViewBinding().amountInput.setText("100");
        tap(a.getMViewBinding().confirmButton);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        waitFor(a::isFinishing);
        assertEquals(400, me.diamonds);
        assertEquals(coins + 100, me.coins);
    }

    // a withdrawal the agency paid out: confirming its receipt on the detail screen completes it on the server
    @Test
    public void withdrawalDetailConfirmsReceipt() throws Exception {
        me.orgId = server.state().orgs.keySet().iterator().next();
        State.Withdrawal w = new State.Withdrawal();
        w.id = server.state().nextId();
        w.userId = me.id;
        w.orgId = me.orgId;
        w.amount = 200;
        w.status = 2;
        w.applyMillis = System.currentTimeMillis();
        server.state().withdrawals.add(w);
        WithdrawalRecordDetailActivity a = Robolectric.buildActivity(WithdrawalRecordDetailActivity.class,
                new android.content.Intent().putExtra("UserWithDrawId", w.id)).setup().get();
        waitFor(() -> server.calls().contains("POST /v1/withdraw_v2/user/info"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        scrollTo(a.getMViewBinding().tvConfirmReceipt);
        tap(a.getMViewBinding().tvConfirmReceipt);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        waitFor(() -> w.status == 4);
        waitFor(() -> a.getString(tv.velnelin.live.me.R.string.money_m03).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    // the records list: an in-process withdrawal's row offers only "urge", which urges it on the server; a paid-out one's
    // row offers "confirm receipt", which (after confirming) completes it on the server and reloads the list
    @Test
    public void withdrawalRecordsListConfirmsReceipt() throws Exception {
        State.Withdrawal inProcess = withdrawal(1);
        State.Withdrawal paid = withdrawal(2);
        tv.velnelin.live.me.ui.activity.WithdrawalRecordActivity a =
                Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.WithdrawalRecordActivity.class).setup().get();
        waitFor(() -> !tv.velnelin.live.home.HomeTest.fragments(a.getSupportFragmentManager(),
                tv.velnelin.live.me.ui.fragment.WithdrawalRecordFragment.class).isEmpty());
        androidx.recyclerview.widget.RecyclerView list = tv.velnelin.live.home.HomeTest.fragments(a.getSupportFragmentManager(),
                tv.velnelin.live.me.ui.fragment.WithdrawalRecordFragment.class).get(0).getMViewBinding().recyclerview;
        // the newest first: the paid-out row, then the in-process one
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        android.view.View inProcessRow = list.findViewHolderForAdapterPosition(1).itemView;
        // the confirm-receipt button (the binding's actionText) is not shown on it
        assertTrue(!app.ui.binding.LiveRoomBinding.bind(inProcessRow).actionText.isShown());
        StartTest.tap(inProcessRow.findViewById(tv.velnelin.live.me.R.id.coverImage));
        waitFor(() -> inProcess.urged);
        long lists = server.calls().stream().filter("POST /v1/withdraw_v2/user/list"::equals).count();
        StartTest.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(tv.velnelin.live.me.R.id.actionText));
        // the dialog asks what the button does
        assertTrue(tv.velnelin.live.live.LiveWatchTest.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Confirm that you received this withdrawal?"));
        StartTest.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(tv.velnelin.live.common.R.id.secondaryButton));
        waitFor(() -> paid.status == 4);
        waitFor(() -> server.calls().stream().filter("POST /v1/withdraw_v2/user/list"::equals).count() > lists);
    }

    private State.Withdrawal withdrawal(int status) {
        State.Withdrawal w = new State.Withdrawal();
        w.id = server.state().nextId();
        w.userId = me.id;
        w.amount = 200;
        w.status = status;
        w.applyMillis = System.currentTimeMillis();
        server.state().withdrawals.add(w);
        return w;
    }

    // with a phone bound, "submit information" on the agency page opens the application form
    @Test
    public void agencySettlementOpensApplicationForm() throws Exception {
        me.phone = "5551234";
        me.phoneCountryCode = 1;
        AgencySettlementActivity a = Robolectric.buildActivity(AgencySettlementActivity.class).setup().get();
        String submit = a.getString(tv.velnelin.live.me.R.string.me_submit_information);
        waitFor(() -> a.getMViewBinding().actionButton.isEnabled() && submit.equals(a.getMViewBinding().actionButton.getText().toString()));
        tap(a.getMViewBinding().actionButton);
        assertEquals(AgencySettlementInfoActivity.class.getName(),
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    // the income bill opens on the server's bill kinds; the first tab lists my gift earnings of this month
    @Test
    public void incomeBillListsEarnings() throws Exception {
        server.state().txn(me.id, "profit", "Rose", 120, 0, 1);
        server.state().txn(me.id, "profit", "Rose", 30, 0, 1);
        tv.velnelin.live.me.ui.activity.IncomeBillActivity a =
                Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.IncomeBillActivity.class).setup().get();
        waitFor(() -> a.getMViewBinding().tabLayout.getTabCount() == 3);
        tv.velnelin.live.me.ui.fragment.IncomeBillFragment[] f = new tv.velnelin.live.me.ui.fragment.IncomeBillFragment[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment x : a.getSupportFragmentManager().getFragments()) {
                if (x instanceof tv.velnelin.live.me.ui.fragment.IncomeBillFragment && x.getView() != null
                        && ((tv.velnelin.live.me.ui.fragment.IncomeBillFragment) x).getMViewBinding().recyclerView.getAdapter() != null
                        && ((tv.velnelin.live.me.ui.fragment.IncomeBillFragment) x).getMViewBinding().recyclerView.getAdapter().getItemCount() == 2) {
                    f[0] = (tv.velnelin.live.me.ui.fragment.IncomeBillFragment) x;
                }
            }
            return f[0] != null;
        });
        assertTrue(server.calls().contains("POST /v1/wallet/billing/profit_v2"));
    }

    // with no payout account the account screen offers the server's methods; picking bank and saving name and account binds it on the
    // server, and not before the required account is filled
    @Test
    public void withdrawalAccountBindsBank() throws Exception {
        me.bankcard = null;
        tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity a =
                Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity.class).setup().get();
        tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment m = methodPage(a);
        // on the method page the step indicator marks step 1 (the title in the current step's colour)
        tv.velnelin.live.me.databinding.MeActivityWithdrawalAccountBinding steps = a.getMViewBinding();
        assertEquals(a.getString(tv.velnelin.live.me.R.string.me_withdrawal_step_method),
                (steps.tabText.getCurrentTextColor() == 0xFF1B1724 ? steps.tabText : steps.titleText).getText().toString());
        tap(m.getMViewBinding().actionButton);
        tv.velnelin.live.me.databinding.MeFragmentWithdrawalAccountInfoBinding info = infoPage(a);
        assertEquals(android.view.View.VISIBLE, info.headerSection.getRoot().getVisibility());
        info.inputItem1.setText("Tester");
        info.headerSection.bankName.setText("Test Bank");
        // the bank account is required (attr "required" at the id the view's array names): left empty, it is refused
        assertEquals(app.live.StyleableIds.chipAttrs[4], tv.velnelin.live.R.attr.required);
        long binds = server.calls().stream().filter("POST /v1/wallet/bind/account"::equals).count();
        scrollTo(info.submitButton);
        tap(info.submitButton);
        android.widget.TextView tip = app.databinding.SearchBarBinding2.bind(info.headerSection.bankAccount).subtitleText;
        assertTrue(tip.isShown());
        assertEquals("This field is required", tip.getText().toString());
        // the form's row: the box full width, the error under it
        android.view.View box = app.databinding.SearchBarBinding2.bind(info.headerSection.bankAccount).editText;
        waitFor(() -> box.getWidth() == info.headerSection.bankAccount.getWidth() && tip.getTop() >= box.getBottom());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!a.isFinishing() && me.bankcard == null && binds == server.calls().stream().filter("POST /v1/wallet/bind/account"::equals).count());
        info.headerSection.bankAccount.setText("6222009999");
        tap(info.submitButton);
        waitFor(a::isFinishing);
        assertEquals("6222009999", me.bankcard.get("bank_account").getAsString());
        assertEquals(1, me.bankcard.get("account_type").getAsInt());
        // "View account" shows the saved account filled in; "Back" there returns to the method page
        tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity v =
                Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity.class).setup().get();
        tv.velnelin.live.me.databinding.MeFragmentWithdrawalAccountInfoBinding saved = infoPage(v);
        waitFor(() -> "6222009999".equals(saved.headerSection.bankAccount.getText()) && "Tester".equals(saved.inputItem1.getText()));
        scrollTo(saved.cancelButton);
        tap(saved.cancelButton);
        waitFor(() -> v.getMViewBinding().viewPager.getCurrentItem() == 0);
    }

    // a saved bank account with no middle name or contact: "View account" leaves those fields empty, not "null"
    @Test
    public void savedAccountLeavesMissingFieldsEmpty() throws Exception {
        me.bankcard = new com.google.gson.JsonObject();
        me.bankcard.addProperty("account_type", 1);
        me.bankcard.addProperty("receiver_name", "Tester");
        me.bankcard.addProperty("bank_name", "Test Bank");
        me.bankcard.addProperty("bank_account", "6222009999");
        tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity v =
                Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity.class).setup().get();
        tv.velnelin.live.me.databinding.MeFragmentWithdrawalAccountInfoBinding saved = infoPage(v);
        waitFor(() -> "6222009999".equals(saved.headerSection.bankAccount.getText()) && "Tester".equals(saved.inputItem1.getText()));
        assertEquals("", saved.inputItem4.getText());
        assertEquals("", saved.inputItem5.getText());
    }

    /** On the account screens: GCash picked on the method page, then "Tester" and the number saved on the info page. */
    private static void saveGcash(tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity a, String number) throws InterruptedException {
        tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment m = methodPage(a);
        // the rows: Bank, GCash, Epay
        tap(m.getMViewBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(tv.velnelin.live.R.id.removeButton));
        tap(m.getMViewBinding().actionButton);
        tv.velnelin.live.me.databinding.MeFragmentWithdrawalAccountInfoBinding info = infoPage(a);
        assertEquals("GCash", info.statusText.getText().toString());
        info.inputItem1.setText("Tester");
        info.inputItem2.setText(number);
        scrollTo(info.submitButton);
        tap(info.submitButton);
        waitFor(a::isFinishing);
    }

    /** The account screen's method page, once it lists the server's three methods with the first checked. */
    private static tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment methodPage(
            tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity a) throws InterruptedException {
        waitFor(() -> !tv.velnelin.live.home.HomeTest.fragments(a.getSupportFragmentManager(),
                tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment.class).isEmpty());
        tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment m = tv.velnelin.live.home.HomeTest.fragments(
                a.getSupportFragmentManager(), tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment.class).get(0);
        waitFor(() -> m.getMViewBinding().recyclerView.getAdapter() != null && m.getMViewBinding().recyclerView.getAdapter().getItemCount() == 3
                && m.getMViewBinding().actionButton.isEnabled());
        return m;
    }

    /** The account screen's info page, once the screen has turned to it. */
    private static tv.velnelin.live.me.databinding.MeFragmentWithdrawalAccountInfoBinding infoPage(
            tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity a) throws InterruptedException {
        waitFor(() -> a.getMViewBinding().viewPager.getCurrentItem() == 1 && !tv.velnelin.live.home.HomeTest.fragments(
                a.getSupportFragmentManager(), tv.velnelin.live.me.ui.fragment.WithdrawalAccountInfoFragment.class).isEmpty());
        return tv.velnelin.live.home.HomeTest.fragments(
                a.getSupportFragmentManager(), tv.velnelin.live.me.ui.fragment.WithdrawalAccountInfoFragment.class).get(0).getMViewBinding();
    }

    // the first top-up offer (startup task 23, from the home list's slide) shows over the current screen once a day; "top up" opens the wallet
    @Test
    public void firstTopupOfferOpensWalletOncePerDay() throws Exception {
        tv.velnelin.live.base.utils.MmkvUtils mmkv = tv.velnelin.live.base.utils.MmkvUtils.INSTANCE;
        tv.velnelin.live.common.manager.RewardLotteryMessageHandler.INSTANCE.setSlideShow(new com.google.gson.Gson().fromJson(
                "{\"direct_type\":0,\"image_url\":\"" + server.baseUrl() + "/static/banner/1.png" + "\",\"title\":\"First top-up\","
                + "\"subTitle\":\"Double diamonds\",\"slideShowType\":0}", tv.velnelin.live.common.bean.SlideShow.class));
        try {
            tv.velnelin.live.me.ui.activity.UserLevelActivity a =
                    Robolectric.buildActivity(tv.velnelin.live.me.ui.activity.UserLevelActivity.class).setup().get();
            new app.startup.StartupTask(23).run();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            tv.velnelin.live.common.ui.fragment.FirstTopupFrenzyDialogFragment f = (tv.velnelin.live.common.ui.fragment.FirstTopupFrenzyDialogFragment)
                    a.getSupportFragmentManager().findFragmentByTag("FirstTopupFrenzyDialogFragment");
            assertEquals("First top-up", f.getMViewBinding().g.getText().toString());
            tap(f.getMViewBinding().b);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(WalletActivity.class.getName(), shadowOf(a.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertEquals(null, a.getSupportFragmentManager().findFragmentByTag("FirstTopupFrenzyDialogFragment"));
            // the same day it does not come again
            new app.startup.StartupTask(23).run();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(null, a.getSupportFragmentManager().findFragmentByTag("FirstTopupFrenzyDialogFragment"));
        } finally {
            tv.velnelin.live.common.manager.RewardLotteryMessageHandler.INSTANCE.setSlideShow(null);
            mmkv.remove("showed_topup_popup_day");
            mmkv.remove("first_topup_dont_show_again");
        }
    }

    // the server approves my agency application: its socket message shows the settlement notice, whose button opens the agency's page
    @Test
    public void approvedAgencyApplicationShowsTheNotice() throws Exception {
        tv.velnelin.live.main.ui.activity.MainActivity main = mainWithSocket();
        State.Org agency;
        synchronized (server.state()) {
            agency = new State.Org(server.state().nextId());
            agency.ownerId = me.id;
            agency.status = 0;
            agency.name = "Tester Agency";
            server.state().orgs.put(agency.id, agency);
            server.state().decideAgency(agency, true);
        }
        server.push();
        android.view.ViewGroup root = (android.view.ViewGroup) main.getWindow().getDecorView();
        tv.velnelin.live.common.ui.popup.AgencySettlementSuccessPopup[] popup = {null};
        waitFor(() -> {
            for (int i = 0; i < root.getChildCount(); i++)
                if (root.getChildAt(i) instanceof tv.velnelin.live.common.ui.popup.AgencySettlementSuccessPopup)
                    popup[0] = (tv.velnelin.live.common.ui.popup.AgencySettlementSuccessPopup) root.getChildAt(i);
            return popup[0] != null && popup[0].findViewById(tv.velnelin.live.R.id.button1) != null;
        });
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tv.velnelin.live.StartTest.tap(popup[0].findViewById(tv.velnelin.live.R.id.button1));
        android.content.Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(server.baseUrl() + "/h5/agency/" + agency.id, next.getStringExtra("webview_url"));
    }
}
