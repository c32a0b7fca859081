// Stand-in for the app's backend: the gift panel, sending gifts, support-the-host and the gift
// gallery. Paths from live.net.GiftApiService (written for this build):
//   getBalanceInfo         GET  /v1/balance                          -> live.bean.BalanceInfo (the spendable balance, State.User.coins)
//   getGiftCategoryTabs    GET  /v1/gift/categories                  -> [GiftCategoryTabs {ID, Name}]
//   getGiftList            POST /v1/gift/list {gift_type}            -> [common.bean.Gift] (0 normal, 1 lucky)
//   getGiftListV3          GET  /v3/gift/list ?type(category)&page_id&page_size&last_id? -> [Gift]
//   getSupportAnchorInfo   GET  /v1/gift/support/info ?anchor_user_id -> live.bean.SupportAnchorInfo
//   giftSend               POST /v1/gift/send {to_user_id, gift_id, amount(count), source, from?} -> live.bean.SendGiftInfo
//   getLiveGiftGalleryList POST /v1/gift/gallery/live {anchor_user_id} -> GiftGalleryList (gallery gifts the host has / lacks)
//   getGlobalGiftGalleryList POST /v1/gift/gallery/global {last_week} -> GiftGalleryList (naming gifts and who names them)
//   getGiftGalleryProgress POST /v1/gift/gallery/progress {anchor_user_id} -> GiftGalleryProgress
//   getGalleryGiftRanking  POST /v1/gift/gallery/ranking {gift_id, gift_func, anchor_user_id, last_week}
//                          -> GalleryGiftRankingDetails {gift, my_ranking, rankings} (what the screen reads;
//                             the interface declares GalleryGiftRanking)
//   (the gift panel's backpack tab, POST /v1/user/package/list {package_type 1}, is in StoreEndpoints)
// Sending: source 2 takes the gifts from the backpack (gift_id is the prop id), any other source
// costs price x count coins (code 3001 when short). The host earns the gifts' value in diamonds,
// the sender gains level experience, both get a bill line, the gift is recorded (State.giftRecords:
// the contribution and diamond rankings) and, when the host is live, the room gets message 81. A gift
// the host wishes for (State.Room.wishes) adds to that wish (and message 400 {wishType 1, type 1, giftId, count}).
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

final class GiftEndpoints {
    private GiftEndpoints() {
    }

    /** Gift gallery functions (Gift.gift_func): 0 none, 1 the host's gallery, 2 global naming. */
    static final int FUNC_LIVE_GALLERY = 1;
    static final int FUNC_NAMING = 2;

    /** The catalog: id, name, price, gift_type (0 normal, 1 lucky), category, gift_func. */
    static final Object[][] GIFTS = {
            {1, "Rose", 1, 0, 1, 0},
            {2, "Heart", 10, 0, 1, FUNC_LIVE_GALLERY},
            {3, "Crown", 100, 0, 1, FUNC_NAMING},
            {4, "Lucky Clover", 5, 1, 2, 0},
            {5, "Lucky Star", 50, 1, 2, 0},
            {6, "Sports Car", 500, 0, 3, FUNC_LIVE_GALLERY},
            {7, "Castle", 1000, 0, 3, FUNC_NAMING}};
    static final String[][] CATEGORIES = {{"1", "Popular"}, {"2", "Lucky"}, {"3", "Luxury"}};

