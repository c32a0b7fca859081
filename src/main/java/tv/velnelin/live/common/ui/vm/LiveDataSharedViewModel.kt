/*
 * Keeps tab, sub-tab, flag and permission values as LiveData. The tab indices start at 0 and the
 * flag at false, and the permission has no value until setPermission runs.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Pair
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.AdminPermission

@HiltViewModel
class LiveDataSharedViewModel @Inject constructor() : BaseViewModel() {

    private val mutableTabIndex = MutableLiveData(0)
    private val mutableSubTabIndex = MutableLiveData(0)

    private val mutableFlag = MutableLiveData(false)

    private val mutablePermission = MutableLiveData<Pair<Boolean, AdminPermission?>>()


    /**
     * The getters hand out the mutable LiveData itself, so callers can also write to it.
     */
    fun getTabIndex() = mutableTabIndex

    fun getPermission() = mutablePermission

    fun getSubTabIndex() = mutableSubTabIndex

    val flag get() = mutableFlag

    /**
     * A null b becomes false, so setPermission(null, p) stores Pair(false, p).
     */
    fun setPermission(b: Boolean? = false, permission: AdminPermission? = null){
        mutablePermission.value = Pair(b ?: false, permission)
    }
}
