/*
 * Fills the enableRefresh, videoTag and videoType fields of a NewVideoListFragment with values
 * returned by TheRouter's registered AutowiredParser instances. autowiredInject ignores any other
 * object. For each parser in TheRouter.parserList, it asks for each field twice: once with an
 * empty key and once with a named key such as video_list_tag. A non-null result is cast and
 * written straight to the fragment, so later requests overwrite earlier ones, while a null result
 * leaves the field as it was.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object NewVideoListFragment__TheRouter__Autowired {
    /**
     * 属性自动注入功能实现
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a NewVideoListFragment is ignored, so a call with the wrong
        // target does nothing.
        if (obj !is NewVideoListFragment) return
        val targetObject: NewVideoListFragment = obj
        // Parsers run in list order, and each one gets all six requests, so if two parsers both
        // return a value for the same field, the later parser's value is the one kept.
        TheRouter.parserList.iterator().forEach { parser: AutowiredParser ->
            try {
                (parser.parse(
                    "kotlin.Boolean",
                    targetObject,
                    AutowiredItem("kotlin.Boolean", "", 0, "", "tv.velnelin.live.home.ui.fragment.NewVideoListFragment", "enableRefresh", false, "")
                ) as Boolean?)?.let { result -> targetObject.enableRefresh = result }
            } catch (e: Exception) { if(TheRouter.isDebug) e.printStackTrace() }
            // This request runs after the empty-key request for the same field, so when both yield
            // a value, the value for the key video_list_enable_refresh wins.
            try {
                (parser.parse(
                    "kotlin.Boolean",
                    targetObject,
                    AutowiredItem("kotlin.Boolean", "video_list_enable_refresh", 0, "", "tv.velnelin.live.home.ui.fragment.NewVideoListFragment", "enableRefresh", false, "No desc.")
                ) as Boolean?)?.let { result -> targetObject.enableRefresh = result }
            } catch (e: Exception) { if(TheRouter.isDebug) e.printStackTrace() }
            // A failure in any one request, including a result of the wrong type for the cast, is
            // caught and printed only when TheRouter.isDebug is true, and the next request still
            // runs.
            try {
                (parser.parse(
                    "kotlin.String",
                    targetObject,
                    AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.home.ui.fragment.NewVideoListFragment", "videoTag", false, "")
                ) as String?)?.let { result -> targetObject.videoTag = result }
            } catch (e: Exception) { if(TheRouter.isDebug) e.printStackTrace() }
            try {
                (parser.parse(
                    "kotlin.String",
                    targetObject,
                    AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.home.ui.fragment.NewVideoListFragment", "videoType", false, "")
                ) as String?)?.let { result -> targetObject.videoType = result }
            } catch (e: Exception) { if(TheRouter.isDebug) e.printStackTrace() }
            // As with enableRefresh, the keyed lookups for videoTag and videoType come after their
            // empty-key lookups, so they override them when both succeed.
            try {
                (parser.parse(
                    "kotlin.String",
                    targetObject,
                    AutowiredItem("kotlin.String", "video_list_tag", 0, "", "tv.velnelin.live.home.ui.fragment.NewVideoListFragment", "videoTag", false, "No desc.")
                ) as String?)?.let { result -> targetObject.videoTag = result }
            } catch (e: Exception) { if(TheRouter.isDebug) e.printStackTrace() }
            try {
                (parser.parse(
                    "kotlin.String",
                    targetObject,
                    AutowiredItem("kotlin.String", "video_list_type", 0, "", "tv.velnelin.live.home.ui.fragment.NewVideoListFragment", "videoType", false, "No desc.")
                ) as String?)?.let { result -> targetObject.videoType = result }
            } catch (e: Exception) { if(TheRouter.isDebug) e.printStackTrace() }
        }
    }

    // 以下为 Compiler 注入的内容，请勿手动修改
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.3"
    @JvmStatic
    val TAG = "Created by devuser, and KSP Version is 1.2.3."
}
