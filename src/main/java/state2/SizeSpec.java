/*
 * Pairs an optional Size with a mode: EMPTY has a null size and mode 0, while the public
 * constructor always sets mode 1, even for a null size.
 */
package state2;

import android.util.Size;

public final class SizeSpec {

    public static final SizeSpec EMPTY = new SizeSpec();
    public final Size size;
    public final int mode;

    private SizeSpec() {
        this.size = null;
        this.mode = 0;
    }

    public SizeSpec(Size size) {
        this.size = size;
        this.mode = 1;
    }
}
