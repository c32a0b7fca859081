// Stand-in for the app's backend: shared services of the app shell (the agency
// calls are in HostEndpoints). Paths from main.net.GoogleInstallReferrerApiService,
// common.net.AppEventStatsApiService, GameEventStatsApiService, PushApiService, UploadApiService,
// LanguageApiService, ActivityApiService and appupdate.net.AppVersionApiService:
//   sendInstallReferrerInfo  POST /v1/popularize/gp_api {install_referrer, ...} -> {} (no token needed)
//   reportAppEvent           POST /v1/event_stats/app {domain, evt, action}    -> {}
//   reportGameEvent          POST /v1/event_stats/game {evt, action?, ...}      -> {}
//   setFcmToken              POST /v1/user/push/token {token}                  -> {}
//   getImageUploadInfo       POST /v1/upload/info {image_type, id?}            -> common.bean.ImageUploadInfo
//   fileUploadCallback       POST /v1/upload/callback {image_type, id?, file_name, ...} -> common.bean.UploadCallback
//       image_type 0 avatar (becomes the user's avatar), 1 live cover (the user's room cover),
//       2 profile photo (id 0 adds one, another id replaces it), others (feedback, ID cards) only get an id and URL
//   checkAppVersion          GET  /v1/app/version                              -> appupdate.bean.AppVersionInfo (State.latestAppVersion)
//   getLanguages             GET  /v1/config/languages                         -> common.bean.Languages
//   getActivityList          POST /v1/activity/list {anchor_user_id}           -> common.bean.ActivityInfoList
// The uploaded files themselves go to object storage, which the app's storage stand-in holds; the
// URLs handed out here are under /static/, which this server answers with a picture.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class CommonEndpoints {
    private CommonEndpoints() {
    }

    static final int IMAGE_AVATAR = 0;
    static final int IMAGE_COVER = 1;
    static final int IMAGE_PHOTO = 2;

    static void register(Registry r) {
        r.add("/v1/popularize/gp_api", call -> null);
        r.add("/v1/event_stats/app", call -> {
            call.viewer();
            return null;
        });
        r.add("/v1/event_stats/game", call -> {
            call.viewer();
            return null;
        });
        r.add("/v1/user/push/token", call -> {
            call.requireUser().fcmToken = AccountEndpoints.requireStr(call, "token");
            return null;
        });
        r.add("/v1/upload/info", CommonEndpoints::uploadInfo);
        r.add("/v1/upload/callback", CommonEndpoints::uploadCallback);
        r.add("/v1/app/version", CommonEndpoints::appVersion);
        r.add("/v1/config/languages", call -> languages());
        r.add("/v1/activity/list", CommonEndpoints::activityList);
    }

    private static Object uploadInfo(Call call) {
        State.User me = call.requireUser();
        String file = "upload/" + me.id + "/" + call.integer("image_type", 0) + "_" + call.state.nextId() + ".png";
        JsonObject o = new JsonObject();
        o.addProperty("request_id", "req-" + file.hashCode());
        JsonObject address = new JsonObject();
        address.addProperty("bucket", "stand-in");
        address.addProperty("end_point", call.state.baseUrl);
        address.addProperty("file_name", file);
        address.addProperty("region", "local");
        address.addProperty("signature", Integer.toHexString(file.hashCode()));
        o.add("upload_address", address);
        JsonObject auth = new JsonObject();
        auth.addProperty("access_key_id", "stand-in-key");
        auth.addProperty("access_key_secret", "stand-in-secret");
        auth.addProperty("expiration", Views.time(System.currentTimeMillis() + 3_600_000));
        auth.addProperty("security_token", "stand-in-sts-" + me.id);
        o.add("upload_auth", auth);
        return o;
    }

    private static Object uploadCallback(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        String stored = "{base}/static/" + AccountEndpoints.requireStr(call, "file_name");
        int id = call.integer("id", 0);
        switch (call.integer("image_type", 0)) {
            case IMAGE_AVATAR:
                me.avatar = stored;
                break;
            case IMAGE_COVER:
                s.room(me.roomId).cover = stored;
                break;
            case IMAGE_PHOTO:
                if (id == 0 || !me.backgrounds.containsKey(id)) {
                    id = s.nextId();
                }
                me.backgrounds.put(id, stored);
                break;
            default:
                if (id == 0) {
                    id = s.nextId();
                }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("url", s.url(stored));
        return o;
    }

    private static Object appVersion(Call call) {
        State s = call.state;
        JsonObject o = new JsonObject();
        o.addProperty("content", s.latestAppVersion > 0 ? "A new version is out." : null);
        o.addProperty("force_upgrade", s.forceUpgrade);
        o.addProperty("md5", (String) null);
        o.addProperty("url", s.baseUrl + "/static/app/latest.apk");
        o.addProperty("verCode", s.latestAppVersion);
        o.addProperty("verName", s.latestAppVersion > 0 ? "v" + s.latestAppVersion : String.valueOf(call.header("x-app-version")));
        return o;
    }

    static final List<String> LANGUAGES = List.of("en", "id", "ar", "es", "pt");

    private static Object languages() {
        JsonObject o = new JsonObject();
        JsonArray langs = new JsonArray();
        LANGUAGES.forEach(langs::add);
        o.add("support_langs", langs);
        JsonObject translations = new JsonObject();
        for (String lang : LANGUAGES) {
            JsonArray items = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("language", lang);
            item.addProperty("text", "en".equals(lang) ? "Gift" : "Gift (" + lang + ")");
            item.addProperty("translation_key", "gift");
            items.add(item);
            translations.add(lang, items);
        }
        o.add("translaction", translations);
        return o;
    }

    private static Object activityList(Call call) {
        call.viewer();
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        JsonObject a = new JsonObject();
        a.addProperty("image_url", call.state.baseUrl + "/static/activity/weekly.png");
        a.addProperty("type", "weekly_event");
        a.addProperty("url", call.state.baseUrl + "/h5/event");
        list.add(a);
        o.add("list", list);
        return o;
    }
}
