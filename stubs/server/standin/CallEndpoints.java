// Stand-in for the app's backend: a viewer's paid video call with the host and voice-seat requests
// (jobs D14, D15). Paths from live.net.AudienceRtcApiService (the host's side, approve / hang up /
// seat kick and mute, is in HostEndpoints):
//   getRtcCallPaidDuration  GET  /v1/user/paid_dur ?durationType           -> AudienceRtcCallRechargeInfo (call time left)
//   getRtcCallRechargeInfo  GET  /v1/user/paid_dur/recharge ?durationType  -> AudienceRtcCallRechargeInfo (with the SKUs)
//   rechargeRtcCallDuration POST /v1/user/paid_dur/recharge {durationType, duration, skuID, payFee}
//                           -> AudienceRtcCallRechargeInfo (the SKU's price in coins buys its minutes; 3001 when short)
//   getRtcCallRecord        GET  /v1/user/paid_dur/history ?durationType&page_id&page_size -> [] (no call is ever held)
//   rtcApply                POST /v1/live/call/apply {liveID, action 0 apply | 1 cancel} -> {} (State.Room.callApplicants)
//   rtcCallJoin             POST /v1/live/call/join {liveID}               -> common.bean.RtcConfig (TRTC room = room id)
//   getRtcCallInfo          GET  /v1/live/call/join/info ?liveID           -> AudienceRtcCallInfo
//   voiceSeatApply / voiceSeatCancelApply POST /v1/live/voice/seat/apply, /cancel-apply {live_id} -> {} (State.Room.seatApplicants)
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CallEndpoints {
    private CallEndpoints() {
    }

    /** Call-time SKUs: id, minutes, price in coins. */
    static final int[][] SKUS = {{1, 5, 100}, {2, 15, 270}, {3, 30, 500}};

    static void register(Registry r) {
        r.add("/v1/user/paid_dur", call -> duration(call, call.requireUser()));
        r.add("GET /v1/user/paid_dur/recharge", call -> duration(call, call.requireUser()));
        r.add("POST /v1/user/paid_dur/recharge", CallEndpoints::recharge);
        r.add("/v1/user/paid_dur/history", call -> {
            call.requireUser();
            return new JsonArray();
        });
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
            live(call, "liveID");
            return callInfo(me);
        });
        r.add("/v1/live/voice/seat/apply", call -> {
            live(call, "live_id").seatApplicants.add(call.requireUser().id);
            return null;
        });
        r.add("/v1/live/voice/seat/cancel-apply", call -> {
            live(call, "live_id").seatApplicants.remove(call.requireUser().id);
            return null;
        });
    }

    /** live.bean.AudienceRtcCallInfo (also the room's callInfo at watch init) */
    static JsonObject callInfo(State.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("canCall", me.callSeconds > 0);
        o.addProperty("unlocked", true);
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
        product.addProperty("price", SKUS[0][2] / SKUS[0][1]);
        JsonArray skus = new JsonArray();
        for (int[] sku : SKUS) {
            JsonObject k = new JsonObject();
            k.addProperty("discounts", 0);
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
        int skuId = call.requireInt("skuID");
        for (int[] sku : SKUS) {
            if (sku[0] == skuId) {
                if (me.coins < sku[2]) {
                    throw new ApiError(ApiError.BALANCE_LOW, "not enough diamonds");
                }
                me.coins -= sku[2];
                s.addExp(me, sku[2]);
                s.txn(me.id, "consume", "Call time", sku[2], 0, sku[1]);
                me.callSeconds += sku[1] * 60;
                return duration(call, me);
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "package not found");
    }
}
