/*
 * Fills nine fields of a LiveWatchActivity (mLiveId, pageIndex, pushId, roomId, videoTag,
 * videoType, listVideoInfo, currentVideoInfo and backRoomInfo) by calling parse on each element
 * produced by p_2.p. Every field is attempted twice per element. One attempt uses an item whose
 * second argument is empty, and the other uses a named item such as "live_id". For every field the
 * named attempt comes after the empty one, so the named attempt wins when both return a value.
 * Across elements, the last non-null value wins. Null results and caught exceptions leave a field
 * untouched.
 */
package tv.velnelin.live.live.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.live.bean.BackRoomRecord

@Keep
object LiveWatchActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // The is-check smart-casts obj so the fields below can be assigned; objects of any other
        // type are ignored.
        if (obj is LiveWatchActivity) {
            // The whole sequence of attempts below repeats for every element. With two elements,
            // each field can be written up to four times, and the last non-null value stays.
            for (parser in p_2.p("iterator(...)")) {
                // The four Int fields are attempted first, each with an empty second argument;
                // their named counterparts follow, starting at the live_id item.
                try {
                    val autowiredItem = AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "mLiveId", false, "")
                    val value: Int? = parser.parse("kotlin.Int", obj, autowiredItem)
                    // A null result skips the assignment, so mLiveId keeps whatever value it
                    // already had.
                    if (null != value) {
                        obj.mLiveId = value
                    }
                } catch (ex: Exception) {
                    // Only when TheRouter.isDebug is set is the trace printed; otherwise the error
                    // is dropped and the next attempt runs.
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                try {
                    val autowiredItem = AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "pageIndex", false, "")
                    val value: Int? = parser.parse("kotlin.Int", obj, autowiredItem)
                    if (null != value) {
                        obj.pageIndex = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // pushId and roomId are read the same way as pageIndex, each first with an empty
                // second argument.
                try {
                    val autowiredItem = AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "pushId", false, "")
                    val value: Int? = parser.parse("kotlin.Int", obj, autowiredItem)
                    if (null != value) {
                        obj.pushId = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                try {
                    val autowiredItem = AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "roomId", false, "")
                    val value: Int? = parser.parse("kotlin.Int", obj, autowiredItem)
                    if (null != value) {
                        obj.roomId = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // This overrides any mLiveId set by the empty-name attempt. If that attempt gave 5
                // and this one gives 7, mLiveId ends as 7; if this one gives null, the 5 stays.
                try {
                    val autowiredItem = AutowiredItem("kotlin.Int", "live_id", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "mLiveId", false, "No desc.")
                    val value: Int? = parser.parse("kotlin.Int", obj, autowiredItem)
                    if (null != value) {
                        obj.mLiveId = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // The same override rule applies to page_index, push_id and room_id: the named
                // result replaces the empty-name one only when it is non-null.
                try {
                    val autowiredItem = AutowiredItem("kotlin.Int", "page_index", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "pageIndex", false, "No desc.")
                    val value: Int? = parser.parse("kotlin.Int", obj, autowiredItem)
                    if (null != value) {
                        obj.pageIndex = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                try {
                    val autowiredItem = AutowiredItem("kotlin.Int", "push_id", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "pushId", false, "No desc.")
                    val value: Int? = parser.parse("kotlin.Int", obj, autowiredItem)
                    if (null != value) {
                        obj.pushId = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                try {
                    val autowiredItem = AutowiredItem("kotlin.Int", "room_id", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "roomId", false, "No desc.")
                    val value: Int? = parser.parse("kotlin.Int", obj, autowiredItem)
                    if (null != value) {
                        obj.roomId = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // For the two String fields, both empty-name attempts run before both named ones.
                // This does not change the outcome, because each field is written only by its own
                // pair of items.
                try {
                    val autowiredItem = AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "videoTag", false, "")
                    val value: String? = parser.parse("kotlin.String", obj, autowiredItem)
                    if (null != value) {
                        obj.videoTag = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                try {
                    val autowiredItem = AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "videoType", false, "")
                    val value: String? = parser.parse("kotlin.String", obj, autowiredItem)
                    if (null != value) {
                        obj.videoType = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // Only null is filtered out, so any String returned here replaces videoTag.
                try {
                    val autowiredItem = AutowiredItem("kotlin.String", "video_list_tag", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "videoTag", false, "No desc.")
                    val value: String? = parser.parse("kotlin.String", obj, autowiredItem)
                    if (null != value) {
                        obj.videoTag = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                try {
                    val autowiredItem = AutowiredItem("kotlin.String", "video_list_type", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "videoType", false, "No desc.")
                    val value: String? = parser.parse("kotlin.String", obj, autowiredItem)
                    if (null != value) {
                        obj.videoType = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // The type text includes the element type. Passing it as a string keeps the
                // element type available, because List's type argument is erased at runtime.
                try {
                    val autowiredItem = AutowiredItem("kotlin.collections.List<tv.velnelin.live.common.bean.VideoInfo>", "", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "listVideoInfo", false, "")
                    val value: List<VideoInfo>? = parser.parse("kotlin.collections.List<tv.velnelin.live.common.bean.VideoInfo>", obj, autowiredItem)
                    if (null != value) {
                        // The returned list is assigned by reference, so listVideoInfo points to
                        // the same list object that parse returned.
                        obj.listVideoInfo = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // This is the named attempt for listVideoInfo; it replaces the list from the
                // empty-name attempt only when it returns non-null.
                try {
                    val autowiredItem = AutowiredItem("kotlin.collections.List<tv.velnelin.live.common.bean.VideoInfo>", "live_video_info_list", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "listVideoInfo", false, "No desc.")
                    val value: List<VideoInfo>? = parser.parse("kotlin.collections.List<tv.velnelin.live.common.bean.VideoInfo>", obj, autowiredItem)
                    if (null != value) {
                        obj.listVideoInfo = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // currentVideoInfo and backRoomInfo each get the same empty-name then named pair,
                // with "video_info" and "original_room_info" as the names.
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.common.bean.VideoInfo", "", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "currentVideoInfo", false, "")
                    val value: VideoInfo? = parser.parse("tv.velnelin.live.common.bean.VideoInfo", obj, autowiredItem)
                    if (null != value) {
                        obj.currentVideoInfo = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.common.bean.VideoInfo", "video_info", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "currentVideoInfo", false, "No desc.")
                    val value: VideoInfo? = parser.parse("tv.velnelin.live.common.bean.VideoInfo", obj, autowiredItem)
                    if (null != value) {
                        obj.currentVideoInfo = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.live.bean.BackRoomRecord", "", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "backRoomInfo", false, "")
                    val value: BackRoomRecord? = parser.parse("tv.velnelin.live.live.bean.BackRoomRecord", obj, autowiredItem)
                    if (null != value) {
                        obj.backRoomInfo = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // This is the last attempt in each loop pass. A non-null backRoomInfo from here is
                // final for this element but can still be replaced by a later element.
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.live.bean.BackRoomRecord", "original_room_info", 0, "", "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "backRoomInfo", false, "No desc.")
                    val value: BackRoomRecord? = parser.parse("tv.velnelin.live.live.bean.BackRoomRecord", obj, autowiredItem)
                    if (null != value) {
                        obj.backRoomInfo = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
}
