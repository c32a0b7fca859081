// Stand-in for the app's backend: a viewer's paid video call with the host and voice-seat requests.
// Paths from live.net.AudienceRtcApiService (the host's side, approve / hang up /
// seat kick and mute, is in HostEndpoints):
//   getRtcCallPaidDuration  GET  /v1/user/paid_dur ?durationType           -> AudienceRtcCallRechargeInfo (call time left)
//   getRtcCallRechargeInfo  GET  /v1/user/paid_dur/recharge ?durationType  -> AudienceRtcCallRechargeInfo (with the SKUs)
//   rechargeRtcCallDuration POST /v1/user/paid_dur/recharge {durationType, duration, skuID, payFee}
//                           -> AudienceRtcCallRechargeInfo (a package's price after discount buys its minutes, skuID 0 buys
//                           duration minutes at the unit price; 3001 when short)
//   getRtcCallRecord        GET  /v1/user/paid_dur/history ?durationType&page_id&page_size -> [AudienceRtcCallRecordInfo]
//                           (the caller's calls that ended, newest first: State.callRecords)
//   rtcApply                POST /v1/live/call/apply {liveID, action 0 apply | 1 cancel} -> {} (State.Room.callApplicants)
//   rtcCallJoin             POST /v1/live/call/join {liveID}               -> common.bean.RtcConfig (TRTC room = room id)
//   getRtcCallInfo          GET  /v1/live/call/join/info ?liveID           -> AudienceRtcCallInfo (canCall: not under 18 by
//                           the birthday on the profile; unlocked: the host takes calls)
//   voiceSeatApply / voiceSeatCancelApply POST /v1/live/voice/seat/apply, /cancel-apply {live_id} -> {} (State.Room.seatApplicants;
//                         message 200 tells the host)
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CallEndpoints {
    private CallEndpoints() {
    }

    /** Call-time SKUs: id, minutes, price in coins, price after discount (AudienceRtcCallRechargeInfo.Sku.discounts). */
    static final int[][] SKUS = {{1, 5, 100, 100}, {2, 15, 300, 270}, {3, 30, 600, 500}};
    /** Coins a minute, for minutes bought without a package. */
    static final int PRICE = 20;
    static final int ADULT_AGE = 18;

    static void register(Registry r) {
        r.add("/v1/user/paid_dur", call -> duration(call, call.requireUser()));
        r.add("GET /v1/user/paid_dur/recharge", call -> duration(call, call.requireUser()));
        r.add("POST /v1/user/paid_dur/recharge", CallEndpoints::recharge);
        r.add("/v1/user/paid_dur/history", CallEndpoints::records);
        r.add("/v1/live/call/apply", call -> {
            State.User me = call.requireUser();
            State.Room room = live(call, "liveID");
            if (call.integer("action", 0) == 1) {
                room.callApplicants.remove(me.id);
            } else {
                room.callApplicants.add(me.id);
            }
            return null;
        });
        r.add("/v1/live/call/join", call -> {
            State.User me = call.requireUser();
            State.Room room = live(call, "liveID");
            room.callApplicants.remove(me.id);
            JsonObject o = new JsonObject();
            o.addProperty("appID", Views.IM_SDK_APP_ID);
            o.addProperty("channelID", room.id);
            o.add("GSLB", new JsonArray());
            o.addProperty("nonce", Long.toHexString(System.nanoTime()));
            o.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
            o.addProperty("token", "rtc-" + me.id + "-" + room.id);
            o.addProperty("type", "trtc");
            return o;
        });
        r.add("/v1/live/call/join/info", call -> {
            State.User me = call.requireUser();
            return callInfo(call.state, live(call, "liveID"), me);
        });
        r.add("/v1/live/voice/seat/apply", call -> {
            State.Room room = live(call, "live_id");
            if (room.seatApplicants.add(call.requireUser().id)) {
                applied(call.state, room, call.requireUser(), 0);
            }
            return null;
        });
        r.add("/v1/live/voice/seat/cancel-apply", call -> {
            State.Room room = live(call, "live_id");
            if (room.seatApplicants.remove(call.requireUser().id)) {
                applied(call.state, room, call.requireUser(), 1);
            }
            return null;
        });
    }

    /** Message 200 to the room: a listener applied for a seat (action 0) or withdrew (1); applyId is the application's id, the user's. */
    static void applied(State s, State.Room room, State.User u, int action) {
        JsonObject args = new JsonObject();
        args.addProperty("action", action);
        args.addProperty("applyId", u.id);
        args.add("userInfo", Views.simpleUser(s, u, s.user(room.ownerId)));
        LiveRoomEndpoints.post(room, 200, args);
    }

    /** live.bean.AudienceRtcCallInfo of a room for a viewer (also the room's callInfo at watch init) */
    static JsonObject callInfo(State s, State.Room room, State.User me) {
        State.User host = s.user(room.ownerId);
        JsonObject o = new JsonObject();
        o.addProperty("canCall", adult(me));
        o.addProperty("unlocked", host.rtcCallOpen);
        o.addProperty("isRtcCall1V1Open", host.oneOne);
        o.addProperty("canJoin", true);
        o.addProperty("joinLevelLimit", 1);
        return o;
    }

    private static State.Room live(Call call, String key) {
        State.Room room = LiveRoomEndpoints.byLive(call.state, call.requireInt(key, "live_id"));
        if (room == null || room.status != 1) {
            throw new ApiError(ApiError.NOT_FOUND, "the live is over");
        }
        return room;
    }

    /** live.bean.call.AudienceRtcCallRechargeInfo */
    private static JsonObject duration(Call call, State.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", me.coins);
        o.addProperty("duration", me.callSeconds);
        o.addProperty("durationType", call.integer("durationType", 1));
        JsonObject product = new JsonObject();
        product.addProperty("price", PRICE);
        JsonArray skus = new JsonArray();
        for (int[] sku : SKUS) {
            JsonObject k = new JsonObject();
            k.addProperty("discounts", sku[3]);
            k.addProperty("duration", sku[1]);
            k.addProperty("id", sku[0]);
            k.addProperty("payFee", sku[2]);
            skus.add(k);
        }
        product.add("skus", skus);
        o.add("productInfo", product);
        o.addProperty("rule", call.state.baseUrl + "/h5/rules/call");
        return o;
    }

    private static Object recharge(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        int skuId = call.integer("skuID", 0);
        int minutes = 0;
        int price = 0;
        for (int[] sku : SKUS) {
            if (sku[0] == skuId) {
                minutes = sku[1];
                price = sku[3];
            }
        }
        if (skuId == 0) {
            minutes = call.integer("duration", 0);
            price = minutes * PRICE;
        }
        if (minutes <= 0) {
            throw new ApiError(ApiError.NOT_FOUND, "package not found");
        }
        if (me.coins < price) {
            throw new ApiError(ApiError.BALANCE_LOW, "not enough diamonds");
        }
        me.coins -= price;
        s.addExp(me, price);
        s.txn(me.id, "consume", "Call time", price, 0, minutes);
        me.callSeconds += minutes * 60;
        return duration(call, me);
    }

    /** Not under 18 by the birthday on the profile (none given: taken as an adult). */
    static boolean adult(State.User u) {
        try {
            return java.time.Period.between(java.time.LocalDate.parse(u.birthday.trim().substring(0, 10)),
                    java.time.LocalDate.now()).getYears() >= ADULT_AGE;
        } catch (RuntimeException e) {
            return true;
        }
    }

    /** Ends the call of a viewer with the room's host: the minutes it took (begun ones count) come off the viewer's call time. */
    static void endCall(State s, State.Room room, int userId) {
        Long start = room.callStarts.remove(userId);
        room.callers.remove(userId);
        State.User u = s.user(userId);
        if (start == null || u == null) {
            return;
        }
        State.CallRecord c = new State.CallRecord();
        c.userId = userId;
        c.anchorId = room.ownerId;
        c.startMillis = start;
        c.endMillis = System.currentTimeMillis();
        c.minutes = (int) Math.max(1, (c.endMillis - c.startMillis + 59_999) / 60_000);
        u.callSeconds = Math.max(0, u.callSeconds - c.minutes * 60);
        s.callRecords.add(c);
    }

    /** [live.bean.call.AudienceRtcCallRecordInfo]: the caller's ended calls, newest first, one page. */
    private static Object records(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        int size = Math.max(1, call.integer("page_size", 20));
        int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
        JsonArray a = new JsonArray();
        int n = 0;
        for (int i = s.callRecords.size() - 1; i >= 0; i--) {
            State.CallRecord c = s.callRecords.get(i);
            if (c.userId != me.id || n++ < from || a.size() >= size) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("billingType", 1);
            o.addProperty("durType", 1);
            o.addProperty("duration", c.minutes);
            o.addProperty("startTime", c.startMillis / 1000);
            o.addProperty("endTime", c.endMillis / 1000);
            o.add("anchorInfo", Views.simpleUser(s, s.user(c.anchorId), me));
            a.add(o);
        }
        return a;
    }
}
