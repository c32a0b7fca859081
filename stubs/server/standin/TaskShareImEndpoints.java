// Stand-in for the app's backend: task centre and daily check-in, events menu and lucky-ranking
// rewards, sharing and invites, and the chat (IM) settings.
// Paths from activity.net.TaskCenterApiService, com.zalrerex.share.net.ShareApiService (both written
// with plain REST paths, as the real ones are unknown), im.net.ImMessagePutApiService,
// common.net.ActivityApiService, ActivityRulesApiService and LuckyRewardAPiService:
//   TaskCenter.getTaskList           GET  /v1/task/list                -> activity.bean.TaskCenterInfo (done from the user's
//                                    minutes watched, gifts sent and phone: complete)
//   TaskCenter.receiveTaskRewards    POST /v1/task/receive {groupType, idx} -> {} (idx "" claims the group's package)
//   TaskCenter.getCheckInInfo        GET  /v1/task/check_in/info       -> activity.bean.CheckInInfo
//   TaskCenter.checkInReceive        POST /v1/task/check_in/receive    -> activity.bean.CheckInResult
//   TaskCenter.checkInAlert          POST /v1/task/check_in/alert {pop_msg_type} -> activity.bean.TaskCenterAlertInfo
//   Share.getShareInfo               GET  /v1/share/info ?channel, invite_type, room_id -> app.share.model.ShareInfo
//   Share.shareSuccess               POST /v1/share/success            -> {}
//   Share.getShareQrcodeBase64       GET  qrcode_url_v2 (QR_PATH ?text)  -> the QR code of the link as a Base64 PNG, a bare
//                                    JSON string (QrCode; StandInServer answers it outside the {code, msg, data} envelope)
//   ImMessagePut.getChatSayHiSwitch  GET  /v1/chat/index               -> im.bean.ImSayHiInfo
//   ImMessagePut.getChatPrepareInfo  GET  /v1/chat/prepare ?toUserID, showLiving -> tuichat.bean.ChatPrepareInfo
//   ImMessagePut.getSayHiIntroList   GET  /v1/user/intro/list ?introType -> im.bean.MessagePutList
//   ImMessagePut.saveSayHiIntro      POST /v1/user/intro {ID, introType, introduce?, pic?, show} -> {}
//   ImMessagePut.deleteIntro         POST /v1/user/intro/delete {ID}   -> {}
//   ImMessagePut.switchSayHi         POST /v1/anchor/setting/auto_say_hi {autoSayHi} -> {}
//   Activity.getActivityUrl          GET  /v1/activity/menu            -> common.bean.ActivityUrlInfo
//   Activity/LuckyReward.getLuckyRewardInfo  GET|POST /v1/activity/lucky-ranking/reward -> common.bean.LuckyRewardInfo
//                                    (yesterday's lucky-gift senders, luckyReward)
//   ActivityRules.getActivityRulesInfo GET /v1/rules/{key}            -> common.bean.ActivityRulesInfo
// All need the user's token (Authorization). What a user did here (check-ins, claimed tasks, intros)
// is kept per State, beside it, so one call's change shows in the next.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class TaskShareImEndpoints {
    private TaskShareImEndpoints() {
    }

    static final int GROUP_LIMITED_TIME = 10000;
    static final int GROUP_CONTINUE = 30000;
    static final int DAILY_DAYS = 7;
    static final int[] CONTINUE_DAYS = {3, 7};
    static final int MAX_INTROS = 5;

    /** One user's progress in this area. */
    static final class Progress {
        int checkDays;
        int continueDays;
        LocalDate lastCheckIn;
        boolean alert = true;
        final Map<String, Integer> taskStatus = new HashMap<>();
        final Map<Integer, Integer> continueStatus = new HashMap<>();
        int groupStatus = 1;
        boolean autoSayHi;
        int nextIntroId = 1;
        final Map<Integer, JsonObject> intros = new LinkedHashMap<>();
        int shares;
    }

    private static final Map<State, Map<Integer, Progress>> PROGRESS = new WeakHashMap<>();

    static Progress progress(State s, State.User u) {
        return PROGRESS.computeIfAbsent(s, k -> new HashMap<>()).computeIfAbsent(u.id, k -> new Progress());
    }

    static void register(Registry r) {
        r.add("/v1/task/list", TaskShareImEndpoints::taskList);
        r.add("/v1/task/receive", TaskShareImEndpoints::receiveTask);
        r.add("/v1/task/check_in/info", call -> checkInInfo(call.state, call.requireUser()));
        r.add("/v1/task/check_in/receive", TaskShareImEndpoints::checkIn);
        r.add("/v1/task/check_in/alert", call -> {
            Progress p = progress(call.state, call.requireUser());
            p.alert = call.integer("pop_msg_type", 1) == 1;
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            return o;
        });
        r.add("/v1/share/info", TaskShareImEndpoints::shareInfo);
        r.add("/v1/share/success", call -> {
            progress(call.state, call.requireUser()).shares++;
            return null;
        });
        r.add("/v1/chat/index", call -> {
            State.User me = call.requireUser();
            JsonObject auto = new JsonObject();
            auto.addProperty("unlocked", me.role == 1);
            JsonObject o = new JsonObject();
            o.add("autoSayHi", auto);
            return o;
        });
        r.add("/v1/chat/prepare", TaskShareImEndpoints::chatPrepare);
        r.add("/v1/user/intro/list", TaskShareImEndpoints::introList);
        r.add("/v1/user/intro", TaskShareImEndpoints::saveIntro);
        r.add("/v1/user/intro/delete", call -> {
            Progress p = progress(call.state, call.requireUser());
            if (p.intros.remove(call.requireInt("ID", "id")) == null) {
                throw new ApiError(ApiError.NOT_FOUND, "intro not found");
            }
            if (p.intros.isEmpty()) {
                p.autoSayHi = false;
            }
            return null;
        });
        r.add("/v1/anchor/setting/auto_say_hi", call -> {
            State.User me = call.requireUser();
            Progress p = progress(call.state, me);
            boolean on = call.bool("autoSayHi", false);
            if (on && p.intros.isEmpty()) {
                // the app shows its "add an intro first" tip for this code
                throw new ApiError(2061, "no greeting message yet");
            }
            p.autoSayHi = on;
            return null;
        });
        r.add("/v1/activity/menu", call -> {
            call.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("url", call.state.baseUrl + "/static/activity/index.html");
            return o;
        });
        r.add("/v1/activity/lucky-ranking/reward", TaskShareImEndpoints::luckyReward);
        r.add("GET /v1/rules/{key}", call -> {
            String key = call.pathVar("key");
            JsonObject o = new JsonObject();
            o.addProperty("id", Math.abs(key.hashCode() % 1000));
            o.addProperty("keyStr", key);
            o.addProperty("lang", "en");
            o.addProperty("status", 1);
            o.addProperty("title", "Rules");
            o.addProperty("content", "<p>Rules of " + key + ".</p>");
            return o;
        });
    }

    // ---- task centre ----

    private static JsonObject reward(State s, int type, String name, int amount) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("name", name);
        o.addProperty("logo", s.baseUrl + "/static/reward/" + type + ".png");
        o.addProperty("amount", amount);
        o.addProperty("cross", 0);
        o.addProperty("sourceID", 0);
        return o;
    }

    /** The time-limited tasks: idx, subType (3-5 watch, 6 gift, 7 recharge, 8 phone), name, unit, counts, reward. */
    private static final Object[][] TASKS = {
            {"watch_5", 3, "Watch live rooms", "min", 5, 20},
            {"gift_1", 6, "Send a gift", "time", 1, 30},
            {"recharge_1", 7, "Recharge", "time", 1, 50},
            {"bind_phone", 8, "Bind your phone", "time", 1, 10},
    };

    private static int complete(State s, State.User me, String idx, int counts) {
        switch (idx) {
            case "watch_5": // minutes watched: the player's stats pings come once a minute while it plays
                return (int) Math.min(counts, s.liveStats.stream().filter(p -> String.valueOf(me.id).equals(p.get("user_id"))
                        && "playing".equals(p.get("state"))).count());
            case "gift_1":
                return (int) Math.min(counts, s.giftRecords.stream().filter(g -> g.fromId == me.id).count());
            case "bind_phone":
                return me.phone != null && !me.phone.isEmpty() ? counts : 0;
            default:
                return 0;
        }
    }

    private static Object taskList(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        Progress p = progress(s, me);
        JsonArray subs = new JsonArray();
        for (Object[] t : TASKS) {
            String idx = (String) t[0];
            int counts = (Integer) t[4];
            int done = complete(s, me, idx, counts);
            Integer status = p.taskStatus.get(idx);
            if (status == null) {
                status = done >= counts ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("subType", (Integer) t[1]);
            o.addProperty("counts", counts);
            JsonArray rewards = new JsonArray();
            rewards.add(reward(s, 1, "Diamonds", (Integer) t[5]));
            o.add("rewards", rewards);
            o.addProperty("icon", s.baseUrl + "/static/task/" + idx + ".png");
            o.addProperty("unit", (String) t[3]);
            o.addProperty("name", (String) t[2]);
            o.addProperty("idx", idx);
            o.addProperty("complete", done);
            o.addProperty("status", status);
            JsonObject arg = new JsonObject();
            arg.addProperty("roomId", firstLiveRoom(s));
            o.add("actionArg", arg);
            o.addProperty("groupType", GROUP_LIMITED_TIME);
            subs.add(o);
        }
        JsonObject task = new JsonObject();
        task.addProperty("groupType", GROUP_LIMITED_TIME);
        task.addProperty("status", p.groupStatus);
        task.add("subMissions", subs);
        task.addProperty("name", "Limited-time tasks");
        task.addProperty("rewardsTitle", "Luxury gift package");
        task.addProperty("endTime", System.currentTimeMillis() + 3L * 24 * 3600 * 1000);
        JsonArray groupRewards = new JsonArray();
        groupRewards.add(reward(s, 1, "Diamonds", 100));
        groupRewards.add(reward(s, 2, "Exp", 200));
        task.add("rewards", groupRewards);
        JsonArray tasks = new JsonArray();
        tasks.add(task);
        JsonObject vip = new JsonObject();
        vip.addProperty("title", "Join the club");
        vip.addProperty("link", s.baseUrl + "/static/vip/index.html");
        JsonObject o = new JsonObject();
        o.add("tasks", tasks);
        o.add("vipPage", vip);
        return o;
    }

    private static int firstLiveRoom(State s) {
        for (State.Room r : s.rooms.values()) {
            if (r.status == 1) {
                return r.id;
            }
        }
        return 0;
    }

    private static Object receiveTask(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        Progress p = progress(s, me);
        int groupType = call.integer("groupType", GROUP_LIMITED_TIME);
        String idx = call.str("idx", "");
        if (groupType == GROUP_CONTINUE) {
            return receiveContinue(s, me, p, idx);
        }
        if (idx.isEmpty()) {
            if (p.groupStatus != 1) {
                throw new ApiError(ApiError.BAD_PARAMS, "package not claimable");
            }
            p.groupStatus = 2;
            me.coins += 100;
            return null;
        }
        for (Object[] t : TASKS) {
            if (t[0].equals(idx)) {
                int counts = (Integer) t[4];
                Integer status = p.taskStatus.get(idx);
                if (status == null) {
                    status = complete(s, me, idx, counts) >= counts ? 1 : 0;
                }
                if (status != 1) {
                    throw new ApiError(ApiError.BAD_PARAMS, status == 2 ? "already collected" : "task not complete");
                }
                p.taskStatus.put(idx, 2);
                me.coins += (Integer) t[5];
                return null;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "task not found");
    }

    // ---- daily check-in ----

    private static boolean checkedToday(Progress p) {
        return LocalDate.now().equals(p.lastCheckIn);
    }

    private static JsonObject checkInReward(State s, String name, String corner) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("logo", s.baseUrl + "/static/reward/checkin.png");
        o.addProperty("corner", corner);
        return o;
    }

    private static int dailyAmount(int day) {
        return day == DAILY_DAYS ? 100 : 10 * day;
    }

    static JsonObject checkInInfo(State s, State.User me) {
        Progress p = progress(s, me);
        boolean checked = checkedToday(p);
        int todayIndex = checked ? p.checkDays : p.checkDays + 1;
        JsonArray daily = new JsonArray();
        for (int day = 1; day <= DAILY_DAYS; day++) {
            JsonObject o = new JsonObject();
            o.addProperty("subType", 1);
            o.addProperty("arg", String.valueOf(day));
            JsonArray rewards = new JsonArray();
            rewards.add(checkInReward(s, "Diamonds", "x" + dailyAmount(day)));
            o.add("rewards", rewards);
            o.addProperty("icon", s.baseUrl + "/static/reward/checkin.png");
            o.addProperty("name", "Day " + day);
            o.addProperty("subName", "x" + dailyAmount(day));
            o.addProperty("idx", "day_" + day);
            o.addProperty("status", day <= p.checkDays ? 1 : 0);
            o.addProperty("today", day < todayIndex ? 0 : day == todayIndex ? 1 : 2);
            daily.add(o);
        }
        JsonObject tasksDaily = new JsonObject();
        tasksDaily.addProperty("groupType", 20000);
        tasksDaily.add("subMissions", daily);
        JsonArray cont = new JsonArray();
        for (int days : CONTINUE_DAYS) {
            JsonObject o = new JsonObject();
            o.addProperty("subType", 2);
            o.addProperty("arg", String.valueOf(days));
            JsonArray rewards = new JsonArray();
            rewards.add(checkInReward(s, "Diamonds", "x" + days * 20));
            o.add("rewards", rewards);
            o.addProperty("icon", s.baseUrl + "/static/reward/continue.png");
            o.addProperty("name", days + " days in a row");
            o.addProperty("idx", "continue_" + days);
            o.addProperty("status", continueStatus(p, days));
            o.addProperty("today", 0);
            cont.add(o);
        }
        JsonObject tasksContinue = new JsonObject();
        tasksContinue.addProperty("groupType", GROUP_CONTINUE);
        tasksContinue.add("subMissions", cont);
        JsonObject o = new JsonObject();
        o.add("tasksDaily", tasksDaily);
        o.add("tasksContinue", tasksContinue);
        o.addProperty("checked", checked);
        o.addProperty("alert", p.alert);
        o.addProperty("continueDays", p.continueDays);
        o.addProperty("checkDays", p.checkDays);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        o.addProperty("activityTime", first + " ~ " + first.plusMonths(1).minusDays(1));
        return o;
    }

    private static int continueStatus(Progress p, int days) {
        Integer st = p.continueStatus.get(days);
        if (st != null) {
            return st;
        }
        return p.continueDays >= days ? 1 : 0;
    }

    private static Object receiveContinue(State s, State.User me, Progress p, String idx) {
        for (int days : CONTINUE_DAYS) {
            if (("continue_" + days).equals(idx)) {
                if (continueStatus(p, days) != 1) {
                    throw new ApiError(ApiError.BAD_PARAMS, "not claimable");
                }
                p.continueStatus.put(days, 2);
                me.coins += days * 20L;
                return null;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "reward not found");
    }

    private static Object checkIn(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        Progress p = progress(s, me);
        if (checkedToday(p)) {
            throw new ApiError(ApiError.BAD_PARAMS, "already checked in today");
        }
        LocalDate today = LocalDate.now();
        p.continueDays = today.minusDays(1).equals(p.lastCheckIn) ? p.continueDays + 1 : 1;
        p.lastCheckIn = today;
        p.checkDays = p.checkDays % DAILY_DAYS + 1;
        int amount = dailyAmount(p.checkDays);
        me.coins += amount;
        JsonArray rewards = new JsonArray();
        rewards.add(checkInReward(s, "Diamonds", "x" + amount));
        int next = 0;
        for (int days : CONTINUE_DAYS) {
            if (p.continueDays < days) {
                next = days - p.continueDays;
                break;
            }
        }
        JsonObject o = new JsonObject();
        o.add("rewards", rewards);
        o.addProperty("continueDays", p.continueDays);
        o.addProperty("goToContinueRewards", next);
        return o;
    }

    // ---- share and invite ----

    /** Where ShareInfo.qrcode_url_v2 points: the QR code image of its text parameter. */
    static final String QR_PATH = "/v1/share/qrcode";

    private static Object shareInfo(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        String channel = call.str("channel", "live");
        int inviteType = call.integer("invite_type", 1);
        int roomId = call.integer("room_id", 0);
        String link = "live".equals(channel) && roomId != 0
                ? s.baseUrl + "/share/live?room_id=" + roomId + "&inviter=" + me.id
                : s.baseUrl + "/share/invite?inviter=" + me.id + "&type=" + inviteType;
        // a room's link names its host (the viewer shares someone else's room); an invite names the inviter
        State.Room room = s.room(roomId);
        State.User host = room == null ? me : s.user(room.ownerId);
        JsonObject o = new JsonObject();
        o.addProperty("title", "live".equals(channel) ? "Come and watch " + host.name + " live!" : me.name + " invites you");
        o.addProperty("description", "Join me and make new friends.");
        o.addProperty("image_url", s.url(("live".equals(channel) ? host : me).avatar));
        o.addProperty("qrcode_url", link);
        o.addProperty("qrcode_url_v2", s.baseUrl + QR_PATH + "?text=" + java.net.URLEncoder.encode(link, java.nio.charset.StandardCharsets.UTF_8));
        o.addProperty("share_url", link);
        o.addProperty("share_url_v2", link);
        o.addProperty("share_url_v3", link);
        return o;
    }

    // ---- chat settings ----

    private static Object chatPrepare(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.User to = s.user(call.requireInt("toUserID", "to_user_id"));
        if (to == null) {
            throw new ApiError(ApiError.NOT_FOUND, "user not found");
        }
        State.Room room = s.room(to.roomId);
        boolean living = room != null && room.status == 1;
        JsonObject live = new JsonObject();
        live.addProperty("user_id", to.id);
        live.addProperty("name", to.name);
        live.addProperty("gender", to.gender);
        live.addProperty("avatar_url", s.url(to.avatar));
        live.addProperty("level", to.level);
        live.addProperty("status", living ? 1 : 0);
        live.addProperty("country", to.country);
        live.addProperty("is_vip", to.vip);
        live.addProperty("signature", to.signature);
        live.addProperty("role", to.role);
        live.addProperty("isLiving", living);
        live.addProperty("liveID", room != null ? room.liveId : 0);
        live.addProperty("roomID", room != null ? room.id : 0);
        live.addProperty("roomIntro", room != null ? room.title : "");
        live.addProperty("online", room != null ? room.online : 0);
        JsonObject limit = new JsonObject();
        limit.addProperty("unlocked", true);
        limit.addProperty("unlockLevel", 1);
        limit.addProperty("unlimited", true);
        limit.addProperty("unlimitedLevel", 1);
        limit.addProperty("canSends", -1);
        JsonObject o = new JsonObject();
        if (call.bool("showLiving", true) && living) {
            o.add("liveInfo", live);
        }
        o.add("limitInfo", limit);
        o.addProperty("balance", (double) me.coins);
        return o;
    }

    private static Object introList(Call call) {
        State.User me = call.requireUser();
        Progress p = progress(call.state, me);
        JsonArray list = new JsonArray();
        for (JsonObject intro : p.intros.values()) {
            list.add(intro);
        }
        JsonObject o = new JsonObject();
        o.add("userIntros", list);
        o.addProperty("autoSayHi", p.autoSayHi);
        o.addProperty("maxLen", MAX_INTROS);
        o.addProperty("unlocked", me.role == 1);
        o.addProperty("unlockNotice", "Only hosts can greet new chatters automatically.");
        return o;
    }

    private static Object saveIntro(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        Progress p = progress(s, me);
        int id = call.integer("ID", 0);
        JsonObject intro = id != 0 ? p.intros.get(id) : null;
        if (id != 0 && intro == null) {
            throw new ApiError(ApiError.NOT_FOUND, "intro not found");
        }
        if (intro == null) {
            if (p.intros.size() >= MAX_INTROS) {
                throw new ApiError(ApiError.BAD_PARAMS, "too many greetings");
            }
            id = p.nextIntroId++;
            intro = new JsonObject();
            intro.addProperty("ID", id);
            p.intros.put(id, intro);
        }
        if (call.has("introduce")) {
            intro.addProperty("introduce", call.str("introduce", ""));
        }
        if (call.has("pic")) {
            String pic = call.str("pic", "");
            intro.addProperty("pic", pic.startsWith("http") ? pic : s.baseUrl + pic);
        }
        intro.addProperty("show", call.bool("show", false));
        return null;
    }

    // ---- events ----

    /** The lucky ranking's places that win a share of the pool. */
    static final int LUCKY_PLACES = 10;

    /**
     * The last round (yesterday) of the lucky ranking: its senders by the coins of lucky gifts (gift_type 1) they sent
     * that day. Half of those coins make the pool; first place wins half of it, each next place half the one before.
     * mySelf is the caller's place when it won one (status 1), else absent (status 2). No lucky gift that day: no round
     * (code 1004).
     */
    private static Object luckyReward(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        LocalDate day = LocalDate.now().minusDays(1);
        List<Map.Entry<Integer, Long>> senders = Ranks.totals(s, Ranks.between(Ranks.since(Ranks.DAY, day),
                Ranks.until(Ranks.DAY, day)).and(g -> {
            Object[] gift = GiftEndpoints.find(g.giftId);
            return gift != null && (Integer) gift[3] == 1;
        }), g -> g.fromId);
        if (senders.isEmpty()) {
            throw new ApiError(ApiError.NOT_FOUND, "no lucky ranking yesterday");
        }
        long pool = senders.stream().mapToLong(Map.Entry::getValue).sum() / 2;
        int place = Ranks.rankOf(senders, me.id);
        JsonObject o = new JsonObject();
        o.addProperty("day", day.toString());
        o.addProperty("rewardListUrl", s.baseUrl + "/static/activity/lucky.html");
        if (place > 0 && place <= LUCKY_PLACES) {
            o.add("mySelf", rank(s, me, place, (int) (pool >> place)));
        }
        o.add("rank1", rank(s, s.user(senders.get(0).getKey()), 1, (int) (pool >> 1)));
        o.addProperty("status", o.has("mySelf") ? 1 : 2);
        return o;
    }

    private static JsonObject rank(State s, State.User u, int rank, int reward) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar", s.url(u.avatar));
        o.addProperty("rank", rank);
        o.addProperty("reward", reward);
        o.addProperty("userID", u.id);
        o.addProperty("name", u.name);
        return o;
    }
}
