// Stand-in for the app's backend: the home and explore lists of live rooms.
// Paths from common.net.VideoListApiService:
//   getRecommendVideListByTag      POST /v1/live/list/tag ?tag {page_id, page_size, live_id}    -> VideoListResult (video rooms)
//   getVoiceRoomListByTag          POST /v1/live/list/voice ?tag {page_id, page_size, live_id}  -> VideoListResult (voice rooms)
//   getFollowVideList              POST /v1/live/list/follow {page_id, page_size, live_id}      -> VideoListResult (hosts you follow)
//   getInLiveRecommendVideList     POST /v1/live/list/recommend {live_id}                       -> VideoListResult
//   getRecommendVideListByCountry  GET  /v1/live/list/country ?country&page_id&page_size&live_id -> VideoListResult
//   getSlideShowData               GET  /v1/live/slide_show                                     -> [SlideShow] (an event; for a
//                                  user, the first top-up offer with its button in "ext")
//   getVideoInfo                   POST /v1/live/room/video_info {room_id}                      -> VideoInfo
// tag "all" (or none) is every room. live_id leaves that live out (the room being watched). Only
// rooms live now are listed. A token, if sent, must be valid.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(Registry r) {
        r.add("/v1/live/list/tag", call -> list(call, 0));
        r.add("/v1/live/list/voice", call -> list(call, 1));
        r.add("/v1/live/list/follow", HomeEndpoints::follow);
        r.add("/v1/live/list/recommend", call -> {
            State.User viewer = call.viewer();
            List<State.Room> rooms = without(call.state.liveRooms(), call.integer("live_id", 0));
            return result(call.state, rooms.subList(0, Math.min(10, rooms.size())), viewer);
        });
        r.add("/v1/live/list/country", HomeEndpoints::country);
        r.add("/v1/live/slide_show", HomeEndpoints::slides);
        r.add("/v1/live/room/video_info", call -> {
            State.User viewer = call.viewer();
            State.Room room = call.state.room(call.requireInt("room_id"));
            if (room == null) {
                throw new ApiError(ApiError.NOT_FOUND, "room not found");
            }
            return Views.videoInfo(call.state, room, viewer);
        });
    }

    private static Object list(Call call, int broadcastType) {
        State.User viewer = call.viewer();
        String tag = call.str("tag", "all");
        List<State.Room> rooms = new ArrayList<>();
        for (State.Room room : without(call.state.liveRooms(), call.integer("live_id", 0))) {
            if (room.broadcastType == broadcastType && ("all".equals(tag) || "hot".equals(tag) || tag.equals(room.tag))) {
                rooms.add(room);
            }
        }
        return result(call.state, page(call, rooms), viewer);
    }

    private static Object follow(Call call) {
        State.User me = call.requireUser();
        List<State.Room> rooms = new ArrayList<>();
        for (State.Room room : without(call.state.liveRooms(), call.integer("live_id", 0))) {
            if (call.state.follows(me.id, room.ownerId)) {
                rooms.add(room);
            }
        }
        return result(call.state, page(call, rooms), me);
    }

    private static Object country(Call call) {
        State.User viewer = call.viewer();
        String country = call.str("country", "all");
        List<State.Room> rooms = new ArrayList<>();
        for (State.Room room : without(call.state.liveRooms(), call.integer("live_id", 0))) {
            if ("all".equalsIgnoreCase(country) || country.equalsIgnoreCase(call.state.user(room.ownerId).country)) {
                rooms.add(room);
            }
        }
        return result(call.state, page(call, rooms), viewer);
    }

    private static Object slides(Call call) {
        State.User viewer = call.viewer();
        JsonArray a = new JsonArray();
        JsonObject slide = new JsonObject();
        slide.addProperty("direct", call.state.baseUrl + "/h5/event");
        slide.addProperty("direct_type", 1);
        slide.addProperty("image_url", call.state.baseUrl + "/static/banner/1.png");
        slide.addProperty("title", "Weekly event");
        slide.addProperty("subTitle", "Send gifts, climb the ranking");
        slide.addProperty("event_key", "weekly_event");
        slide.addProperty("slideShowType", 0);
        a.add(slide);
        if (viewer != null) { // no purchase is ever verified here (BillingEndpoints): every user is offered the first top-up
            JsonObject topUp = new JsonObject();
            topUp.addProperty("direct_type", 0);
            topUp.addProperty("image_url", call.state.baseUrl + "/static/banner/first_top_up.png");
            topUp.addProperty("title", "First top-up");
            topUp.addProperty("subTitle", "Double coins on your first top-up");
            topUp.addProperty("slideShowType", 1);
            JsonObject ext = new JsonObject();
            ext.addProperty("customButtonImg", call.state.baseUrl + "/static/banner/top_up_button.png");
            ext.addProperty("showCustomButton", true);
            ext.addProperty("buttonTitle", "Top up");
            topUp.add("ext", ext);
            a.add(topUp);
        }
        return a;
    }

    /** common.bean.VideoListResult */
    private static JsonObject result(State s, List<State.Room> rooms, State.User viewer) {
        JsonObject o = new JsonObject();
        o.add("list", Views.videoList(s, rooms, viewer));
        return o;
    }

    private static List<State.Room> without(List<State.Room> rooms, int liveId) {
        List<State.Room> out = new ArrayList<>();
        for (State.Room room : rooms) {
            if (liveId == 0 || room.liveId != liveId) {
                out.add(room);
            }
        }
        return out;
    }

    /** page_id counts from 1; page_size defaults to 10. */
    private static List<State.Room> page(Call call, List<State.Room> rooms) {
        int size = Math.max(1, call.integer("page_size", 10));
        int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
        if (from >= rooms.size()) {
            return new ArrayList<>();
        }
        return rooms.subList(from, Math.min(rooms.size(), from + size));
    }
}
