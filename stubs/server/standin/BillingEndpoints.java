// Stand-in for the app's backend: top-up orders and payment callbacks, bills and the host income
// bill (the wallet summary is WalletEndpoints). Paths from me.net.WalletApiService,
// IncomeBillApiService and common.net.PayCallbackApiService:
//   getCodaProducts      POST /v1/wallet/deposit/coda/products_v2 {country} -> CodaProductsData (one H5 cashier channel)
//   createOrder          POST /v1/wallet/deposit/create {sku_id, amount, pay_way, ...} -> OrderInfo {orderId, pay_url}
//   payCallback          POST /v1/wallet/deposit/callback                   -> (answers like purchaseCallback)
//   purchaseCallback     POST /v1/wallet/deposit/google/purchase {order_id, sku_id, ...} -> code 1012: no purchase is
//                        ever verified, so no coins are credited (billing stays unpaid)
//   consumeCallback / purchaseFailedCallback POST /v1/wallet/deposit/google/consume, /failed -> {}
//   getResellerInfo      GET  /v1/organization/reseller/info                -> ResellerInfo {showEntry false}
//   getRechargeList / getExpendList / getWithDrawList / getEarningsList
//                        POST /v1/wallet/billing/{deposit,consume,withdraw,profit} {page_id, page_size, date}
//                        -> WalletRechargeInfo / WalletExpendInfo / WalletWithDrawInfo / WalletEarningsInfo:
//                           the caller's bill lines (State.txns) of the month of date, newest first
//   getIncomeBillTabList POST /v1/wallet/billing/profitKinds               -> [IncomeBillTabInfo]
//   getIncomeBillList    POST /v1/wallet/billing/profit_v2 {page_id, date, profit_kind} -> IncomeBillInfo
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class BillingEndpoints {
    private BillingEndpoints() {
    }

    static final int NOT_VERIFIED = 1012;
    static final int PAGE = 20;
    /** Income kinds: profit_kind, title; 0 is every kind. */
    static final Object[][] PROFIT_KINDS = {{0, "All"}, {1, "Gift"}, {2, "Live ticket"}};

    static void register(Registry r) {
        r.add("/v1/wallet/deposit/coda/products_v2", BillingEndpoints::codaProducts);
        r.add("/v1/wallet/deposit/create", BillingEndpoints::createOrder);
        r.add("/v1/wallet/deposit/callback", BillingEndpoints::purchase);
        r.add("/v1/wallet/deposit/google/purchase", BillingEndpoints::purchase);
        r.add("/v1/wallet/deposit/google/consume", call -> {
            call.requireUser();
            return null;
        });
        r.add("/v1/wallet/deposit/google/failed", call -> {
            call.requireUser();
            return null;
        });
        r.add("/v1/organization/reseller/info", call -> {
            call.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("showEntry", false);
            return o;
        });
        r.add("/v1/wallet/billing/deposit", call -> bills(call, "deposit"));
        r.add("/v1/wallet/billing/consume", call -> bills(call, "consume"));
        r.add("/v1/wallet/billing/withdraw", call -> bills(call, "withdraw"));
        r.add("/v1/wallet/billing/profit", call -> bills(call, "profit"));
        r.add("/v1/wallet/billing/profitKinds", call -> {
            call.requireUser();
            JsonArray a = new JsonArray();
            for (Object[] k : PROFIT_KINDS) {
                JsonObject o = new JsonObject();
                o.addProperty("title", (String) k[1]);
                o.addProperty("profit_kind", (Integer) k[0]);
                a.add(o);
            }
            return a;
        });
        r.add("/v1/wallet/billing/profit_v2", BillingEndpoints::incomeBill);
    }

    private static Object codaProducts(Call call) {
        State s = call.state;
        call.requireUser();
        JsonArray items = new JsonArray();
        for (Object[] p : WalletEndpoints.PRODUCTS) {
            JsonObject item = new JsonObject();
            item.addProperty("desc", p[0] + " diamonds");
            item.addProperty("diamonds", String.valueOf(p[0]));
            item.addProperty("giving", 0);
            item.addProperty("price", (Integer) p[0] / 60f);
            item.addProperty("sku_id", (String) p[1]);
            item.addProperty("sort", (Integer) p[0]);
            item.addProperty("status", 1);
            item.addProperty("currency", "USD");
            item.addProperty("price_str", String.format("%.2f", (Integer) p[0] / 60f));
            items.add(item);
        }
        JsonObject channel = new JsonObject();
        channel.addProperty("channel", "h5");
        channel.add("items", items);
        channel.addProperty("logo", s.baseUrl + "/static/pay/h5.png");
        channel.addProperty("custom_schema", false);
        channel.addProperty("pay_way", 6);
        JsonArray channels = new JsonArray();
        channels.add(channel);
        JsonObject o = new JsonObject();
        o.add("channels", channels);
        o.addProperty("closeGooglePay", false);
        return o;
    }

    private static Object createOrder(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        String orderId = "order-" + s.nextId();
        JsonObject order = new JsonObject();
        order.addProperty("sku_id", call.str("sku_id", ""));
        order.addProperty("amount", call.str("amount", "0"));
        order.addProperty("user_id", me.id);
        order.addProperty("pay_way", call.integer("pay_way", 0));
        s.orders.put(orderId, order);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("pay_url", s.baseUrl + "/h5/cashier?order=" + orderId);
        return o;
    }

    private static Object purchase(Call call) {
        call.requireUser();
        throw new ApiError(NOT_VERIFIED, "the purchase could not be verified");
    }

    /** The caller's bill lines of one kind in the month of the date parameter, newest first. */
    static List<State.Txn> lines(Call call, State.User me, String kind) {
        LocalDate date = Ranks.date(call, "date");
        long from = Ranks.since(Ranks.MONTH, date);
        long to = Ranks.until(Ranks.MONTH, date);
        List<State.Txn> list = new ArrayList<>();
        for (State.Txn t : call.state.txns) {
            if (t.userId == me.id && t.kind.equals(kind) && t.millis >= from && t.millis < to) {
                list.add(0, t);
            }
        }
        return list;
    }

    private static Object bills(Call call, String kind) {
        State s = call.state;
        State.User me = call.requireUser();
        List<State.Txn> all = lines(call, me, kind);
        int size = Math.max(1, call.integer("page_size", PAGE));
        int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
        long total = 0;
        JsonArray list = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            State.Txn t = all.get(i);
            total += t.amount;
            if (i < from || i >= from + size) {
                continue;
            }
            State.User other = t.otherId == 0 ? null : s.user(t.otherId);
            JsonObject o = new JsonObject();
            String date = Views.time(t.millis);
            o.addProperty("date", date);
            o.addProperty("title", t.title);
            switch (kind) {
                case "deposit":
                    o.addProperty("deposit_type", 1);
                    o.addProperty("diamond", (float) t.amount);
                    o.addProperty("amount", (float) t.amount);
                    o.addProperty("currency", "USD");
                    o.addProperty("type", 1);
                    o.addProperty("sub_type", "");
                    break;
                case "consume":
                    o.addProperty("consume_type", 1);
                    o.addProperty("user_id", other == null ? 0 : other.id);
                    o.addProperty("user_name", other == null ? "" : other.name);
                    o.addProperty("prop_name", t.title);
                    o.addProperty("prop_name_key", "");
                    o.addProperty("prop_count", t.count);
                    o.addProperty("diamond", (float) t.amount);
                    break;
                case "withdraw":
                    o.addProperty("gold", (float) t.amount);
                    o.addProperty("status", 1);
                    break;
                default:
                    o.addProperty("profit_type", 1);
                    o.addProperty("user_name", other == null ? "" : other.name);
                    o.addProperty("prop_name", t.title);
                    o.addProperty("prop_count", t.count);
                    o.addProperty("gold", (float) t.amount);
                    o.addProperty("profit_sub_type", 0);
                    o.addProperty("prop_name_key", "");
                    o.addProperty("sub_type", "");
            }
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        if ("consume".equals(kind)) {
            o.addProperty("diamond_total", (float) total);
        } else if (!"deposit".equals(kind)) {
            o.addProperty("gold_total", (float) total);
        }
        return o;
    }

    private static Object incomeBill(Call call) {
        State.User me = call.requireUser();
        int kind = call.integer("profit_kind", 0);
        long total = 0;
        JsonArray list = new JsonArray();
        int from = (Math.max(1, call.integer("page_id", 1)) - 1) * PAGE;
        int n = 0;
        for (State.Txn t : lines(call, me, "profit")) {
            int k = "Live ticket".equals(t.title) ? 2 : 1;
            if (kind != 0 && k != kind) {
                continue;
            }
            total += t.amount;
            if (n++ < from || list.size() >= PAGE) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("profit_kind", k);
            o.addProperty("title", t.title);
            o.addProperty("gold", t.amount);
            o.addProperty("date_mill", t.millis);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("gold_total", total);
        return o;
    }
}
