/*
 * An immutable ChatAction that carries one list position. Two instances are equal exactly when
 * their positions match, and the hash code is the position itself, so the two stay consistent.
 * toString passes the position to StringConcat.enclose with a FollowAnchor prefix and a closing
 * parenthesis.
 */
package tv.velnelin.live.live.ui.view.chat;

public final class FollowAnchorEvent extends ChatAction {
    public final int position;

    public FollowAnchorEvent(int position) {
        super();
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FollowAnchorEvent)) {
            return false;
        }
        FollowAnchorEvent other = (FollowAnchorEvent) o;
        return position == other.position;
    }

    @Override
    public final int hashCode() {
        return position;
    }

    @Override
    public final String toString() {
        return text.StringConcat.enclose(position, "FollowAnchor(position=", ")");
    }
}
