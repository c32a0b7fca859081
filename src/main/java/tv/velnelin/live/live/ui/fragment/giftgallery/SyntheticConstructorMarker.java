/*
 * Holds no state; the int constructor ignores its argument and delegates to the private one.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

public final class SyntheticConstructorMarker {
    private SyntheticConstructorMarker() {}

    public SyntheticConstructorMarker(int marker) {
        this();
    }
}
