// Stand-in for the app's backend: app start. main.net.AppInitApiService is missing
// from the tree; its calls are served at:
//   appInit                    GET or POST /v1/app/init               -> common.bean.InitDataInfo (preloadMp4: PRELOAD_MP4
//                              under /static/effect/; every /static/ file is served as the same small PNG's bytes)
//   appInitSub                 GET or POST /v1/app/init/sub           -> common.bean.InitSubDataInfo
//   getActivityResPrloadConfig GET or POST /v1/app/activity/resource  -> common.skin.ActivityResourceConfig (null: no event running)
//   guestLogin                 POST /v1/user/guest/login              (LoginEndpoints)
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class AppInitEndpoints {
    private AppInitEndpoints() {
    }

    /** InitDataInfo.index_tags: the home list's tabs; a room's State.Room.tag is one of these ("all" is every room). */
    static final String[][] INDEX_TAGS = {{"All", "all"}, {"Popular", "popular"}, {"New", "new"}};

    /** InitDataInfo.preloadMp4: entry and gift effects the app downloads in the background at start (DownloadWorker). */
    static final String[] PRELOAD_MP4 = {"entry_1.mp4", "gift_6.mp4"};

    static void register(Registry r) {
        r.add("/v1/app/init", AppInitEndpoints::appInit);
        r.add("/v1/app/init/sub", call -> {
            JsonObject o = new JsonObject();
            o.add("imSysUsers", new JsonArray());
            return o;
        });
        r.add("/v1/app/activity/resource", call -> JsonNull.INSTANCE);
    }

    private static Object appInit(Call call) {
        State s = call.state;
        JsonObject o = new JsonObject();
        JsonObject im = Views.imConfig(s);
        String hostPort = s.baseUrl.replaceFirst("^https?://", "");
        im.addProperty("host", hostPort.substring(0, hostPort.lastIndexOf(':')));
        im.addProperty("port", Integer.parseInt(hostPort.substring(hostPort.lastIndexOf(':') + 1)));
        o.add("im_config", im);
        o.addProperty("localExpireTime", 3600);
        JsonObject menu = new JsonObject();
        menu.addProperty("activity", s.baseUrl + "/h5/activity");
        o.add("menu", menu);
        JsonObject oauth = new JsonObject();
        oauth.addProperty("facebook", "stand-in-facebook-app");
        oauth.addProperty("google", "stand-in-google-client");
        o.add("oauth", oauth);
        o.add("recordScreenWhiteList", new JsonArray());
        o.add("preloadGifts", new JsonArray());
        o.addProperty("live_modify_limit", 1);
        JsonArray tags = new JsonArray();
        for (String[] t : INDEX_TAGS) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", t[0]);
            tag.addProperty("tag", t[1]);
            tags.add(tag);
        }
        o.add("index_tags", tags);
        o.addProperty("chat_level_limit", 1);
        o.add("articleCats", new JsonObject());
        o.add("preloadSvgas", new JsonArray());
        JsonArray mp4 = new JsonArray();
        for (String name : PRELOAD_MP4) {
            mp4.add(s.baseUrl + "/static/effect/" + name);
        }
        o.add("preloadMp4", mp4);
        o.addProperty("rankPage", s.baseUrl + "/h5/rank");
        o.add("loginMethods", new JsonArray());
        o.addProperty("report_FB_purchase", false);
        // the last login on this device, known by X-Device-Id (appInit carries no token)
        JsonObject login = new JsonObject();
        login.addProperty("last_login_type", s.deviceLoginType.getOrDefault(call.deviceId, 0));
        login.addProperty("logged", s.loggedInOn(call.deviceId) != null);
        o.add("login", login);
        o.addProperty("guestCanWatch", true);
        if (!s.liveRooms().isEmpty()) {
            State.Room room = s.liveRooms().get(0);
            JsonObject random = new JsonObject();
            random.addProperty("ID", room.liveId);
            random.addProperty("userID", room.ownerId);
            random.addProperty("roomID", room.id);
            o.add("randomLive", random);
        }
        return o;
    }
}
