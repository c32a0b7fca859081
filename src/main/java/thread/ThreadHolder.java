/*
 * Holds a single mutable static Thread reference; no instances are created.
 */
package thread;

public final class ThreadHolder {
    public static Thread thread;

    private ThreadHolder (){

    }
}
