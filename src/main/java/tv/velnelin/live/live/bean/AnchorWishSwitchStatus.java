/*
 * Integer codes for the wish switch, 0 off and 1 on; one shared INSTANCE.
 */
package tv.velnelin.live.live.bean;

public final class AnchorWishSwitchStatus {
    public static final int OFF = 0;
    public static final int ON = 1;
    public static final AnchorWishSwitchStatus INSTANCE = new AnchorWishSwitchStatus();

    private AnchorWishSwitchStatus() {
    }
}
