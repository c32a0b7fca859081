/*
 * Drives the admin management screens: creating and removing admins, toggling each admin's block,
 * kick and mute permissions, and paging through admin lists and manager records. Each action sets
 * a loading state synchronously, then posts success or error from a viewModelScope coroutine. The
 * three permission LiveData fields hold the local state of the switches. They are checked before
 * any update so that at least one permission stays on. Pushed permissions arrive as message type
 * 302 through MessageCenter, registered in init and removed in onCleared.
 */
package tv.velnelin.live.common.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.message.MessageCenter
import app.message.MessageListener
import tv.velnelin.live.common.ResultState
import app.live.ResultStates
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.bean.AdminManagerRecordInfo
import tv.velnelin.live.common.bean.AdminPermission
import tv.velnelin.live.common.repo.AdminPermissionRepository
import tv.velnelin.live.common.repo.GiftMessageHandler
import javax.inject.Inject

class AdminViewModel @Inject constructor(
    private val application: Application,
    private val mRepo: AdminPermissionRepository
) : BaseViewModel(), MessageListener {

    /**
     * Created lazily on first access. createAdminResult receives the raw success value, while
     * actionState receives it wrapped in a ResultState.
     */
    val createAdminResult by lazy { MutableLiveData<Any>() }

    /**
     * commandState tracks only removeAdmin. actionState is shared by createAdmin and the three
     * permission updates.
     */
    val commandState by lazy { ValueTrackingLiveData<ResultState<Any>>() }

    val actionState by lazy { ValueTrackingLiveData<ResultState<Any>>() }

    val removeAdminResult by lazy { MutableLiveData<Any>() }

    /** Outcome of each getAdminManagerRecord call (one page of records), for the record screen. */
    val recordState by lazy { MutableLiveData<ResultState<List<AdminManagerRecordInfo>>>() }

    /** Outcome of each getAdminList call, for the admin list screen. */
    val adminListState by lazy { MutableLiveData<ResultState<List<Any?>>>() }

    val permissionState by lazy { ValueTrackingLiveData<AdminPermission>() }

    /**
     * Shared by getAdminList, which replaces its contents with one page, and
     * getAdminManagerRecord, which appends to it. onCleared empties it.
     */
    var adminList = ArrayList<Any?>()                   // 管理员列表

    var adminPageCount = 0
    /**
     * getAdminManagerRecord overwrites this with whatever keyword it receives, including null.
     */
    var searchKeyword: String? = "mute"         // 搜索关键词（默认值为 mute）
    val pageSize = 20                           // 分页大小
    var pageIndex = 1                           // 当前页码
    /** First and last page the record screen has loaded since its last refresh. */
    var startPageIndex = 1
    var lastPageIndex = 1
    private var totalPages = Int.MAX_VALUE              // 总页数

    // 权限相关的 LiveData
    val blockPermission = MutableLiveData<Boolean>(false)    // 拉黑权限
    val kickPermission = MutableLiveData<Boolean>(false)     // 踢出权限
    val mutePermission = MutableLiveData<Boolean>(false)     // 禁言权限

    init {
        MessageCenter.getInstance().addListener(302, this)
    }

    fun createAdmin(userId: Int, blockUser: Boolean, kickUser: Boolean, muteUser: Boolean) {
        // setValue must run on the main thread, so createAdmin must be called from it. The later
        // results are posted from the coroutine.
        actionState.setValue(ResultStates.loading(ResultState.companion))
        viewModelScope.launch {
            mRepo.createAdmin(userId, blockUser, kickUser, muteUser)
                .onSuccess {
                    createAdminResult.postValue(it)
                    actionState.postValue(ResultStates.success(ResultState.companion, it))
                }.onFailure { throwable ->
                    actionState.postValue(ResultStates.error(ResultState.companion, throwable))
                }
        }
    }

    // 加载管理员列表
    fun getAdminList(page: Int) {
        viewModelScope.launch {
            // Clearing before addAll makes adminList hold only the latest successful page. A
            // failure leaves the previous contents in place.
            mRepo.getAdminList(page).onSuccess { list ->
                adminList.clear()
                adminList.addAll(list)
                adminListState.postValue(ResultStates.success(ResultState.companion, list))
            }.onFailure { throwable ->
                adminListState.postValue(ResultStates.error(ResultState.companion, throwable))
            }
        }
    }

    // 加载管理员记录
    fun getAdminManagerRecord(page: Int, size: Int, keyword: String?) {
        if (searchKeyword != keyword) {
            searchKeyword = keyword
        }
        viewModelScope.launch {
            // The request uses the keyword argument, which equals searchKeyword after the
            // assignment above.
            mRepo.getAdminManagerRecord(keyword, page, size).onSuccess { list ->
                adminList.addAll(list)
                // The raw page is appended to adminList, but observers get only the entries that
                // are AdminManagerRecordInfo. For example, a page of 20 items holding 18 records
                // appends 20 and posts 18.
                recordState.postValue(ResultStates.success(ResultState.companion, list.filterIsInstance<AdminManagerRecordInfo>()))
            }.onFailure { throwable ->
                recordState.postValue(ResultStates.error(ResultState.companion, throwable))
            }
        }
    }

    fun removeAdmin(userId: Int) {
        // commandState receives loading synchronously, then success or error from the coroutine.
        // removeAdminResult gets the raw success value.
        commandState.setValue(ResultStates.loading(ResultState.companion))
        viewModelScope.launch {
            mRepo.removeAdmin(userId)
                .onSuccess {
                    removeAdminResult.postValue(it)
                    commandState.postValue(ResultStates.success(ResultState.companion, it))
                }.onFailure { throwable ->
                    commandState.postValue(ResultStates.error(ResultState.companion, throwable))
                }
        }
    }

    fun updateAdminBlockPermission(userId: Int, allowBlock: Boolean) {
        // The other two permissions are read from the local LiveData, not the server. For example,
        // mute true and kick false lets allowBlock false go through to the repository.
        val currentCanMute = mutePermission.value == true
        val currentCanKick = kickPermission.value == true

        // Fails locally when mute and kick are both off and allowBlock is false, e.g. (false,
        // false, false); no loading state precedes the error.
        if (!currentCanMute && !currentCanKick && !allowBlock){
            actionState.postValue(ResultStates.error(ResultState.companion, Throwable(application.getString(com.bll.live.common.R.string.action_fail_try_again))))
            return
        }
        actionState.setValue(ResultStates.loading(ResultState.companion))
        viewModelScope.launch {
            mRepo.updateAdminBlockPermission(userId, allowBlock)
                .onSuccess {
                    // blockPermission changes only after the repository reports success, so a
                    // failed request leaves the local switch state as it was.
                    blockPermission.postValue(allowBlock)
                    actionState.postValue(ResultStates.success(ResultState.companion, it))
                }.onFailure { throwable ->
                    actionState.postValue(ResultStates.error(ResultState.companion, throwable))
                }
        }
    }

    fun updateAdminKickPermission(userId: Int, allowKick: Boolean) {
        val currentCanBlock = blockPermission.value == true
        val currentCanMute = mutePermission.value == true
        if (!currentCanBlock && !currentCanMute && !allowKick){
            // Re-emits the stored value to kickPermission observers before reporting the error.
            // For example, block false, mute false and allowKick false end here.
            kickPermission.setValue(kickPermission.value)
            actionState.postValue(ResultStates.error(ResultState.companion, Throwable(application.getString(com.bll.live.common.R.string.action_fail_try_again))))
            return
        }

        actionState.setValue(ResultStates.loading(ResultState.companion))
        viewModelScope.launch {
            mRepo.updateAdminKickPermission(userId, allowKick)
                .onSuccess {
                    kickPermission.postValue(allowKick)
                    actionState.postValue(ResultStates.success(ResultState.companion, it))
                }.onFailure { throwable ->
                    actionState.postValue(ResultStates.error(ResultState.companion, throwable))
                }
        }
    }

    fun updateAdminMutePermission(userId: Int, allowMute: Boolean) {
        val currentCanBlock = blockPermission.value == true
        val currentCanKick = kickPermission.value == true
        // Mute guard is checked against block and kick: both off with allowMute false fails without
        // calling the repository.
        if (!currentCanBlock && !currentCanKick && !allowMute){
            // Same re-emit as the kick guard: mutePermission observers receive the stored value
            // again before the error is posted.
            mutePermission.setValue(mutePermission.value)
            actionState.postValue(ResultStates.error(ResultState.companion, Throwable(application.getString(com.bll.live.common.R.string.action_fail_try_again))))
            return
        }
        actionState.setValue(ResultStates.loading(ResultState.companion))
        viewModelScope.launch {
            mRepo.updateAdminMutePermission(userId, allowMute)
                .onSuccess {
                    mutePermission.postValue(allowMute)
                    actionState.postValue(ResultStates.success(ResultState.companion, it))
                }.onFailure { throwable ->
                    actionState.postValue(ResultStates.error(ResultState.companion, throwable))
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters type 302 so the MessageCenter singleton stops calling this instance, then
        // empties the shared list.
        MessageCenter.getInstance().removeListener(302, this)
        adminList.clear()
    }

    override fun onMessage(type: Int, payload: Any?) {
        if (type == 302){
            // Type 302 is the only type registered here. The permissions object nested under args
            // is turned back into a string and parsed into AdminPermission with
            // GiftMessageHandler's Gson.
            val permission = (payload as? JSONObject)?.optJSONObject("args")?.optJSONObject("permissions")
            val adminPermission = GiftMessageHandler.gson.fromJson(permission.toString(), AdminPermission::class.java)
            permissionState.postValue(adminPermission)
        }
    }
}
