// Stand-in for the app's backend: red envelopes and diamond rain in a live room, and the seasonal
// event banners. Paths from live.net.DiamondActivityApiService and
// XmasActivityApiService:
//   getRedEnvelopeConfigList   GET  /v1/activity/red-packet/send/config        -> [RedEnvelopeItem {ID, diamonds, numbers}]
//   sendRedEnvelope            POST /v1/activity/red-packet/send {liveID, ID, redPacketType, executeType} -> {}
//                              (costs the config's diamonds from the balance, 3001 when short; room message 86)
//   getDiamondActivityList     GET  /v1/activity/red-packet/list ?liveID       -> [DiamondActivityInfo] (the live's open ones)
//   receiveDiamond             POST /v1/activity/red-packet/receive {liveID, redPacketID} -> ReceiveDiamondInfo
//                              (an equal share, the last taker gets the rest; status 2 when already taken or empty)
//   receiveDiamondDetails      GET  /v1/activity/red-packet/receives ?liveID&redPacketID -> ReceiveDiamondDetails {list, redPacket}
//   getReceivedRedEnvelopeRecords / getSendRedEnvelopeRecords GET /v1/activity/red-packet/stats/{receives,sends} ?page_id&page_size
//                              -> [RedEnvelopeRecord]
//   getDiamondRainInfo         POST /v1/activity/diamond-rain {liveID, startTime, redPacketID} -> DiamondActivityInfo
//   submitDiamondRainReceive   POST /v1/activity/diamond-rain/receive {liveID, redPacketID, indexes} -> DiamondActivityInfo
//                              (one diamond per drop caught, up to what is left; status 2 and diamonds: the caller's take)
//   getXmasActivityInfo        POST /v1/xmas/statusV2                           -> XmasActivityInfo (State.event: running or not,
//                              its goal and the coins of the gifts sent since it began; stage 1 once the goal is reached)
//   getSummerActivityInfo      GET  /v1/activity/beach_treasure/init            -> SummerActivityInitInfo (no event running)
// Taken diamonds go to the spendable balance (State.User.coins). A red envelope lasts EXPIRE_SECONDS.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class RedPacketEndpoints {
    private RedPacketEndpoints() {
    }

    static final int EXPIRE_SECONDS = 600;
    /** Envelope configs: ID, diamonds, numbers. */
    static final int[][] CONFIGS = {{1, 100, 10}, {2, 500, 20}, {3, 1000, 50}};

    static void register(Registry r) {
        r.add("/v1/activity/red-packet/send/config", call -> {
            call.requireUser();
            JsonArray a = new JsonArray();
            for (int[] c : CONFIGS) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", c[0]);
                o.addProperty("diamonds", c[1]);
                o.addProperty("numbers", c[2]);
                a.add(o);
            }
            return a;
        });
        r.add("/v1/activity/red-packet/send", RedPacketEndpoints::send);
        r.add("/v1/activity/red-packet/list", call -> {
            State s = call.state;
            State.User me = call.requireUser();
            int liveId = call.requireInt("liveID", "live_id");
            JsonArray a = new JsonArray();
            for (State.RedPacket p : s.redPackets) {
                if (p.liveId == liveId && p.expiresMillis > System.currentTimeMillis()) {
                    a.add(info(s, p, me));
                }
            }
            return a;
        });
        r.add("/v1/activity/red-packet/receive", RedPacketEndpoints::receive);
        r.add("/v1/activity/red-packet/receives", call -> {
            State s = call.state;
            State.User me = call.requireUser();
            State.RedPacket p = packet(call);
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Long> e : p.takes.entrySet()) {
                list.add(take(s, p, s.user(e.getKey()), e.getValue(), 1));
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.add("redPacket", info(s, p, me));
            return o;
        });
        r.add("/v1/activity/red-packet/stats/receives", call -> records(call, true));
        r.add("/v1/activity/red-packet/stats/sends", call -> records(call, false));
        r.add("/v1/activity/diamond-rain", call -> info(call.state, packet(call), call.requireUser()));
        r.add("/v1/activity/diamond-rain/receive", RedPacketEndpoints::rain);
        r.add("/v1/xmas/statusV2", call -> {
            call.requireUser();
            State.Event e = call.state.event;
            long progress = 0;
            for (State.GiftRecord g : call.state.giftRecords) {
                if (g.millis >= e.startMillis && g.millis < e.endMillis) {
                    progress += g.coins;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("active", e.running() ? 1 : 0);
            o.addProperty("activityTag", e.tag);
            o.addProperty("stage", progress >= e.goal ? 1 : 0);
            o.addProperty("icon", call.state.baseUrl + "/static/event/" + e.tag + ".png");
            o.addProperty("url", call.state.baseUrl + "/h5/event/" + e.tag);
            o.addProperty("start", e.startMillis / 1000);
            o.addProperty("end", e.endMillis / 1000);
            o.addProperty("total", e.goal);
            o.addProperty("progress", progress);
            o.addProperty("timeoutStart", 0);
            o.addProperty("timeoutEnd", progress >= e.goal ? (int) Math.max(0, e.endMillis - System.currentTimeMillis()) : 0);
            return o;
        });
        r.add("/v1/activity/beach_treasure/init", call -> {
            call.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("active", 0);
            o.addProperty("activityTag", "beach_treasure");
            o.addProperty("iconActive", "");
            return o;
        });
    }

    private static State.RedPacket packet(Call call) {
        int id = call.requireInt("redPacketID", "red_packet_id");
        for (State.RedPacket p : call.state.redPackets) {
            if (p.id == id) {
                return p;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "red envelope not found");
    }

    static long left(State.RedPacket p) {
        long taken = 0;
        for (long v : p.takes.values()) {
            taken += v;
        }
        return p.diamonds - taken;
    }

    /** live.bean.DiamondActivityInfo as viewer sees it. */
    private static JsonObject info(State s, State.RedPacket p, State.User viewer) {
        State.User sender = s.user(p.senderId);
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("live_id", p.liveId);
        o.addProperty("red_packet_id", p.id);
        o.addProperty("red_packet_type", p.type);
        o.addProperty("status", p.expiresMillis > now && left(p) > 0 ? 1 : 2);
        o.addProperty("countdown", (int) Math.max(0, (p.createdMillis - now) / 1000));
        o.addProperty("expires", p.expiresMillis / 1000);
        o.addProperty("diamonds", p.diamonds);
        o.addProperty("jackpot", left(p));
        o.addProperty("received", p.takes.containsKey(viewer.id));
        if (p.takes.containsKey(viewer.id)) {
            o.addProperty("received_diamond", p.takes.get(viewer.id));
        }
        o.add("user_info", Views.simpleUser(s, sender, viewer));
        o.addProperty("user_id", sender.id);
        State.Room room = s.room(p.roomId);
        o.addProperty("room_id", p.roomId);
        o.addProperty("room_name", room == null ? "" : room.title);
        o.addProperty("title", sender.name + "'s red envelope");
        // what the sender sent, as the diamond box's tip names it ("Luna, 100 diamonds")
        o.addProperty("gift_name", p.diamonds + " diamonds");
        o.addProperty("direct_type", 0);
        return o;
    }

    /** live.bean.ReceiveDiamondInfo */
    private static JsonObject take(State s, State.RedPacket p, State.User u, long diamonds, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("type", p.type);
        o.addProperty("status", status);
        o.addProperty("diamonds", diamonds);
        o.add("userInfo", Views.simpleUser(s, u, null));
        long best = 0;
        for (long v : p.takes.values()) {
            best = Math.max(best, v);
        }
        o.addProperty("isLucky", diamonds > 0 && diamonds == best);
        o.addProperty("liveId", p.liveId);
        o.addProperty("redPacketId", p.id);
        return o;
    }

    private static Object send(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.Room room = LiveRoomEndpoints.byLive(s, call.requireInt("liveID", "live_id"));
        if (room == null || room.status != 1) {
            throw new ApiError(ApiError.NOT_FOUND, "the live is over");
        }
        int configId = call.requireInt("ID");
        int[] config = null;
        for (int[] c : CONFIGS) {
            if (c[0] == configId) {
                config = c;
            }
        }
        if (config == null) {
            throw new ApiError(ApiError.NOT_FOUND, "red envelope not found");
        }
        if (me.coins < config[1]) {
            throw new ApiError(ApiError.BALANCE_LOW, "not enough diamonds");
        }
        me.coins -= config[1];
        s.txn(me.id, "consume", "Red envelope", config[1], room.ownerId, 1);
        State.RedPacket p = new State.RedPacket();
        p.id = s.nextId();
        p.type = call.integer("redPacketType", 1);
        p.roomId = room.id;
        p.liveId = room.liveId;
        p.senderId = me.id;
        p.diamonds = config[1];
        p.numbers = config[2];
        p.createdMillis = System.currentTimeMillis();
        p.expiresMillis = p.createdMillis + EXPIRE_SECONDS * 1000L;
        s.redPackets.add(p);
        LiveRoomEndpoints.post(room, 86, info(s, p, me));
        return null;
    }

    private static Object receive(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.RedPacket p = packet(call);
        if (p.takes.containsKey(me.id) || left(p) <= 0 || p.expiresMillis < System.currentTimeMillis()) {
            return take(s, p, me, p.takes.getOrDefault(me.id, 0L), 2);
        }
        long share = p.takes.size() == p.numbers - 1 ? left(p) : p.diamonds / p.numbers;
        p.takes.put(me.id, share);
        me.coins += share;
        s.txn(me.id, "deposit", "Red envelope", share, p.senderId, 1);
        return take(s, p, me, share, 1);
    }

    private static Object rain(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.RedPacket p = packet(call);
        JsonElement indexes = call.params.get("indexes");
        long caught = indexes != null && indexes.isJsonArray() ? indexes.getAsJsonArray().size() : 0;
        if (!p.takes.containsKey(me.id)) {
            long share = Math.min(caught, left(p));
            p.takes.put(me.id, share);
            me.coins += share;
            s.txn(me.id, "deposit", "Diamond rain", share, p.senderId, 1);
        }
        // the user's own result, as the rain's dialog reads it: status 2 caught some (else 3, over), diamonds its take
        long take = p.takes.get(me.id);
        JsonObject o = info(s, p, me);
        o.addProperty("status", take > 0 ? 2 : 3);
        o.addProperty("diamonds", take);
        return o;
    }

    private static Object records(Call call, boolean received) {
        State s = call.state;
        State.User me = call.requireUser();
        int size = Math.max(1, call.integer("page_size", 20));
        int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
        JsonArray a = new JsonArray();
        int n = 0;
        for (int i = s.redPackets.size() - 1; i >= 0; i--) {
            State.RedPacket p = s.redPackets.get(i);
            boolean mine = received ? p.takes.containsKey(me.id) : p.senderId == me.id;
            if (!mine || n++ < from || a.size() >= size) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("ID", p.id);
            o.addProperty("liveID", p.liveId);
            o.addProperty(received ? "receiveTime" : "sendTime", (int) (p.createdMillis / 1000));
            o.addProperty("diamonds", received ? p.takes.get(me.id) : p.diamonds);
            o.addProperty("refunds", !received && p.expiresMillis < System.currentTimeMillis() ? left(p) : 0);
            o.addProperty("form", s.user(p.senderId).name);
            a.add(o);
        }
        return a;
    }
}
