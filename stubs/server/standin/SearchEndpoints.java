// Stand-in for the app's backend: search and the explore page. Paths from
// common.net.SearchApiService and explore.net.ExploreApiService:
//   searchUser      GET /v1/search ?type=0&keyword&page -> SearchUserResult {list: [SimpleUserBean], total}
//   searchLive      GET /v1/search ?type=1&keyword&page -> VideoListResult (rooms live now)
//   getExploreData  GET /v1/index/explore               -> explore.bean.ExploreResult {countries, hosts}
// A keyword matches a name (any case, any part) or a user id exactly. Pages hold 20 and count from 1.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class SearchEndpoints {
    private SearchEndpoints() {
    }

    static final int PAGE = 20;

    static void register(Registry r) {
        r.add("/v1/search", SearchEndpoints::search);
        r.add("/v1/index/explore", SearchEndpoints::explore);
    }

    private static boolean matches(State.User u, String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return !k.isEmpty() && (u.name.toLowerCase(Locale.ROOT).contains(k) || String.valueOf(u.id).equals(k));
    }

    private static Object search(Call call) {
        State s = call.state;
        State.User viewer = call.viewer();
        String keyword = call.str("keyword", "");
        int from = (Math.max(1, call.integer("page", 1)) - 1) * PAGE;
        if (call.integer("type", 0) == 1) {
            List<State.Room> rooms = new ArrayList<>();
            for (State.Room room : s.liveRooms()) {
                State.User host = s.user(room.ownerId);
                if (matches(host, keyword) || room.title.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT))) {
                    rooms.add(room);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", Views.videoList(s, rooms.subList(Math.min(from, rooms.size()), Math.min(from + PAGE, rooms.size())), viewer));
            return o;
        }
        List<State.User> found = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (!u.deleted && matches(u, keyword)) {
                found.add(u);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < found.size() && i < from + PAGE; i++) {
            list.add(Views.simpleUser(s, found.get(i), viewer));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", found.size());
        return o;
    }

    /** Hosts (live ones first) and the countries of the rooms live now. */
    private static Object explore(Call call) {
        State s = call.state;
        State.User viewer = call.viewer();
        Set<String> countries = new LinkedHashSet<>();
        List<State.User> hosts = new ArrayList<>();
        for (State.Room room : s.liveRooms()) {
            State.User host = s.user(room.ownerId);
            countries.add(host.country);
            hosts.add(host);
        }
        for (State.User u : s.users.values()) {
            if (u.role == 1 && !u.deleted && !hosts.contains(u)) {
                hosts.add(u);
            }
        }
        JsonArray a = new JsonArray();
        for (State.User host : hosts) {
            State.Room room = s.room(host.roomId);
            boolean live = room != null && room.status == 1;
            JsonObject o = new JsonObject();
            o.addProperty("avatar_url", s.url(host.avatar));
            o.addProperty("followStatus", Ranks.followStatus(s, viewer, host));
            o.addProperty("liveStatus", live ? 1 : 0);
            o.addProperty("name", host.name);
            o.addProperty("roomID", room == null ? 0 : room.id);
            o.addProperty("updated_at", Views.time(room == null ? 0 : room.startMillis));
            o.addProperty("user_id", host.id);
            a.add(o);
        }
        JsonObject o = new JsonObject();
        JsonArray c = new JsonArray();
        countries.forEach(c::add);
        o.add("countries", c);
        o.add("hosts", a);
        return o;
    }
}
