// Stand-in for the app's backend: PK between two hosts. Paths from live.net.AnchorPKApiService:
//   getPKSettingInfo    GET  /v1/anchor/setting/pk              -> common.bean.AnchorPkInfo (State.User.pk*)
//   pkInfoSetting       POST /v1/anchor/setting/pk {RTCPK, settings{duration, acceptable, autoMatch,
//                            acceptFriendInvite, acceptRecommend}} -> EmptyData
//   getPKList           GET  /v1/live/pk/list                   -> live.bean.pk.MatchPKAnchorListInfo (hosts live now:
//                            friends = the ones followed, recommends = the others taking recommended PKs)
//   pkInvite            POST /v1/live/pk/invite {opponentUID?, pkType, duration} -> Integer (the PK id); no
//                            opponentUID: a random live host with auto match on. A host not logged in
//                            anywhere (the seeded ones) answers by its settings just after the reply.
//   pkInviteCancel      POST /v1/live/pk/invite/cancel {id}     -> EmptyData
//   pkInviteResponse    POST /v1/live/pk/invite/operation {id, operationType 0 accept | 1 reject | 2 timeout} -> Integer (id)
//   pkStart             POST /v1/live/pk/start {id (0: a new round with the linked host), duration, opponentUID}
//                            -> live.bean.pk.PkStartInfo
//   pkStop              POST /v1/live/pk/stop {id, stopType 0 time up | 1 manual | 6 reset (also unlinks)}
//                            -> live.bean.pk.PKResult
//   pkCallStart/Stop    POST /v1/live/pk/call/start|stop {id}   -> EmptyData (State.Pk.callOn)
//   getLivePKInfo       GET  /v1/live/pk/info ?liveID           -> live.bean.pk.LivePKInfo (1004 when no PK)
//   getPkContributionList GET /v1/live/pk/stats ?id&liveID&page_id&page_size&statsType self|opponent
//                            -> live.bean.pk.PKContributionRankingInfo
//   getPkRecords        GET  /v1/live/pk/history ?day&page_id&page_size -> live.bean.pk.PKRecordsInfo
// Scores are the coins of the gifts each host got during the round (State.giftRecords); a round is
// over when its duration has passed (looked at on every PK call). The messages the room sockets
// would carry go to both hosts' rooms (LiveRoomEndpoints.post): 185 invited, 186 answer
// (operationType 0 accepted, 1 cancelled, 3 rejected), 187 linked, 188/189 round started, 190 round
// over (PKResult), 192 unlinked.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.util.List;
import java.util.Map;

final class PkEndpoints {
    private PkEndpoints() {
    }

    static final int PK_BUSY = 1020;
    /** Seconds of "ready go" before a round (AnchorPkInfo / LivePKInfo easeDuration). */
    static final int EASE_SECONDS = 3;

    static void register(Registry r) {
        r.add("GET /v1/anchor/setting/pk", call -> setting(call.requireUser()));
        r.add("POST /v1/anchor/setting/pk", call -> {
            State.User me = call.requireUser();
            me.pkOn = call.bool("RTCPK", me.pkOn);
            if (call.params.has("settings") && call.params.get("settings").isJsonObject()) {
                JsonObject st = call.params.getAsJsonObject("settings");
                me.pkDuration = st.has("duration") ? st.get("duration").getAsInt() : me.pkDuration;
                me.pkAcceptable = flag(st, "acceptable", me.pkAcceptable);
                me.pkAutoMatch = flag(st, "autoMatch", me.pkAutoMatch);
                me.pkAcceptFriendInvite = flag(st, "acceptFriendInvite", me.pkAcceptFriendInvite);
                me.pkAcceptRecommend = flag(st, "acceptRecommend", me.pkAcceptRecommend);
            }
            return null;
        });
        r.add("/v1/live/pk/list", PkEndpoints::list);
        r.add("/v1/live/pk/invite", PkEndpoints::invite);
        r.add("/v1/live/pk/invite/cancel", call -> {
            State.User me = call.requireUser();
            State.Pk p = pk(call, me);
            if (p.status == 0 && p.userId == me.id) {
                p.status = 4;
                JsonObject args = new JsonObject();
                args.addProperty("operationType", 1);
                args.addProperty("id", p.id);
                post(call.state, p.opponentId, 186, args);
            }
            return null;
        });
        r.add("/v1/live/pk/invite/operation", call -> {
            State.User me = call.requireUser();
            State.Pk p = pk(call, me);
            if (p.status != 0 || p.opponentId != me.id) {
                throw new ApiError(ApiError.NOT_FOUND, "the invitation is over");
            }
            answer(call.state, p, call.integer("operationType", 0) == 0);
            return p.id;
        });
        r.add("/v1/live/pk/start", PkEndpoints::start);
        r.add("/v1/live/pk/stop", call -> {
            State.User me = call.requireUser();
            State.Pk p = pk(call, me);
            int stopType = call.integer("stopType", 1);
            if (p.status == 2) {
                finish(call.state, p, stopType);
            }
            if (stopType == 6 && p.status != 4) {
                unlink(call.state, p);
            }
            return result(p, me.id);
        });
        r.add("/v1/live/pk/call/start", call -> {
            pk(call, call.requireUser()).callOn = true;
            return null;
        });
        r.add("/v1/live/pk/call/stop", call -> {
            pk(call, call.requireUser()).callOn = false;
            return null;
        });
        r.add("/v1/live/pk/info", call -> {
            State.User viewer = call.viewer();
            State.Room room = LiveRoomEndpoints.byLive(call.state, call.requireInt("liveID"));
            State.Pk p = room == null ? null : current(call.state, room.ownerId);
            if (p == null) {
                throw new ApiError(ApiError.NOT_FOUND, "no PK in this live");
            }
            return liveInfo(call.state, p, room.ownerId, viewer);
        });
        r.add("/v1/live/pk/stats", PkEndpoints::stats);
        r.add("/v1/live/pk/history", PkEndpoints::history);
    }

