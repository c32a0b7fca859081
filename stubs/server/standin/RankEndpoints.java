// Stand-in for the app's backend: leaderboards and contribution lists, all worked out from the gifts
// sent (State.giftRecords). Paths from common.net.ProfitRankAPiService and
// DiamondRankApiService / ContributeApiService (written for this build):
//   getProfitRank        GET  /v1/stats/rank/profit ?startTime&timeType(1 day, 2 week, 3 month)&page_id&page_size
//                        -> ProfitRankInfo {ranks, self}: hosts by what they earned
//   getDiamondRankDay/Week/DMonth POST /v1/stats/rank/diamond/{day,week,month} ?date {is_me}
//                        -> DiamondRankInfo {list, anchor}: hosts by diamonds received; anchor is the caller
//   getAllContribute / getDayContribute / getWeekContribute / getThisLiveContribute
//                        POST /v1/stats/contribute/{all,day,week,live} {user_id, live_id?, page_size?}
//                        -> ContributeInfo {score_total, user_rank, my_rank}: who gave most to host
//                           user_id (0: to anyone, the spending ranking); "live" counts one live only
package server.standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class RankEndpoints {
    private RankEndpoints() {
    }

    static void register(Registry r) {
        r.add("/v1/stats/rank/profit", RankEndpoints::profitRank);
        r.add("/v1/stats/rank/diamond/day", call -> diamondRank(call, Ranks.DAY));
        r.add("/v1/stats/rank/diamond/week", call -> diamondRank(call, Ranks.WEEK));
        r.add("/v1/stats/rank/diamond/month", call -> diamondRank(call, Ranks.MONTH));
        r.add("/v1/stats/contribute/all", call -> contribute(call, Ranks.ALL));
        r.add("/v1/stats/contribute/day", call -> contribute(call, Ranks.DAY));
        r.add("/v1/stats/contribute/week", call -> contribute(call, Ranks.WEEK));
        r.add("/v1/stats/contribute/live", call -> contribute(call, "live"));
    }

    private static Predicate<State.GiftRecord> period(String period, LocalDate date) {
        return Ranks.between(Ranks.since(period, date), Ranks.until(period, date));
    }

    private static Object profitRank(Call call) {
        State s = call.state;
        State.User viewer = call.viewer();
        int timeType = call.integer("timeType", 1);
        String period = timeType == 2 ? Ranks.WEEK : timeType == 3 ? Ranks.MONTH : Ranks.DAY;
        // The app sends the day as it runs in GMT+8 (ProfitRankRemoteDataSource), whatever the device's zone.
        LocalDate day = Ranks.date(call, "startTime");
        java.time.ZoneId beijing = java.time.ZoneId.of("GMT+8");
        List<Map.Entry<Integer, Long>> hosts = Ranks.totals(s,
                Ranks.between(Ranks.since(period, day, beijing), Ranks.until(period, day, beijing)), g -> g.toId);
        int size = Math.max(1, call.integer("page_size", 30));
        int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
        JsonObject o = new JsonObject();
        o.add("ranks", Ranks.rankList(s, hosts.subList(Math.min(from, hosts.size()), hosts.size()), size, viewer));
        o.add("self", self(s, hosts, viewer));
        return o;
    }

    private static Object diamondRank(Call call, String period) {
        State s = call.state;
        State.User viewer = call.viewer();
        List<Map.Entry<Integer, Long>> hosts = Ranks.totals(s, period(period, Ranks.date(call, "date")), g -> g.toId);
        JsonObject o = new JsonObject();
        o.add("list", Ranks.rankList(s, hosts, 50, viewer));
        o.add("anchor", self(s, hosts, viewer));
        return o;
    }

    /** The caller's own line; a call without a token (the diamond ranks send none) gets an empty one. */
    private static JsonObject self(State s, List<Map.Entry<Integer, Long>> list, State.User viewer) {
        if (viewer != null) {
            return Ranks.rankData(s, viewer, Ranks.scoreOf(list, viewer.id), Ranks.rankOf(list, viewer.id), viewer);
        }
        JsonObject o = new JsonObject();
        o.addProperty("gender", 0);
        o.addProperty("score", 0);
        o.addProperty("user_name", "");
        o.addProperty("rank", 0);
        o.addProperty("user_id", 0);
        o.addProperty("follow_status", 0);
        o.addProperty("live_status", 0);
        o.addProperty("room_id", 0);
        o.addProperty("avatar_url", "");
        return o;
    }

    private static Object contribute(Call call, String period) {
        State s = call.state;
        State.User me = call.requireUser();
        int hostId = call.integer("user_id", 0);
        Predicate<State.GiftRecord> filter = g -> hostId == 0 || g.toId == hostId;
        if ("live".equals(period)) {
            int liveId = call.integer("live_id", 0);
            filter = filter.and(g -> g.liveId == liveId);
        } else {
            filter = filter.and(period(period, LocalDate.now()));
        }
        List<Map.Entry<Integer, Long>> givers = Ranks.totals(s, filter, g -> g.fromId);
        long total = 0;
        for (Map.Entry<Integer, Long> e : givers) {
            total += e.getValue();
        }
        JsonObject o = new JsonObject();
        o.addProperty("score_total", (float) total);
        o.add("user_rank", Ranks.rankList(s, givers, Math.max(1, call.integer("page_size", 50)), me));
        o.add("my_rank", Ranks.rankData(s, me, Ranks.scoreOf(givers, me.id), Ranks.rankOf(givers, me.id), me));
        return o;
    }
}
