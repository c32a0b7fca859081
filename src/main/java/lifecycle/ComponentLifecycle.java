/*
 * Two-call contract: init receives a width and a height, and destroy takes no arguments; nothing
 * here enforces their order.
 */
package lifecycle;

public interface ComponentLifecycle {
    void init(int width, int height);

    void destroy();
}
