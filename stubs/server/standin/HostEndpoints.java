// Stand-in for the app's backend: hosting a live room.
// Paths from live.net.LivePushApiService, HostOnboardingApiService, AnchorRtcApiService,
// AnchorWishApiService, GiftTaskApiService, LiveIntroductionApiService, me.net.LiveCenterApiService,
// ViolationApiService and main.net.LivePushPrepareApiService:
//   livePrepare            POST /v1/live/prepare                -> common.bean.StreamSetting (is_anchor, call and PK unlocked for hosts)
//   liveStart              POST /v1/live/start {title, ticket_price, tag, liveType, passwd, broadcast_type} -> common.bean.LiveInfo
//                          (the room keeps the type: 0 public, 1 paid ticket, 2 password with passwd)
//   liveRtcCallStart       POST /v1/live/call/start (same body) -> common.bean.LiveInfo
//   liveInit               POST /v1/live/init {room_id}         -> live.bean.LivePushInitInfo (live: a host's callInfo, pkInfo)
//   liveHeartbeat          POST /v1/live/heartbeat {status}     -> EmptyData
//   livePause / liveResume POST /v1/live/pause|resume {live_id} -> EmptyData
//   liveUpdate             POST /v1/live/update {id, ticket, liveType, passwd} -> EmptyData (ticket and room type)
//   liveStop               POST /v1/live/stop {live_id}         -> common.bean.LiveInfo with "stats" (the summary:
//                          LiveStatsInfo.liveStats of this live, gifts to the host in it as coins; workReport)
//   getAnchorApplyInfo     GET  /v1/anchor/apply/info           -> live.bean.AnchorApplyInfo (State.User.anchorApply), null if none
//   submitAnchorApplyInfo  POST /v1/anchor/apply {name, countryCode, phone, ... imgBody, country} -> {whatApp}
//   getOrganization        GET  /v1/organization/info ?org_id   -> common.bean.OrganizationInfo of that agency (State.orgs)
//   joinOrganization       POST /v1/organization/join {org_id, invite_code, country} -> EmptyData (the user joins it)
//   voice seats            GET /v1/live/voice/seat/applications -> [live.bean.VoiceSeatApplyItem] (State.Room.seatApplicants,
//                          id = the user's id); handle-apply {request_id, action "agree"|"reject"} answers the applicant (182)
//                          and seats an agreed one on the first free seat (204); kick|mute|lock {live_id, seat_index, is_muted|
//                          is_locked} -> EmptyData (State.Room.seats, seatMuted, seatLocked; messages 202, 206, 205); the host acts
//                          on any seat, a user on their own (kick: leave, mute: 2 by the user, 1 by the host); lock by the host
//   calls                  GET /v1/live/call/list ?status 0 applying | 4 calling -> [live.bean.RtcUserListItem]
//                          (State.Room.callApplicants / callers); approve {userID, action 0 approve | 1 reject}
//                          (an approved viewer is told: 182 action 0),
//                          hangup {liveID?, userID?} (the call's minutes come off the viewer's call time, State.callRecords),
//                          POST /v1/anchor/setting/call {RTCCall, oneOne} -> EmptyData (State.User.rtcCallOpen / oneOne: the
//                          live's callInfo and the viewers' AudienceRtcCallInfo)
//   wish list              /v1/wish/info|random {anchorUserId?, type} -> live.bean.AnchorWishlist of that host, else the caller
//                          (open: State.Room.wishOpen; type 1: State.Room.wishes with their progress, givers' avatars);
//                          modify [{giftId, total}] -> the caller's wishes replaced (progress of kept gifts kept), then as info;
//                          gifts {anchorUserId} -> [live.bean.WishGift] of that host's live wishes while switched on, else [];
//                          coins [{giftId, total}] -> the coins those wishes are worth (info's "coins": the live wishes');
//                          open {wishType, open} -> EmptyData; activity_status -> 1 while the season's event runs (State.event)
//   gift tasks             GET /v1/gift/task/config/info ?user_id -> GiftTaskConfigInfo (hasPermission: a host); live ?user_id ->
//                          [GiftTaskInfo] (State.Room.giftTasks); create|update {id?, name, gift_id} -> the task;
//                          delete {id}|config/viewer -> EmptyData
//   introduction           GET /v1/live/room/info -> live.bean.IntroductionBean (State.Room.desc); POST /v1/live/room/setting/desc
//                          {show_desc, desc} -> EmptyData (desc kept while shown, else cleared)
//   host center            GET /v1/anchor/center/v2 -> me.bean.LiveCenterInfoV2 (day, week and month each from the gifts
//                          received and the lives in it; the level from State.User.anchorLevel; the report period: the
//                          month's first and last day); GET /v1/anchor/live/data
//                          ?date&page_id&page_size -> me.bean.LiveDataDetailInfo of that day, month or range (the gifts'
//                          coins, the lives by day: State.lives and the running one); POST /v1/anchor/level/change -> EmptyData
//                          (a "G"/"G+" host takes the "D1" policy; other levels 1002)
//   violations             POST /v1/anchor/notices {page_id, page_size, date} -> [me.bean.ViolationInfo] (State.User.violations of
//                          the month date names, one page; their dates and the warnings counted are in millis)
// A user with role 1 is a host; anyone else gets is_anchor false (the join-agency dialog), and an
// application sent here is approved at once (status 1), which makes the user a host.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

