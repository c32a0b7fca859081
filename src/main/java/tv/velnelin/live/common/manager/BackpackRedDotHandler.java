/*
 * Handles two backpack message types from the app's message listener. For each, it sets a static
 * flag, saves the same state in MMKV under a key, and posts on a LiveEventBus channel with that
 * key so observers can show the red dot. All other message types are ignored.
 */
package tv.velnelin.live.common.manager;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import app.message.MessageListener;
import tv.velnelin.live.base.utils.MmkvUtils;

/**
 * 背包红点处理器
 * 
 * 负责处理背包红点的显示逻辑。
 * 通过消息监听机制响应背包相关事件。
 */
public final class BackpackRedDotHandler implements MessageListener {

    /**
     * 单例实例
     */
    public static final BackpackRedDotHandler INSTANCE = new BackpackRedDotHandler();

    /**
     * 是否已显示全部红点
     */
    public static boolean allRedDotShown = false;
    
    /**
     * 是否已显示新礼物红点
     */
    public static boolean newGiftRedDotShown = false;

    private BackpackRedDotHandler() {
    }

    /**
     * 处理消息回调
     * 
     * 响应以下消息：
     * - 53: 显示全部背包红点
     * - 96: 显示新礼物背包红点
     * 
     * @param messageType 消息类型
     * @param messageData 消息数据
     */
    @Override
    public final void onMessage(int messageType, Object messageData) {
        // Any exception from storage or event posting is swallowed, so a failure can leave the
        // static flag set without the saved value or the event.
        try {
            switch (messageType) {
                // The flag is set first, then saved, then posted. Observers that react to the
                // event can read either the flag or MMKV and find it already true.
                case 53:
                    allRedDotShown = true;
                    MmkvUtils.putBoolean("show_new_backpack_all_red_dot", true);
                    LiveEventBus.get("show_new_backpack_all_red_dot").post(Unit.INSTANCE);
                    break;
                // Same three steps as type 53, but with the separate new-gift flag and key, so the
                // two dots are tracked independently.
                case 96:
                    newGiftRedDotShown = true;
                    MmkvUtils.putBoolean("show_new_backpack_gift_red_dot", true);
                    LiveEventBus.get("show_new_backpack_gift_red_dot").post(Unit.INSTANCE);
                    break;
            }
        } catch (Exception unused) {
        }
    }

}
