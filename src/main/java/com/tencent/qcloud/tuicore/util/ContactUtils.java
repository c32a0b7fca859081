/*
 * Static helpers for chat screens. The integer chat type 1 means one-to-one and 2 means group.
 * startChatActivity packs the chat id, name and type into a Bundle and opens the matching chat
 * activity through TUICore. The callback helpers forward a result only when an IUIKitCallback is
 * given and skip a null one.
 */
package com.tencent.qcloud.tuicore.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

@SuppressWarnings("unused")
public class ContactUtils {
    
    public static boolean isC2CChat(int chatType){
        return chatType == 1;
    }

    public static boolean isGroupChat(int chatType){
        return chatType == 2;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * Does nothing when id is null or empty. Any type other than 1 or 2 still builds the Bundle
     * but starts no activity.
     */
    public static void startChatActivity(String id, int type, String chatName, String groupType){
        if(!TextUtils.isEmpty(id)) {
            Bundle param = new Bundle();
            param.putString("chatId", id);
            param.putString("chatName", chatName);
            param.putInt("chatType", type);
            if(isC2CChat(type)){
                TUICore.startActivity("TUIC2CChatActivity", param);
            } else if(isGroupChat(type)){
                // Only the group branch adds groupType, so the C2C activity never receives it.
                param.putString("groupType", groupType);
                TUICore.startActivity("TUIGroupChatActivity", param);
            }
        }
    }

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callBack, T data) {
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callBack, int errCode, String errorMsg) {
        if (callBack != null) {
            // This overload reports a null module to onError.
            callBack.onError(null, errCode, errorMsg);
        }
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callBack, String module, int errCode, String errorMsg) {
        if (callBack != null) {
            callBack.onError(module, errCode, errorMsg);
        }
    }
}
