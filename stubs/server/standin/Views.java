// Stand-in for the app's backend: state rendered in the JSON shapes of the app's beans
// (tv.velnelin.live.common.bean.*, keys as their @SerializedName say). Shared by all endpoint areas.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class Views {
    private Views() {
    }

    static final int IM_SDK_APP_ID = 1400000001;

    /** common.bean.User: the logged-in user, as login calls and refreshUserInfo answer. */
    public static JsonObject user(State s, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("phone", u.phone);
        o.add("phone_country_code", JsonNull.INSTANCE);
        o.add("phone_country_key", JsonNull.INSTANCE);
        o.addProperty("gender", u.gender);
        o.addProperty("avatar_url", s.url(u.avatar));
        o.addProperty("token", u.token);
        JsonObject im = new JsonObject();
        im.add("config", imConfig(s));
        im.addProperty("room_id", u.roomId);
        im.addProperty("token", u.imToken);
        im.addProperty("tim_user_sig", "sig-" + u.id);
        im.addProperty("sdk_app_id", IM_SDK_APP_ID);
        o.add("im", im);
        o.addProperty("register", u.registered);
        o.addProperty("contentFilter", 0);
        o.addProperty("forbid_send_msg", false);
        o.addProperty("pop_up_box", false);
        o.addProperty("guest_watch_times_limit", 10);
        o.addProperty("ShowGame", true);
        o.addProperty("showBindPhoneTips", u.guest);
        o.addProperty("firstDeposit", 0);
        o.addProperty("showGameRTP", false);
        o.addProperty("country", u.country);
        o.addProperty("role", u.role);
        if (u.registered && !u.guest) o.add("compliment", compliment(s));
        return o;
    }

    /** common.bean.NoviceGiftItem by kind: the novice gifts of a newly registered account. */
    static JsonObject compliment(State s) {
        JsonObject o = new JsonObject();
        String[][] gifts = {{"diamond", "100"}, {"gift", "3"}, {"avatarFrame", "1"}};
        for (int i = 0; i < gifts.length; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("expires", 7);
            g.addProperty("logo", s.baseUrl + "/static/novice/" + gifts[i][0] + ".png");
            g.addProperty("sourceID", i + 1);
            g.addProperty("total", Integer.parseInt(gifts[i][1]));
            o.add(gifts[i][0], g);
        }
        return o;
    }

    /** common.bean.Config (ImInfo.config); ws_url is the room socket (RoomSocket). */
    static JsonObject imConfig(State s) {
        String hostPort = s.baseUrl.replaceFirst("^https?://", "");
        JsonObject c = new JsonObject();
        c.addProperty("logic_url", s.baseUrl);
        c.addProperty("tcp_addr", hostPort);
        c.addProperty("ws_url", s.wsUrl);
        c.addProperty("wss_url", s.wsUrl);
        return c;
    }

    /** common.bean.SimpleUserBean, as seen by viewer (null: nobody logged in). */
    public static JsonObject simpleUser(State s, State.User u, State.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar_url", s.url(u.avatar));
        o.addProperty("name", u.name);
        o.addProperty("user_id", u.id);
        o.addProperty("gender", u.gender);
        o.addProperty("fans_count", s.fansOf(u.id).size());
        o.addProperty("follow_count", s.followsOf(u.id).size());
        o.addProperty("follow_status", viewer != null && s.follows(viewer.id, u.id) ? 1 : 0);
        o.addProperty("level", u.level);
        o.addProperty("is_vip", u.vip);
        o.addProperty("country", u.country);
        return o;
    }

    /** common.bean.LiveInfo of a room. */
    public static JsonObject live(State s, State.Room r) {
        State.User owner = s.user(r.ownerId);
        JsonObject o = new JsonObject();
        o.addProperty("cover_url", s.url(r.cover));
        String start = time(r.startMillis);
        o.addProperty("created_at", start);
        o.addProperty("duration", r.status == 1 ? (System.currentTimeMillis() - r.startMillis) / 1000 : 0);
        o.add("end_time", JsonNull.INSTANCE);
        o.addProperty("heat", r.online * 10 + r.likes);
        o.addProperty("live_id", r.liveId);
        o.addProperty("like_count", r.likes);
        o.addProperty("online_count", r.online);
        o.addProperty("online_peak", r.online);
        o.addProperty("pv", r.pv);
        o.addProperty("rank", 0);
        o.addProperty("room_id", r.id);
        o.addProperty("start_time", start);
        o.addProperty("status", r.status);
        o.addProperty("title", r.title);
        o.addProperty("updated_at", start);
        o.addProperty("user_id", r.ownerId);
        o.addProperty("uv", r.pv);
        JsonArray pulls = new JsonArray();
        JsonObject pull = new JsonObject();
        String host = s.baseUrl.replaceFirst("^https?://", "");
        pull.addProperty("flv_url", s.baseUrl + "/live/" + r.id + ".flv");
        pull.addProperty("hls_url", s.baseUrl + "/live/" + r.id + ".m3u8");
        pull.addProperty("rtmp_url", "rtmp://" + host + "/live/" + r.id);
        pulls.add(pull);
        o.add("pull_urls", pulls);
        o.addProperty("fans_count", s.fansOf(r.ownerId).size());
        o.addProperty("profit", owner == null ? 0 : owner.diamonds);
        o.addProperty("ticket_price", r.ticketPrice);
        o.addProperty("try_time", 0);
        o.addProperty("free_ticket_status", 0);
        o.addProperty("robot_count", 0);
        o.addProperty("diamond", 0);
        o.addProperty("tag", 0);
        o.addProperty("tag_v2", 0);
        o.addProperty("stop_type", 0);
        o.addProperty("live_type", r.liveType);
        o.addProperty("sub_tag", 0);
        o.addProperty("showDiamondRanking", false);
        o.addProperty("broadcast_type", r.broadcastType);
        // the room types a host may switch the live to (LiveTypeDialogFragment), as the live prepare offers them
        JsonObject types = new JsonObject();
        types.addProperty("public", true);
        types.addProperty("private", true);
        types.addProperty("password", true);
        o.add("liveTypes", types);
        if (owner != null) {
            o.add("callInfo", HostEndpoints.callInfo(owner)); // the host's call setting
        }
        return o;
    }

    /** common.bean.VideoInfo: a room with its host. */
    public static JsonObject videoInfo(State s, State.Room r, State.User viewer) {
        JsonObject o = new JsonObject();
        o.add("live", live(s, r));
        o.add("user", simpleUser(s, s.user(r.ownerId), viewer));
        return o;
    }

    public static JsonArray videoList(State s, List<State.Room> rooms, State.User viewer) {
        JsonArray a = new JsonArray();
        for (State.Room r : rooms) {
            a.add(videoInfo(s, r, viewer));
        }
        return a;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