    static void register(Registry r) {
        r.add("/v1/balance", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("balance", (double) call.requireUser().coins);
            return o;
        });
        r.add("/v1/gift/categories", call -> {
            call.viewer();
            JsonArray a = new JsonArray();
            for (String[] c : CATEGORIES) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", Integer.parseInt(c[0]));
                o.addProperty("Name", c[1]);
                a.add(o);
            }
            return a;
        });
        r.add("/v1/gift/list", call -> {
            call.viewer();
            int type = call.integer("gift_type", 0);
            JsonArray a = new JsonArray();
            for (Object[] g : GIFTS) {
                if ((Integer) g[3] == type) {
                    a.add(gift(call.state, g));
                }
            }
            return a;
        });
        r.add("/v3/gift/list", GiftEndpoints::giftListV3);
        r.add("/v1/gift/support/info", GiftEndpoints::supportInfo);
        r.add("/v1/gift/send", GiftEndpoints::send);
        r.add("/v1/gift/gallery/live", call ->
                gallery(call.state, call.requireUser(), FUNC_LIVE_GALLERY, call.requireInt("anchor_user_id"), false));
        r.add("/v1/gift/gallery/global", call ->
                gallery(call.state, call.requireUser(), FUNC_NAMING, 0, call.bool("last_week", false)));
        r.add("/v1/gift/gallery/progress", call -> {
            call.requireUser();
            int anchor = call.requireInt("anchor_user_id");
            int total = 0;
            int light = 0;
            for (Object[] g : GIFTS) {
                if ((Integer) g[5] == FUNC_LIVE_GALLERY) {
                    total++;
                    if (received(call.state, anchor, (Integer) g[0], 0, Long.MAX_VALUE) > 0) {
                        light++;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("light", light);
            o.addProperty("show_icon", true);
            o.addProperty("total", total);
            return o;
        });
        r.add("/v1/gift/gallery/ranking", GiftEndpoints::galleryRanking);
    }

    static Object[] find(int giftId) {
        for (Object[] g : GIFTS) {
            if ((Integer) g[0] == giftId) {
                return g;
            }
        }
        return null;
    }

    static String image(State s, int giftId) {
        return s.baseUrl + "/static/gift/" + giftId + ".png";
    }

    /** common.bean.Gift */
    static JsonObject gift(State s, Object[] g) {
        int id = (Integer) g[0];
        JsonObject o = new JsonObject();
        String created = Views.time(0);
        o.addProperty("created_at", created);
        o.addProperty("description", (String) g[1]);
        o.addProperty("effect_url", s.baseUrl + "/static/gift/" + id + ".svga");
        o.addProperty("id", id);
        o.addProperty("image_url", image(s, id));
        o.addProperty("max_amount", 9999);
        o.addProperty("min_amount", 1);
        o.addProperty("name", (String) g[1]);
        o.addProperty("price", (Integer) g[2]);
        o.addProperty("rank", id);
        o.addProperty("status", 1);
        o.addProperty("tags", "");
        o.addProperty("updated_at", created);
        o.addProperty("gift_type", (Integer) g[3]);
        o.addProperty("gift_func", (Integer) g[5]);
        o.addProperty("category_default", (Integer) g[4]);
        return o;
    }

    private static Object giftListV3(Call call) {
        call.viewer();
        int category = call.integer("type", 1);
        int size = Math.max(1, call.integer("page_size", 20));
        int page = Math.max(1, call.integer("page_id", 1));
        int lastId = call.integer("last_id", 0);
        JsonArray all = new JsonArray();
        for (Object[] g : GIFTS) {
            if ((Integer) g[4] == category && (Integer) g[0] > lastId) {
                all.add(gift(call.state, g));
            }
        }
        JsonArray a = new JsonArray();
        int from = lastId > 0 ? 0 : (page - 1) * size;
        for (int i = from; i < all.size() && a.size() < size; i++) {
            a.add(all.get(i));
        }
        return a;
    }

    private static Object supportInfo(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.User host = s.user(call.requireInt("anchor_user_id"));
        if (host == null) {
            throw new ApiError(ApiError.NOT_FOUND, "user not found");
        }
        LocalDate today = LocalDate.now();
        List<Map.Entry<Integer, Long>> senders = Ranks.totals(s,
                Ranks.between(Ranks.since(Ranks.DAY, today), Ranks.until(Ranks.DAY, today)).and(g -> g.toId == host.id),
                g -> g.fromId);
        JsonObject o = new JsonObject();
        o.addProperty("rankTitle", "Today's contribution");
        o.addProperty("rank", Ranks.rankOf(senders, me.id));
        o.addProperty("name", host.name);
        o.addProperty("msg", "Send a gift to support " + host.name);
        o.addProperty("balance", (double) me.coins);
        o.add("gift", gift(s, GIFTS[0]));
        JsonArray gifts = new JsonArray();
        for (int i = 0; i < 3; i++) {
            gifts.add(gift(s, GIFTS[i]));
        }
        o.add("gifts", gifts);
        o.addProperty("show", true);
        return o;
    }

    private static Object send(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.User to = s.user(call.requireInt("to_user_id"));
        int giftId = call.requireInt("gift_id");
        Object[] def = find(giftId);
        if (to == null || to.deleted || def == null) {
            throw new ApiError(ApiError.NOT_FOUND, to == null ? "user not found" : "gift not found");
        }
        int count = Math.max(1, call.integer("amount", 1));
        int source = call.integer("source", 1);
        long value = (long) (Integer) def[2] * count;
        if (source == 2) {
            State.Item item = me.backpack.get(giftId);
            if (item == null || item.packageType != 1 || item.amount < count) {
                throw new ApiError(ApiError.BALANCE_LOW, "not enough gifts in the backpack");
            }
            item.amount -= count;
            if (item.amount == 0) {
                me.backpack.remove(giftId);
            }
        } else {
            if (me.coins < value) {
                throw new ApiError(ApiError.BALANCE_LOW, "not enough diamonds");
            }
            me.coins -= value;
            s.addExp(me, value);
            s.txn(me.id, "consume", (String) def[1], value, to.id, count);
        }
        to.diamonds += value;
        s.txn(to.id, "profit", (String) def[1], value, me.id, count);
        State.Room room = s.room(to.roomId);
        boolean live = room != null && room.status == 1;
        State.GiftRecord rec = new State.GiftRecord();
        rec.fromId = me.id;
        rec.toId = to.id;
        rec.roomId = live ? room.id : 0;
        rec.liveId = live ? room.liveId : 0;
        rec.giftId = giftId;
        rec.amount = count;
        rec.coins = value;
        rec.millis = System.currentTimeMillis();
        s.giftRecords.add(rec);
        for (State.Wish w : room == null ? List.<State.Wish>of() : room.wishes) {
            if (w.giftId == giftId) {
                // the host's wish fills up; the room's wish badge hears it (AnchorWishController, type 1)
                w.complete += count;
                room.wishGivers.add(me.id);
                JsonObject wish = new JsonObject();
                wish.addProperty("wishType", 1);
                wish.addProperty("type", 1);
                wish.addProperty("giftId", giftId);
                wish.addProperty("count", w.complete);
                if (live) {
                    LiveRoomEndpoints.post(room, 400, wish);
                }
            }
        }

        JsonObject o = new JsonObject();
        o.addProperty("amount", count);
        o.addProperty("avatar_url", s.url(me.avatar));
        o.addProperty("gift_id", giftId);
        o.addProperty("record_id", s.giftRecords.size());
        o.addProperty("to_user_id", to.id);
        o.addProperty("user_id", me.id);
        o.addProperty("user_name", me.name);
        o.addProperty("image_url", image(s, giftId));
        o.addProperty("effect_url", s.baseUrl + "/static/gift/" + giftId + ".svga");
        o.addProperty("profit", (float) value);
        o.addProperty("giftName", (String) def[1]);
        o.addProperty("live_id", rec.liveId);
        o.addProperty("pop_up", 0);
        o.addProperty("profit_diamond", (float) value);
        o.addProperty("gift_type", (Integer) def[3]);
        o.addProperty("source", source);
        o.addProperty("user_level", me.level);
        o.addProperty("cur_level_exp", me.exp % State.LEVEL_EXP);
        o.addProperty("next_level_exp", State.LEVEL_EXP);
        o.addProperty("is_vip", me.vip);
        o.addProperty("cumulate_amount", count);
        o.addProperty("price", (Integer) def[2]);
        if (call.has("from")) {
            o.addProperty("from", call.str("from", ""));
        }
        if (live) {
            LiveRoomEndpoints.post(room, 81, o);
        }
        return o;
    }

    /** Gifts of one id the host received in [from, to). */
    private static long received(State s, int hostId, int giftId, long from, long to) {
        long n = 0;
        for (State.GiftRecord g : s.giftRecords) {
            if (g.toId == hostId && g.giftId == giftId && g.millis >= from && g.millis < to) {
                n += g.amount;
            }
        }
        return n;
    }

    /** The week asked for: this one, or the one before. */
    private static long[] week(boolean lastWeek) {
        LocalDate day = LocalDate.now().minusWeeks(lastWeek ? 1 : 0);
        return new long[]{Ranks.since(Ranks.WEEK, day), Ranks.until(Ranks.WEEK, day)};
    }

    /** Gifts a sender must have sent to take a gift's name. */
    static final int NAMING_UNLOCK = 10;

    /**
     * live.bean.giftgallery.GalleryGift: a catalog gift with its count and, for naming gifts, its top sender; owe_gift_count
     * is what the viewer still has to send to take the name (outdo the top sender, at least NAMING_UNLOCK), 0 once his.
     */
    private static JsonObject galleryGift(State s, Object[] g, long count, State.User naming, long namingAmount, State.User viewer,
                                          long viewerAmount) {
        JsonObject o = gift(s, g);
        o.addProperty("activity_tag", "");
        o.addProperty("gift_count", count);
        o.addProperty("robot_can_use", false);
        o.addProperty("naming_unlock_amount", NAMING_UNLOCK);
        o.addProperty("naming_current_amount", namingAmount);
        o.addProperty("owe_gift_count", naming == viewer ? 0 : Math.max(NAMING_UNLOCK, namingAmount + 1) - viewerAmount);
        if (naming != null) {
            o.addProperty("naming_user_avatar", s.url(naming.avatar));
            o.addProperty("naming_user_id", naming.id);
            o.addProperty("naming_user_name", naming.name);
        }
        return o;
    }

    /** GiftGalleryList: for one host (func 1, all time) or everyone (func 2, a week); light = received, dark = not yet. */
    private static JsonObject gallery(State s, State.User me, int func, int hostId, boolean lastWeek) {
        long[] w = func == FUNC_NAMING ? week(lastWeek) : new long[]{0, Long.MAX_VALUE};
        JsonArray light = new JsonArray();
        JsonArray dark = new JsonArray();
        JsonArray list = new JsonArray();
        for (Object[] g : GIFTS) {
            if ((Integer) g[5] != func) {
                continue;
            }
            int id = (Integer) g[0];
            List<Map.Entry<Integer, Long>> senders = Ranks.totals(s,
                    Ranks.between(w[0], w[1]).and(r -> r.giftId == id && (hostId == 0 || r.toId == hostId)),
                    r -> r.fromId);
            long count = 0;
            for (State.GiftRecord r : s.giftRecords) {
                if (r.giftId == id && (hostId == 0 || r.toId == hostId) && r.millis >= w[0] && r.millis < w[1]) {
                    count += r.amount;
                }
            }
            State.User top = senders.isEmpty() ? null : s.user(senders.get(0).getKey());
            JsonObject o = galleryGift(s, g, count, top, top == null ? 0 : senders.get(0).getValue() / (Integer) g[2], me,
                    Ranks.scoreOf(senders, me.id) / (Integer) g[2]);
            list.add(o);
            (count > 0 ? light : dark).add(o);
        }
        JsonObject o = new JsonObject();
        o.add("dark", dark);
        o.add("light", light);
        o.add("list", list);
        o.addProperty("time_out_sec", (int) Math.max(0, (week(false)[1] - System.currentTimeMillis()) / 1000));
        return o;
    }

    private static Object galleryRanking(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        int giftId = call.requireInt("gift_id");
        Object[] def = find(giftId);
        if (def == null) {
            throw new ApiError(ApiError.NOT_FOUND, "gift not found");
        }
        int hostId = call.integer("anchor_user_id", 0);
        boolean global = call.integer("gift_func", (Integer) def[5]) == FUNC_NAMING;
        long[] w = global ? week(call.bool("last_week", false)) : new long[]{0, Long.MAX_VALUE};
        List<Map.Entry<Integer, Long>> senders = Ranks.totals(s,
                Ranks.between(w[0], w[1]).and(r -> r.giftId == giftId && (global || r.toId == hostId)),
                r -> r.fromId);
        JsonArray rankings = new JsonArray();
        for (int i = 0; i < senders.size() && i < 50; i++) {
            rankings.add(galleryRank(s, s.user(senders.get(i).getKey()), senders.get(i).getValue(), i + 1, def));
        }
        JsonObject o = new JsonObject();
        long count = senders.isEmpty() ? 0 : senders.stream().mapToLong(Map.Entry::getValue).sum() / (Integer) def[2];
        State.User top = senders.isEmpty() ? null : s.user(senders.get(0).getKey());
        o.add("gift", galleryGift(s, def, count, top, top == null ? 0 : senders.get(0).getValue() / (Integer) def[2], me,
                Ranks.scoreOf(senders, me.id) / (Integer) def[2]));
        o.add("my_ranking", galleryRank(s, me, Ranks.scoreOf(senders, me.id), Ranks.rankOf(senders, me.id), def));
        o.add("rankings", rankings);
        return o;
    }

    /** live.bean.giftgallery.GalleryGiftRanking */
    private static JsonObject galleryRank(State s, State.User u, long coins, int rank, Object[] def) {
        JsonObject o = new JsonObject();
        o.addProperty("diamonds_spent", coins);
        o.addProperty("gift_count", coins / (Integer) def[2]);
        o.addProperty("rank", rank);
        o.addProperty("user_avatar", s.url(u.avatar));
        o.addProperty("user_id", u.id);
        o.addProperty("user_name", u.name);
        return o;
    }
}
