/*
 * Holds one eagerly created instance behind a private constructor and has no other state or
 * behavior.
 */
package tv.velnelin.live.common.utils;

public final class UtilSingleton {

    public static final UtilSingleton instance = new UtilSingleton();
    private UtilSingleton() {
    }
}
