/*
 * Copies router values into four fields of a VideoListFragment: enableLoadMore, enableRefresh,
 * videoTag and videoType. For each parser from p_2.p, each field is tried twice. The first attempt
 * uses an AutowiredItem without a named key, and the second uses a named key such as
 * video_list_tag. Any non-null result overwrites the field, so a keyed match overrides the earlier
 * attempt, and a later parser overrides an earlier one. Each attempt has its own try, so one
 * failure never skips the rest.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object VideoListFragment__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
    @JvmStatic
    val TAG = "Created by jsmith, and KSP Version is 1.3.0."

	@JvmStatic
	 fun autowiredInject(obj: Any) {
		// Objects of any other type are left as they are.
		if (obj is VideoListFragment) {
			// Walk the registered autowired parsers
			p_2.p("iterator(...)").forEach { next ->
				val parser = next as AutowiredParser
				// A value that is not a Boolean makes the cast throw, and the catch below absorbs
				// it and leaves the field unchanged.
				try {
					parser.parse<Any>("kotlin.Boolean", obj,AutowiredItem("kotlin.Boolean", "", 0, "", "tv.velnelin.live.home.ui.fragment.VideoListFragment", "enableLoadMore", false, ""))?.let {
						obj.enableLoadMore = it as Boolean
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					parser.parse<Any>("kotlin.Boolean", obj,AutowiredItem("kotlin.Boolean", "", 0, "", "tv.velnelin.live.home.ui.fragment.VideoListFragment", "enableRefresh", false, ""))?.let {
						obj.enableRefresh = it as Boolean
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				// This runs after the unnamed attempt for the same field, so a non-null value
				// under video_list_enable_load_more takes precedence.
				try {
					parser.parse<Any>("kotlin.Boolean", obj,AutowiredItem("kotlin.Boolean", "video_list_enable_load_more", 0, "", "tv.velnelin.live.home.ui.fragment.VideoListFragment", "enableLoadMore", false, "No desc."))?.let {
						obj.enableLoadMore = it as Boolean
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				// This keyed attempt likewise overrides the earlier enableRefresh result whenever
				// it returns non-null.
				try {
					parser.parse<Any>("kotlin.Boolean", obj,AutowiredItem("kotlin.Boolean", "video_list_enable_refresh", 0, "", "tv.velnelin.live.home.ui.fragment.VideoListFragment", "enableRefresh", false, "No desc."))?.let {
						obj.enableRefresh = it as Boolean
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				// The String fields follow the same pattern as the Boolean ones: an unnamed
				// attempt first, then the keyed ones below.
				try {
					parser.parse<Any>("kotlin.String", obj,AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.home.ui.fragment.VideoListFragment", "videoTag", false, ""))?.let {
						obj.videoTag = it as String
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					parser.parse<Any>("kotlin.String", obj,AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.home.ui.fragment.VideoListFragment", "videoType", false, ""))?.let {
						obj.videoType = it as String
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				// The video_list_tag and video_list_type attempts run last in each parser's pass,
				// so their non-null values replace what the unnamed attempts set.
				try {
					parser.parse<Any>("kotlin.String", obj,AutowiredItem("kotlin.String", "video_list_tag", 0, "", "tv.velnelin.live.home.ui.fragment.VideoListFragment", "videoTag", false, "No desc."))?.let {
						obj.videoTag = it as String
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					parser.parse<Any>("kotlin.String", obj,AutowiredItem("kotlin.String", "video_list_type", 0, "", "tv.velnelin.live.home.ui.fragment.VideoListFragment", "videoType", false, "No desc."))?.let {
						obj.videoType = it as String
					}
				} catch (e: Exception) {
					// Exceptions are silent outside debug mode, so a missing or mistyped argument
					// only shows up as a field keeping its default.
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
			}
		}
	}
}
