/*
 * A holder that cannot be instantiated from outside, with one shared INSTANCE and four string
 * constants whose names identify select-text popup and message events.
 */
package com.tencent.qcloud.tuikit.selecttext;

public final class SelectTypeType {
    
    public static final SelectTypeType INSTANCE = new SelectTypeType();

    public static final String dismissOperatePop = "dismissOperatePop";

    public static final String dismissAllPop = "dismissAllPop";

    public static final String deleteMessage = "deleteMessage";

    public static final String dismissAllPopDelayed = "dismissAllPopDelayed";

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private SelectTypeType() {
    }
}
