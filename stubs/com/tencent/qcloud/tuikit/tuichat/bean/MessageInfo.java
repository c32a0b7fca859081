// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo (TUIChat is not served by Maven).
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

/**
 * A chat message as the message holders see it. The extra is the display value: the text of a
 * text message, the data (as UTF-8) of a custom one.
 */
public class MessageInfo {
    private final V2TIMMessage timMessage;
    private final Object extra;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
        if (timMessage.getTextElem() != null) {
            extra = timMessage.getTextElem().getText();
        } else if (timMessage.getCustomElem() != null && timMessage.getCustomElem().getData() != null) {
            extra = new String(timMessage.getCustomElem().getData(), StandardCharsets.UTF_8);
        } else {
            extra = null;
        }
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * The custom element's data, or an empty array.
     */
    public byte[] getCustomElemData() {
        V2TIMCustomElem elem = timMessage.getCustomElem();
        return elem == null || elem.getData() == null ? new byte[0] : elem.getData();
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }
}
