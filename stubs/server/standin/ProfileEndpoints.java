// Stand-in for the app's backend: the "me" pages around a profile - medals, friends, fans and
// follows, level, black list, help articles, feedback and the agency application.
// Paths from me.net.PersonApiService.getUserHonorRank, common.net.FriendApiService,
// me.net.UserLevelApiService, BlackApiService, ArticleApiService, FeedbackApiService and
// AgencySettlementApiService (written for this build where the tree had none):
//   getUserHonorRank        GET  /v1/user/honor ?user_id           -> HonorRankResult {userMedals}: days topping the gifts sent / received
//   getFanList / getFollowList POST /v1/user/fans, /v1/user/follows {page_id} -> FriendInfo (App-Token: a user id picks whose lists)
//   getFriendsList          GET  /v1/user/friends ?page_id         -> FriendInfo (users who follow each other with the caller)
//       FriendInfoItem.status: 0 not followed, 1 friends, 2 followed by the caller
//   getUserLevelInfo        GET  /v1/user/level                    -> UserLevelInfo (experience from coins spent)
//   getBlackList            POST /v1/user/black/list {page_id, page_size} -> BlackInfo (State.User.blocked)
//   getArticleCategories    GET  /v1/article/categories ?parentID&page_id&page_size -> [ArticleCategory]
//   getArticleList          GET  /v1/article/list ?categoryID&page_id&page_size -> [Article]
//   feedback                POST /v1/user/feedback {description, telephone?, images?} -> {}
//   getAgencySettlementInfo GET  /v1/organization/apply/status     -> AgencySettlementInfo (apply: the caller's application)
//   agencySettlementSubmit  POST /v1/organization/apply/create {country, name, user_name, identity_front, identity_back} -> {}
//       a new application is under review (status 0); a second one while one is pending fails (1005)
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static final int PAGE = 20;
    /** Help articles: category id, name, and its articles (title, content). */
    static final String[][][] ARTICLES = {
            {{"1", "Account"}, {"How do I log in?", "Use Google, Facebook or your phone number."},
                    {"How do I change my password?", "Settings > Account security > Password."}},
            {{"2", "Wallet"}, {"How do I top up?", "Open the wallet and pick a package."}}};

    static void register(Registry r) {
        r.add("/v1/user/honor", ProfileEndpoints::honor);
        r.add("/v1/user/fans", call -> friends(call, "fans"));
        r.add("/v1/user/follows", call -> friends(call, "follows"));
        r.add("/v1/user/friends", call -> friends(call, "friends"));
        r.add("/v1/user/level", ProfileEndpoints::level);
        r.add("/v1/user/black/list", ProfileEndpoints::blackList);
        r.add("/v1/article/categories", call -> {
            call.viewer();
            JsonArray a = new JsonArray();
            // Only page 1 returns categories, and it returns every category from the fixed
            // ARTICLES table; this stub ignores the parentID and page_size that this path accepts,
            // so each later page is an empty array.
            if (call.integer("page_id", 1) > 1) {
                return a;
            }
            for (String[][] c : ARTICLES) {
                JsonObject o = new JsonObject();
                o.add("articles", articles(c));
                o.addProperty("id", Integer.parseInt(c[0][0]));
                o.addProperty("name", c[0][1]);
                o.addProperty("sort", Integer.parseInt(c[0][0]));
                a.add(o);
            }
            return a;
        });
        r.add("/v1/article/list", call -> {
            call.viewer();
            // The categoryID is matched as text against the fixed table, and page_size is ignored,
            // so a category's articles all come back on page 1, and an unknown id gives an empty
            // array.
            String category = String.valueOf(call.integer("categoryID", 0));
            for (String[][] c : ARTICLES) {
                if (c[0][0].equals(category) && call.integer("page_id", 1) <= 1) {
                    return articles(c);
                }
            }
            return new JsonArray();
        });
        r.add("/v1/user/feedback", call -> {
            State.User me = call.requireUser();
            // Only the required description is kept, stored as "id: text" in State.feedbacks; this
            // stub ignores the optional telephone and images that the feedback body accepts.
            call.state.feedbacks.add(me.id + ": " + AccountEndpoints.requireStr(call, "description"));
            return null;
        });
        r.add("/v1/organization/apply/status", ProfileEndpoints::agencyStatus);
        r.add("/v1/organization/apply/create", ProfileEndpoints::agencyApply);
    }

    private static JsonArray articles(String[][] c) {
        JsonArray a = new JsonArray();
        for (int i = 1; i < c.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("categoryID", Integer.parseInt(c[0][0]));
            o.addProperty("content", c[i][1]);
            o.addProperty("id", Integer.parseInt(c[0][0]) * 100 + i);
            o.addProperty("title", c[i][0]);
            a.add(o);
        }
        return a;
    }

    /** Medals: the days a user gave the most gifts, and the days a user received the most. */
    private static Object honor(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        int userId = call.integer("user_id", me.id);
        Map<LocalDate, Map<Integer, Long>> sent = new HashMap<>();
        Map<LocalDate, Map<Integer, Long>> got = new HashMap<>();
        for (State.GiftRecord g : s.giftRecords) {
            LocalDate day = Instant.ofEpochMilli(g.millis).atZone(ZoneId.systemDefault()).toLocalDate();
            sent.computeIfAbsent(day, k -> new HashMap<>()).merge(g.fromId, g.coins, Long::sum);
            got.computeIfAbsent(day, k -> new HashMap<>()).merge(g.toId, g.coins, Long::sum);
        }
        JsonArray medals = new JsonArray();
        medals.add(medal(s, "Top gifter of the day", topDays(sent, userId)));
        medals.add(medal(s, "Top host of the day", topDays(got, userId)));
        JsonObject o = new JsonObject();
        o.add("userMedals", medals);
        return o;
    }

    private static int topDays(Map<LocalDate, Map<Integer, Long>> days, int userId) {
        int n = 0;
        for (Map<Integer, Long> day : days.values()) {
            long mine = day.getOrDefault(userId, 0L);
            if (mine > 0 && day.values().stream().allMatch(v -> v <= mine)) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject medal(State s, String name, int times) {
        JsonObject o = new JsonObject();
        o.addProperty("icon", s.baseUrl + "/static/medal/" + name.hashCode() + ".png");
        o.addProperty("name", name);
        o.addProperty("times", times);
        return o;
    }

    /** me.bean FriendInfo items for the caller's (or App-Token user's) fans, follows or friends. */
    private static Object friends(Call call, String which) {
        State s = call.state;
        State.User me = call.requireUser();
        State.User owner = me;
        String appToken = call.header("app-token");
        if (appToken != null && appToken.matches("\\d+") && s.user(Integer.parseInt(appToken)) != null) {
            owner = s.user(Integer.parseInt(appToken));
        }
        List<Integer> ids = new ArrayList<>();
        if ("fans".equals(which)) {
            ids.addAll(s.fansOf(owner.id));
        } else {
            for (int id : s.followsOf(owner.id)) {
                if ("follows".equals(which) || s.follows(id, owner.id)) {
                    ids.add(id);
                }
            }
        }
        int from = (Math.max(1, call.integer("page_id", 1)) - 1) * PAGE;
        JsonArray a = new JsonArray();
        for (int i = from; i < ids.size() && i < from + PAGE; i++) {
            State.User u = s.user(ids.get(i));
            if (u.deleted) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("avatar_url", s.url(u.avatar));
            o.addProperty("gender", u.gender);
            o.addProperty("name", u.name);
            o.addProperty("status", Ranks.followStatus(s, me, u));
            o.addProperty("user_id", u.id);
            // Every row gets the same date, the day of the request, taken as the first ten
            // characters of Views.time.
            o.addProperty("date", Views.time(System.currentTimeMillis()).substring(0, 10));
            o.addProperty("level", u.level);
            o.addProperty("is_vip", u.vip);
            a.add(o);
        }
        return a;
    }

    /** Privileges unlocked by level: level, title. */
    static final Object[][] PRIVILEGES = {{1, "Chat"}, {5, "Level badge"}, {10, "Entry effect"}, {20, "Colored name"}};

    private static Object level(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("next_level_exp", State.LEVEL_EXP);
        JsonArray privileges = new JsonArray();
        for (int i = 0; i < PRIVILEGES.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("icon_url", s.baseUrl + "/static/privilege/" + (i + 1) + ".png");
            p.addProperty("id", i + 1);
            p.addProperty("level", (Integer) PRIVILEGES[i][0]);
            p.addProperty("picture_url", s.baseUrl + "/static/privilege/" + (i + 1) + "_big.png");
            p.addProperty("title", (String) PRIVILEGES[i][1]);
            p.addProperty("translation_key", "privilege_" + (i + 1));
            privileges.add(p);
        }
        o.add("privileges", privileges);
        JsonObject u = new JsonObject();
        State.Item frame = worn(me, 3);
        u.addProperty("avatar_frame_url", frame == null ? "" : s.url(frame.effect));
        // The ornament URL is always empty in this stub, whatever the user wears.
        u.addProperty("avatar_ornaments_url", "");
        u.addProperty("avatar_url", s.url(me.avatar));
        u.addProperty("chat_frame_id", worn(me, 6) == null ? 0 : worn(me, 6).propId);
        u.addProperty("cur_level_exp", me.exp % State.LEVEL_EXP);
        u.addProperty("entry_effect_id", worn(me, 5) == null ? 0 : worn(me, 5).propId);
        u.addProperty("gender", me.gender);
        u.addProperty("level", me.level);
        u.addProperty("name", me.name);
        u.addProperty("user_id", me.id);
        o.add("user", u);
        return o;
    }

    /** The item of a backpack tab the user wears, or null. */
    static State.Item worn(State.User u, int packageType) {
        long now = System.currentTimeMillis();
        for (State.Item item : u.backpack.values()) {
            if (item.packageType == packageType && item.using && (item.expireMillis == 0 || item.expireMillis > now)) {
                return item;
            }
        }
        return null;
    }

    private static Object blackList(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        int size = Math.max(1, call.integer("page_size", PAGE));
        int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
        List<Integer> ids = new ArrayList<>(me.blocked);
        JsonArray a = new JsonArray();
        for (int i = from; i < ids.size() && i < from + size; i++) {
            State.User u = s.user(ids.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("avatar_url", s.url(u.avatar));
            o.addProperty("gender", u.gender);
            o.addProperty("name", u.name);
            // Status is fixed at 1 for every blocked user.
            o.addProperty("status", 1);
            o.addProperty("user_id", u.id);
            a.add(o);
        }
        return a;
    }

    /** The agency application the user sent last (State.Org he owns), or null. */
    static State.Org application(State s, State.User me) {
        State.Org found = null;
        for (State.Org org : s.orgs.values()) {
            if (org.ownerId == me.id) {
                found = org;
            }
        }
        return found;
    }

    private static Object agencyStatus(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        JsonObject o = new JsonObject();
        // The contact name, email and WhatsApp number are fixed values, the same for every caller.
        o.addProperty("connect_email", "agency@stand-in.example");
        o.addProperty("connect_name", "Agency support");
        o.addProperty("whatApp", HostEndpoints.SUPPORT_WHATSAPP);
        o.addProperty("phone_country_code", me.phoneCountryCode);
        State.Org org = application(s, me);
        if (org != null) {
            JsonObject apply = new JsonObject();
            apply.addProperty("id", org.id);
            apply.addProperty("user_id", me.id);
            apply.addProperty("country", org.country);
            apply.addProperty("name", org.name);
            apply.addProperty("user_name", org.userName);
            apply.addProperty("identity_front", s.url(org.identityFront));
            apply.addProperty("identity_back", s.url(org.identityBack));
            apply.addProperty("status", org.status);
            apply.addProperty("org_id", org.status == 1 ? org.id : 0);
            o.add("apply", apply);
        }
        return o;
    }

    private static Object agencyApply(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        State.Org old = application(s, me);
        if (old != null && old.status != 2) {
            throw new ApiError(AccountEndpoints.ALREADY_BOUND, "an application is already under review");
        }
        State.Org org = new State.Org(s.nextId());
        org.ownerId = me.id;
        org.status = 0;
        org.name = AccountEndpoints.requireStr(call, "name");
        org.country = call.str("country", me.country);
        org.userName = call.str("user_name", me.name);
        org.identityFront = call.str("identity_front", "");
        org.identityBack = call.str("identity_back", "");
        org.inviteCode = 100000 + org.id;
        s.orgs.put(org.id, org);
        return null;
    }
}