final class HostEndpoints {
    private HostEndpoints() {
    }

    /** The agency the stand-in starts with (State.orgs). */
    static final int ORG_ID = 1;
    static final int ORG_INVITE_CODE = 8888;
    /** The support's WhatsApp the host and agency application pages show. */
    static final String SUPPORT_WHATSAPP = "+1 555 0100";

    static void register(Registry r) {
        r.add("/v1/live/prepare", HostEndpoints::prepare);
        r.add("/v1/live/start", HostEndpoints::start);
        r.add("POST /v1/live/call/start", HostEndpoints::start);
        r.add("/v1/live/init", HostEndpoints::init);
        r.add("/v1/live/heartbeat", call -> {
            call.requireUser();
            return null;
        });
        r.add("/v1/live/pause", call -> {
            call.requireUser();
            return null;
        });
        r.add("/v1/live/resume", call -> {
            call.requireUser();
            return null;
        });
        r.add("/v1/live/update", call -> {
            State.Room room = myRoom(call);
            room.ticketPrice = call.integer("ticket", room.ticketPrice);
            roomType(call, room);
            return null;
        });
        r.add("/v1/live/stop", HostEndpoints::stop);

        r.add("/v1/anchor/apply/info", HostEndpoints::applyInfo);
        r.add("/v1/anchor/apply", HostEndpoints::apply);
        r.add("/v1/organization/info", HostEndpoints::organization);
        r.add("/v1/organization/join", call -> {
            State.User me = call.requireUser();
            me.orgId = agency(call).id;
            me.role = 1;
            return null;
        });

        r.add("/v1/live/voice/seat/applications", HostEndpoints::seatApplications);
        r.add("/v1/live/voice/seat/handle-apply", call -> {
            State.Room room = myRoom(call);
            int id = call.requireInt("request_id");
            boolean agree = "agree".equals(call.str("action", ""));
            int seat = 1;
            while (seat < room.seats.length && (room.seats[seat] != 0 || room.seatLocked[seat])) {
                seat++;
            }
            if (agree && seat == room.seats.length) {
                throw new ApiError(ApiError.BAD_PARAMS, "no free seat");
            }
            if (room.seatApplicants.remove(id)) {
                State.User u = call.state.user(id);
                JsonObject answer = new JsonObject(); // the applicant's answer: 0 agreed, 1 refused
                answer.addProperty("action", agree ? 0 : 1);
                answer.add("userInfo", Views.simpleUser(call.state, u, u));
                LiveRoomEndpoints.post(room, 182, answer);
                if (agree) {
                    room.seats[seat] = id;
                    room.seatMuted[seat] = 0;
                    JsonObject joined = seatArgs(room, seat);
                    joined.add("user_info", Views.simpleUser(call.state, u, u));
                    LiveRoomEndpoints.post(room, 204, joined);
                }
            }
            return null;
        });
        r.add("/v1/live/voice/seat/kick", call -> {
            State.Room room = voiceRoom(call);
            int seat = seat(call, room);
            State.User u = call.state.user(room.seats[seat]);
            if (u != null) {
                JsonObject left = seatArgs(room, seat);
                left.addProperty("from", call.requireUser().id == room.ownerId ? "kick" : "leave");
                left.add("user_info", Views.simpleUser(call.state, u, u));
                room.seats[seat] = 0;
                room.seatMuted[seat] = 0;
                LiveRoomEndpoints.post(room, 202, left);
            }
            return null;
        });
        r.add("/v1/live/voice/seat/mute", call -> {
            State.Room room = voiceRoom(call);
            int seat = seat(call, room);
            int by = call.requireUser().id == room.ownerId ? 1 : 2;
            room.seatMuted[seat] = call.bool("is_muted", false) ? by : 0;
            JsonObject muted = seatArgs(room, seat);
            muted.addProperty("user_id", seat == 0 ? room.ownerId : room.seats[seat]);
            muted.addProperty("is_muted", room.seatMuted[seat]);
            muted.addProperty("mute_type", by);
            LiveRoomEndpoints.post(room, 206, muted);
            return null;
        });
        r.add("/v1/live/voice/seat/lock", call -> {
            State.Room room = myRoom(call);
            int seat = seat(call, room);
            room.seatLocked[seat] = call.bool("is_locked", false);
            JsonObject locked = seatArgs(room, seat);
            locked.addProperty("is_locked", room.seatLocked[seat]);
            LiveRoomEndpoints.post(room, 205, locked);
            return null;
        });
        r.add("/v1/live/call/list", HostEndpoints::callList);
        r.add("/v1/live/call/approve", call -> {
            State.Room room = myRoom(call);
            int userId = call.requireInt("userID");
            if (room.callApplicants.remove(userId) && call.integer("action", 0) == 0) {
                room.callers.add(userId);
                room.callStarts.put(userId, System.currentTimeMillis());
                JsonObject answer = new JsonObject(); // the caller's answer: 0 taken (the viewer joins the call)
                answer.addProperty("action", 0);
                answer.add("userInfo", Views.simpleUser(call.state, call.state.user(userId), call.state.user(userId)));
                LiveRoomEndpoints.post(room, 182, answer);
            }
            return null;
        });
        r.add("/v1/live/call/hangup", call -> {
            State.User me = call.requireUser();
            State.Room room = call.integer("liveID", 0) != 0 ? LiveRoomEndpoints.byLive(call.state, call.integer("liveID", 0)) : null;
            if (room == null) {
                room = call.state.room(me.roomId);
            }
            CallEndpoints.endCall(call.state, room, room.ownerId == me.id ? call.integer("userID", 0) : me.id);
            return null;
        });
        r.add("/v1/anchor/setting/call", call -> {
            State.User me = call.requireUser();
            me.rtcCallOpen = call.bool("RTCCall", me.rtcCallOpen);
            me.oneOne = me.rtcCallOpen && call.bool("oneOne", me.oneOne);
            return null;
        });

        r.add("/v1/wish/info", HostEndpoints::wishlist);
        r.add("/v1/wish/modify", call -> {
            State.Room room = myRoom(call);
            List<State.Wish> wishes = new java.util.ArrayList<>();
            com.google.gson.JsonElement body = call.params.get("_body");
            for (com.google.gson.JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                int giftId = e.getAsJsonObject().get("giftId").getAsInt();
                if (GiftEndpoints.find(giftId) == null) {
                    throw new ApiError(ApiError.NOT_FOUND, "gift not found");
                }
                State.Wish w = new State.Wish(giftId, e.getAsJsonObject().get("total").getAsInt());
                room.wishes.stream().filter(o -> o.giftId == giftId).findFirst().ifPresent(o -> w.complete = o.complete);
                wishes.add(w);
            }
            room.wishes.clear();
            room.wishes.addAll(wishes);
            return wishlist(call);
        });
        r.add("/v1/wish/random", HostEndpoints::wishlist);
        r.add("/v1/wish/gifts", call -> {
            State.User owner = call.state.user(call.integer("anchorUserId", 0));
            State.Room room = owner == null ? null : call.state.room(owner.roomId);
            return room == null || room.wishOpen.getOrDefault(1, 0) != 1 ? new JsonArray() : wishGifts(call.state, room);
        });
        r.add("/v1/wish/coins", call -> {
            call.requireUser();
            long coins = 0;
            com.google.gson.JsonElement body = call.params.get("_body");
            for (com.google.gson.JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                Object[] gift = GiftEndpoints.find(e.getAsJsonObject().get("giftId").getAsInt());
                coins += gift == null ? 0 : (long) (Integer) gift[2] * e.getAsJsonObject().get("total").getAsInt();
            }
            return coins;
        });
        r.add("/v1/wish/open", call -> {
            myRoom(call).wishOpen.put(call.integer("wishType", 1), call.integer("open", 0));
            return null;
        });
        r.add("/v1/wish/activity_status", call -> {
            call.requireUser();
            return call.state.event.running() ? 1 : 0;
        });

        r.add("/v1/gift/task/config/info", call -> {
            JsonObject o = new JsonObject();
            State.User host = call.state.user(call.integer("user_id", 0));
            o.addProperty("hasPermission", host != null && host.role == 1);
            o.addProperty("maxTaskCount", 5);
            o.addProperty("viewerVisible", false);
            return o;
        });
        r.add("/v1/gift/task/live", call -> {
            State.User host = call.state.user(call.integer("user_id", 0));
            JsonArray a = new JsonArray();
            if (host != null) {
                call.state.room(host.roomId).giftTasks.forEach(t -> a.add(t.deepCopy()));
            }
            return a;
        });
        r.add("/v1/gift/task/create", call -> giftTask(call, null));
        r.add("/v1/gift/task/update", call -> giftTask(call, call.requireInt("id")));
        r.add("/v1/gift/task/delete", call -> {
            int id = call.requireInt("id");
            myRoom(call).giftTasks.removeIf(t -> t.get("id").getAsInt() == id);
            return null;
        });
        r.add("/v1/gift/task/config/viewer", call -> null);

        r.add("GET /v1/live/room/info", HostEndpoints::introduction);
        r.add("/v1/live/room/setting/desc", call -> {
            State.Room room = myRoom(call);
            room.desc = call.bool("show_desc", false) ? call.str("desc", "") : "";
            return null;
        });

        r.add("/v1/anchor/center/v2", HostEndpoints::center);
        r.add("/v1/anchor/live/data", HostEndpoints::liveData);
        r.add("/v1/anchor/level/change", call -> {
            State.User me = call.requireUser();
            if (!me.anchorLevel.startsWith("G")) {
                throw new ApiError(ApiError.BAD_PARAMS, "no policy change for level " + me.anchorLevel);
            }
            me.anchorLevel = "D1";
            return null;
        });
        r.add("/v1/anchor/notices", call -> {
            List<JsonObject> all = new java.util.ArrayList<>(call.requireUser().violations);
            if (call.has("date")) { // the month asked for ("yyyy-MM-01")
                java.time.LocalDate month;
                try {
                    month = java.time.LocalDate.parse(call.str("date", ""));
                } catch (RuntimeException e) {
                    throw new ApiError(ApiError.BAD_PARAMS, "bad date " + call.str("date", ""));
                }
                long from = Ranks.since(Ranks.MONTH, month);
                long to = Ranks.until(Ranks.MONTH, month);
                all.removeIf(v -> v.get("date").getAsLong() < from || v.get("date").getAsLong() >= to);
            }
            int size = call.integer("page_size", 20);
            int from = Math.min(all.size(), (call.integer("page_id", 1) - 1) * size);
            JsonArray page = new JsonArray();
            all.subList(from, Math.min(all.size(), from + size)).forEach(page::add);
            return page;
        });
    }

