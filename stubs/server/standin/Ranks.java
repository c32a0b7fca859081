// Stand-in for the app's backend: rankings worked out from the gifts sent (State.giftRecords), shared
// by the rank, contribution, gift and hot-list endpoints, and common.bean.UserRankData rendering.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

final class Ranks {
    private Ranks() {
    }

    static final String DAY = "day";
    static final String WEEK = "week";
    static final String MONTH = "month";
    static final String ALL = "all";

    /** Start (millis) of the day, week (from Monday) or month holding date; 0 for "all". */
    static long since(String period, LocalDate date) {
        return since(period, date, ZoneId.systemDefault());
    }

    /** The same, with the days as they run in the given zone. */
    static long since(String period, LocalDate date, ZoneId zone) {
        LocalDate start;
        switch (period) {
            case DAY:
                start = date;
                break;
            case WEEK:
                start = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                break;
            case MONTH:
                start = date.withDayOfMonth(1);
                break;
            default:
                return 0;
        }
        return start.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /** End (millis, exclusive) of that period; Long.MAX_VALUE for "all". */
    static long until(String period, LocalDate date) {
        return until(period, date, ZoneId.systemDefault());
    }

    /** The same, with the days as they run in the given zone. */
    static long until(String period, LocalDate date, ZoneId zone) {
        switch (period) {
            case DAY:
                return since(DAY, date.plusDays(1), zone);
            case WEEK:
                return since(WEEK, date.plusWeeks(1), zone);
            case MONTH:
                return since(MONTH, date.plusMonths(1), zone);
            default:
                return Long.MAX_VALUE;
        }
    }

    /** A yyyy-MM-dd parameter as a date; today when missing or malformed. */
    static LocalDate date(Call call, String name) {
        try {
            return LocalDate.parse(call.str(name, "").trim().substring(0, 10));
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    /** Coins per user (key picks sender or receiver) over the gifts the filter keeps, highest first. */
    static List<Map.Entry<Integer, Long>> totals(State s, Predicate<State.GiftRecord> filter,
                                                 ToIntFunction<State.GiftRecord> key) {
        Map<Integer, Long> sums = new LinkedHashMap<>();
        for (State.GiftRecord g : s.giftRecords) {
            if (filter.test(g)) {
                sums.merge(key.applyAsInt(g), g.coins, Long::sum);
            }
        }
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    static Predicate<State.GiftRecord> between(long from, long to) {
        return g -> g.millis >= from && g.millis < to;
    }

    /** 1-based rank of userId in a totals list, 0 when absent. */
    static int rankOf(List<Map.Entry<Integer, Long>> list, int userId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKey() == userId) {
                return i + 1;
            }
        }
        return 0;
    }

    static long scoreOf(List<Map.Entry<Integer, Long>> list, int userId) {
        for (Map.Entry<Integer, Long> e : list) {
            if (e.getKey() == userId) {
                return e.getValue();
            }
        }
        return 0;
    }

    /** common.bean.UserRankData of a user as viewer sees it. */
    static JsonObject rankData(State s, State.User u, long score, int rank, State.User viewer) {
        State.Room room = s.room(u.roomId);
        boolean live = room != null && room.status == 1;
        JsonObject o = new JsonObject();
        o.addProperty("gender", u.gender);
        o.addProperty("score", score);
        o.addProperty("user_name", u.name);
        o.addProperty("rank", rank);
        o.addProperty("user_id", u.id);
        o.addProperty("follow_status", followStatus(s, viewer, u));
        o.addProperty("live_status", live ? 1 : 0);
        o.addProperty("room_id", live ? room.id : 0);
        o.addProperty("avatar_url", s.url(u.avatar));
        o.addProperty("level", u.level);
        o.addProperty("is_vip", u.vip);
        return o;
    }

    static JsonArray rankList(State s, List<Map.Entry<Integer, Long>> list, int limit, State.User viewer) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < list.size() && i < limit; i++) {
            State.User u = s.user(list.get(i).getKey());
            a.add(rankData(s, u, list.get(i).getValue(), i + 1, viewer));
        }
        return a;
    }

    /** 0 not followed, 1 followed, 2 friends (both follow), as the app's follow buttons read them; 3 blocked by the viewer, 5 blocked both ways. */
    static int followStatus(State s, State.User viewer, State.User u) {
        if (viewer != null && viewer.blocked.contains(u.id)) {
            return u.blocked.contains(viewer.id) ? 5 : 3;
        }
        if (viewer == null || !s.follows(viewer.id, u.id)) {
            return 0;
        }
        return s.follows(u.id, viewer.id) ? 2 : 1;
    }
}
