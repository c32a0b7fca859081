// Stand-in for the app's backend: the user's own and other users' info, follows (also for
// the follow buttons everywhere). Paths from me.net.PersonApiService,
// common.net.UserSocialInfoApiService and common.net.UserOperationApiService:
//   Person.getUserCenterInfo          GET  /v1/user/center              -> common.bean.UserCenterInfo (with the invite link,
//                                                                         the withdraw and agency application entries' switches, VIP,
//                                                                         a noble's rights page, a BD's centre page)
//   Person.getUserProfile             GET  /v1/user/profile [user_id]   -> common.bean.UserProfile (no user_id: self)
//   Person.getUserHonorRank           GET  /v1/user/honor ?type         (not served yet)
//   Person.updateUserProfile          POST /v1/user/profile/update {name|nickname, gender, signature, avatar_url, country, birthday, delete_background_id} -> EmptyData
//   Person.updateCountry              POST /v1/user/country {country}   -> EmptyData
//   UserSocialInfo.getUserSocialInfo  POST /v1/user/social {user_id}    -> common.bean.UserSocial
//   UserSocialInfo.refreshUserInfo    POST /v1/user/refresh {room_id}   -> common.bean.User
//   UserOperation.followUser          POST /v1/user/follow {followed_user_id | followed_user_ids:[ids] | follow_id | user_id | follow_users:[ids]} -> EmptyData
//   UserOperation.unFollowUser        POST /v1/user/unfollow {followed_user_id | follow_id | user_id}                     -> EmptyData
// Parameters may come as query or JSON body alike. All need the user's token (Authorization).
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UserEndpoints {
    private UserEndpoints() {
    }

    static void register(Registry r) {
        r.add("/v1/user/center", UserEndpoints::center);
        r.add("/v1/user/profile", UserEndpoints::profile);
        r.add("/v1/user/profile/update", UserEndpoints::updateProfile);
        r.add("/v1/user/country", call -> {
            State.User me = call.requireUser();
            me.country = call.str("country", me.country);
            return null;
        });
        r.add("/v1/user/social", UserEndpoints::social);
        r.add("/v1/user/refresh", call -> Views.user(call.state, call.requireUser()));
        r.add("/v1/user/follow", UserEndpoints::follow);
        r.add("/v1/user/unfollow", call -> {
            State.User me = call.requireUser();
            call.state.unfollow(me.id, call.requireInt("followed_user_id", "follow_id", "user_id"));
            return null;
        });
    }

    private static State.User target(Call call, State.User me) {
        if (!call.has("user_id") && !call.has("uid")) {
            return me;
        }
        State.User u = call.state.user(call.requireInt("user_id", "uid"));
        if (u == null) {
            throw new ApiError(ApiError.NOT_FOUND, "user not found");
        }
        return u;
    }

    private static Object center(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("user_id", me.id);
        o.addProperty("name", me.name);
        o.addProperty("gender", me.gender);
        o.addProperty("avatar_url", s.url(me.avatar));
        o.addProperty("fans", s.fansOf(me.id).size());
        o.addProperty("follow", s.followsOf(me.id).size());
        o.addProperty("friend", s.friendCount(me.id));
        o.addProperty("balance", me.coins);
        o.addProperty("income_total", me.diamonds);
        o.addProperty("level", me.level);
        o.addProperty("reseller", false);
        o.addProperty("country", me.country);
        o.addProperty("is_vip", me.vip);
        // common.bean.VIPInfo: expires in seconds; createdAt 0 for a user who never had VIP
        JsonObject vip = new JsonObject();
        vip.addProperty("isVip", me.vip);
        vip.addProperty("expires", me.vipUntil / 1000);
        vip.addProperty("vipPage", s.baseUrl + "/static/vip/index.html");
        vip.addProperty("createdAt", (int) (me.vipSince / 1000));
        o.add("user_vip_info", vip);
        State.Item frame = ProfileEndpoints.worn(me, 3);
        if (frame != null) {
            o.addProperty("avatar_frame", s.url(frame.image));
            o.addProperty("avatar_frame_svga", s.url(frame.effect));
        }
        // the agency application entry: for a user in no agency, with none of his own approved or under review
        State.Org org = ProfileEndpoints.application(s, me);
        o.addProperty("show_org_apply", me.orgId == 0 && (org == null || org.status == 2));
        o.addProperty("withdraw_v2_open", WalletEndpoints.withdrawOpen(me));
        o.addProperty("invite_url", s.baseUrl + "/h5/invite?user_id=" + me.id);
        o.addProperty("event_key", "invite_friends");
        // the noble-rights and BD-centre rows: for a noble, and for a business developer
        if (me.nobleLevel > 0) {
            o.addProperty("user_rights_page", s.baseUrl + "/static/noble/rights.html");
        }
        if (me.bd) {
            o.addProperty("bd_url", s.baseUrl + "/static/bd/index.html");
        }
        // the agency row: for the owner of an approved agency
        if (org != null && org.status == 1) {
            o.addProperty("organization_url", s.baseUrl + "/static/agency/" + org.id + ".html");
        }
        return o;
    }

    private static Object profile(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.User u = target(call, me);
        State.Room room = s.room(u.roomId);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("gender", u.gender);
        o.addProperty("avatar_url", s.url(u.avatar));
        o.addProperty("fans", s.fansOf(u.id).size());
        o.addProperty("follow", s.followsOf(u.id).size());
        if (u == me) {
            o.addProperty("balance", me.coins);
            o.addProperty("income_total", me.diamonds);
        }
        o.addProperty("country", u.country);
        o.addProperty("follow_status", Ranks.followStatus(s, me, u));
        o.addProperty("level", u.level);
        o.addProperty("reseller", false);
        o.addProperty("status", u.frozen ? 1 : 0);
        o.addProperty("broadcasting_room_id", room != null && room.status == 1 ? room.id : 0);
        o.addProperty("is_vip", u.vip);
        o.addProperty("signature", u.signature);
        o.addProperty("role", u.role);
        o.addProperty("birthday", u.birthday);
        JsonArray photos = new JsonArray();
        for (java.util.Map.Entry<Integer, String> e : u.backgrounds.entrySet()) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", e.getKey());
            photo.addProperty("url", s.url(e.getValue()));
            photos.add(photo);
        }
        o.add("background", photos);
        o.add("gifts", giftsReceived(s, u));
        State.Item frame = ProfileEndpoints.worn(u, 3);
        if (frame != null) {
            o.addProperty("avatar_frame", s.url(frame.image));
            o.addProperty("avatar_frame_svga", s.url(frame.effect));
        }
        return o;
    }

    /** UserProfile.gifts: the gifts a user received, by kind. */
    private static JsonArray giftsReceived(State s, State.User u) {
        java.util.Map<Integer, Integer> counts = new java.util.LinkedHashMap<>();
        for (State.GiftRecord g : s.giftRecords) {
            if (g.toId == u.id) {
                counts.merge(g.giftId, g.amount, Integer::sum);
            }
        }
        JsonArray a = new JsonArray();
        for (java.util.Map.Entry<Integer, Integer> e : counts.entrySet()) {
            Object[] def = GiftEndpoints.find(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", def == null ? "" : (String) def[1]);
            o.addProperty("amount", e.getValue());
            o.addProperty("image_url", GiftEndpoints.image(s, e.getKey()));
            a.add(o);
        }
        return a;
    }

    private static Object updateProfile(Call call) {
        State.User me = call.requireUser();
        me.name = call.str("name", call.str("nickname", me.name));
        me.gender = call.integer("gender", me.gender);
        me.signature = call.str("signature", me.signature);
        me.avatar = call.str("avatar_url", call.str("avatar", me.avatar));
        me.country = call.str("country", me.country);
        me.birthday = call.str("birthday", me.birthday);
        if (call.has("delete_background_id")) {
            me.backgrounds.remove(call.integer("delete_background_id", 0));
        }
        return null;
    }

    private static Object social(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.User u = target(call, me);
        State.Room room = s.room(u.roomId);
        JsonObject o = new JsonObject();
        o.addProperty("like", room != null ? room.likes : 0);
        o.addProperty("fans", s.fansOf(u.id).size());
        o.addProperty("follow", s.followsOf(u.id).size());
        o.addProperty("status", Ranks.followStatus(s, me, u));
        o.addProperty("muted", 0);
        JsonObject report = new JsonObject();
        report.addProperty("1", "Spam");
        report.addProperty("2", "Harassment");
        report.addProperty("3", "Inappropriate content");
        o.add("report", report);
        o.addProperty("level", u.level);
        o.addProperty("reseller", false);
        o.addProperty("country", u.country);
        o.addProperty("is_vip", u.vip);
        o.addProperty("signature", u.signature);
        o.addProperty("roomBlockStatus", 0);
        o.addProperty("user_id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("gender", u.gender);
        o.addProperty("avatar_url", s.url(u.avatar));
        o.addProperty("manager", false);
        return o;
    }

    private static Object follow(Call call) {
        State.User me = call.requireUser();
        JsonElement many = call.params.has("followed_user_ids") ? call.params.get("followed_user_ids") : call.params.get("follow_users");
        if (many != null && many.isJsonArray()) {
            for (JsonElement e : many.getAsJsonArray()) {
                call.state.follow(me.id, e.isJsonObject() ? e.getAsJsonObject().get("user_id").getAsInt() : e.getAsInt());
            }
            return null;
        }
        int id = call.requireInt("followed_user_id", "follow_id", "user_id");
        if (call.state.user(id) == null) {
            throw new ApiError(ApiError.NOT_FOUND, "user not found");
        }
        call.state.follow(me.id, id);
        return null;
    }
}
