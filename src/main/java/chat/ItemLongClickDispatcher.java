package chat;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;

/**
 * 聊天消息条目长按分发器。
 */
public abstract class ItemLongClickDispatcher {

    /**
     * 消息条目长按事件，空实现，不做任何处理。
     *
     * @param listener 外部设置的长按监听器
     * @param view 触发长按的视图
     * @param position 消息在列表中的位置
     * @param messageInfo 触发长按的消息数据
     */
    public static void dispatchLongClick(
            OnItemLongClickListener listener,
            View view,
            int position,
            MessageInfo messageInfo) {
    }
}
