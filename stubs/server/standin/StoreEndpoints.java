// Stand-in for the app's backend: the store and the backpack (and the gift panel's
// backpack tab). Paths from me.net.StoreApiService, BackpackApiService (written for this build)
// and live.net.GiftApiService.getPackageGiftList:
//   getProductCategories     POST /v1/market/types                       -> [StoreProductCategory]
//   getProductList           POST /v1/market/list {page_id, page_size, type} -> [StoreProductInfo] (one line per product)
//   getProductSpecification  POST /v1/market/spec {id}                   -> [StoreProductInfo] (7, 30, 90 days)
//   buy                      POST /v1/market/buy {id, type, expire, price, auto} -> int (balance left; 3001 when short)
//   getValuePackageInfoList  POST /v1/market/package                     -> [StoreValuePackageInfo]
//   buyValuePackage          POST /v1/market/buy_package {id, price, ids} -> int (balance left)
//   getBackpackList / getPackageGiftList POST /v1/user/package/list {page_id, package_type}
//                            -> [BackpackInfo] (its keys hold PackageGift's too)
//   useBackpackItem / cancelUseBackpackItem POST /v1/user/package/use, /cancel {prop_id, package_type} -> {}
// Store types and the backpack tab (package_type) they land in: 1 avatar frame -> 3, 3 mount -> 5,
// 2 chat frame -> 6; package_type 1 holds gifts, 2 ticket cards. Buying costs the spendable balance
// (State.User.coins), adds or extends the item in State.User.backpack and, with auto, wears it.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StoreEndpoints {
    private StoreEndpoints() {
    }

    /** Store categories: type, name. */
    static final Object[][] CATEGORIES = {{1, "Avatar frames"}, {3, "Mounts"}, {2, "Chat frames"}};
    /** Products: id, name, type, price for 7 days. */
    static final Object[][] PRODUCTS = {
            {101, "Golden Frame", 1, 300}, {102, "Rose Frame", 1, 200},
            {301, "Sports Car", 3, 500}, {201, "Bubble Frame", 2, 100}};
    /** Spec days and the price factor against 7 days. */
    static final int[][] SPECS = {{7, 1}, {30, 4}, {90, 11}};
    /** Value packs: id, name, price, original price, product ids (7 days each). */
    static final Object[][] PACKS = {{1, "Starter Pack", 600, 1000, new int[]{101, 301, 201}}};

    static void register(Registry r) {
        r.add("/v1/market/types", call -> {
            call.requireUser();
            JsonArray a = new JsonArray();
            for (int i = 0; i < CATEGORIES.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("name", (String) CATEGORIES[i][1]);
                o.addProperty("onSale", 1);
                o.addProperty("rank", i + 1);
                o.addProperty("type", (Integer) CATEGORIES[i][0]);
                a.add(o);
            }
            return a;
        });
        r.add("/v1/market/list", call -> {
            call.requireUser();
            int type = call.integer("type", 1);
            int size = Math.max(1, call.integer("page_size", 20));
            int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
            JsonArray a = new JsonArray();
            int n = 0;
            for (Object[] p : PRODUCTS) {
                if ((Integer) p[2] == type && n++ >= from && a.size() < size) {
                    a.add(product(call.state, p, 0));
                }
            }
            return a;
        });
        r.add("/v1/market/spec", call -> {
            call.requireUser();
            Object[] p = find(call.requireInt("id"));
            JsonArray a = new JsonArray();
            for (int k = 0; k < SPECS.length; k++) {
                a.add(product(call.state, p, k));
            }
            return a;
        });
        r.add("/v1/market/buy", StoreEndpoints::buy);
        r.add("/v1/market/package", call -> {
            call.requireUser();
            JsonArray a = new JsonArray();
            for (Object[] pack : PACKS) {
                a.add(pack(call.state, pack));
            }
            return a;
        });
        r.add("/v1/market/buy_package", StoreEndpoints::buyPack);
        r.add("/v1/user/package/list", StoreEndpoints::backpack);
        r.add("/v1/user/package/use", call -> wear(call, true));
        r.add("/v1/user/package/cancel", call -> wear(call, false));
    }

    /** A product by its id, or by a spec id (product id x 10 + spec). */
    static Object[] find(int id) {
        for (Object[] p : PRODUCTS) {
            if ((Integer) p[0] == id || (Integer) p[0] == id / 10 && id % 10 > 0 && id % 10 < SPECS.length) {
                return p;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "product not found");
    }

    /** Backpack tab of a store type. */
    static int packageType(int storeType) {
        return storeType == 1 ? 3 : storeType == 3 ? 5 : 6;
    }

    /** me.bean.StoreProductInfo: spec 0 is the product's own line (id = product id). */
    private static JsonObject product(State s, Object[] p, int spec) {
        int id = (Integer) p[0];
        int days = SPECS[spec][0];
        int price = (Integer) p[3] * SPECS[spec][1];
        JsonObject o = new JsonObject();
        o.addProperty("effect_url", s.baseUrl + "/static/store/" + id + ".svga");
        o.addProperty("expire", days);
        o.addProperty("expiredNum", days);
        o.addProperty("expiredUnit", "day");
        o.addProperty("id", spec == 0 ? id : id * 10 + spec);
        o.addProperty("image_url", s.baseUrl + "/static/store/" + id + ".png");
        o.addProperty("name", (String) p[1]);
        o.addProperty("onSale", 1);
        o.addProperty("parent_id", spec == 0 ? 0 : id);
        o.addProperty("price", price);
        o.addProperty("priceOriginal", price * 5 / 4); // on sale (onSale 1): a fifth off the list price
        o.addProperty("rank", id);
        o.addProperty("status", 1);
        o.addProperty("tag", "");
        o.addProperty("type", (Integer) p[2]);
        return o;
    }

    private static JsonObject pack(State s, Object[] pack) {
        JsonObject o = new JsonObject();
        o.addProperty("expiredNum", 7);
        o.addProperty("expiredUnit", "day");
        JsonArray ids = new JsonArray();
        JsonArray products = new JsonArray();
        for (int id : (int[]) pack[4]) {
            ids.add(id);
            products.add(product(s, find(id), 0));
        }
        o.addProperty("ext", ids.toString());
        o.addProperty("id", (Integer) pack[0]);
        o.addProperty("name", (String) pack[1]);
        o.addProperty("onSale", 1);
        o.addProperty("price", (Integer) pack[2]);
        o.addProperty("priceOriginal", (Integer) pack[3]);
        o.add("products", products);
        return o;
    }

    private static void pay(State s, State.User me, long price, String title) {
        if (me.coins < price) {
            throw new ApiError(ApiError.BALANCE_LOW, "not enough diamonds");
        }
        me.coins -= price;
        s.addExp(me, price);
        s.txn(me.id, "consume", title, price, 0, 1);
    }

    /** Adds days of a product to the backpack (extending one already held) and, with wear, puts it on. */
    private static void give(State s, State.User me, Object[] p, int days, boolean wear) {
        int id = (Integer) p[0];
        State.Item item = me.backpack.get(id);
        long now = System.currentTimeMillis();
        if (item == null || item.expireMillis < now) {
            item = new State.Item(id, packageType((Integer) p[2]));
            item.name = (String) p[1];
            item.image = "{base}/static/store/" + id + ".png";
            item.effect = "{base}/static/store/" + id + ".svga";
            item.expireMillis = now;
            me.backpack.put(id, item);
        }
        item.amount = 1;
        item.expireMillis += days * 86_400_000L;
        if (wear) {
            wear(me, item, true);
        }
    }

    private static void wear(State.User me, State.Item item, boolean on) {
        if (on) {
            for (State.Item other : me.backpack.values()) {
                if (other.packageType == item.packageType) {
                    other.using = false;
                }
            }
        }
        item.using = on;
    }

    private static Object buy(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        int id = call.requireInt("id");
        Object[] p = find(id);
        int spec = id == (Integer) p[0] ? 0 : id % 10;
        pay(s, me, (long) (Integer) p[3] * SPECS[spec][1], (String) p[1]);
        give(s, me, p, SPECS[spec][0], call.bool("auto", false));
        return me.coins;
    }

    private static Object buyPack(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        int id = call.requireInt("id");
        for (Object[] pack : PACKS) {
            if ((Integer) pack[0] == id) {
                pay(s, me, (Integer) pack[2], (String) pack[1]);
                for (int productId : (int[]) pack[4]) {
                    give(s, me, find(productId), 7, false);
                }
                return me.coins;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "package not found");
    }

    private static Object backpack(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        int type = call.integer("package_type", 1);
        long now = System.currentTimeMillis();
        me.backpack.values().removeIf(item -> item.expireMillis != 0 && item.expireMillis < now);
        JsonArray a = new JsonArray();
        // pages of 20, as the app asks for them
        int skip = (call.integer("page_id", 1) - 1) * 20;
        for (State.Item item : me.backpack.values()) {
            if (item.packageType != type || skip-- > 0) {
                continue;
            }
            if (a.size() == 20) {
                break;
            }
            JsonObject o = new JsonObject();
            o.addProperty("amount", item.amount);
            o.addProperty("expire_time", item.expireMillis == 0 ? "" : Views.time(item.expireMillis));
            o.addProperty("image_url", s.url(item.image));
            o.addProperty("pro_id", item.propId);
            o.addProperty("prop_name", item.name);
            o.addProperty("trans_key", "prop_" + item.propId);
            o.addProperty("using", item.using ? 1 : 0);
            a.add(o);
        }
        return a;
    }

    private static Object wear(Call call, boolean on) {
        State.User me = call.requireUser();
        State.Item item = me.backpack.get(call.requireInt("prop_id"));
        if (item == null) {
            throw new ApiError(ApiError.NOT_FOUND, "item not in the backpack");
        }
        wear(me, item, on);
        return null;
    }
}
