/*
 * ArrayList of DiamondActivityInfo whose Object-typed lookups and removals first test the
 * argument's type, then route to typed overloads that call ArrayList directly. A non-matching
 * argument, null included, gives false from contains and remove and -1 from indexOf and
 * lastIndexOf, even if the list holds null entries.
 */
package tv.velnelin.live.live.bean;

import java.util.ArrayList;

public final class DiamondActivityListInfo extends ArrayList<DiamondActivityInfo> {
    public boolean contains(DiamondActivityInfo diamondActivityInfo) {
        // Must call super, not this, because contains(Object) routes here and a this-call would
        // recurse without end.
        return super.contains(diamondActivityInfo);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(DiamondActivityInfo diamondActivityInfo) {
        return super.indexOf(diamondActivityInfo);
    }

    public int lastIndexOf(DiamondActivityInfo diamondActivityInfo) {
        return super.lastIndexOf(diamondActivityInfo);
    }

    public boolean remove(DiamondActivityInfo diamondActivityInfo) {
        return super.remove(diamondActivityInfo);
    }

    /**
     * An out-of-range index throws IndexOutOfBoundsException from ArrayList; remove(int) also
     * lands here.
     */
    public DiamondActivityInfo removeAt(int i) {
        return (DiamondActivityInfo) super.remove(i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof DiamondActivityInfo)) {
            return false;
        }
        return contains((DiamondActivityInfo) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof DiamondActivityInfo)) {
            return -1;
        }
        return indexOf((DiamondActivityInfo) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof DiamondActivityInfo)) {
            return -1;
        }
        return lastIndexOf((DiamondActivityInfo) obj);
    }

    @Override
    public final DiamondActivityInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof DiamondActivityInfo)) {
            return false;
        }
        return remove((DiamondActivityInfo) obj);
    }

    @Override
    public final int size() {
        // getSize reads super.size(), so this override and getSize never call each other in a
        // loop.
        return getSize();
    }
}
