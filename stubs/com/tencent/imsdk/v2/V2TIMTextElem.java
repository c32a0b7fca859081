// Stand-in for the IM SDK's V2TIMTextElem (com.tencent.imsdk.v2, not served by Maven).
package com.tencent.imsdk.v2;

/**
 * Body of a text message.
 */
public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
