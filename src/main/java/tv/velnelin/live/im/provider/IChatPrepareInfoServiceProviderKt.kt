/*
 * Registers, through a router service provider, a chat-prepare-info service that fetches data
 * through an activity-scoped view model and sends each observed state to chatPrepareInfoCallback.
 * That function builds a ChatPrepareView only when the date string stored for the user differs
 * from today. It then passes a map of the view, which may be null, and the info to the caller's
 * callback.
 */
package tv.velnelin.live.im.provider

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.ChatPrepareInfo
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IGetChatPrepareInfoService
import com.therouter.inject.ServiceProvider
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.widget.ChatPrepareView
import tv.velnelin.live.im.ui.vm.ImMessagePutViewModel

@ServiceProvider(returnType = IGetChatPrepareInfoService::class)
public fun create(): IGetChatPrepareInfoService =  object: IGetChatPrepareInfoService {
     override fun getChatPrepareInfo(activity: FragmentActivity?, s: String?, callback: IUIKitCallback<Any>?) {

    
            activity?.let {
                ViewModelProvider(it)[ImMessagePutViewModel::class.java]
                    .run {
                        // A null s fetches id 0, and a non-numeric s throws NumberFormatException.
                        fetchChatPrepareInfo(s?.toInt() ?: 0)
                        // Earlier observers on this activity are cleared first, so repeated calls
                        // don't stack observers and fire the callback several times per emission.
                        chatPrepareInfo.removeObservers(it)
                        chatPrepareInfo.observe(it) { state -> chatPrepareInfoCallback(activity, callback, state) }
                    }
            }
    
        } 
}

/** The chat-prepare-info observer's body, also the static form dispatch.DispatchFunction calls. */
fun chatPrepareInfoCallback(activity: FragmentActivity, callback: IUIKitCallback<Any>?, state: ResultState<*>): Any {
    (state.data as ChatPrepareInfo?)?.also { info ->
        // 每天只显示一次
        var view: ChatPrepareView? = null
        // Example: user_id 42 gives the key showed_chat_prepare_view_day_42, and a null liveInfo
        // gives the suffix null.
        val key = "showed_chat_prepare_view_day_${info.liveInfo?.user_id}"
        if (MmkvUtils.getString(key, null) != getCurrentDate()) {
            view = ChatPrepareView(activity)
            view.setData(info)
        }
        // 传递一个view和data都给上层
        val data = mapOf("view" to view, "data" to info)
        callback?.onSuccess(data)
    }
    return Unit
}
