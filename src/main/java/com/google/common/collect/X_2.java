/*
 * Returns a SortedMultisetBridge's element set through elementSet.
 */
package com.google.common.collect;

import java.util.Set;

public abstract class X_2 {
    public static Set a(SortedMultisetBridge sortedMultisetBridge) {
        return sortedMultisetBridge.elementSet();
    }
}
