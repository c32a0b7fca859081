/*
 * An immutable ChatAction that carries one uid. Equality compares only the uid, and hashCode
 * returns the uid directly, which keeps the two consistent. toString passes the uid to
 * StringConcat.enclose with an OpenUserInfo prefix and a closing parenthesis.
 */
package tv.velnelin.live.live.ui.view.chat;

public final class OpenUserInfoEvent extends ChatAction {
    public final int uid;

    public OpenUserInfoEvent(int uid) {
        super();
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenUserInfoEvent)) {
            return false;
        }
        OpenUserInfoEvent other = (OpenUserInfoEvent) o;
        return uid == other.uid;
    }

    @Override
    public final int hashCode() {
        return uid;
    }

    @Override
    public final String toString() {
        return text.StringConcat.enclose(uid, "OpenUserInfo(uid=", ")");
    }
}
