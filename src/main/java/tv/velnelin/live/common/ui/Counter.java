/*
 * Holds one public mutable int, count, which starts at zero.
 */
package tv.velnelin.live.common.ui;

public final class Counter {

    public int count;
}
