/*
 * Payload for a hello-style custom message with businessID "text_link" and version 0; its text is
 * read from app string resources, so TUILogin's app context must be set before construction.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public class CustomGreetMessage {
    public static final int CUSTOM_HELLO_ACTION_ID = 3;
    public String businessID;
    public String text;
    public int version;

    public CustomGreetMessage() {
        this.businessID = "text_link";
        this.text = TUILogin.getAppContext().getString(R.string.no_message_ye);
        this.version = 0;
    }
}
