/*
 * Integer codes for wish type, 1 live and 2 event; one INSTANCE.
 */
package tv.velnelin.live.live.bean;

public final class AnchorWishType {
    public static final int EVENT = 2;
    public static final AnchorWishType INSTANCE = new AnchorWishType();
    public static final int LIVE = 1;

    private AnchorWishType() {
    }
}
