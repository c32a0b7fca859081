/*
 * Runs the say-hi and self-introduction requests for the IM screens and exposes each outcome as
 * observable state. Every public method launches a coroutine in viewModelScope and casts the
 * repository's remoteDataSource to ImMessagePutRemoteDataSource. It passes the session token read
 * at call time and posts Success or Failure to its own ResultStateFlow. Each flow is written by
 * exactly one method, so observers can track each operation separately. The write actions (delete,
 * save, switch) post a loading state first, while the fetches post only their result.
 */
package tv.velnelin.live.im.ui.vm

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tuikit.tuichat.bean.ChatPrepareInfo
import app.i18n.Translator
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.ResultStateFlow
import result.Failure
import result.Success
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.EmptyData
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.im.bean.ImSayHiInfo
import tv.velnelin.live.im.bean.MessagePutList
import tv.velnelin.live.im.repo.ImMessagePutRemoteDataSource
import tv.velnelin.live.im.repo.ImMessagePutRepository

/**
 * The `as` casts in every method throw ClassCastException unless repo.remoteDataSource is an
 * ImMessagePutRemoteDataSource.
 */
class ImMessagePutViewModel @Inject constructor(
    private val repo: ImMessagePutRepository
) : BaseViewModel() {
    val sayHiIntroList = ResultStateFlow<ResultState<MessagePutList>>()
    /**
     * On success this carries the Boolean the caller requested, not data from the response.
     */
    val switchSayHiResult = ResultStateFlow<ResultState<Boolean>>()
    val saveSayHiIntroResult = ResultStateFlow<ResultState<EmptyData>>()
    val deleteIntroResult = ResultStateFlow<ResultState<EmptyData>>()
    val chatPrepareInfo = ResultStateFlow<ResultState<ChatPrepareInfo>>()
    /**
     * Filled by fetchSayHiSwitch with the server's ImSayHiInfo; it is separate from
     * switchSayHiResult, which only reflects toggle requests.
     */
    val sayHiSwitch = ResultStateFlow<ResultState<ImSayHiInfo>>()

    /**
     * 删除自我介绍
     */
    fun deleteIntro(id: Int) {
        viewModelScope.launch {
            // Loading is posted before the request so the UI can show progress until the success
            // or error replaces it.
            deleteIntroResult.postValue(ResultState.loading())
            when (val result =
                (repo.remoteDataSource as ImMessagePutRemoteDataSource).deleteIntro(
                    UserSession.getToken(),
                    id
                )) {
                is Success -> {
                    // The deleted id is not echoed back, so observers must refresh or remove the
                    // item themselves.
                    deleteIntroResult.postValue(ResultState.success(result.data))
                }
                is Failure -> {
                    deleteIntroResult.postValue(ResultState.error(result.throwable))
                }
            }
        }
    }


    /**
     * 获取聊天前准备信息
     */
    fun fetchChatPrepareInfo(toUserID: Int) {
        viewModelScope.launch {
            when (val result =
                (repo.remoteDataSource as ImMessagePutRemoteDataSource).getChatPrepareInfo(
                    UserSession.getToken(),
                    toUserID
                )) {
                is Success -> {

                    // The safe-call chain skips translation when data, limitInfo or gift is null,
                    // and the result is still posted either way.
                    result.data?.limitInfo?.gift?.let {
                        // The gift object is mutated in place before posting, so observers only
                        // ever see the translated name.
                        it.name = Translator.getGiftName(it.id, it.name)
                    }

                    // Success is posted even if result.data is null, so observers must handle a
                    // null payload.
                    chatPrepareInfo.postValue(ResultState.success(result.data))
                }
                is Failure -> {
                    chatPrepareInfo.postValue(ResultState.error(result.throwable))
                }
            }
        }
    }




    /**
     * 获取sayhi 开关
     */
    fun fetchSayHiSwitch() {
        viewModelScope.launch {
            when (val result =
                (repo.remoteDataSource as ImMessagePutRemoteDataSource).getChatSayHiSwitch(
                    UserSession.getToken()
                )) {
                is Success -> {
                    sayHiSwitch.postValue(ResultState.success(result.data))
                }
                is Failure -> {
                    sayHiSwitch.postValue(ResultState.error(result.throwable))
                }
            }
        }
    }

    /**
     * 获取自动搭讪语录数据
     */
    fun fetchSayHiIntroList() {
        viewModelScope.launch {
            when (val result =
                (repo.remoteDataSource as ImMessagePutRemoteDataSource).getSayHiIntroList(
                    UserSession.getToken()
                )) {
                is Success -> {
                    // Nothing is posted before this, so observers see no loading state for the
                    // list fetch.
                    sayHiIntroList.postValue(ResultState.success(result.data))
                }
                is Failure -> {
                    sayHiIntroList.postValue(ResultState.error(result.throwable))
                }
            }
        }
    }

    /**
     * 编辑更新自我介绍
     */
    fun saveSayHiIntro(id: Int, introduce: String?, pic: String?, show: Boolean) {
        viewModelScope.launch {
            saveSayHiIntroResult.postValue(ResultState.loading())
            // The nullable introduce and pic are forwarded unchanged, leaving the handling of null
            // to the data source.
            when (val result =
                (repo.remoteDataSource as ImMessagePutRemoteDataSource).saveSayHiIntro(
                    UserSession.getToken(),
                    id,
                    1,
                    introduce,
                    pic,
                    show
                )) {
                is Success -> {
                    saveSayHiIntroResult.postValue(ResultState.success(result.data))
                }
                is Failure -> {
                    saveSayHiIntroResult.postValue(ResultState.error(result.throwable))
                }
            }
        }
    }




    /**
     * 开启/关闭自动搭讪
     */
    fun switchSayHi(autoSayHi: Boolean) {
        viewModelScope.launch {
            switchSayHiResult.postValue(ResultState.loading())
            when (val result =
                (repo.remoteDataSource as ImMessagePutRemoteDataSource).switchSayHi(
                    UserSession.getToken(),
                    autoSayHi
                )) {
                is Success -> {
                    // The argument is echoed as the result, e.g. switchSayHi(false) that succeeds
                    // posts success(false).
                    switchSayHiResult.postValue(ResultState.success(autoSayHi))
                }
                is Failure -> {
                    // On failure only the error is posted, and no previous switch value is
                    // restored here.
                    switchSayHiResult.postValue(ResultState.error(result.throwable))
                }
            }
        }
    }



}
