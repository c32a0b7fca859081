/*
 * Subclassing TypeToken keeps List<SimpleUserBean> available at runtime, so Gson can deserialize
 * that list despite type erasure.
 */
package tv.velnelin.live.live.ui.vm

import com.google.gson.reflect.TypeToken
import tv.velnelin.live.common.bean.SimpleUserBean

class UserListTypeToken : TypeToken<List<SimpleUserBean>>()
