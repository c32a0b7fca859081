/*
 * Has a private no-argument constructor and a public one that ignores its int argument and calls
 * it.
 */
package memory.cache;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }

    public ConstructorMarker(int ignored) {
        this();
    }
}
