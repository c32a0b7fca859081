package app.frames;

/**
 * Has no fields or methods, so every instance is interchangeable.
 */
public final class FrameConstantsI {
    private FrameConstantsI() {
    }

    // The parameter is unused; it only selects this public constructor.
    public FrameConstantsI(int ignored) {
        this();
    }
}
