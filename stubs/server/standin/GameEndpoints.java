// Stand-in for the app's backend: the game lobby, H5 game links and the timing chest.
// Paths from common.net.GameApiService (written for this build):
//   getGameListOnline   GET  /v1/game/list/online ?game_type&page_id&page_size -> GameInfoV2 (all = the page)
//   getGameListV2       GET  /v1/game/list/v2 ?game_type&version            -> GameInfoV2 {latest, recommends, all, ...}
//   getGameRtpList      GET  /v1/game/rtp/list ?game_type&open_wash&platform -> [GameInfo] (RTP in percent)
//   getGameToken        GET  /v1/game/token ?game_id&room_id                 -> GameUrlAuthResult {url, gameId, from}
//   getTimingChestInfo  GET  /v1/game/timing_chest                           -> TimingChestInfo (countDown seconds left)
//   receiveTimingChest  POST /v1/game/timing_chest/receive                   -> TimingChestInfo (the next chest)
// The chest: the first look starts a CHEST_SECONDS countdown; opening it when it is over adds reward
// coins to the balance and starts the next one (1002 before that).
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class GameEndpoints {
    private GameEndpoints() {
    }

    static final int CHEST_SECONDS = 300;
    static final int CHEST_REWARD = 10;

    /** id, name, tag, RTP (percent returned to players, as the lobby's RTP table reads it), its change since yesterday */
    static final Object[][] GAMES = {{1, "Lucky Wheel", "hot", 99.2, 0.4}, {2, "Fruit Slots", "new", 96.5, -0.3},
            {3, "Greedy Cat", "hot", 93.8, 0.0}};

    static void register(Registry r) {
        r.add("/v1/game/list/online", call -> {
            call.viewer();
            int size = Math.max(1, call.integer("page_size", 20));
            int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < GAMES.length && page.size() < size; i++) {
                page.add(game(call.state, GAMES[i]));
            }
            JsonObject o = new JsonObject();
            o.add("all", page);
            return o;
        });
        r.add("/v1/game/list/v2", call -> {
            call.viewer();
            JsonObject o = new JsonObject();
            o.add("latest", games(call.state, 1));
            o.add("recommends", games(call.state, 2));
            o.add("all", games(call.state, GAMES.length));
            o.add("playTogethers", new JsonArray());
            o.add("winners", new JsonArray());
            o.add("addLucks", new JsonArray());
            o.add("luckLives", new JsonArray());
            return o;
        });
        r.add("/v1/game/rtp/list", call -> {
            call.viewer();
            return games(call.state, GAMES.length);
        });
        r.add("/v1/game/token", call -> {
            State.User me = call.viewer();
            int id = call.requireInt("game_id");
            JsonObject o = new JsonObject();
            o.addProperty("url", call.state.baseUrl + "/h5/game/" + id + "?token="
                    + (me == null ? "guest" : "game-" + me.id) + "&room_id=" + call.integer("room_id", 0));
            o.addProperty("gameId", id);
            o.addProperty("from", call.integer("room_id", 0) > 0 ? "live" : "home");
            return o;
        });
        r.add("/v1/game/timing_chest", call -> chest(call.state, call.requireUser()));
        r.add("/v1/game/timing_chest/receive", call -> {
            State.User me = call.requireUser();
            if (me.chestReadyAt == 0 || me.chestReadyAt > System.currentTimeMillis()) {
                throw new ApiError(ApiError.BAD_PARAMS, "the chest is not ready yet");
            }
            me.coins += CHEST_REWARD;
            call.state.txn(me.id, "deposit", "Timing chest", CHEST_REWARD, 0, 1);
            me.chestReadyAt = System.currentTimeMillis() + CHEST_SECONDS * 1000L;
            return chest(call.state, me);
        });
    }

    /** common.bean.GameInfo */
    static JsonObject game(State s, Object[] g) {
        int id = (Integer) g[0];
        JsonObject o = new JsonObject();
        o.addProperty("icon", s.baseUrl + "/static/game/" + id + ".png");
        o.addProperty("id", id);
        o.addProperty("name", (String) g[1]);
        o.addProperty("hot", 100 * id);
        o.addProperty("fullScreenUrl", s.baseUrl + "/h5/game/" + id + "?mode=full");
        o.addProperty("halfScreenUrl", s.baseUrl + "/h5/game/" + id + "?mode=half");
        o.addProperty("partner", "stand-in");
        o.add("userAvatars", new JsonArray());
        o.addProperty("tag", (String) g[2]);
        o.addProperty("cover", s.baseUrl + "/static/game/" + id + "_cover.png");
        o.addProperty("desc", (String) g[1]);
        o.addProperty("RTP", (Double) g[3]);
        o.addProperty("RTPChange", (Double) g[4]);
        o.addProperty("rtpUpgradeCountDown", 0);
        return o;
    }

    private static JsonArray games(State s, int n) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < n && i < GAMES.length; i++) {
            a.add(game(s, GAMES[i]));
        }
        return a;
    }

    private static JsonObject chest(State s, State.User me) {
        if (me.chestReadyAt == 0) {
            me.chestReadyAt = System.currentTimeMillis() + CHEST_SECONDS * 1000L;
        }
        JsonObject o = new JsonObject();
        o.addProperty("countDown", (int) Math.max(0, (me.chestReadyAt - System.currentTimeMillis() + 999) / 1000));
        o.addProperty("show", true);
        o.add("gameInfo", game(s, GAMES[0]));
        o.addProperty("reward", CHEST_REWARD);
        o.addProperty("ABTest", 0);
        return o;
    }
}
