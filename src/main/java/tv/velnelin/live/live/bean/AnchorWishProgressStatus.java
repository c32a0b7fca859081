/*
 * Integer codes for wish progress, 0 uncompleted and 1 completed; INSTANCE is the only object.
 */
package tv.velnelin.live.live.bean;

public final class AnchorWishProgressStatus {
    public static final int COMPLETED = 1;
    public static final AnchorWishProgressStatus INSTANCE = new AnchorWishProgressStatus();
    public static final int UNCOMPLETED = 0;

    private AnchorWishProgressStatus() {
    }
}
