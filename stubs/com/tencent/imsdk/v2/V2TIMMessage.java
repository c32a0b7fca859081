// Stand-in for the IM SDK's V2TIMMessage (com.tencent.imsdk.v2, not served by Maven).
package com.tencent.imsdk.v2;

/**
 * A one-to-one message held by the in-memory stand-in. Sender, receiver and id are set when
 * it is sent; a message not yet sent counts as the current user's own.
 */
public class V2TIMMessage {
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    String msgID;
    String sender;
    String receiver;

    V2TIMMessage(V2TIMTextElem textElem) {
        this.textElem = textElem;
        this.customElem = null;
    }

    V2TIMMessage(V2TIMCustomElem customElem) {
        this.textElem = null;
        this.customElem = customElem;
    }

    public String getSender() {
        return sender;
    }

    /**
     * The other party of the one-to-one chat, as seen by the logged-in user.
     */
    public String getUserID() {
        return isSelf() ? receiver : sender;
    }

    public boolean isSelf() {
        return sender == null || sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