    /** Adds (id null) or changes a gift task of the caller's room {name, gift_id}: the task. */
    private static Object giftTask(Call call, Integer id) {
        List<JsonObject> tasks = myRoom(call).giftTasks;
        Object[] gift = GiftEndpoints.find(call.requireInt("gift_id"));
        if (gift == null) {
            throw new ApiError(ApiError.NOT_FOUND, "gift not found");
        }
        JsonObject t = id == null ? null : tasks.stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElse(null);
        if (t == null) {
            t = new JsonObject();
            t.addProperty("id", tasks.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
            t.addProperty("user_id", call.requireUser().id);
            t.addProperty("status", 1);
            t.addProperty("status_text", "");
            tasks.add(t);
        }
        t.addProperty("name", call.str("name", ""));
        t.addProperty("gift_id", (Integer) gift[0]);
        t.addProperty("gift_name", (String) gift[1]);
        t.addProperty("gift_image", GiftEndpoints.image(call.state, (Integer) gift[0]));
        t.addProperty("gift_price", (Integer) gift[2]);
        t.addProperty("gift_type", (Integer) gift[3]);
        return t;
    }

    /** The voice room of the live the call names (live_id). */
    private static State.Room voiceRoom(Call call) {
        State.Room room = LiveRoomEndpoints.byLive(call.state, call.requireInt("live_id"));
        if (room == null) {
            throw new ApiError(ApiError.NOT_FOUND, "the live is over");
        }
        return room;
    }

    /** The seat the call names (seat_index): the host acts on any seat, a user on their own. */
    private static int seat(Call call, State.Room room) {
        int seat = call.requireInt("seat_index");
        int me = call.requireUser().id;
        if (seat < 0 || seat >= room.seats.length || me != room.ownerId && room.seats[seat] != me) {
            throw new ApiError(LiveRoomEndpoints.NO_PERMISSION, "not your seat");
        }
        return seat;
    }

    /** A seat message's args (live.bean.VoiceSeat*Broadcast): the live, the seat, the time. */
    private static JsonObject seatArgs(State.Room room, int seat) {
        JsonObject o = new JsonObject();
        o.addProperty("live_id", room.liveId);
        o.addProperty("seat_index", seat);
        o.addProperty("timestamp", Views.time(System.currentTimeMillis()));
        return o;
    }

    /**
     * live.bean.VoiceRoomExtraData of a voice room as me sees it: the host on seat 0, each seat's user with their
     * details, muted and locked (State.Room.seats), and me's own seat.
     */
    static JsonObject voiceSeats(State s, State.Room room, State.User me) {
        JsonArray seats = new JsonArray();
        int mine = -1;
        for (int i = 0; i < room.seats.length; i++) {
            int id = i == 0 ? room.ownerId : room.seats[i];
            JsonObject seat = new JsonObject();
            seat.addProperty("id", i + 1);
            seat.addProperty("seat_index", i);
            seat.addProperty("user_id", id);
            seat.addProperty("status", id != 0 ? 2 : 1);
            seat.addProperty("is_locked", room.seatLocked[i]);
            seat.add("user_info", id != 0 ? Views.simpleUser(s, s.user(id), me) : JsonNull.INSTANCE);
            seat.addProperty("is_muted", room.seatMuted[i]);
            seats.add(seat);
            if (id == me.id) {
                mine = i;
            }
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("is_voice_room", true);
        extra.add("seat_list", seats);
        extra.addProperty("user_is_on_mic", mine >= 0);
        extra.addProperty("user_seat_index", mine);
        return extra;
    }

    /** [live.bean.VoiceSeatApplyItem] of the live asked (live_id) or the caller's room. */
    private static Object seatApplications(Call call) {
        State s = call.state;
        State.Room room = LiveRoomEndpoints.byLive(s, call.integer("live_id", 0));
        if (room == null) {
            room = myRoom(call);
        }
        JsonArray a = new JsonArray();
        for (int id : room.seatApplicants) {
            State.User u = s.user(id);
            JsonObject info = new JsonObject();
            info.addProperty("user_id", u.id);
            info.addProperty("name", u.name);
            info.addProperty("avatar_url", s.url(u.avatar));
            info.addProperty("is_vip", u.vip);
            info.addProperty("contrib", 0);
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("live_id", room.liveId);
            o.addProperty("room_id", room.id);
            o.addProperty("user_id", u.id);
            o.addProperty("status", 0);
            o.addProperty("apply_time", Views.time(System.currentTimeMillis()));
            o.add("user_info", info);
            o.addProperty("is_vip", u.vip);
            o.addProperty("contrib", 0);
            a.add(o);
        }
        return a;
    }

    /** [live.bean.RtcUserListItem]: status 4 the viewers in a call, otherwise those asking. */
    private static Object callList(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.Room room = myRoom(call);
        int status = call.integer("status", 0);
        JsonArray a = new JsonArray();
        for (int id : status == 4 ? room.callers : room.callApplicants) {
            JsonObject o = new JsonObject();
            o.addProperty("applyTime", Views.time(System.currentTimeMillis()));
            o.addProperty("contrib", 0);
            o.addProperty("joinTime", status == 4 ? Views.time(System.currentTimeMillis()) : "");
            o.addProperty("status", status);
            o.add("userInfo", Views.simpleUser(s, s.user(id), me));
            a.add(o);
        }
        return a;
    }

    private static State.Room myRoom(Call call) {
        State.User me = call.requireUser();
        State.Room room = call.state.room(me.roomId);
        if (room == null) {
            throw new ApiError(ApiError.NOT_FOUND, "room not found");
        }
        return room;
    }

    private static JsonObject bitrate() {
        JsonObject b = new JsonObject();
        b.addProperty("audio_bitrate", 32);
        b.addProperty("bitrate", 1200);
        b.addProperty("min_bitrate", 600);
        b.addProperty("max_bitrate", 1400);
        b.addProperty("buf_size", 600);
        b.addProperty("fps", 24);
        b.addProperty("height", 960);
        b.addProperty("key_frame_interval", 18);
        b.addProperty("key_frame_seconds", 2);
        b.addProperty("width", 540);
        return b;
    }

    private static Object prepare(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.Room room = myRoom(call);
        JsonObject o = new JsonObject();
        o.addProperty("cover_url", s.url(room.cover));
        o.addProperty("title", room.title);
        JsonObject params = new JsonObject();
        params.add("hd", bitrate());
        params.add("sd", bitrate());
        if (me.pushDefault) {
            params.add("default", bitrate());
        }
        o.add("push_params", params);
        JsonArray urls = new JsonArray();
        String host = s.baseUrl.replaceFirst("^https?://", "");
        urls.add("rtmp://" + host + "/live/" + room.id);
        o.add("push_urls", urls);
        o.addProperty("room_id", room.id);
        o.addProperty("third_room_id", String.valueOf(room.id));
        o.addProperty("heartbeat_interval", 10);
        JsonArray prices = new JsonArray();
        for (int p : new int[]{10, 20, 50, 100}) {
            prices.add(p);
        }
        o.add("ticket_price", prices);
        o.addProperty("try_time", 0);
        o.addProperty("is_anchor", me.role == 1);
        o.addProperty("is_ban", false);
        o.add("ban_info", JsonNull.INSTANCE);
        o.addProperty("anchorLevel", me.role == 1 ? me.anchorLevel : "");
        JsonObject similarity = new JsonObject();
        similarity.addProperty("consecutive_less_threshold_times", 3);
        similarity.addProperty("detection_interval_len", 5);
        similarity.addProperty("interval", 60000);
        similarity.addProperty("similar_threshold", 0.95);
        similarity.addProperty("similar_warn_times", 3);
        similarity.addProperty("enable", 0);
        o.add("similarity_check_config", similarity);
        JsonObject rtc = new JsonObject();
        rtc.addProperty("appID", 1400000000);
        rtc.addProperty("channelID", room.id);
        rtc.add("GSLB", new JsonArray());
        rtc.addProperty("nonce", "");
        rtc.addProperty("RTMPAppID", "live");
        rtc.addProperty("RTMPBizID", "");
        rtc.addProperty("StreamPath", "live/" + room.id);
        rtc.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        rtc.addProperty("token", "stand-in-user-sig-" + me.id);
        rtc.addProperty("type", "tencent");
        o.add("rtc", rtc);
        // a host has calls and PK unlocked: the setup screen offers its call and PK toggles
        o.add("call_info", callInfo(me));
        o.add("pk_info", PkEndpoints.setting(me));
        o.addProperty("showSetSayHi", true);
        o.add("room_cover", JsonNull.INSTANCE);
        o.addProperty("streamingProvider", "aliyun");
        JsonObject types = new JsonObject();
        types.addProperty("public", true);
        types.addProperty("private", true);
        types.addProperty("password", true);
        o.add("liveTypes", types);
        return o;
    }

    private static Object start(Call call) {
        State.Room room = myRoom(call);
        call.state.startLive(room, call.str("title", room.title));
        room.ticketPrice = call.integer("ticket_price", 0);
        room.broadcastType = call.integer("broadcast_type", 0);
        roomType(call, room);
        return Views.live(call.state, room);
    }

    /** The room type the host chose (liveType 0 public, 1 paid ticket, 2 password with passwd); viewers' tickets of another type go. */
    private static void roomType(Call call, State.Room room) {
        int type = call.integer("liveType", 0);
        if (type != room.liveType) {
            room.tickets.clear();
        }
        room.liveType = type;
        room.password = type == 2 ? call.str("passwd", "") : "";
    }

    /** common.bean.AnchorRtcCallInfo: a host has calls unlocked, one-to-one as the call setting left it */
    static JsonObject callInfo(State.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("canCall", me.role == 1);
        o.addProperty("unlocked", me.role == 1);
        o.addProperty("oneOne", me.oneOne);
        return o;
    }

    private static Object init(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.Room room = myRoom(call);
        JsonObject o = new JsonObject();
        JsonObject live = Views.live(s, room);
        // the room's call and PK buttons show for a host who has them unlocked
        live.add("callInfo", callInfo(me));
        live.add("pkInfo", PkEndpoints.setting(me));
        o.add("live", live);
        JsonObject r = new JsonObject();
        r.addProperty("notice", "");
        r.addProperty("online_count", room.online);
        r.addProperty("room_id", room.id);
        r.addProperty("show_desc", false);
        r.addProperty("desc", "");
        o.add("room", r);
        o.addProperty("safety_warning", "Keep the live friendly: no nudity, violence or minors alone on camera.");
        o.add("user", Views.simpleUser(s, me, me));
        if (room.broadcastType == 1) {
            o.add("extra_data", voiceSeats(s, room, me));
        }
        return o;
    }

    private static Object stop(Call call) {
        State.Room room = myRoom(call);
        JsonObject summary = Views.live(call.state, room);
        long coins = 0;
        for (State.GiftRecord g : call.state.giftRecords) {
            if (g.liveId == room.liveId && g.toId == room.ownerId) {
                coins += g.coins;
            }
        }
        JsonObject live = new JsonObject();
        live.addProperty("uv", room.pv);
        live.addProperty("pv", room.pv);
        live.addProperty("online_count", room.online);
        live.addProperty("online_peak", room.online);
        live.addProperty("like_count", room.likes);
        live.addProperty("rank", 0);
        live.addProperty("heat", room.online * 10 + room.likes);
        live.addProperty("fans", call.state.fansOf(room.ownerId).size());
        live.addProperty("coins", coins);
        live.addProperty("duration", (System.currentTimeMillis() - room.startMillis) / 1000);
        live.addProperty("isValid", false);
        live.addProperty("noticeTimes", 0);
        live.addProperty("warnTimes", 0);
        JsonObject report = new JsonObject();
        report.addProperty("level", 1);
        report.addProperty("desc", call.state.user(room.ownerId).anchorLevel);
        report.addProperty("totalValidDays", 0);
        report.addProperty("basicSalariesMinDays", 20);
        report.addProperty("noticeTimes", 0);
        report.addProperty("warnTimes", 0);
        report.addProperty("banTotalDays", 0);
        JsonObject stats = new JsonObject();
        stats.add("liveStats", live);
        stats.add("workReport", report);
        summary.add("stats", stats);
        call.state.stopLive(room);
        summary.addProperty("status", 2);
        return summary;
    }

    /** The application sent (status 0 under review, 1 approved, 2 rejected), or null (data null): never applied. */
    private static Object applyInfo(Call call) {
        State.User me = call.requireUser();
        return me.anchorApply == null ? JsonNull.INSTANCE : me.anchorApply.deepCopy();
    }

    private static Object apply(Call call) {
        State.User me = call.requireUser();
        JsonObject a = new JsonObject();
        for (String k : new String[]{"name", "phone", "socialContact", "socialContact2", "IDNumber", "imgIDNumber1",
                "imgIDNumber2", "imgSelfie", "imgBody", "country"}) {
            a.addProperty(k, call.str(k, ""));
        }
        a.addProperty("countryCode", call.integer("countryCode", 0));
        a.addProperty("status", 1);
        a.addProperty("reason", "");
        me.anchorApply = a;
        me.role = 1;
        JsonObject o = new JsonObject();
        o.addProperty("whatApp", SUPPORT_WHATSAPP);
        return o;
    }

    /** The agency the call's org_id names (State.orgs, approved ones), else code 1004. */
    private static State.Org agency(Call call) {
        State.Org org = call.state.orgs.get(call.integer("org_id", 0));
        if (org == null || org.status != 1) {
            throw new ApiError(ApiError.NOT_FOUND, "agency not found");
        }
        return org;
    }

    private static Object organization(Call call) {
        call.requireUser();
        State.Org org = agency(call);
        JsonObject o = new JsonObject();
        o.addProperty("invite_code", org.inviteCode);
        o.addProperty("name", org.name);
        o.addProperty("org_id", org.id);
        return o;
    }

    private static Object wishlist(Call call) {
        State.User owner = call.state.user(call.integer("anchorUserId", 0));
        if (owner == null) {
            owner = call.requireUser();
        }
        int type = call.integer("type", 1);
        State.Room room = call.state.room(owner.roomId);
        JsonObject o = new JsonObject();
        JsonArray avatars = new JsonArray();
        if (type == 1) {
            room.wishGivers.forEach(id -> avatars.add(call.state.url(call.state.user(id).avatar)));
        }
        o.add("avatars", avatars);
        o.addProperty("coins", type == 1 ? room.wishes.stream().mapToLong(w -> (long) (Integer) GiftEndpoints.find(w.giftId)[2] * w.total).sum() : 0);
        o.add("gifts", type == 1 ? wishGifts(call.state, room) : new JsonArray());
        o.addProperty("open", room.wishOpen.getOrDefault(type, 0));
        o.addProperty("persons", avatars.size());
        boolean done = type == 1 && !room.wishes.isEmpty() && room.wishes.stream().allMatch(w -> w.complete >= w.total);
        o.addProperty("status", done ? 1 : 0);
        o.addProperty("type", type);
        o.addProperty("vacant", 0);
        o.addProperty("link", "");
        o.addProperty("medals", "");
        return o;
    }

    /** [live.bean.WishGift] of the host's live wishes (type 1). */
    private static JsonArray wishGifts(State s, State.Room room) {
        JsonArray a = new JsonArray();
        for (State.Wish w : room.wishes) {
            Object[] def = GiftEndpoints.find(w.giftId);
            JsonObject g = new JsonObject();
            g.addProperty("giftId", w.giftId);
            g.addProperty("icon", GiftEndpoints.image(s, w.giftId));
            g.addProperty("name", (String) def[1]);
            g.addProperty("type", 1);
            g.addProperty("complete", w.complete);
            g.addProperty("total", w.total);
            g.addProperty("price", (Integer) def[2]);
            g.addProperty("gift_type", (Integer) def[3]);
            a.add(g);
        }
        return a;
    }

    private static Object introduction(Call call) {
        State s = call.state;
        State.Room room = myRoom(call);
        JsonObject o = new JsonObject();
        o.addProperty("room_id", room.id);
        o.addProperty("notice", "");
        o.addProperty("desc", room.desc);
        o.addProperty("show_desc", !room.desc.isEmpty());
        o.addProperty("cover", s.url(room.cover));
        return o;
    }

    /** Host levels in order, and the coins a host of each level needs to reach the next. */
    static final String[] LEVELS = {"G", "G+", "D", "C", "B", "A", "S"};
    static final int[] LEVEL_COINS = {10_000, 50_000, 100_000, 300_000, 600_000, 1_000_000, 2_000_000};
    /** A live counts as valid from this long on. */
    static final long VALID_LIVE_MILLIS = 3_600_000;

    /** The host's lives overlapping [from, to): the ended ones and the one running now, oldest first. */
    static List<State.LiveRecord> lives(State s, State.User host, long from, long to) {
        List<State.LiveRecord> list = new java.util.ArrayList<>();
        for (State.LiveRecord l : s.lives) {
            if (l.hostId == host.id && l.startMillis < to && l.endMillis >= from) {
                list.add(l);
            }
        }
        State.Room room = s.room(host.roomId);
        if (room != null && room.status == 1 && room.startMillis < to) {
            State.LiveRecord now = new State.LiveRecord();
            now.hostId = host.id;
            now.roomId = room.id;
            now.liveId = room.liveId;
            now.broadcastType = room.broadcastType;
            now.audiences = room.pv;
            now.startMillis = room.startMillis;
            now.endMillis = System.currentTimeMillis();
            list.add(now);
        }
        return list;
    }

    static boolean valid(State.LiveRecord l) {
        return l.endMillis - l.startMillis >= VALID_LIVE_MILLIS;
    }

    /** Coins of the gifts the host received in [from, to), or in one live (liveId not 0). */
    static long giftCoins(State s, State.User host, long from, long to, int liveId) {
        long coins = 0;
        for (State.GiftRecord g : s.giftRecords) {
            if (g.toId == host.id && g.millis >= from && g.millis < to && (liveId == 0 || g.liveId == liveId)) {
                coins += g.coins;
            }
        }
        return coins;
    }

    private static String day(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static String hours(long millis) {
        return millis / 3_600_000 + "h " + millis % 3_600_000 / 60_000 + "m";
    }

    /** me.bean.CenterData of a period: the host's earnings, lives and viewers in it. */
    private static JsonObject centerData(State s, State.User me, String period) {
        java.time.LocalDate today = java.time.LocalDate.now();
        long from = Ranks.since(period, today);
        long to = Ranks.until(period, today);
        long coins = giftCoins(s, me, from, to, 0);
        long duration = 0;
        long validDuration = 0;
        int audiences = 0;
        java.util.Set<String> validDays = new java.util.HashSet<>();
        for (State.LiveRecord l : lives(s, me, from, to)) {
            duration += l.endMillis - l.startMillis;
            audiences += l.audiences;
            if (valid(l)) {
                validDuration += l.endMillis - l.startMillis;
                validDays.add(day(l.startMillis));
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("diamond", coins);
        d.addProperty("fans_count", s.fansOf(me.id).size());
        d.addProperty("live_duration", duration / 1000);
        d.addProperty("live_duration_str", hours(duration));
        d.addProperty("profit", coins);
        d.addProperty("usd", coins / 100.0);
        d.addProperty("uv", audiences);
        d.addProperty("uv_peak", audiences);
        d.addProperty("valid_live_duration", validDuration / 1000);
        d.addProperty("valid_live_duration_str", hours(validDuration));
        d.addProperty("valid_live_days", validDays.size());
        d.addProperty("warning_times", warnings(me, from, to));
        return d;
    }

    /** Warnings (violation logType 1) the host got in [from, to). */
    private static int warnings(State.User me, long from, long to) {
        int n = 0;
        for (JsonObject v : me.violations) {
            long at = v.has("date") ? v.get("date").getAsLong() : 0;
            if (v.get("logType").getAsInt() == 1 && at >= from && at < to) {
                n++;
            }
        }
        return n;
    }

    /**
     * me.bean.LiveDataDetailInfo of the period the date names ("2024-05-31" a day, "2024-05" a month, "2024-05-27,2024-06-02"
     * the days from one to the other): the totals, and the days with lives (newest first, one page) with each live.
     */
    private static Object liveData(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        String date = call.str("date", "").trim();
        long from;
        long to;
        try {
            if (date.contains(",")) {
                from = Ranks.since(Ranks.DAY, java.time.LocalDate.parse(date.substring(0, date.indexOf(',')).trim()));
                to = Ranks.until(Ranks.DAY, java.time.LocalDate.parse(date.substring(date.indexOf(',') + 1).trim()));
            } else if (date.length() == 7) {
                java.time.LocalDate month = java.time.LocalDate.parse(date + "-01");
                from = Ranks.since(Ranks.MONTH, month);
                to = Ranks.until(Ranks.MONTH, month);
            } else {
                java.time.LocalDate day = java.time.LocalDate.parse(date);
                from = Ranks.since(Ranks.DAY, day);
                to = Ranks.until(Ranks.DAY, day);
            }
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_PARAMS, "bad date " + date);
        }
        List<State.LiveRecord> lives = lives(s, me, from, to);
        java.util.Map<String, JsonArray> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        java.util.Set<String> validDays = new java.util.HashSet<>();
        int validLives = 0;
        java.text.SimpleDateFormat hm = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.US);
        for (State.LiveRecord l : lives) {
            long coins = giftCoins(s, me, 0, Long.MAX_VALUE, l.liveId);
            JsonObject o = new JsonObject();
            o.addProperty("audiences", l.audiences);
            o.addProperty("coins", coins);
            o.addProperty("diamonds", coins);
            o.addProperty("duration", (l.endMillis - l.startMillis) / 3_600_000f);
            o.addProperty("duration_str", hours(l.endMillis - l.startMillis));
            // follows carry no time: a live's new fans are not known
            o.addProperty("newFans", 0);
            o.addProperty("timeRange", hm.format(new java.util.Date(l.startMillis)) + "-" + hm.format(new java.util.Date(l.endMillis)));
            o.addProperty("valid", valid(l));
            o.addProperty("warningTimes", warnings(me, l.startMillis, l.endMillis));
            o.addProperty("broadcastType", l.broadcastType);
            days.computeIfAbsent(day(l.startMillis), k -> new JsonArray()).add(o);
            if (valid(l)) {
                validLives++;
                validDays.add(day(l.startMillis));
            }
        }
        int size = Math.max(1, call.integer("page_size", 10));
        int skip = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> e : days.entrySet()) {
            if (skip-- > 0 || list.size() >= size) {
                continue;
            }
            JsonObject d = new JsonObject();
            d.addProperty("day", e.getKey());
            d.add("lives", e.getValue());
            d.addProperty("valid", validDays.contains(e.getKey()));
            list.add(d);
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("coins", giftCoins(s, me, from, to, 0));
        stats.addProperty("total_days", days.size());
        stats.addProperty("total_lives", lives.size());
        stats.addProperty("valid_days", validDays.size());
        stats.addProperty("valid_lives", validLives);
        stats.addProperty("warning_times", warnings(me, from, to));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("stats", stats);
        o.addProperty("insideSettlement", false);
        return o;
    }

    private static Object center(Call call) {
        State.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.add("current_day", centerData(call.state, me, Ranks.DAY));
        o.add("current_week", centerData(call.state, me, Ranks.WEEK));
        o.add("current_month", centerData(call.state, me, Ranks.MONTH));
        o.add("current_semi", JsonNull.INSTANCE);
        o.addProperty("anchor_level", me.role == 1 ? me.anchorLevel : "");
        // the level ladder: "D1" (the policy G hosts may change to) climbs as "D" does
        int rank = java.util.Arrays.asList(LEVELS).indexOf(me.anchorLevel.equals("D1") ? "D" : me.anchorLevel);
        int next = Math.min(Math.max(rank, 0) + 1, LEVELS.length - 1);
        o.add("invite_activity", JsonNull.INSTANCE);
        JsonObject level = new JsonObject();
        level.addProperty("currentCoins", (int) me.diamonds);
        level.addProperty("nextLevelTargetCoins", LEVEL_COINS[Math.max(rank, 0)]);
        level.addProperty("currentProfitRate", "50%");
        level.addProperty("nextLevelProfitRate", "55%");
        level.addProperty("currentBaseSalary", 0);
        level.addProperty("nextLevelBaseSalary", 0);
        level.addProperty("currentLevel", me.anchorLevel);
        level.addProperty("nextLevel", LEVELS[next]);
        level.add("privileges", new JsonArray());
        level.addProperty("showProgressBar", true);
        level.addProperty("currentVaildDays", 0);
        level.addProperty("basicSalariesMinDays", 20);
        o.add("level_info", level);
        o.add("slide_shows", new JsonArray());
        o.add("org_name", JsonNull.INSTANCE);
        o.addProperty("host_task_url", call.state.baseUrl + "/h5/host-task");
        o.addProperty("report_url", "");
        // the period the month's figures cover
        long from = Ranks.since(Ranks.MONTH, java.time.LocalDate.now());
        o.addProperty("report_start_time", day(from));
        o.addProperty("report_end_time", day(Ranks.until(Ranks.MONTH, java.time.LocalDate.now()) - 1));
        o.addProperty("inside_settlement", false);
        return o;
    }
}
