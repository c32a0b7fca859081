// Stand-in for the app's backend: the wallet. Paths from me.net.WalletApiService.
//   getWalletInfo  GET /v1/wallet/balance  -> common.bean.WalletInfo (coins in account, diamonds in profit_account,
//                  gold beans in invite_account; the withdraw entry open to hosts and to anyone with earnings; the H5 cashier's countries)
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class WalletEndpoints {
    private WalletEndpoints() {
    }

    /** Google Play products the wallet offers: coins and SKU. */
    static final Object[][] PRODUCTS = {{60, "coins_60"}, {300, "coins_300"}, {980, "coins_980"}};

    /** Where the H5 cashier (BillingEndpoints.getCodaProducts) takes payments: country, currency. */
    static final String[][] CASHIER_COUNTRIES = {{"Indonesia", "IDR"}, {"Philippines", "PHP"}, {"United States", "USD"}};

    /** The withdraw entry (withdraw_v2_open): for hosts, and for anyone with earnings. */
    static boolean withdrawOpen(State.User u) {
        return u.role == 1 || u.diamonds > 0;
    }

    static void register(Registry r) {
        r.add("GET /v1/wallet/balance", WalletEndpoints::walletInfo);
    }

    private static Object walletInfo(Call call) {
        State.User me = call.requireUser();
        String h5 = call.state.baseUrl + "/h5/exchange";
        JsonObject o = new JsonObject();
        JsonObject account = new JsonObject();
        account.addProperty("balance", me.coins);
        account.addProperty("income", 0);
        account.addProperty("exchangeUrl", h5);
        o.add("account", account);
        JsonObject profit = new JsonObject();
        profit.addProperty("balance", me.diamonds);
        profit.addProperty("income", me.diamonds);
        profit.addProperty("exchangeUrl", h5);
        profit.addProperty("USD", WithdrawEndpoints.usd(me.diamonds));
        o.add("profit_account", profit);
        JsonObject beans = new JsonObject();
        beans.addProperty("balance", me.beans);
        beans.addProperty("income", me.beans);
        beans.addProperty("exchangeUrl", h5);
        o.add("invite_account", beans);
        JsonObject deposit = new JsonObject();
        deposit.add("coda_pay", new JsonArray());
        JsonArray google = new JsonArray();
        for (Object[] p : PRODUCTS) {
            JsonObject pay = new JsonObject();
            pay.addProperty("amount", (Integer) p[0]);
            pay.addProperty("sku", (String) p[1]);
            google.add(pay);
        }
        deposit.add("google_pay", google);
        o.add("deposit_config", deposit);
        o.addProperty("first_deposit", 0);
        o.add("gifts", new JsonArray());
        JsonArray countries = new JsonArray();
        for (String[] c : CASHIER_COUNTRIES) {
            JsonObject country = new JsonObject();
            country.addProperty("country", c[0]);
            country.addProperty("currency", c[1]);
            country.addProperty("logo", call.state.baseUrl + "/static/flag/" + c[1] + ".png");
            country.addProperty("country_str", c[0]);
            countries.add(country);
        }
        o.add("coda_payment_countries", countries);
        o.add("slide_shows", new JsonArray());
        o.addProperty("withdraw_v2_open", withdrawOpen(me));
        return o;
    }
}
