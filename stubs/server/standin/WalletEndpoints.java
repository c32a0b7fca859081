// Stand-in for the app's backend: the wallet (jobs D8, G1, G4). Paths from me.net.WalletApiService.
//   getWalletInfo  GET /v1/wallet/balance  -> common.bean.WalletInfo (coins in account, diamonds in profit_account)
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class WalletEndpoints {
    private WalletEndpoints() {
    }

    /** Google Play products the wallet offers: coins and SKU. */
    static final Object[][] PRODUCTS = {{60, "coins_60"}, {300, "coins_300"}, {980, "coins_980"}};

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
        profit.addProperty("USD", me.diamonds / 100.0);
        o.add("profit_account", profit);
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
        o.add("coda_payment_countries", new JsonArray());
        o.add("slide_shows", new JsonArray());
        o.addProperty("withdraw_v2_open", false);
        return o;
    }
}
