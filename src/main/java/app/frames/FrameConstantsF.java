package app.frames;

/**
 * Has no fields or methods, so every instance is interchangeable.
 */
public final class FrameConstantsF {
    private FrameConstantsF() {
    }

    // The parameter is unused; it only selects this public constructor.
    public FrameConstantsF(int ignored) {
        this();
    }
}
