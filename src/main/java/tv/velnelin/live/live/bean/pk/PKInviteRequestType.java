/*
 * Int codes separating a PK invite (0) from its cancellation (1).
 */
package tv.velnelin.live.live.bean.pk;

public final class PKInviteRequestType {

    public static final PKInviteRequestType INSTANCE = new PKInviteRequestType();

    public static final int INVITE = 0;
    public static final int INVITE_CANCEL = 1;

    private PKInviteRequestType() {}
}
