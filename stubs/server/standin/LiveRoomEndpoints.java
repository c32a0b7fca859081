// Stand-in for the app's backend: a viewer in a live room - entering, paid and password rooms, chat,
// likes, viewers, the hot-hosts drawer and room moderation.
// Paths from live.net.LivePullApiService, LivePayApiService, LiveChatApiService, LiveHotApiService,
// LiveOnlineUserApiService and common.net.UserOperationApiService (the last four written for this build):
//   livePullInit          POST /v1/watch/init {room_id, live_id, passwd?}     -> live.bean.LivePullInitInfo
//       watch_permission 1 may watch; a paid room (live_type 1) needs a ticket or a running trial
//       (expire = trial seconds left), a password room (live_type 2) the right passwd (else 2).
//       live.status 2 when the asked live is over. Entering adds the viewer (message 9, and 41 with the room's total).
//       A voice room's extra_data holds its seats as the viewer sees them (HostEndpoints.voiceSeats).
//   reportLiveEvent       POST /v1/event_stats/live {evt}                      -> {}
//   (the player's stats pings, GET /v1/event_stats/live ?device_id&live_id&room_id&user_id&state&pn..., come plain
//    from LiveStats' own client, as the room's stats url says: StandInServer takes them before the protocol, into
//    State.liveStats)
//   firstWatchTaskAccomplished POST /v1/task/watch/live/first                  -> {}
//   buyLiveTicket         POST /v1/pay/live_ticket {live_id}                   -> {} (ticket_price coins; 3001 when short)
//   useTrialTicket        POST /v1/user/trial_ticket/use {live_id}             -> int (trial seconds)
//   useFreeLiveTicket     POST /v1/user/package/live_ticket {live_id}          -> {} (uses a ticket card, backpack type 2)
//   chatSend              POST /v1/live/chat/send {room_id, msg, referTos?}    -> live.bean.ChatSendResult (message 1; 1009 when muted)
//   likeSend              POST /v1/live/like/send {room_id, live_id, count}    -> {} (room likes; message 2)
//   getHostList           POST /v1/live/hot/list {type}                        -> live.bean.HotListInfo (hosts live now by heat)
//   getOnlineList         POST /v1/live/room/online/list {room_id, page_id, page_size, getNobility?} -> [SimpleUserBean]
//   getAristocratSlideShow GET /v1/slideshow ?type                             -> [SlideShow]
//   blockUser / unBlockUser POST /v1/user/block, /v1/user/unblock {blocked_user_id, room_id} -> {} (State.User.blocked;
//       a room_id other than 0, from a room admin's card or block records, means the room's host's list)
//   reportUser            POST /v1/user/report {reported_user_id, reason, from_scene} -> {}
//   chatMute              POST /v1/live/room/mute {room_id, user_id, status 0|1, duration(min)} -> {} (room owner only, 1010 otherwise)
//   kickOutUser           POST /v1/live/room/kick {user_id, room_id}           -> {} (room owner only; message 48)
//   (mute and kick also for the room's managers holding that permission)
// Room managers, common.net.AdminApiService (the caller's own room; State.Room.managers):
//   getAdminList          GET  /v1/live/room/manager/list ?roomID              -> [common.bean.AdminListInfo]
//   createAdmin           POST /v1/live/room/manager/create {userID, permission{mute, kick, block}} -> {}
//   updateAdminPermission POST /v1/live/room/manager/permission {userID, permission{some of them}} -> {}
//   removeAdmin           POST /v1/live/room/manager/delete {userID}           -> {}
//   getAdminManagerRecord GET  /v1/live/room/manager/logs ?roomID&optType 1 mute|2 kick|3 block (0 all)&page_id&page_size
//                         -> [common.bean.AdminManagerRecordInfo] (the room's muted, kicked, and its host's blocked users;
//                         countermand: the mute or block is still in force, so it can be revoked)
// Room messages (State.Room.messages, {"cmd", "args", "ts"}) are what the room's WebSocket
// (RoomSocket, at config ws_url) pushes to the sockets in the room.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LiveRoomEndpoints {
    private LiveRoomEndpoints() {
    }

    static final int MUTED = 1009;
    static final int NO_PERMISSION = 1010;
    static final int KICKED = 1011;
    static final int TRIAL_SECONDS = 60;
    /** The live status the app shows the end page for. */
    static final int STATUS_ENDED = 2;

    /** The stats url the room answer gives (watch init "stats"). */
    static final String STATS_PATH = "/v1/event_stats/live";

    /** Records one stats ping, its query parameters as sent. */
    static void statsPing(State s, String query) {
        Map<String, String> ping = new java.util.LinkedHashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            ping.put(java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                    eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        s.liveStats.add(ping);
    }

    static void register(Registry r) {
        r.add("/v1/watch/init", LiveRoomEndpoints::watchInit);
        r.add(STATS_PATH, call -> {
            call.viewer();
            return null;
        });
        r.add("/v1/task/watch/live/first", call -> {
            call.requireUser().firstWatchDone = true;
            return null;
        });
        r.add("/v1/pay/live_ticket", LiveRoomEndpoints::buyTicket);
        r.add("/v1/user/trial_ticket/use", LiveRoomEndpoints::useTrial);
        r.add("/v1/user/package/live_ticket", LiveRoomEndpoints::useFreeTicket);
        r.add("/v1/live/chat/send", LiveRoomEndpoints::chatSend);
        r.add("/v1/live/like/send", call -> {
            State.User me = call.requireUser();
            State.Room room = room(call);
            int count = Math.max(1, call.integer("count", 1));
            room.likes += count;
            JsonObject args = new JsonObject();
            args.addProperty("all", room.likes);
            args.addProperty("new", count);
            args.addProperty("name", me.name);
            args.addProperty("level", me.level);
            post(room, 2, args);
            return null;
        });
        r.add("/v1/live/hot/list", LiveRoomEndpoints::hotList);
        r.add("/v1/live/room/online/list", LiveRoomEndpoints::onlineList);
        r.add("/v1/slideshow", call -> {
            call.viewer();
            JsonArray a = new JsonArray();
            JsonObject o = new JsonObject();
            o.addProperty("direct", call.state.baseUrl + "/h5/noble");
            o.addProperty("direct_type", 1);
            o.addProperty("image_url", call.state.baseUrl + "/static/banner/noble.png");
            o.addProperty("title", "Nobles");
            o.addProperty("subTitle", "Become a noble");
            o.addProperty("slideShowType", call.integer("type", 0));
            a.add(o);
            return a;
        });
        r.add("/v1/user/block", call -> {
            State.User me = call.requireUser();
            me = call.integer("room_id", 0) != 0 ? call.state.user(ownedRoom(call, me, "block").ownerId) : me;
            me.blocked.add(other(call, "blocked_user_id").id);
            return null;
        });
        r.add("/v1/user/unblock", call -> {
            State.User me = call.requireUser();
            me = call.integer("room_id", 0) != 0 ? call.state.user(ownedRoom(call, me, "block").ownerId) : me;
            me.blocked.remove(call.requireInt("blocked_user_id", "user_id"));
            return null;
        });
        r.add("/v1/user/report", call -> {
            State.User me = call.requireUser();
            call.state.reports.add(new int[]{me.id, other(call, "reported_user_id").id, call.integer("reason", 0)});
            return null;
        });
        r.add("/v1/live/room/mute", LiveRoomEndpoints::mute);
        r.add("/v1/live/room/kick", LiveRoomEndpoints::kick);
        r.add("/v1/live/room/manager/list", call -> {
            State.User me = call.requireUser();
            // roomID 0 (the host center's admin screen sends it): the caller's own room
            int roomId = call.integer("roomID", 0);
            State.Room room = call.state.room(roomId == 0 ? me.roomId : roomId);
            if (room == null) {
                throw new ApiError(ApiError.NOT_FOUND, "room not found");
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<Integer, JsonObject> e : room.managers.entrySet()) {
                JsonObject o = new JsonObject();
                o.add("userInfo", Views.simpleUser(call.state, call.state.user(e.getKey()), me));
                o.addProperty("inRoom", room.viewers.contains(e.getKey()));
                o.add("permission", e.getValue().deepCopy());
                a.add(o);
            }
            return a;
        });
        r.add("/v1/live/room/manager/create", call -> setManager(call, true));
        r.add("/v1/live/room/manager/permission", call -> setManager(call, false));
        r.add("/v1/live/room/manager/delete", call -> {
            State.User me = call.requireUser();
            call.state.room(me.roomId).managers.remove(call.requireInt("userID"));
            return null;
        });
        r.add("/v1/live/room/manager/logs", LiveRoomEndpoints::managerLogs);
    }

    /** Makes a user a manager of the caller's room (create) or changes the flags sent (permission). */
    private static Object setManager(Call call, boolean create) {
        State.User me = call.requireUser();
        State.Room room = call.state.room(me.roomId);
        int userId = other(call, "userID").id;
        JsonObject perm = room.managers.get(userId);
        if (perm == null) {
            if (!create) {
                throw new ApiError(ApiError.NOT_FOUND, "not a manager");
            }
            perm = new JsonObject();
            for (String k : new String[]{"mute", "kick", "block"}) {
                perm.addProperty(k, false);
            }
            room.managers.put(userId, perm);
        }
        if (call.params.has("permission") && call.params.get("permission").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : call.params.getAsJsonObject("permission").entrySet()) {
                if (perm.has(e.getKey())) {
                    perm.addProperty(e.getKey(), e.getValue().getAsBoolean());
                }
            }
        }
        return null;
    }

    private static Object managerLogs(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.Room room = s.room(call.integer("roomID", me.roomId));
        if (room == null) {
            throw new ApiError(ApiError.NOT_FOUND, "room not found");
        }
        int type = call.integer("optType", 0);
        List<int[]> rows = new ArrayList<>();
        if (type == 0 || type == 1) {
            long now = System.currentTimeMillis();
            for (Map.Entry<Integer, Long> e : room.muted.entrySet()) {
                rows.add(new int[]{e.getKey(), e.getValue() > now ? 1 : 0});
            }
        }
        if (type == 0 || type == 2) {
            for (int id : room.kicked) {
                rows.add(new int[]{id, 0});
            }
        }
        if (type == 0 || type == 3) {
            for (int id : s.user(room.ownerId).blocked) {
                rows.add(new int[]{id, 1});
            }
        }
        int size = Math.max(1, call.integer("page_size", 20));
        int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            State.User u = s.user(rows.get(i)[0]);
            if (u == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("userInfo", Views.simpleUser(s, u, me));
            o.addProperty("countermand", rows.get(i)[1] == 1);
            a.add(o);
        }
        return a;
    }

    /** Adds a room message as the room's socket would carry it (the last 500 are kept). */
    static void post(State.Room room, int cmd, JsonElement args) {
        room.messages.add(message(cmd, args));
        if (room.messages.size() > 500) {
            room.messages.remove(0);
        }
    }

    /** A socket message as the app's MessageCenter reads it: {"cmd","args","ts"}. */
    static JsonObject message(int cmd, JsonElement args) {
        JsonObject m = new JsonObject();
        m.addProperty("cmd", cmd);
        m.add("args", args);
        m.addProperty("ts", System.currentTimeMillis() / 1000);
        return m;
    }

    /** A viewer's entry as message 41 carries it: the viewer and the room's online total. */
    static JsonObject entered(State s, State.Room room, State.User viewer) {
        JsonObject entered = Views.simpleUser(s, viewer, viewer);
        entered.addProperty("total", room.online);
        return entered;
    }

    private static State.Room room(Call call) {
        State.Room room = null;
        if (call.has("room_id")) {
            room = call.state.room(call.integer("room_id", 0));
        } else if (call.has("live_id")) {
            room = byLive(call.state, call.integer("live_id", 0));
        }
        if (room == null) {
            throw new ApiError(ApiError.NOT_FOUND, "room not found");
        }
        return room;
    }

    static State.Room byLive(State s, int liveId) {
        for (State.Room r : s.rooms.values()) {
            if (r.liveId == liveId) {
                return r;
            }
        }
        return null;
    }

    private static State.User other(Call call, String key) {
        State.User u = call.state.user(call.requireInt(key, "user_id"));
        if (u == null) {
            throw new ApiError(ApiError.NOT_FOUND, "user not found");
        }
        return u;
    }

    /** 1 when the user may watch the room's current live now. */
    static int permission(State.Room room, State.User me, String passwd) {
        if (room.ownerId == me.id || room.liveType == 0) {
            return 1;
        }
        if (room.liveType == 2) {
            return room.password.equals(passwd) ? 1 : 2;
        }
        Long ticket = room.tickets.get(me.id);
        return ticket != null && ticket == 0 ? 1 : 0;
    }

    private static Object watchInit(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.Room room = room(call);
        State.User host = s.user(room.ownerId);
        if (room.kicked.contains(me.id)) {
            throw new ApiError(KICKED, "you were removed from this live");
        }
        int permission = permission(room, me, call.str("passwd", ""));
        Long trialEnd = room.tickets.get(me.id);
        int expire = trialEnd != null && trialEnd > 0
                ? (int) Math.max(0, (trialEnd - System.currentTimeMillis()) / 1000) : 0;
        boolean over = room.status != 1 || (call.has("live_id") && call.integer("live_id", 0) != room.liveId);
        if (!over && (permission == 1 || expire > 0) && room.viewers.add(me.id)) {
            room.online++;
            room.pv++;
            JsonObject join = new JsonObject();
            join.addProperty("msg", me.name + " joined");
            join.addProperty("user_id", me.id);
            post(room, 9, join);
            post(room, 41, entered(s, room, me)); // the room's online list and its count
        }
        JsonObject live = Views.live(s, room);
        live.add("pkInfo", PkEndpoints.setting(host));
        if (over) {
            live.addProperty("status", STATUS_ENDED);
        }
        JsonObject o = new JsonObject();
        o.add("live", live);
        JsonObject r = new JsonObject();
        r.addProperty("notice", room.notice);
        r.addProperty("online_count", room.online);
        r.addProperty("room_id", room.id);
        r.addProperty("show_desc", !room.desc.isEmpty());
        r.addProperty("desc", room.desc);
        o.add("room", r);
        o.addProperty("safety_warning", "Be kind. Sharing contact details or illegal content is not allowed.");
        o.add("user", Views.simpleUser(s, host, me));
        o.addProperty("watch_permission", permission);
        o.addProperty("expire", expire);
        o.addProperty("live_ticket", room.ticketPrice);
        o.addProperty("robot_count", 0);
        JsonObject permit = new JsonObject();
        permit.addProperty("muted", isMuted(room, me.id) ? 1 : 0);
        o.add("interaction_permit", permit);
        o.addProperty("first_deposit", 0);
        JsonObject stats = new JsonObject();
        stats.addProperty("interval", 60);
        stats.addProperty("url", s.baseUrl + STATS_PATH);
        o.add("stats", stats);
        JsonObject watchUser = new JsonObject();
        watchUser.addProperty("user_id", me.id);
        watchUser.addProperty("level", me.level);
        JsonObject managerPermissions = room.managers.get(me.id);
        watchUser.addProperty("is_manager", managerPermissions != null);
        if (managerPermissions != null) {
            watchUser.add("manager_permissions", managerPermissions.deepCopy());
        }
        o.add("watch_user", watchUser);
        o.addProperty("askForGiftCountDown", 0);
        o.add("notices", new JsonArray());
        o.add("tryout_ticket_info", trialInfo(room, me));
        o.add("callInfo", CallEndpoints.callInfo(s, room, me));
        if (room.broadcastType == 1) { // live.bean.VoiceRoomExtraData: the seats and the viewer's own
            o.add("extra_data", HostEndpoints.voiceSeats(s, room, me));
        }
        return o;
    }

    /** live.bean.TrialTicketInfo */
    private static JsonObject trialInfo(State.Room room, State.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("count", me.trialTickets);
        Long t = room.tickets.get(me.id);
        o.addProperty("has_used", t != null && t > 0);
        o.addProperty("sec", TRIAL_SECONDS);
        return o;
    }

    private static State.Room liveRoom(Call call) {
        State.Room room = byLive(call.state, call.requireInt("live_id"));
        if (room == null || room.status != 1) {
            throw new ApiError(ApiError.NOT_FOUND, "the live is over");
        }
        return room;
    }

    private static Object buyTicket(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.Room room = liveRoom(call);
        if (permission(room, me, null) == 1) {
            return null;
        }
        if (me.coins < room.ticketPrice) {
            throw new ApiError(ApiError.BALANCE_LOW, "not enough diamonds");
        }
        me.coins -= room.ticketPrice;
        s.addExp(me, room.ticketPrice);
        s.txn(me.id, "consume", "Live ticket", room.ticketPrice, room.ownerId, 1);
        State.User host = s.user(room.ownerId);
        host.diamonds += room.ticketPrice;
        s.txn(host.id, "profit", "Live ticket", room.ticketPrice, me.id, 1);
        room.tickets.put(me.id, 0L);
        return null;
    }

    private static Object useTrial(Call call) {
        State.User me = call.requireUser();
        State.Room room = liveRoom(call);
        if (room.tickets.containsKey(me.id)) {
            throw new ApiError(ApiError.BAD_PARAMS, "the trial of this live was used");
        }
        if (me.trialTickets <= 0) {
            throw new ApiError(ApiError.BALANCE_LOW, "no trial tickets left");
        }
        me.trialTickets--;
        room.tickets.put(me.id, System.currentTimeMillis() + TRIAL_SECONDS * 1000L);
        return TRIAL_SECONDS;
    }

    private static Object useFreeTicket(Call call) {
        State.User me = call.requireUser();
        State.Room room = liveRoom(call);
        State.Item card = null;
        for (State.Item item : me.backpack.values()) {
            if (item.packageType == 2 && item.amount > 0) {
                card = item;
            }
        }
        if (card == null) {
            throw new ApiError(ApiError.BALANCE_LOW, "no ticket cards");
        }
        if (--card.amount == 0) {
            me.backpack.remove(card.propId);
        }
        room.tickets.put(me.id, 0L);
        return null;
    }

    static boolean isMuted(State.Room room, int userId) {
        Long until = room.muted.get(userId);
        return until != null && until > System.currentTimeMillis();
    }

    private static Object chatSend(Call call) {
        State.User me = call.requireUser();
        State.Room room = room(call);
        if (isMuted(room, me.id)) {
            throw new ApiError(MUTED, "you are muted in this room");
        }
        String msg = AccountEndpoints.requireStr(call, "msg");
        JsonObject attrs = new JsonObject();
        attrs.addProperty("chat_frame_id", 0);
        attrs.addProperty("level", me.level);
        attrs.addProperty("is_vip", me.vip);
        attrs.addProperty("manager", false);
        JsonElement refer = call.params.get("referTos");
        if (refer != null && refer.isJsonArray()) {
            attrs.add("refer_tos", refer);
        }
        JsonObject args = new JsonObject();
        args.add("attrs", attrs);
        args.addProperty("msg", msg);
        args.addProperty("name", me.name);
        args.addProperty("user_id", me.id);
        args.addProperty("avatar_url", call.state.url(me.avatar));
        post(room, 1, args);
        JsonObject o = new JsonObject();
        o.add("args", args);
        o.addProperty("cmd", 1);
        o.addProperty("encrypted", 0);
        o.addProperty("id", room.id + "-" + room.messages.size());
        o.addProperty("ts", System.currentTimeMillis() / 1000);
        o.addProperty("type_id", 1);
        return o;
    }

    /** A host's heat: viewers, likes and the coins of gifts received in the current live. */
    static long heat(State s, State.Room room) {
        long gifts = 0;
        for (State.GiftRecord g : s.giftRecords) {
            if (g.liveId == room.liveId && g.roomId == room.id) {
                gifts += g.coins;
            }
        }
        return room.online * 10L + room.likes + gifts;
    }

    private static Object hotList(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        List<State.Room> rooms = new ArrayList<>(s.liveRooms());
        rooms.sort((a, b) -> Long.compare(heat(s, b), heat(s, a)));
        JsonArray list = new JsonArray();
        JsonObject anchor = null;
        for (int i = 0; i < rooms.size(); i++) {
            State.Room room = rooms.get(i);
            JsonObject h = hot(s, s.user(room.ownerId), heat(s, room), i + 1,
                    i == 0 ? 0 : heat(s, rooms.get(i - 1)) - heat(s, room), me);
            h.addProperty("live_status", 1);
            h.addProperty("room_id", room.id);
            list.add(h);
            if (room.ownerId == me.id) {
                anchor = hot(s, me, heat(s, room), i + 1, i == 0 ? 0 : heat(s, rooms.get(i - 1)) - heat(s, room), me);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("anchor", anchor != null ? anchor : hot(s, me, 0, 0, 0, me));
        return o;
    }

    private static JsonObject hot(State s, State.User u, long heat, int rank, long diff, State.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar_url", s.url(u.avatar));
        o.addProperty("cur_heat", heat);
        o.addProperty("diff_heat", diff);
        o.addProperty("gender", u.gender);
        o.addProperty("name", u.name);
        o.addProperty("rank", rank);
        o.addProperty("user_id", u.id);
        o.addProperty("follow_status", Ranks.followStatus(s, viewer, u));
        return o;
    }

    /** The room's viewers, biggest givers of the current live first. */
    private static Object onlineList(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.Room room = room(call);
        List<Map.Entry<Integer, Long>> givers = Ranks.totals(s, g -> g.roomId == room.id && g.liveId == room.liveId,
                g -> g.fromId);
        List<Integer> ids = new ArrayList<>(room.viewers);
        ids.sort((a, b) -> Long.compare(Ranks.scoreOf(givers, b), Ranks.scoreOf(givers, a)));
        boolean nobles = call.bool("getNobility", false);
        int size = Math.max(1, call.integer("page_size", 20));
        int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
        JsonArray a = new JsonArray();
        int n = 0;
        for (int id : ids) {
            State.User u = s.user(id);
            if (nobles && !u.vip) {
                continue;
            }
            if (n++ < from || a.size() >= size) {
                continue;
            }
            JsonObject o = Views.simpleUser(s, u, me);
            o.addProperty("rank", Ranks.rankOf(givers, id));
            a.add(o);
        }
        return a;
    }

    private static State.Room ownedRoom(Call call, State.User me, String permission) {
        State.Room room = room(call);
        JsonObject perm = room.managers.get(me.id);
        if (room.ownerId != me.id && (perm == null || !perm.get(permission).getAsBoolean())) {
            throw new ApiError(NO_PERMISSION, "only the host can do this");
        }
        return room;
    }

    private static Object mute(Call call) {
        State.User me = call.requireUser();
        State.Room room = ownedRoom(call, me, "mute");
        int userId = call.requireInt("user_id");
        if (call.integer("status", 1) == 0) {
            room.muted.remove(userId);
        } else {
            int minutes = call.integer("duration", 0);
            room.muted.put(userId, minutes > 0 ? System.currentTimeMillis() + minutes * 60_000L : Long.MAX_VALUE);
        }
        return null;
    }

    private static Object kick(Call call) {
        State.User me = call.requireUser();
        State.Room room = ownedRoom(call, me, "kick");
        int userId = call.requireInt("user_id");
        room.kicked.add(userId);
        if (room.viewers.remove(userId)) {
            room.online = Math.max(0, room.online - 1);
        }
        JsonObject args = new JsonObject();
        args.addProperty("user_id", userId);
        post(room, 48, args);
        return null;
    }
}