    private static boolean flag(JsonObject o, String name, boolean def) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsBoolean() : def;
    }

    /** common.bean.AnchorPkInfo */
    static JsonObject setting(State.User me) {
        JsonObject st = new JsonObject();
        st.addProperty("duration", me.pkDuration);
        st.addProperty("acceptable", me.pkAcceptable);
        st.addProperty("autoMatch", me.pkAutoMatch);
        st.addProperty("acceptFriendInvite", me.pkAcceptFriendInvite);
        st.addProperty("acceptRecommend", me.pkAcceptRecommend);
        JsonObject o = new JsonObject();
        o.addProperty("canPK", me.role == 1 && me.pkOn);
        o.addProperty("unlocked", me.role == 1);
        o.add("settings", st);
        o.addProperty("validPKMinDiamonds", 0);
        o.addProperty("easeDuration", EASE_SECONDS);
        return o;
    }

    private static Object list(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        JsonArray friends = new JsonArray();
        JsonArray recommends = new JsonArray();
        for (State.Room room : s.liveRooms()) {
            State.User host = s.user(room.ownerId);
            if (host == null || host.id == me.id || !host.pkOn || busy(s, host.id)) {
                continue;
            }
            if (s.follows(me.id, host.id)) {
                friends.add(anchor(s, host, me));
            } else if (host.pkAcceptRecommend) {
                recommends.add(anchor(s, host, me));
            }
        }
        JsonObject o = new JsonObject();
        o.add("friends", friends);
        o.add("recommends", recommends);
        o.addProperty("ruleUrl", s.baseUrl + "/h5/rules/pk");
        return o;
    }

    /** live.bean.pk.MatchPKAnchorInfo */
    private static JsonObject anchor(State s, State.User u, State.User viewer) {
        JsonObject level = new JsonObject();
        level.addProperty("desc", "Lv." + u.level);
        level.addProperty("level", u.level);
        JsonObject o = new JsonObject();
        o.add("anchorInfo", level);
        o.add("userInfo", Views.simpleUser(s, u, viewer));
        return o;
    }

    private static Object invite(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.Room mine = s.room(me.roomId);
        if (mine == null || mine.status != 1) {
            throw new ApiError(ApiError.BAD_PARAMS, "start your live first");
        }
        if (busy(s, me.id)) {
            throw new ApiError(PK_BUSY, "you are in a PK already");
        }
        int pkType = call.integer("pkType", 0);
        State.User other = null;
        if (call.has("opponentUID")) {
            other = s.user(call.integer("opponentUID", 0));
        } else {
            for (State.Room room : s.liveRooms()) {
                State.User host = s.user(room.ownerId);
                if (host != null && host.id != me.id && host.pkOn && host.pkAutoMatch && !busy(s, host.id)) {
                    other = host;
                    break;
                }
            }
        }
        State.Room theirs = other == null ? null : s.room(other.roomId);
        if (other == null || other.id == me.id || theirs == null || theirs.status != 1) {
            throw new ApiError(ApiError.NOT_FOUND, "no host to PK with");
        }
        if (busy(s, other.id)) {
            throw new ApiError(PK_BUSY, "the host is in a PK");
        }
        State.Pk p = new State.Pk();
        p.id = s.nextId();
        p.pkType = pkType;
        p.userId = me.id;
        p.opponentId = other.id;
        p.duration = call.integer("duration", me.pkDuration);
        p.liveId = mine.liveId;
        p.opponentLiveId = theirs.liveId;
        s.pks.add(p);
        if (other.token == null) {
            // nobody to ask: the host's settings answer, after the reply as an invited host does
            boolean yes = other.pkOn && other.pkAcceptable && (pkType == 1 ? other.pkAcceptFriendInvite
                    : pkType == 2 ? other.pkAcceptRecommend : other.pkAutoMatch);
            call.afterReply(() -> {
                if (p.status == 0) answer(s, p, yes);
            });
        } else {
            JsonObject args = new JsonObject();
            args.addProperty("duration", p.duration);
            args.addProperty("ID", p.id);
            args.addProperty("pkType", pkType);
            JsonObject a = anchor(s, me, other);
            args.add("anchorInfo", a.get("anchorInfo"));
            args.add("userInfo", a.get("userInfo"));
            post(s, other.id, 185, args);
        }
        return p.id;
    }

    /** The invited host accepts (linked, messages 186 and 187) or rejects (message 186). */
    private static void answer(State s, State.Pk p, boolean accept) {
        JsonObject args = new JsonObject();
        args.addProperty("id", p.id);
        if (!accept) {
            p.status = 4;
            args.addProperty("operationType", 3);
            post(s, p.userId, 186, args);
            return;
        }
        p.status = 1;
        args.addProperty("operationType", 0);
        args.addProperty("opponentUID", p.opponentId);
        args.addProperty("opponentRoomID", s.user(p.opponentId).roomId);
        post(s, p.userId, 186, args);
        post(s, p.userId, 187, playInfo(s, p, p.userId));
        post(s, p.opponentId, 187, playInfo(s, p, p.opponentId));
    }

    private static Object start(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        int id = call.integer("id", 0);
        State.Pk p;
        if (id != 0) {
            p = pk(call, me);
            if (p.status != 1) {
                throw new ApiError(ApiError.BAD_PARAMS, "the PK is not linked");
            }
        } else {
            State.Pk last = current(s, me.id);
            if (last == null || last.status == 2) {
                throw new ApiError(ApiError.BAD_PARAMS, "no linked host to PK with");
            }
            p = last;
            if (last.status == 3) {
                // a new round with the same host
                p = new State.Pk();
                p.id = s.nextId();
                p.pkType = last.pkType;
                p.userId = me.id;
                p.opponentId = other(last, me.id);
                p.liveId = liveOf(s, me.id);
                p.opponentLiveId = liveOf(s, p.opponentId);
                s.pks.add(p);
                last.status = 4;
            }
        }
        p.duration = call.integer("duration", p.duration);
        p.status = 2;
        p.startMillis = System.currentTimeMillis();
        p.endMillis = 0;
        JsonObject args = new JsonObject();
        args.addProperty("userID", me.id);
        args.addProperty("duration", p.duration);
        args.addProperty("id", p.id);
        for (int host : new int[]{p.userId, p.opponentId}) {
            post(s, host, 188, args);
            post(s, host, 189, playInfo(s, p, host));
        }
        JsonObject o = new JsonObject();
        o.addProperty("PKType", p.pkType);
        o.addProperty("actDuration", 0);
        String now = Views.time(p.startMillis);
        o.addProperty("created_at", now);
        o.addProperty("deleted_at", "");
        o.addProperty("diamonds", 0);
        o.addProperty("duration", p.duration);
        o.addProperty("endTime", (p.startMillis / 1000) + p.duration);
        o.addProperty("ext", "");
        o.addProperty("id", p.id);
        o.addProperty("liveID", p.liveId);
        o.addProperty("opponentDiamonds", 0);
        o.addProperty("opponentLiveID", p.opponentLiveId);
        o.addProperty("opponentSenders", 0);
        o.addProperty("opponentUID", p.opponentId);
        o.addProperty("senders", 0);
        o.addProperty("startTime", p.startMillis / 1000);
        o.addProperty("status", p.status);
        o.addProperty("updated_at", now);
        o.addProperty("userID", p.userId);
        o.addProperty("winLosStatus", 0);
        return o;
    }

    /** Ends a playing round: scores fixed, message 190 to both rooms. */
    private static void finish(State s, State.Pk p, int stopType) {
        long now = System.currentTimeMillis();
        p.endMillis = Math.min(now, p.startMillis + p.duration * 1000L);
        p.status = 3;
        p.stopType = stopType;
        p.winLosStatus = winLos(s, p, p.userId);
        post(s, p.userId, 190, result(p, p.userId));
        post(s, p.opponentId, 190, result(p, p.opponentId));
    }

    private static void unlink(State s, State.Pk p) {
        p.status = 4;
        post(s, p.userId, 192, new JsonObject());
        post(s, p.opponentId, 192, new JsonObject());
    }

    /** A playing round whose time has passed is over. */
    private static void settle(State s, State.Pk p) {
        if (p.status == 2 && System.currentTimeMillis() >= p.startMillis + p.duration * 1000L) {
            finish(s, p, 0);
        }
    }

    /** The host's PK that is not closed (invited, linked, playing or just over), or null. */
    private static State.Pk current(State s, int hostId) {
        for (int i = s.pks.size() - 1; i >= 0; i--) {
            State.Pk p = s.pks.get(i);
            if ((p.userId == hostId || p.opponentId == hostId) && p.status < 4) {
                settle(s, p);
                return p.status == 0 ? null : p;
            }
        }
        return null;
    }

    private static boolean busy(State s, int hostId) {
        for (State.Pk p : s.pks) {
            if ((p.userId == hostId || p.opponentId == hostId) && p.status < 4) {
                return true;
            }
        }
        return false;
    }

    /** The PK named by "id" that the user is in (settled); 1004 otherwise. */
    private static State.Pk pk(Call call, State.User me) {
        int id = call.requireInt("id");
        for (State.Pk p : call.state.pks) {
            if (p.id == id && (p.userId == me.id || p.opponentId == me.id)) {
                settle(call.state, p);
                return p;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "PK not found");
    }

    private static int other(State.Pk p, int hostId) {
        return p.userId == hostId ? p.opponentId : p.userId;
    }

    private static int liveOf(State s, int hostId) {
        State.Room room = s.room(s.user(hostId).roomId);
        return room == null ? 0 : room.liveId;
    }

    private static void post(State s, int hostId, int cmd, JsonObject args) {
        State.Room room = s.room(s.user(hostId).roomId);
        if (room != null) {
            LiveRoomEndpoints.post(room, cmd, args);
        }
    }

    /** Gift senders to the host during the round, by coins, highest first. */
    private static List<Map.Entry<Integer, Long>> senders(State s, State.Pk p, int hostId) {
        long from = p.startMillis == 0 ? Long.MAX_VALUE : p.startMillis;
        long to = p.endMillis == 0 ? Long.MAX_VALUE : p.endMillis + 1;
        return Ranks.totals(s, g -> g.toId == hostId && g.millis >= from && g.millis < to, g -> g.fromId);
    }

    private static long score(List<Map.Entry<Integer, Long>> senders) {
        long sum = 0;
        for (Map.Entry<Integer, Long> e : senders) {
            sum += e.getValue();
        }
        return sum;
    }

    /** 0 draw, 1 the host wins, 2 the host loses. */
    private static int winLos(State s, State.Pk p, int hostId) {
        long mine = score(senders(s, p, hostId));
        long theirs = score(senders(s, p, other(p, hostId)));
        return mine == theirs ? 0 : mine > theirs ? 1 : 2;
    }

    /** live.bean.pk.PKResult as the host sees it. */
    private static JsonObject result(State.Pk p, int hostId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("userID", hostId);
        o.addProperty("opponentUID", other(p, hostId));
        o.addProperty("winLosStatus", p.winLosStatus);
        o.addProperty("isHomeCourt", hostId == p.userId);
        o.addProperty("stopType", p.stopType);
        o.addProperty("easeDuration", EASE_SECONDS);
        return o;
    }

    /** live.bean.pk.UserNameAndAvatar */
    private static JsonObject nameAndAvatar(State s, State.User u, State.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("avatarUrl", s.url(u.avatar));
        o.addProperty("name", u.name);
        o.addProperty("userID", u.id);
        o.addProperty("followStatus", Ranks.followStatus(s, viewer, u));
        o.addProperty("opponentRoomID", u.roomId);
        return o;
    }

    /** live.bean.pk.PKPlayInfo from hostId's side (also the args of message 187 the host reads). */
    private static JsonObject playInfo(State s, State.Pk p, int hostId) {
        State.User self = s.user(hostId);
        State.User opp = s.user(other(p, hostId));
        List<Map.Entry<Integer, Long>> mine = senders(s, p, hostId);
        List<Map.Entry<Integer, Long>> theirs = senders(s, p, opp.id);
        JsonObject process = new JsonObject();
        process.addProperty("total", score(mine) + score(theirs));
        process.addProperty("self", score(mine));
        process.addProperty("opponent", score(theirs));
        process.add("selfTop3", top3(s, mine));
        process.add("opponentTop3", top3(s, theirs));
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("userID", hostId);
        o.addProperty("opponentUID", opp.id);
        o.addProperty("duration", p.duration);
        o.addProperty("easeDuration", EASE_SECONDS);
        o.addProperty("actDuration", actDuration(p));
        o.add("pkProcessInfo", process);
        o.add("selfInfo", nameAndAvatar(s, self, self));
        o.add("opponentInfo", nameAndAvatar(s, opp, self));
        return o;
    }

    private static long actDuration(State.Pk p) {
        if (p.startMillis == 0) {
            return 0;
        }
        long end = p.endMillis == 0 ? System.currentTimeMillis() : p.endMillis;
        return Math.max(0, (end - p.startMillis) / 1000);
    }

    /** [live.bean.pk.PKProcessRankInfo] */
    private static JsonArray top3(State s, List<Map.Entry<Integer, Long>> senders) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < senders.size() && i < 3; i++) {
            State.User u = s.user(senders.get(i).getKey());
            JsonObject o = new JsonObject();
            o.addProperty("userID", u.id);
            o.addProperty("name", u.name);
            o.addProperty("avatarUrl", s.url(u.avatar));
            o.addProperty("rank", i + 1);
            o.addProperty("score", senders.get(i).getValue());
            a.add(o);
        }
        return a;
    }

    /** PKContributionRankingInfo.SenderRankings */
    private static JsonObject senderRank(State s, int userId, long score, int rank, State.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("rank", rank);
        o.addProperty("score", score);
        o.add("userInfo", Views.simpleUser(s, s.user(userId), viewer));
        return o;
    }

    private static JsonArray senderRanks(State s, List<Map.Entry<Integer, Long>> list, int from, int size,
                                         State.User viewer) {
        JsonArray a = new JsonArray();
        for (int i = from; i < list.size() && i < from + size; i++) {
            a.add(senderRank(s, list.get(i).getKey(), list.get(i).getValue(), i + 1, viewer));
        }
        return a;
    }

    /** The viewer's SenderRankings in the list, or JSON null. */
    private static JsonElement myRank(State s, List<Map.Entry<Integer, Long>> list, State.User viewer) {
        int rank = viewer == null ? 0 : Ranks.rankOf(list, viewer.id);
        return rank == 0 ? JsonNull.INSTANCE : senderRank(s, viewer.id, Ranks.scoreOf(list, viewer.id), rank, viewer);
    }

    /** live.bean.pk.LivePKInfo from hostId's side. */
    private static JsonObject liveInfo(State s, State.Pk p, int hostId, State.User viewer) {
        int oppId = other(p, hostId);
        List<Map.Entry<Integer, Long>> mine = senders(s, p, hostId);
        List<Map.Entry<Integer, Long>> theirs = senders(s, p, oppId);
        JsonObject o = new JsonObject();
        o.addProperty("ID", p.id);
        o.addProperty("actDuration", actDuration(p));
        o.addProperty("diamonds", score(mine));
        o.addProperty("duration", p.duration);
        o.addProperty("end", p.startMillis == 0 ? 0 : p.startMillis / 1000 + p.duration);
        o.addProperty("easeDuration", EASE_SECONDS);
        o.addProperty("isHomeCourt", hostId == p.userId);
        JsonElement rank = myRank(s, mine, viewer);
        o.add("myRank", rank.isJsonNull() ? new JsonObject() : rank);
        o.addProperty("opponentDiamonds", score(theirs));
        o.addProperty("opponentLiveID", hostId == p.userId ? p.opponentLiveId : p.liveId);
        o.addProperty("opponentRoomID", s.user(oppId).roomId);
        o.addProperty("opponentSenders", theirs.size());
        o.add("opponentTop3", top3(s, theirs));
        o.add("opponentUser", Views.simpleUser(s, s.user(oppId), viewer));
        o.add("self", Views.simpleUser(s, s.user(hostId), viewer));
        o.add("selfTop3", top3(s, mine));
        o.add("senderRankings", senderRanks(s, mine, 0, 50, viewer));
        o.addProperty("senders", mine.size());
        o.addProperty("start", p.startMillis / 1000);
        o.addProperty("status", p.status);
        o.addProperty("winLosStatus", p.status == 3 ? winLos(s, p, hostId) : 0);
        return o;
    }

    private static Object stats(Call call) {
        State s = call.state;
        State.User viewer = call.viewer();
        State.Room room = LiveRoomEndpoints.byLive(s, call.integer("liveID", 0));
        int id = call.integer("id", 0);
        State.Pk p = null;
        for (State.Pk q : s.pks) {
            if (q.id == id) {
                p = q;
            }
        }
        if (p == null && room != null) {
            p = current(s, room.ownerId);
        }
        if (p == null) {
            throw new ApiError(ApiError.NOT_FOUND, "PK not found");
        }
        settle(s, p);
        int hostId = room != null && (room.ownerId == p.userId || room.ownerId == p.opponentId) ? room.ownerId : p.userId;
        if ("opponent".equals(call.str("statsType", "self"))) {
            hostId = other(p, hostId);
        }
        int oppId = other(p, hostId);
        List<Map.Entry<Integer, Long>> mine = senders(s, p, hostId);
        List<Map.Entry<Integer, Long>> theirs = senders(s, p, oppId);
        int size = Math.max(1, call.integer("page_size", 20));
        int page = Math.max(1, call.integer("page_id", 1));
        JsonObject o = new JsonObject();
        o.addProperty("status", p.status);
        o.addProperty("winLosStatus", p.status == 3 ? winLos(s, p, hostId) : 0);
        o.addProperty("diamonds", score(mine));
        o.addProperty("opponentDiamonds", score(theirs));
        o.addProperty("senders", mine.size());
        o.addProperty("opponentSenders", theirs.size());
        o.add("senderRankings", senderRanks(s, mine, (page - 1) * size, size, viewer));
        o.addProperty("opponentLiveID", hostId == p.userId ? p.opponentLiveId : p.liveId);
        o.add("opponentUser", Views.simpleUser(s, s.user(oppId), viewer));
        o.add("self", Views.simpleUser(s, s.user(hostId), viewer));
        o.addProperty("start", p.startMillis / 1000);
        o.addProperty("end", p.startMillis == 0 ? 0 : p.startMillis / 1000 + p.duration);
        o.add("myRank", myRank(s, mine, viewer));
        return o;
    }

    private static Object history(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        long from = Ranks.date(call, "day").atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long to = from + 24L * 3600 * 1000;
        int size = Math.max(1, call.integer("page_size", 20));
        int skip = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
        int total = 0;
        int win = 0;
        JsonArray histories = new JsonArray();
        for (int i = s.pks.size() - 1; i >= 0; i--) {
            State.Pk p = s.pks.get(i);
            if (p.userId != me.id && p.opponentId != me.id) {
                continue;
            }
            settle(s, p);
            if (p.endMillis == 0 || p.startMillis < from || p.startMillis >= to) {
                continue;
            }
            int wl = winLos(s, p, me.id);
            total++;
            win += wl == 1 ? 1 : 0;
            if (total > skip && histories.size() < size) {
                JsonObject h = new JsonObject();
                h.addProperty("duration", p.duration);
                h.addProperty("endTime", p.endMillis / 1000);
                h.add("opponent", pkUser(s, p, other(p, me.id), me));
                h.add("self", pkUser(s, p, me.id, me));
                h.addProperty("startTime", p.startMillis / 1000);
                h.addProperty("winLosStatus", wl);
                histories.add(h);
            }
        }
        JsonObject day = new JsonObject();
        day.addProperty("total", total);
        day.addProperty("win", win);
        day.addProperty("winRate", (total == 0 ? 0 : win * 100 / total) + "%");
        JsonObject o = new JsonObject();
        o.add("currDayStats", day);
        o.add("histories", histories);
        return o;
    }

    /** PKRecordsInfo.PkUser */
    private static JsonObject pkUser(State s, State.Pk p, int hostId, State.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("diamonds", score(senders(s, p, hostId)));
        o.add("userInfo", Views.simpleUser(s, s.user(hostId), viewer));
        return o;
    }
}
