/*
 * Holds a frame index together with a data list; equality and hashing use both.
 */
package app.frames;

import java.util.ArrayList;

public final class Datas {
    public final int frameIndex;
    public final ArrayList data;

    public Datas(int frameIndex, ArrayList data) {
        this.frameIndex = frameIndex;
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Datas)) {
            return false;
        }
        Datas datas = (Datas) obj;
        return this.frameIndex == datas.frameIndex && this.data.equals(datas.data);
    }

    public final int hashCode() {
        // Consistent with equals. Example: index 2 with an empty list, whose hash is 1, gives 1 +
        // 2 * 31 = 63.
        return this.data.hashCode() + (Integer.hashCode(this.frameIndex) * 31);
    }

    public final String toString() {
        return "Datas(frameIndex=" + this.frameIndex + ", data=" + this.data + ")";
    }
}
